/*
 * Gives typed access to the scoretable_dropdown_spring_spinner layout, whose one named child is
 * the dropSp spinner. Every static inflate and bind method ends in ViewDataBinding, which creates
 * the concrete binding for that layout; the result is cast to this type. The non-deprecated
 * overloads only fill in the default binding component before delegating.
 */
package com.prinetra.university.component_scoretable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.component_scoretable.R;

public abstract class DropSpinnerSpringBinding extends ViewDataBinding {
    @NonNull
    public final DropDownSpinner dropSp;

    /**
     * Receives the spinner already resolved by the subclass, so dropSp is final and set once per
     * inflated view. _localFieldCount sizes the table of observed fields; the subclass passes 0.
     */
    protected DropSpinnerSpringBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       DropDownSpinner dropSp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropSp = dropSp;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no container layout params until
     * it is added somewhere.
     */
    @NonNull
    public static DropSpinnerSpringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DropSpinnerSpringBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (DropSpinnerSpringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scoretable_dropdown_spring_spinner, null, false, bindingComponent);
    }

    /**
     * With attachToParent false, the parent only supplies layout params. With true, the new root
     * is also added to the parent.
     */
    @NonNull
    public static DropSpinnerSpringBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DropSpinnerSpringBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent,
                                                   @Nullable Object bindingComponent) {
        return (DropSpinnerSpringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scoretable_dropdown_spring_spinner, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps an existing view instead of inflating a new one. The layout id is passed along, so the
     * view is expected to come from this same layout.
     */
    public static DropSpinnerSpringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DropSpinnerSpringBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        return (DropSpinnerSpringBinding) bind(bindingComponent, view, R.layout.scoretable_dropdown_spring_spinner);
    }
}
