/*
 * Typed holder for the child_layout_area_manage layout, which includes three area layouts and
 * exposes each one as its own ChildAreaLayoutBinding. The constructor stores each included binding
 * and registers it with setContainedBinding, so rebinding this layout drives all three children.
 * The static bindView and inflateView overloads resolve the layout through ViewDataBinding and
 * cast the result. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

public abstract class AreaManageBinding extends ViewDataBinding {
    @NonNull
    public final ChildAreaLayoutBinding firstArea;
    @NonNull
    public final ChildAreaLayoutBinding secondArea;
    @NonNull
    public final ChildAreaLayoutBinding thirdArea;

    protected AreaManageBinding(Object bindingComponent, View view, int localFieldCount, ChildAreaLayoutBinding childAreaLayoutBinding, ChildAreaLayoutBinding secondArea, ChildAreaLayoutBinding thirdArea) {
        super(bindingComponent, view, localFieldCount);
        this.firstArea = childAreaLayoutBinding;
        setContainedBinding(childAreaLayoutBinding);
        this.secondArea = secondArea;
        setContainedBinding(secondArea);
        this.thirdArea = thirdArea;
        setContainedBinding(thirdArea);
    }

    public static AreaManageBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AreaManageBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must come from child_layout_area_manage, or the cast to this type fails.
        return (AreaManageBinding) ViewDataBinding.bind(component, view, R.layout.child_layout_area_manage);
    }

    @NonNull
    public static AreaManageBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AreaManageBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateView(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AreaManageBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to viewGroup. With false, viewGroup
        // only supplies layout parameters.
        return (AreaManageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_layout_area_manage, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AreaManageBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (AreaManageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_layout_area_manage, null, false, component);
    }
}
