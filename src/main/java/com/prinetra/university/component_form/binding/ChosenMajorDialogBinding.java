/*
 * Holds the views of the chosen-major dialog layout (an icon, a BaseRecyclerView and a divider) as
 * final public fields and offers static factories that return a concrete binding. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and funnel into
 * inflateInternal with form_dialog_chosen_major. bind wraps a view that has already been inflated
 * from that layout. Subclasses supply the binding logic; this type only keeps the references
 * passed to its constructor.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.component_form.R;

public abstract class ChosenMajorDialogBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final com.prinetra.university.plugwidget.recyclerview.BaseRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final View divider;

    protected ChosenMajorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , com.prinetra.university.plugwidget.recyclerview.BaseRecyclerView recyclerView
            , View divider
    ) {
        // _localFieldCount tells the base class how many observable fields a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }
    @androidx.annotation.NonNull
    public static ChosenMajorDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated tree, and with attachToRoot true it also
        // becomes its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ChosenMajorDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ChosenMajorDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ChosenMajorDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_dialog_chosen_major, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ChosenMajorDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the views come back detached and without parent
        // layout params.
        return (ChosenMajorDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_dialog_chosen_major, null, false, component);
    }
    public static ChosenMajorDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChosenMajorDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout ID selects which binding class the base bind builds. The cast holds only for
        // a view inflated from form_dialog_chosen_major.
        return (ChosenMajorDialogBinding)bind(component, view, R.layout.form_dialog_chosen_major);
    }
}
