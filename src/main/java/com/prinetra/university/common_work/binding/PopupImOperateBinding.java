/*
 * Holds two bindable variables, a ClickCallback called menuItem and a string label, for the
 * popup_im_operate layout, and exposes no view fields. Getters read the protected fields directly,
 * while setting each one is left to abstract setters in the concrete subclass. The static inflate
 * and bind methods reach ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout
 * id, and use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class PopupImOperateBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can store it; getMenuItem returns null until a value is set.
     */
    @Bindable
    protected ClickCallback menuItem;
    /**
     * Read by getLabel; it stays null until setLabel stores a value.
     */
    @Bindable
    protected String label;

    /**
     * There are no view references to store, so only the base class is set up.
     */
    protected PopupImOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ClickCallback getMenuItem() {
        return menuItem;
    }

    /**
     * Abstract because storing the value and scheduling a rebind belong to the concrete subclass.
     */
    public abstract void setMenuItem(@Nullable ClickCallback menuItem);

    @Nullable
    public String getLabel() {
        return label;
    }

    public abstract void setLabel(@Nullable String label);

    @NonNull
    public static PopupImOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupImOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupImOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return (PopupImOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_im_operate, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopupImOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root.
        return (PopupImOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_im_operate, null, false, bindingComponent);
    }

    public static PopupImOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PopupImOperateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PopupImOperateBinding)bind(bindingComponent, view, R.layout.popup_im_operate);
    }
}
