/*
 * Holds typed references to the views of the common_banner layout: a banner, a corner layout, a
 * recycler view, a content column and a view stub proxy. Callers reach these views through the
 * fields instead of looking them up. Every factory method ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.common_banner, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Those calls create the concrete subclass
 * tied to the layout, and callers receive it cast to this abstract type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.view.CornerLayout;

public abstract class CommonBannerBinding extends ViewDataBinding {
    @NonNull
    public final BGABanner banner;

    @NonNull
    public final CornerLayout cornerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /** The column of the banner, and the stub above it that a screen may fill (the spring home's area and search). */
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * ViewStubProxy keeps the stub until it is inflated, and its getRoot() is null until then, so
     * check isInflated() or inflate the stub before using the view behind it.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy provinceStub;

    protected CommonBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BGABanner banner, CornerLayout cornerLayout, RecyclerView recyclerView,
                                  android.widget.LinearLayout contentLayout, androidx.databinding.ViewStubProxy provinceStub) {
        // The superclass call has to come first in Java, and the final view fields are then set
        // exactly once from views the concrete subclass has already located.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.provinceStub = provinceStub;
        this.banner = banner;
        this.cornerLayout = cornerLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds to a view tree that is already inflated from common_banner rather than inflating a new
     * one.
     */
    public static CommonBannerBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonBannerBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // root must be the top view of a common_banner inflation, and the returned object is that
        // layout's concrete binding cast to this type.
        return (CommonBannerBinding) ViewDataBinding.bind(component, root, R.layout.common_banner);
    }

    @NonNull
    public static CommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the caller must
        // add the view to a parent itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root; when it is false, root only
        // supplies layout params.
        return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonBannerBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false here are the parentless form that inflate(inflater) ends up
        // using.
        return (CommonBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_banner, null, false, component);
    }
}
