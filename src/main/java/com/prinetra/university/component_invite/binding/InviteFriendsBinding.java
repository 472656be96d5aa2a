/*
 * Ties the activity_invite_friends layout to code. It exposes that layout's refresh layout and
 * RecyclerView as final fields and holds a bindable title bean that the concrete subclass forwards
 * to the views. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout, and substitutes the default binding component when none
 * is supplied. The usual order is: obtain an instance from a factory, then call setTitleBean.
 */
package com.prinetra.university.component_invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_invite.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class InviteFriendsBinding extends ViewDataBinding {

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;

    /**
     * Receives both views already resolved by the subclass and stores them as given.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected InviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the value stored by the last setTitleBean call, or null if it was never called.
     */
    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean bean);

    @NonNull
    public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the (inflater, component) overload, which inflates with no parent and does not
        // attach the new view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component. root receives the view only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding made for activity_invite_friends being an
        // InviteFriendsBinding.
        return (InviteFriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InviteFriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_invite_friends, using the default
     * component.
     */
    public static InviteFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        return (InviteFriendsBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_friends);
    }
}
