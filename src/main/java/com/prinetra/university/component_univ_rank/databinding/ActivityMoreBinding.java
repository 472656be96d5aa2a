/*
 * Declares typed references to the views of the univ_rank_activity_more layout: an app bar, a
 * refresh container and two RecyclerViews, plus a bindable title bean. Every static inflate and
 * bind method resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout,
 * using the default binding component unless one is passed. Unlike the detail binding, it holds no
 * included binding, and setTitleBean is left abstract for a concrete subclass.
 */
package com.prinetra.university.component_univ_rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ_rank.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class ActivityMoreBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final HTSmartRefreshLayout refreshView;
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvSecond;
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Only stores the four views; the subclass supplies the local field count to the base class.
     */
    protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, HTSmartRefreshLayout refreshView, RecyclerView rvFirst, RecyclerView rvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.refreshView = refreshView;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
    }

    /**
     * Uses the default component; when attachToRoot is true, the view is added to root.
     */
    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, forwarding a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.univ_rank_activity_more, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.univ_rank_activity_more, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoreBinding) ViewDataBinding.bind(component, view, R.layout.univ_rank_activity_more);
    }

    /**
     * Returns whatever titleBean holds; it starts as null.
     */
    @Nullable
    public TitleCommonBean getTitleBean() {
        return this.titleBean;
    }

    /**
     * A concrete subclass must store the bean in titleBean for getTitleBean to return it.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);
}
