/*
 * Gives typed access to the univ_fragment_detail_major_spring layout, whose one exposed view is a
 * RecyclerView. The short inflate and bind overloads supply DataBindingUtil's default component
 * and forward to the overloads that take a component. Those pass the layout id to ViewDataBinding,
 * and the binding the library builds for that layout comes back typed as this abstract class.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;

public abstract class DetailMajorSpringBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass in the RecyclerView found in the inflated tree, and the final field keeps
     * that reference for the binding's whole life.
     */
    protected DetailMajorSpringBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static DetailMajorSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload below, so the view is inflated with no parent and
        // is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DetailMajorSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DetailMajorSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root supplies the layout parameters, and when attachToRoot is true the inflated view is
        // also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.univ_fragment_detail_major_spring, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DetailMajorSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.univ_fragment_detail_major_spring, null, false, component);
    }

    public static DetailMajorSpringBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailMajorSpringBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view is expected to be the root of a univ_fragment_detail_major_spring layout, and
        // the library's result is cast to this type.
        return (DetailMajorSpringBinding) ViewDataBinding.bind(component, view, R.layout.univ_fragment_detail_major_spring);
    }
}
