/*
 * Typed binding for the career_activity_article layout. It holds the tab strip and the pager from
 * that layout, plus a bindable TitleCommonBean. Every static bind and inflate overload passes that
 * single layout id to the data binding library helpers and casts the result to this type. A
 * concrete subclass finds the views and supplies setViewModel.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;

public abstract class ActivityArticleBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called, and getViewModel returns it unchanged.
     */
    @Bindable
    protected TitleCommonBean viewModel;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass has already found the views in the inflated tree; localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected ActivityArticleBinding(Object component, View root, int localFieldCount, SlidingTabLayout tab, ViewPager pager) {
        super(component, root, localFieldCount);
        this.tabLayout = tab;
        this.viewPager = pager;
    }

    /**
     * Uses the default component from DataBindingUtil, so no custom binding component is involved
     * unless the caller passes one.
     */
    public static ActivityArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only on a view that was already inflated from career_activity_article.
     */
    @Deprecated
    public static ActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityArticleBinding)bind(component, view, R.layout.career_activity_article);
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        return (ActivityArticleBinding)inflateInternal(inflater, R.layout.career_activity_article, group, attachToParent, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a hierarchy.
     */
    @Deprecated
    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityArticleBinding)inflateInternal(inflater, R.layout.career_activity_article, (ViewGroup)null, false, component);
    }

    @Nullable
    public TitleCommonBean getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract so the concrete binding can record the change and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TitleCommonBean viewModel);
}
