/*
 * Typed handle over the child_layout_area layout that exposes its area TextView and offers bind
 * and inflate entry points. Each overload without a component argument fills in DataBindingUtil's
 * default component. It then falls through to the deprecated overload that takes one, which makes
 * the actual bind or inflateInternal call with the layout id.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

/**
 * Instances come from the static factories below, which cast ViewDataBinding's generic result to
 * this type.
 */
public abstract class ChildAreaLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvArea;
    protected ChildAreaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArea = tvArea;
    }
    /**
     * Attaches to a view that was already inflated from child_layout_area instead of inflating a
     * new one.
     */
    public static ChildAreaLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChildAreaLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChildAreaLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.child_layout_area);
    }
    @NonNull
    public static ChildAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChildAreaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildAreaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChildAreaLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_layout_area, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ChildAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself. The inflater also does not apply the layout root's own layout parameters.
        return (ChildAreaLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_layout_area, null, false, bindingComponent);
    }
}
