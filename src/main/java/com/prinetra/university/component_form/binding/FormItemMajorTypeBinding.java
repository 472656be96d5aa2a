package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;

/**
 * Binding for form_item_major_type. It holds a list and a title, and exposes two bindable string
 * variables, name and type.
 */
public abstract class FormItemMajorTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    /**
     * The field is protected so the generated subclass can store the value that getName returns.
     */
    @Bindable
    protected String name;
    @Bindable
    protected String type;

    /**
     * No child bindings are contained here. Only the two views are kept.
     */
    protected FormItemMajorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * The view must be the root of a form_item_major_type layout, or the cast in bindWithComponent
     * does not hold.
     */
    public static FormItemMajorTypeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view, using the given binding component.
     */
    @Deprecated
    public static FormItemMajorTypeBinding bindWithComponent(@NonNull View view,
                                                             @Nullable Object component) {
        // The returned binding class follows from the layout id passed here.
        return (FormItemMajorTypeBinding) ViewDataBinding.bind(component, view, R.layout.form_item_major_type);
    }

    /**
     * Inflates the binding's layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding's layout, cannot be null.
     * @return The new binding containing the inflated layout, not null.
     */
    @NonNull
    public static FormItemMajorTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, so root layout parameters are not applied.
        return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding's layout for the given parent, using the default binding component.
     *
     * @param inflater   The LayoutInflater used to inflate the binding's layout, not null.
     * @param root       The parent of the inflated layout, may be null.
     * @param attachRoot Whether the inflated layout is attached to root.
     * @return The new binding containing the inflated layout, not null.
     */
    @NonNull
    public static FormItemMajorTypeBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachRoot) {
        return inflateWithComponent(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding's layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding's layout, cannot be null.
     * @return The new binding containing the inflated layout, not null.
     */
    @Deprecated
    @NonNull
    public static FormItemMajorTypeBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // The inflated view is returned unattached, and the caller places it.
        return (FormItemMajorTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_type, null, false, component);
    }

    /**
     * Inflates the binding's layout for the given parent, using the given binding component.
     *
     * @param inflater   The LayoutInflater used to inflate the binding's layout, not null.
     * @param root       The parent of the inflated layout, may be null.
     * @param attachRoot Whether the inflated layout is attached to root.
     * @return The new binding containing the inflated layout, not null.
     */
    @Deprecated
    @NonNull
    public static FormItemMajorTypeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachRoot, @Nullable Object component) {
        // With attachRoot true, the view is added to root during inflation.
        return (FormItemMajorTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_type, root,
                attachRoot, component);
    }

    /**
     * Implemented by the generated subclass. Null is an allowed value.
     */
    public abstract void setName(@Nullable String name);

    public abstract void setType(@Nullable String type);

    @Nullable
    public String getName() {
        // Returns the stored field, which is null until a value has been set.
        return name;
    }

    @Nullable
    public String getType() {
        return type;
    }

}
