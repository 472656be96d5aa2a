package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

/**
 * Binding for form_item_search_history. It only references an icon and a text view and has no
 * bindable variables.
 */
public abstract class FormItemSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    /**
     * Nothing is registered as contained, because this layout has no includes.
     */
    protected FormItemSearchHistoryBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    /**
     * The view must come from form_item_search_history. Another layout yields a different binding
     * class and the cast fails.
     */
    public static FormItemSearchHistoryBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view, using the given binding component.
     */
    @Deprecated
    public static FormItemSearchHistoryBinding bindWithComponent(@NonNull View view,
                                                                 @Nullable Object component) {
        // The layout id picks the generated binding that is instantiated.
        return (FormItemSearchHistoryBinding) ViewDataBinding.bind(component, view, R.layout.form_item_search_history);
    }

    /**
     * Inflates the binding's layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding's layout, cannot be null.
     * @return The new binding containing the inflated layout, not null.
     */
    @NonNull
    public static FormItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout parameters are not resolved.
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
    public static FormItemSearchHistoryBinding inflateWithGroup(@NonNull LayoutInflater inflater,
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
    public static FormItemSearchHistoryBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // A null root and attachRoot false give a detached view.
        return (FormItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_search_history, null, false, component);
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
    public static FormItemSearchHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachRoot, @Nullable Object component) {
        // When root is non-null and attachRoot is false, root is used only for layout parameters.
        return (FormItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_search_history, root,
                attachRoot, component);
    }

}
