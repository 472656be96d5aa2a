/*
 * Abstract data binding for the common_datafinished_bottom_tip layout that exposes its one
 * LinearLayout and offers static factories to bind an existing view or inflate a new one. Each
 * factory ends in either ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout
 * id, and the overloads with no component argument fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonDatafinishedBottomTipBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;

    /**
     * Subclasses pass in the LinearLayout already found inside view, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected CommonDatafinishedBottomTipBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.linearLayout = linearLayout;
    }

    public static CommonDatafinishedBottomTipBinding bind(@androidx.annotation.NonNull View view) {
        // The default component may be null, which bindWith accepts because its component
        // parameter is nullable.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDatafinishedBottomTipBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding registered for this layout is this type or a
        // subclass; otherwise Java throws ClassCastException here.
        return (CommonDatafinishedBottomTipBinding) ViewDataBinding.bind(component, view, R.layout.common_datafinished_bottom_tip);
    }

    @androidx.annotation.NonNull
    public static CommonDatafinishedBottomTipBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflating without a parent means the new root is neither attached nor given parent
        // layout parameters.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CommonDatafinishedBottomTipBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot decides whether the root is attached to viewGroup or only takes its layout parameters.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonDatafinishedBottomTipBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CommonDatafinishedBottomTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_datafinished_bottom_tip, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonDatafinishedBottomTipBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Passing null and false leaves the root detached, so the caller must add getRoot() to a
        // container itself.
        return (CommonDatafinishedBottomTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_datafinished_bottom_tip, null, false, component);
    }
}
