/*
 * Binds the common_item_batch_chooser layout: a check box, an enclosing relative layout and three
 * text views become final fields, and one bindable variable, menuItem, is held for subclasses.
 * Reading menuItem goes through getMenuItem, while writing it is left to each subclass's
 * setMenuItem. The static inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, the bind overloads reach ViewDataBinding.bind, and any missing binding component is
 * taken from DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonItemBatchChooserBinding extends ViewDataBinding {

    /**
     * Protected so that a concrete subclass can store the value in setMenuItem; getMenuItem
     * returns whatever was last stored here, or null before any set.
     */
    @Bindable
    protected ClickCallback menuItem;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;

    /**
     * Argument order matters: the three TextView parameters share a type, so a subclass that
     * passes them out of order compiles but fills titleView, subtitleView and detailView with the
     * wrong views.
     */
    protected CommonItemBatchChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
            , RelativeLayout rootLayout
            , TextView titleView
            , TextView subtitleView
            , TextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @Nullable
    public ClickCallback getMenuItem() {
        return menuItem;
    }

    /**
     * Abstract because updating the variable and triggering a rebind depend on the concrete
     * subclass.
     */
    public abstract void setMenuItem(@Nullable ClickCallback menuItem);

    @NonNull
    public static CommonItemBatchChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemBatchChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonItemBatchChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout parameters and is the parent only when attachToRoot is true.
        return (CommonItemBatchChooserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_batch_chooser, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonItemBatchChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached view tree, so the caller must add the root to a parent.
        return (CommonItemBatchChooserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_batch_chooser, null, false, bindingComponent);
    }

    public static CommonItemBatchChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static CommonItemBatchChooserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from common_item_batch_chooser for the cast to succeed.
        return (CommonItemBatchChooserBinding)bind(bindingComponent, view, R.layout.common_item_batch_chooser);
    }
}
