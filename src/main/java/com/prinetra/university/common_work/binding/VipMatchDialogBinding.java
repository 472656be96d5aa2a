/*
 * Declares the binding type for the match_vip_dialog2 layout: a title, a divider View, a
 * RecyclerView and five further TextViews, each a final field set once by the constructor. There
 * are no bindable variables, so callers fill the texts and give the RecyclerView its adapter
 * themselves. The static bind and inflate overloads all pass match_vip_dialog2 to ViewDataBinding
 * and cast the result. They use DataBindingUtil's default component when none is given.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class VipMatchDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Nothing in this type sets an adapter or layout manager, so the caller must supply both
     * before any rows appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    /**
     * Five TextView parameters follow the RecyclerView in a row, so their order alone decides
     * which view each field holds.
     */
    protected VipMatchDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, View divider, RecyclerView recyclerView, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * The view must be the root of match_vip_dialog2.
     */
    public static VipMatchDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipMatchDialogBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((VipMatchDialogBinding)ViewDataBinding.bind(component, view, R.layout.match_vip_dialog2));
    }

    @NonNull
    public static VipMatchDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached with no parent.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters, and attachToParent decides whether the root is
        // added to it.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipMatchDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((VipMatchDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_vip_dialog2, parent, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static VipMatchDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object singleBox) {
        // singleBox is the binding component and is passed through unchanged. With a null parent
        // and attachToParent false, this matches the four-argument form.
        return ((VipMatchDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_vip_dialog2, null, false, singleBox));
    }

}
