/*
 * Data binding for the vip_fragment_super_vip_container layout, exposing its FrameLayout and
 * ImageView as final fields. The inflate overloads differ only in whether a parent root, an attach
 * flag and a binding component are supplied. The short ones fill in a null root or
 * DataBindingUtil's default component, and all of them end in ViewDataBinding.inflateInternal with
 * this layout id. bind wraps a view that already exists.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class SuperVipContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView containerImage;

    protected SuperVipContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout containerLayout, ImageView containerImage) {
        // The superclass receives the root view and the count of observed local fields; the two
        // child views are then stored for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.containerImage = containerImage;
    }

    @NonNull
    public static SuperVipContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuperVipContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SuperVipContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params, and attachToRoot decides whether the
        // inflated view is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_super_vip_container, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SuperVipContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_super_vip_container, null, false, component);
    }

    public static SuperVipContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuperVipContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than inflating it again.
        return (SuperVipContainerBinding) ViewDataBinding.bind(component, view, R.layout.vip_fragment_super_vip_container);
    }
}
