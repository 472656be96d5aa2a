/*
 * Declares the typed handle for a layout whose only exposed view is a recycler view. The static
 * inflate and bind helpers build it from career_layout_mbyx, with either the default binding
 * component or one passed in.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;

public abstract class CareerLayoutMbyxBinding extends ViewDataBinding {

    /**
     * Set once by the constructor. It is the only view reference this handle exposes.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A subclass supplies the recycler view and the local field count here.
     */
    protected CareerLayoutMbyxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default component and inflates under the given parent.
     */
    @NonNull
    public static CareerLayoutMbyxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CareerLayoutMbyxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to the library to inflate and construct the matching binding class.
     */
    @Deprecated
    @NonNull
    public static CareerLayoutMbyxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_mbyx, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CareerLayoutMbyxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CareerLayoutMbyxBinding>inflateInternal(inflater, R.layout.career_layout_mbyx, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static CareerLayoutMbyxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from career_layout_mbyx.
     */
    @Deprecated
    public static CareerLayoutMbyxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CareerLayoutMbyxBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.career_layout_mbyx);
    }
}
