/*
 * Declares the typed view holder for the raise_activity_home layout. It has one final field per
 * view the home screen uses, the title bar as a nested binding, and a bindable title bean for that
 * bar. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The short forms supply DataBindingUtil's default component. Callers store the
 * bean through the abstract setTitleBean and read it back with getTitleBean.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Fields are final and set once from the view mapping passed to the constructor. titleBar is held
 * as a binding rather than a view because the title bar is an included layout.
 */
public abstract class RaiseActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final BGABanner banner;

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout guessLayout;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final RecyclerView guessRecyclerView;

    @NonNull
    public final RecyclerView indicatorRecyclerView;

    @NonNull
    public final RecyclerView recommendRecyclerView;

    @NonNull
    public final TextView exerciseTextView;

    @NonNull
    public final TextView oldTextView;

    @NonNull
    public final TextView refreshTextView;

    @NonNull
    public final TextView topTeacherTextView;

    @NonNull
    public final TextView wrongTextView;

    /**
     * Protected so the implementing class can assign it inside setTitleBean while outside callers
     * go through the getter.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    protected RaiseActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BGABanner banner
        , HTSmartRefreshLayout refreshLayout
        , LinearLayout guessLayout
        , TitleBarBinding titleBar
        , RecyclerView guessRecyclerView
        , RecyclerView indicatorRecyclerView
        , RecyclerView recommendRecyclerView
        , TextView exerciseTextView
        , TextView oldTextView
        , TextView refreshTextView
        , TextView topTeacherTextView
        , TextView wrongTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.guessLayout = guessLayout;
        this.titleBar = titleBar;
        // Registers the included title bar as a child of this binding, so rebinds and lifecycle
        // changes on this binding reach it. It must come after the field is assigned because it
        // reads the field.
        setContainedBinding(this.titleBar);
        this.guessRecyclerView = guessRecyclerView;
        this.indicatorRecyclerView = indicatorRecyclerView;
        this.recommendRecyclerView = recommendRecyclerView;
        this.exerciseTextView = exerciseTextView;
        this.oldTextView = oldTextView;
        this.refreshTextView = refreshTextView;
        this.topTeacherTextView = topTeacherTextView;
        this.wrongTextView = wrongTextView;
    }

    /**
     * Abstract so the implementing class can both store the bean and mark itself dirty. Assigning
     * the field alone would not schedule a rebind.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @NonNull
    public static RaiseActivityHomeBinding inflateView(@NonNull LayoutInflater inflater) {

        // Inflates with no parent, so the root's layout attributes have no container to resolve
        // against.
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaiseActivityHomeBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RaiseActivityHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RaiseActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_home, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static RaiseActivityHomeBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the inflated root is returned detached.
        return (RaiseActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_home, null, false, component);
    }

    public static RaiseActivityHomeBinding bindView(@NonNull View view) {

        // Wraps a view already inflated from raise_activity_home instead of inflating a new one.
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseActivityHomeBinding bindViewWith(@NonNull View view, @Nullable Object component) {

        return (RaiseActivityHomeBinding)ViewDataBinding.bind(component, view, R.layout.raise_activity_home);
    }
}
