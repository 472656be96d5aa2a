/*
 * Holds typed references to an image, a container, a refresh layout, two RecyclerViews and a
 * ViewStubProxy from form_activity_form_univ_search. It declares no bindable variables, so it has
 * no getters or setters, and callers drive the views directly. Instances come from the static bind
 * and inflate methods. Overloads without a component pass DataBindingUtil's default component to
 * the @Deprecated ones, which cast the ViewDataBinding result.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FormUnivSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    /**
     * Two separate lists are exposed, and the constructor fills firstRecyclerView from its
     * parameter named recyclerView.
     */
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    /**
     * The wrapped ViewStub's content is not in the tree until the stub is inflated, so check
     * viewStub.isInflated() before using viewStub.getRoot().
     */
    @NonNull
    public final ViewStubProxy viewStub;

    protected FormUnivSearchBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout, HTSmartRefreshLayout hTSmartRefreshLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView, ViewStubProxy viewStubProxy) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.refreshLayout = hTSmartRefreshLayout;
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.viewStub = viewStubProxy;
    }

    /**
     * The view should be the root of this layout, because the result is cast to this type.
     */
    public static FormUnivSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormUnivSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root comes back detached from any parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormUnivSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormUnivSearchBinding) ViewDataBinding.bind(component, view, R.layout.form_activity_form_univ_search);
    }

    @Deprecated
    @NonNull
    public static FormUnivSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean no parent layout parameters are applied.
        return (FormUnivSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_activity_form_univ_search, null, false, component);
    }

    @NonNull
    public static FormUnivSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot true with a non-null viewGroup adds the root to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormUnivSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument component overload, with the
        // same layout id.
        return (FormUnivSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_activity_form_univ_search, viewGroup, attachToRoot, component);
    }
}
