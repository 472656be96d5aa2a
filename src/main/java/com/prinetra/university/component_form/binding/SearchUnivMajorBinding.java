/*
 * Exposes the university/major search fragment layout as eight views: a root layout and a frame,
 * two DropDownMultiBtn controls, a refresh layout, a RecyclerView, a text view and a bottom
 * layout. It holds no bindable variables, so callers drive every view directly through these final
 * fields. The static inflate and bind factories all reach ViewDataBinding with
 * form_fragment_search_univ_major. They supply DataBindingUtil's default component when none is
 * passed.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.DropDownMultiBtn;

public abstract class SearchUnivMajorBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final FrameLayout layoutFrame;
    @NonNull
    public final DropDownMultiBtn dropDownFirst;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DropDownMultiBtn dropDownSecond;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * Only stores the views; there are no sub-bindings or variables to set up.
     */
    protected SearchUnivMajorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, FrameLayout layoutFrame, DropDownMultiBtn dropDownFirst, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView, DropDownMultiBtn dropDownSecond, TextView textView, LinearLayout layoutBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutFrame = layoutFrame;
        this.dropDownFirst = dropDownFirst;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.dropDownSecond = dropDownSecond;
        this.textView = textView;
        this.layoutBottom = layoutBottom;
    }

    @NonNull
    public static SearchUnivMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchUnivMajorBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root view, which the caller must add to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchUnivMajorBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout; the result has no
        // @NonNull marker.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchUnivMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root view is added to root. With false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_search_univ_major, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchUnivMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives the root view no parent layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_search_univ_major, null, false, component);
    }

    @Deprecated
    public static SearchUnivMajorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views inflated from form_fragment_search_univ_major, the id
        // passed here.
        return (SearchUnivMajorBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.form_fragment_search_univ_major);
    }
}
