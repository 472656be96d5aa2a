/*
 * Declares the typed binding for the dialog_more_operate layout: a ScrollView, four LinearLayout
 * rows named for report and delete actions, a divider and a cancel TextView, each kept as a final
 * field, plus a bindable ClickCallback item. The constructor receives the views under their layout
 * names and stores them under other field names, so llReport becomes reportLayout and tvCancel
 * becomes cancelView. item can be changed only through the abstract setItem, and the static
 * factories inflate this layout or bind a view already inflated from it.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_find.R;

public abstract class DialogMoreOperateBinding extends ViewDataBinding {

    /**
     * Bindable callback, which may be null; getItem returns whatever setItem last stored.
     */
    @Bindable
    protected ClickCallback item;

    /**
     * DialogMoreOperateBindingImpl passes the views by bindings index in exactly this order; the
     * four LinearLayout parameters share a type, so reordering them would silently swap which row
     * each field holds.
     */
    protected DialogMoreOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.LinearLayout llDeleteComment
        , android.widget.LinearLayout llDeleteDynamic
        , android.widget.LinearLayout llDeleteReply
        , android.widget.LinearLayout llReport
        , android.widget.ScrollView scrollView
        , android.widget.TextView tvCancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.deleteCommentLayout = llDeleteComment;
        this.deleteDynamicLayout = llDeleteDynamic;
        this.deleteReplyLayout = llDeleteReply;
        this.reportLayout = llReport;
        this.scrollView = scrollView;
        this.cancelView = tvCancel;
    }
    public abstract void setItem(@Nullable ClickCallback item);

    @Nullable
    public ClickCallback getItem() {
        return item;
    }

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout deleteCommentLayout;
    @NonNull
    public final android.widget.LinearLayout deleteDynamicLayout;
    @NonNull
    public final android.widget.LinearLayout deleteReplyLayout;
    @NonNull
    public final android.widget.LinearLayout reportLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView cancelView;

    /**
     * Passes no parent, so the caller must attach the inflated root, for example as a dialog's
     * content view.
     */
    @NonNull
    public static DialogMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes a binding component; the three-argument form passes the
     * default component into it.
     */
    @NonNull
    @Deprecated
    public static DialogMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_more_operate, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogMoreOperateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_more_operate, null, false, component);
    }

    /**
     * Expects a view inflated from dialog_more_operate; the binding the library returns for it is
     * cast to this type.
     */
    public static DialogMoreOperateBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMoreOperateBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (DialogMoreOperateBinding)bind(component, view, R.layout.dialog_more_operate);
    }
}
