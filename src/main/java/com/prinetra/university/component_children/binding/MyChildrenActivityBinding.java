/*
 * Typed holder for the child_activity_mychildren layout: a refresh layout wrapping a RecyclerView
 * for the list, plus a bindable titleBean for the title bar. The static bindView and inflateView
 * overloads map to ViewDataBinding.bind and inflateInternal with that layout id and cast the
 * result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setTitleBean is left to the subclass, and getTitleBean
 * returns whatever it last stored.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class MyChildrenActivityBinding extends ViewDataBinding {

    /**
     * The subclass writes titleBean in setTitleBean, and the getter returns it as stored.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;
    @NonNull
    public final RecyclerView dataList;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    /**
     * The refresh layout comes first and the RecyclerView second; the subclass passes slots 3 and
     * 4 in that order.
     */
    protected MyChildrenActivityBinding(Object bindingComponent, View view, int localFieldCount, HTSmartRefreshLayout hTSmartRefreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.refreshLayout = hTSmartRefreshLayout;
        this.dataList = recyclerView;
    }

    public static MyChildrenActivityBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyChildrenActivityBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from child_activity_mychildren.
        return (MyChildrenActivityBinding) ViewDataBinding.bind(component, view, R.layout.child_activity_mychildren);
    }

    @NonNull
    public static MyChildrenActivityBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyChildrenActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateView(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyChildrenActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, viewGroup is used only for layout parameters and the root is
        // returned detached.
        return (MyChildrenActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_activity_mychildren, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyChildrenActivityBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return (MyChildrenActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_activity_mychildren, null, false, component);
    }

    /**
     * The subclass stores the bean and marks it dirty, so the title bar picks it up on the next
     * executeBindings() pass.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        // Returns null until setTitleBean has been called.
        return this.titleBean;
    }
}
