/*
 * Ties the activity_invite_award layout to code. It keeps the refresh layout and the RecyclerView
 * found in that layout as final fields, and holds a bindable title bean that the concrete subclass
 * pushes into the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. Where the caller
 * passes no component, the default binding component is used. Callers get an instance from one of
 * these factories and then call setTitleBean.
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

public abstract class InviteAwardBinding extends ViewDataBinding {

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;

    /**
     * The subclass resolves both views before this constructor runs, and they are stored as given.
     * _localFieldCount goes to the base class as the number of observable fields it tracks.
     */
    protected InviteAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns whatever the last setTitleBean call stored, which is null before any call.
     */
    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean bean);

    @NonNull
    public static InviteAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the (inflater, component) overload, which inflates with no parent and
        // attachToRoot false, so the returned view is not added to any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. The new view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding made for activity_invite_award being an
        // InviteAwardBinding.
        return (InviteAwardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_award, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InviteAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InviteAwardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_award, null, false, component);
    }

    /**
     * Binds an existing view tree that was inflated from activity_invite_award, using the default
     * component.
     */
    public static InviteAwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteAwardBinding bind(@NonNull View view, @Nullable Object component) {
        return (InviteAwardBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_award);
    }
}
