/*
 * Holds the views of the common_vip_spring_dialog layout: a RelativeLayout root, an icon ImageView
 * and three TextViews for title, price and action. The static bind and inflate helpers pass that
 * layout id to ViewDataBinding and cast the result. There are no bindable variables, so the
 * binding only exposes views.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class SpringDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivSpringIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout rlSpringRoot;
    @androidx.annotation.NonNull
    public final TextView tvSpringAction;
    @androidx.annotation.NonNull
    public final TextView tvSpringPrice;
    @androidx.annotation.NonNull
    public final TextView tvSpringTitle;

    /**
     * The parameter order (title, icon, root, price, action) differs from the field declaration
     * order. A caller passing the three TextViews in another order would swap them silently, since
     * all three share one type.
     */
    protected SpringDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSpringTitle, ImageView ivSpringIcon, RelativeLayout rlSpringRoot,
        TextView tvSpringPrice, TextView tvSpringAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSpringTitle = tvSpringTitle;
        this.ivSpringIcon = ivSpringIcon;
        this.rlSpringRoot = rlSpringRoot;
        this.tvSpringPrice = tvSpringPrice;
        this.tvSpringAction = tvSpringAction;
    }

    public static SpringDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Here the component overload is named bindWithComponent rather than bind. bind fills in
        // DataBindingUtil's default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpringDialogBinding bindWithComponent(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast assumes view was inflated from common_vip_spring_dialog.
        return (SpringDialogBinding)ViewDataBinding.bind(component, view, R.layout.common_vip_spring_dialog);
    }

    @androidx.annotation.NonNull
    public static SpringDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SpringDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the layout is added to root. With false, root is used only for
        // layout parameters.
        return (SpringDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_vip_spring_dialog, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static SpringDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SpringDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // There is no parent, so the caller must add the returned root to a hierarchy.
        return (SpringDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_vip_spring_dialog, null, false, component);
    }

}
