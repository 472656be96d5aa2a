/*
 * Abstract binding for the notice-enter list item layout. It holds the bindable IMNoticeBean and
 * the public enterLayout view, and offers static entry points that either bind an already inflated
 * view or inflate live_item_im_notice_enter. Each entry point without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart casts the
 * result of ViewDataBinding.bind or inflateInternal to this type. A subclass implements
 * setNoticeBean to push the bean's values into the views.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.IMNoticeBean;

public abstract class ImNoticeEnterBinding extends ViewDataBinding {
    /**
     * Read by getNoticeBean and written by the subclass setter; null is allowed and makes the next
     * rebind write null values into the views.
     */
    @Bindable
    protected IMNoticeBean noticeBean;
    @NonNull
    public final LinearLayout enterLayout;

    /**
     * enterLayout is supplied by the subclass from its mapped views and is final, so it stays the
     * same view for the binding's lifetime.
     */
    protected ImNoticeEnterBinding(Object bindingComponent, View view, int localFieldCount,LinearLayout enterLayout) {
        super(bindingComponent, view, localFieldCount);
        this.enterLayout = enterLayout;
    }

    public static ImNoticeEnterBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImNoticeEnterBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from live_item_im_notice_enter, since
        // that layout id is what selects this binding class.
        return (ImNoticeEnterBinding)ViewDataBinding.bind(component, view, R.layout.live_item_im_notice_enter);
    }

    @NonNull
    public static ImNoticeEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImNoticeEnterBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImNoticeEnterBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImNoticeEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_im_notice_enter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImNoticeEnterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the layout detached, so the caller must add
        // the root view to a parent itself.
        return (ImNoticeEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_im_notice_enter, null, false, component);
    }

    @Nullable
    public IMNoticeBean getNoticeBean() {
        return this.noticeBean;
    }

    public abstract void setNoticeBean(@Nullable IMNoticeBean bean);
}
