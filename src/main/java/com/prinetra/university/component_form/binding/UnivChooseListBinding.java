/*
 * Binds form_fragment_univ_choose_list and exposes only a refresh layout and a RecyclerView, with
 * no bindable variables. Instances come from the static bind and inflate methods. Overloads
 * without a component pass DataBindingUtil's default component to the @Deprecated ones, which ask
 * ViewDataBinding for this layout id and cast the result to this type.
 */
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
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class UnivChooseListBinding extends ViewDataBinding {
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters map by position: hTSmartRefreshLayout becomes refreshLayout, and there are no
     * nested bindings to register.
     */
    protected UnivChooseListBinding(Object bindingComponent, View view, int localFieldCount, HTSmartRefreshLayout hTSmartRefreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.refreshLayout = hTSmartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static UnivChooseListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root is inflated without a parent and is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivChooseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout, or the cast to this type does not hold.
        return (UnivChooseListBinding) ViewDataBinding.bind(component, view, R.layout.form_fragment_univ_choose_list);
    }

    @Deprecated
    @NonNull
    public static UnivChooseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null viewGroup adds the root to viewGroup; with false,
        // viewGroup only supplies layout parameters.
        return (UnivChooseListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_fragment_univ_choose_list, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UnivChooseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // This is the same as the four-argument overload with a null parent and attachToRoot
        // false.
        return (UnivChooseListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_fragment_univ_choose_list, null, false, component);
    }

    @NonNull
    public static UnivChooseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UnivChooseListBinding bind(@NonNull View view) {
        // Uses the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
