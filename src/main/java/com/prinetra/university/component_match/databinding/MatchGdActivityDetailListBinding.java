/*
 * Declares the typed binding for the match_gd_activity_detail_list layout. It holds public
 * references to the layout's button, texts, frames, tabs, list and refresh layout, plus four
 * bindable variables whose setters a concrete subclass supplies. The static inflate and bind
 * factories go through ViewDataBinding, which creates the concrete binding for this layout id.
 * Callers then set the variables to drive the views.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class MatchGdActivityDetailListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout flTabs;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivIcon;
    /**
     * This is the binding of an included title bar layout, not a view; the constructor registers
     * it as contained.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The subclass's bind pass reads these variables. Each getter returns the last value set,
     * which is null until a setter runs.
     */
    @Bindable
    protected ClickCallback clickListener;
    @Bindable
    protected Boolean showTitle;
    @Bindable
    protected Boolean showTabs;
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * The views arrive already resolved from the inflated hierarchy by the subclass. The parameter
     * order must match the order in which the subclass passes them.
     */
    protected MatchGdActivityDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnAction
            , TextView tvTitle
            , FrameLayout flTabs
            , FrameLayout flContent
            , ImageView ivIcon
            , TitleBarBinding titleBar
            , LinearLayout llHeader
            , LinearLayout llBottom
            , RecyclerView recyclerView
            , HTSmartRefreshLayout refreshLayout
            , TabLayout tabLayout
    ) {
        // _localFieldCount sizes the table of observable fields that the superclass watches for
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.tvTitle = tvTitle;
        this.flTabs = flTabs;
        this.flContent = flContent;
        this.ivIcon = ivIcon;
        this.titleBar = titleBar;
        // Registering the included binding links it to this one, so its rebind requests go through
        // this binding instead of running on their own.
        setContainedBinding(this.titleBar);
        this.llHeader = llHeader;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * Abstract so that the concrete binding can set its own dirty bit and request a rebind when
     * the value changes.
     */
    public abstract void setClickListener(@Nullable ClickCallback clickListener);

    @Nullable
    public ClickCallback getClickListener() {
        return clickListener;
    }

    public abstract void setShowTitle(@Nullable Boolean showTitle);

    @Nullable
    public Boolean getShowTitle() {
        return showTitle;
    }

    public abstract void setShowTabs(@Nullable Boolean showTabs);

    @Nullable
    public Boolean getShowTabs() {
        return showTabs;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @NonNull
    public static MatchGdActivityDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchGdActivityDetailListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent and does not attach the view, so the caller has to add the root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.match_gd_activity_detail_list, null, false,
                component);
    }

    @NonNull
    public static MatchGdActivityDetailListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With a null root the flag has
        // no effect and no parent layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchGdActivityDetailListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.match_gd_activity_detail_list, root, attachToRoot,
                component);
    }

    /**
     * Wraps an already inflated root view of this layout instead of inflating a new one.
     */
    public static MatchGdActivityDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchGdActivityDetailListBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The cast expects the view to be the root of match_gd_activity_detail_list.
        return (MatchGdActivityDetailListBinding) ViewDataBinding.bind(component, view,
                R.layout.match_gd_activity_detail_list);
    }
}
