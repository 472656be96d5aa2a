/*
 * Declares the two views of the univ_layout_type layout, a LinearLayout and a TextView, and the
 * static entry points that yield the concrete binding for that layout. bind attaches to a view
 * that is already inflated, while the inflate variants create the view tree first. The three
 * non-deprecated methods pass DataBindingUtil's default component to the deprecated overloads.
 * Those call into ViewDataBinding with R.layout.univ_layout_type and cast the result to this type.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class LayoutTypeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView textContent;

    /**
     * Subclasses locate layoutRoot and textContent and pass them in; the views are stored once and
     * cannot be replaced afterwards.
     */
    protected LayoutTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutRoot, TextView textContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textContent = textContent;
    }

    public static LayoutTypeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTypeBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithGroupAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTypeBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutTypeBinding) bind(bindingComponent, view, R.layout.univ_layout_type);
    }

    @Deprecated
    @NonNull
    public static LayoutTypeBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // With a non-null root and attachToParent true, the inflated view is added to root; with
        // false, root only supplies layout params for the new tree's own root view.
        return (LayoutTypeBinding) inflateInternal(inflater, R.layout.univ_layout_type, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutTypeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutTypeBinding) inflateInternal(inflater, R.layout.univ_layout_type, null, false, bindingComponent);
    }
}
