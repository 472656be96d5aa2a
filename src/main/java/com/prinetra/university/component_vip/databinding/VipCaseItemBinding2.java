/*
 * Declares the typed view holder for the vip_item_case layout, exposing its cover ImageView and a
 * bindable VipCaseBean whose setter is left to a subclass. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipCaseBean;

public abstract class VipCaseItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    /**
     * Written only through the subclass setter; getCaseBean hands back whatever was last set, null
     * included.
     */
    @Bindable
    protected VipCaseBean caseBean;

    protected VipCaseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }

    /**
     * VipCaseItemBindingImpl implements this by storing the bean, marking it dirty and requesting
     * a rebind that pushes its image into coverImage.
     */
    public abstract void setCaseBean(@Nullable VipCaseBean caseBean);

    @Nullable
    public VipCaseBean getCaseBean() {
        return caseBean;
    }

    @NonNull
    public static VipCaseItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipCaseItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipCaseItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root comes back detached and the caller adds it
        // wherever needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VipCaseItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case, root, attachToRoot, component);
    }

    public static VipCaseItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipCaseItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (VipCaseItemBinding2)bind(component, view, R.layout.vip_item_case);
    }
}
