/*
 * Holds typed references for the mine_fragment_collect_list layout: an HTSmartRefreshLayout named
 * refreshLayout and a RecyclerView named rvData. The layout declares no bindable variables, so the
 * class offers only view access. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_mine.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FragmentCollectListBinding extends ViewDataBinding {

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvData;

    /**
     * The subclass passes a local field count of 0, since nothing in this layout is observed.
     */
    protected FragmentCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,HTSmartRefreshLayout refreshLayout, RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
    }

    @NonNull
    public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot controls whether the new view is added to it.
        return (FragmentCollectListBinding) inflateInternal(inflater, R.layout.mine_fragment_collect_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Neither a parent nor attaching, so no parent's layout params are applied.
        return (FragmentCollectListBinding) inflateInternal(inflater, R.layout.mine_fragment_collect_list, null, false, component);
    }

    public static FragmentCollectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated.
        return (FragmentCollectListBinding)bind(component, view, R.layout.mine_fragment_collect_list);
    }
}
