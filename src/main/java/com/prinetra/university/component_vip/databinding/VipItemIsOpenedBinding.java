/*
 * Binds the list item layout vip_item_is_opened, exposing its icon, status image, root frame,
 * title, subtitle and divider views. It also holds two data variables: a VipIsOpenedItemBean and a
 * ClickCallback. A caller inflates or binds an item view, then passes data through setVipItem and
 * setUserInfo, both implemented by the concrete subclass for this layout. Each getter returns
 * whatever was last set, and null before the first set.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipIsOpenedItemBean;

public abstract class VipItemIsOpenedBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected VipIsOpenedItemBean vipItem;
    /**
     * Holds a ClickCallback, kept in its own variable beside vipItem so each can be set on its
     * own.
     */
    @Bindable
    protected ClickCallback userInfo;
    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final View viewDivider;

    /**
     * The six views are stored once in final fields. Only the two variables change over the life
     * of the binding.
     */
    protected VipItemIsOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, ImageView ivStatus, FrameLayout frameRoot, TextView textTitle,
            TextView textSubtitle, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivStatus = ivStatus;
        this.frameRoot = frameRoot;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.viewDivider = viewDivider;
    }

    // variable getters
    @Nullable
    public VipIsOpenedItemBean getVipItem() {
        // Returns the last bean passed to setVipItem, or null if none has been set.
        return vipItem;
    }

    @Nullable
    public ClickCallback getUserInfo() {
        return userInfo;
    }

    // variable setters
    public abstract void setVipItem(@Nullable VipIsOpenedItemBean vipItem);

    /**
     * Both setters accept null, as the annotations allow. The abstract declarations leave storing
     * the value and refreshing the views to the subclass.
     */
    public abstract void setUserInfo(@Nullable ClickCallback userInfo);

    @NonNull
    public static VipItemIsOpenedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipItemIsOpenedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the item view comes back detached with no parent
        // layout params.
        return (VipItemIsOpenedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_is_opened, null,
            false, component);
    }

    @NonNull
    public static VipItemIsOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipItemIsOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout params and the
        // caller adds the view later.
        return (VipItemIsOpenedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_is_opened, root, attachToRoot,
            component);
    }

    public static VipItemIsOpenedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipItemIsOpenedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from vip_item_is_opened without inflating again.
        return (VipItemIsOpenedBinding) ViewDataBinding.bind(component, view, R.layout.vip_item_is_opened);
    }
}
