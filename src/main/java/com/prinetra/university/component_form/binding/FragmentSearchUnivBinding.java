/*
 * Exposes the refresh layout and list of form_fragment_search_univ as typed final fields, with
 * static inflate and bind helpers that return this type. The class declares no bindable variables,
 * so it only gives typed access to views. Every overload that omits a binding component uses
 * DataBindingUtil's default, and all paths pass the same layout id to ViewDataBinding.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FragmentSearchUnivBinding extends ViewDataBinding {


    @androidx.annotation.NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    protected FragmentSearchUnivBinding(
        Object _bindingComponent, View _root, int _localFieldCount
        , HTSmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        // Both view references are final after this, so they stay the same objects for the life of
        // the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }


    @androidx.annotation.NonNull
    public static FragmentSearchUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that passes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentSearchUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; when attachToRoot is true the inflated layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentSearchUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_search_univ, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentSearchUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_search_univ, null, false, bindingComponent);
    }

    public static FragmentSearchUnivBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchUnivBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding returned for this layout id is of this type; any other type
        // fails with ClassCastException.
        return (FragmentSearchUnivBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.form_fragment_search_univ);
    }
}
