/*
 * Typed holder for the child_popup_area_choose layout: a RecyclerView list and two background
 * views. The constructor only stores the three views. The static bindView and inflateView
 * overloads load or bind that layout through ViewDataBinding and cast the result, and the short
 * forms pass DataBindingUtil's default component.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_children.R;

public abstract class PopupAreaChooseBinding extends ViewDataBinding {

    /**
     * Filled from the view with id view_bg (slot 2 in the subclass).
     */
    @NonNull
    public final View backgroundView;

    /**
     * Filled from the view with id view_bg_2 (slot 3 in the subclass).
     */
    @NonNull
    public final View backgroundView2;
    @NonNull
    public final RecyclerView chooserView;

    /**
     * The RecyclerView comes first and then the two background views, matching slots 1, 2 and 3 in
     * the subclass.
     */
    protected PopupAreaChooseBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, View backgroundView, View backgroundView2) {
        super(bindingComponent, view, localFieldCount);
        this.chooserView = recyclerView;
        this.backgroundView = backgroundView;
        this.backgroundView2 = backgroundView2;
    }

    public static PopupAreaChooseBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupAreaChooseBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds only when the view comes from child_popup_area_choose.
        return (PopupAreaChooseBinding) ViewDataBinding.bind(component, view, R.layout.child_popup_area_choose);
    }

    @NonNull
    public static PopupAreaChooseBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupAreaChooseBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateView(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupAreaChooseBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to viewGroup; with false it is returned
        // detached.
        return (PopupAreaChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_popup_area_choose, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopupAreaChooseBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (PopupAreaChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_popup_area_choose, null, false, component);
    }
}
