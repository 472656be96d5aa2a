package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;

/**
 * Binding for form_test. It only exposes one RecyclerView and has no variables.
 */
public abstract class FormTestBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is the only view kept, and there are no contained bindings.
     */
    protected FormTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The view must be the root of a form_test layout, or the cast fails.
     */
    public static FormTestBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view, using the given binding component.
     */
    @Deprecated
    public static FormTestBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The generated class is picked by R.layout.form_test.
        return (FormTestBinding) ViewDataBinding.bind(component, view, R.layout.form_test);
    }

    /**
     * Inflates the binding's layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding's layout, cannot be null.
     * @return The new binding containing the inflated layout, not null.
     */
    @NonNull
    public static FormTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters on the XML root are not resolved.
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
    public static FormTestBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachRoot) {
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
    public static FormTestBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // A null root and attachRoot false return a detached view.
        return (FormTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_test, null, false, component);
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
    public static FormTestBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachRoot, @Nullable Object component) {
        // A non-null root with attachRoot false only provides layout parameters.
        return (FormTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_test, root, attachRoot, component);
    }

}
