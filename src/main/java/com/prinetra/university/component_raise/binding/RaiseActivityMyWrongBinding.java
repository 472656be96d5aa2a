/*
 * Abstract view binding for the raise_activity_my_wrong layout. It exposes an included title bar
 * binding, a refresh layout, a list and a bindable title bean. Every static bind and inflate entry
 * point ends in ViewDataBinding.bind or inflateInternal with that layout id, and the variants
 * without a component argument fill in DataBindingUtil's default component. A concrete subclass
 * supplies the views through the protected constructor and implements setTitleBar, which stores
 * the bean in titleBar so that getTitleBar can return it.
 */
package com.prinetra.university.component_raise.binding;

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
import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class RaiseActivityMyWrongBinding extends ViewDataBinding{

    /**
     * Written only by the subclass's setTitleBar, so it stays null until that method is called.
     */
    @Bindable
    protected TitleCommonBean titleBar;
    @NonNull
    public final TitleBarBinding titleBarBinding;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvType;

    protected RaiseActivityMyWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TitleBarBinding titleBarBinding,
                                          HTSmartRefreshLayout refreshLayout,
                                          RecyclerView rvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarBinding = titleBarBinding;
        // Links the included title bar to this binding, so a rebind the title bar requests is
        // routed through this binding instead of running on its own.
        this.setContainedBinding(titleBarBinding);
        this.refreshLayout = refreshLayout;
        this.rvType = rvType;
    }

    public static RaiseActivityMyWrongBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseActivityMyWrongBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from raise_activity_my_wrong, and the cast holds only
        // if the binding class registered for that layout extends this type.
        return (RaiseActivityMyWrongBinding) bind(component, view, R.layout.raise_activity_my_wrong);
    }

    @NonNull
    public static RaiseActivityMyWrongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaiseActivityMyWrongBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RaiseActivityMyWrongBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.raise_activity_my_wrong, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RaiseActivityMyWrongBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false leaves the inflated root detached, and
        // LayoutInflater then ignores the root's XML layout parameters.
        return inflateInternal(inflater, R.layout.raise_activity_my_wrong, null, false, component);
    }

    public abstract void setTitleBar(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBar() {
        return titleBar;
    }

}
