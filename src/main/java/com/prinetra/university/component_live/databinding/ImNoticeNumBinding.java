/*
 * Abstract binding for the notice-count item layout, holding a bindable IMNoticeBean and exposing
 * no public views. Its static methods bind an existing view or inflate live_item_im_notice_num.
 * The forms without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated forms, which cast the ViewDataBinding result. setNoticeBean is left to a subclass.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.IMNoticeBean;

public abstract class ImNoticeNumBinding extends ViewDataBinding {

    /**
     * Null is accepted, and the getter returns it unchanged.
     */
    @Bindable
    protected IMNoticeBean noticeBean;

    /**
     * No child views are passed up, since this layout exposes none to callers.
     */
    protected ImNoticeNumBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public static ImNoticeNumBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImNoticeNumBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for views inflated from live_item_im_notice_num.
        return (ImNoticeNumBinding)ViewDataBinding.bind(component, view, R.layout.live_item_im_notice_num);
    }

    @NonNull
    public static ImNoticeNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImNoticeNumBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImNoticeNumBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImNoticeNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_im_notice_num, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImNoticeNumBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ImNoticeNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_im_notice_num, null, false, component);
    }

    @Nullable
    public IMNoticeBean getNoticeBean() {
        return this.noticeBean;
    }

    public abstract void setNoticeBean(@Nullable IMNoticeBean bean);
}
