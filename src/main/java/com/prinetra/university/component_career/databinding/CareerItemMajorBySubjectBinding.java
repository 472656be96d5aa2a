/*
 * Declares the typed view holder for career_item_major_by_subject, with two LinearLayouts and five
 * TextViews as public final fields and no data variables. An instance is made by inflating that
 * layout or by binding a view already inflated from it, and callers then write to the views
 * directly. The two non-deprecated inflate overloads and bind(View) supply DataBindingUtil's
 * default component. They delegate to the deprecated overloads, which call the ViewDataBinding
 * helpers with R.layout.career_item_major_by_subject.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class CareerItemMajorBySubjectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvFive;
    /**
     * Receives the views in the order the concrete subclass takes them from its slot array, and
     * each field is assigned once.
     */
    protected CareerItemMajorBySubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOne, LinearLayout llTwo, TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
    }
    @NonNull
    public static CareerItemMajorBySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CareerItemMajorBySubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CareerItemMajorBySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding subclass for this layout id, with its views already mapped.
        return ViewDataBinding.<CareerItemMajorBySubjectBinding>inflateInternal(inflater, R.layout.career_item_major_by_subject, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CareerItemMajorBySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view is returned detached, with no parent layout
        // params.
        return ViewDataBinding.<CareerItemMajorBySubjectBinding>inflateInternal(inflater, R.layout.career_item_major_by_subject, null, false, component);
    }
    public static CareerItemMajorBySubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CareerItemMajorBySubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from career_item_major_by_subject, since the
        // superclass bind resolves the binding by layout id.
        return (CareerItemMajorBySubjectBinding)bind(component, view, R.layout.career_item_major_by_subject);
    }
}
