/*
 * Declares the abstract binding for the common_activity_collect_univ layout, exposing its frame,
 * refresh layout and recycler view as public fields, plus a bindable titleBean. Every static
 * inflate and bind method funnels into ViewDataBinding.inflateInternal or bind with that layout
 * id. The no-component overloads use DataBindingUtil's default component. A subclass supplies
 * setTitleBean and the binding logic.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CollectUnivBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;
    protected CollectUnivBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , HTSmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

    @androidx.annotation.Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @androidx.annotation.NonNull
    public static CollectUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container.
        return ViewDataBinding.<CollectUnivBinding>inflateInternal(inflater, R.layout.common_activity_collect_univ, null, false, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static CollectUnivBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CollectUnivBinding>inflateInternal(inflater, R.layout.common_activity_collect_univ, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static CollectUnivBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CollectUnivBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollectUnivBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must come from common_activity_collect_univ for the result to be this binding
        // type.
        return (CollectUnivBinding)ViewDataBinding.<CollectUnivBinding>bind(bindingComponent, view, R.layout.common_activity_collect_univ);
    }
}
