/*
 * Binds the vip_activity_super_vip_detail layout, whose one exposed view is a FrameLayout named
 * container. It declares no data variables, so after inflate or bind the caller works on container
 * directly. The inflate overloads differ only in whether a parent is given and whether the default
 * component is used. Every overload ends in ViewDataBinding.inflateInternal with this layout's id.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class VipActivitySuperVipDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout container;

    /**
     * The container reference is stored once in a final field, so it stays fixed for the life of
     * the binding and can be used as soon as inflate returns.
     */
    protected VipActivitySuperVipDetailBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static VipActivitySuperVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipActivitySuperVipDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the returned root is detached and the
        // caller must attach it itself.
        return (VipActivitySuperVipDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_super_vip_detail, null,
            false, component);
    }

    @NonNull
    public static VipActivitySuperVipDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipActivitySuperVipDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (VipActivitySuperVipDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_super_vip_detail, root, attachToRoot,
            component);
    }

    public static VipActivitySuperVipDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipActivitySuperVipDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view of this layout rather than inflating a second copy.
        return (VipActivitySuperVipDetailBinding) ViewDataBinding.bind(component, view,
            R.layout.vip_activity_super_vip_detail);
    }
}
