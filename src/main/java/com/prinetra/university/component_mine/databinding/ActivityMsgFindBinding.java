/*
 * Holds typed view references for the mine_activity_msg_find layout (the included title bar
 * binding, a RecyclerView and an HTSmartRefreshLayout) together with the bindable title bean for
 * that title bar. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal
 * or bind with this layout id and cast the result to this type. Those that take no component fall
 * back to DataBindingUtil's default component. The title is stored only by the abstract setTitle,
 * implemented in a subclass, and read by getTitle.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class ActivityMsgFindBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final RecyclerView msgFindRv;

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    /**
     * Starts null; getTitle returns whatever the last setTitle stored there, including null.
     */
    @Bindable
    protected TitleCommonBean mTitle;

    protected ActivityMsgFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TitleBarBinding titleBar, RecyclerView msgFindRv, HTSmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers this binding as the container of the included title bar, so rebinds the title
        // bar asks for go through this binding.
        setContainedBinding(this.titleBar);
        this.msgFindRv = msgFindRv;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityMsgFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMsgFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return (ActivityMsgFindBinding) inflateInternal(inflater, R.layout.mine_activity_msg_find, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMsgFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMsgFindBinding) inflateInternal(inflater, R.layout.mine_activity_msg_find, null, false, component);
    }

    public static ActivityMsgFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgFindBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating one.
        return (ActivityMsgFindBinding)bind(component, view, R.layout.mine_activity_msg_find);
    }

    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }
}
