/*
 * Exposes the vip_activity_expert layout through one typed handle, its FrameLayout, with no
 * bindable variables. Inflate overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. bind works the same way through
 * ViewDataBinding.bind, for a view already inflated from that layout.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class VipActivityExpertBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    /**
     * The subclass passes the FrameLayout it found in the inflated tree; the field is final and
     * non-null from then on.
     */
    protected VipActivityExpertBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.frameLayout = frameLayout;
    }

    @androidx.annotation.NonNull
    public static VipActivityExpertBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VipActivityExpertBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_expert, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static VipActivityExpertBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VipActivityExpertBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false give a detached view with no parent layout params; the caller must
        // attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_expert, null, false, component);
    }

    public static VipActivityExpertBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipActivityExpertBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (VipActivityExpertBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_expert);
    }
}
