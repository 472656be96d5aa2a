/*
 * Gives typed access to the vip_item_case2 layout, which holds one ImageView and one bindable
 * VipCaseBean. Each static inflate and bind call ends in a ViewDataBinding call with that layout
 * id. When the caller gives no binding component, the default one is filled in. The result is then
 * cast to this type, and setting the bean goes through an abstract setter that a concrete subclass
 * implements.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipCaseBean;

public abstract class CommonCaseItemBinding extends ViewDataBinding {
    /**
     * Protected so a subclass can store into it; it is null until assigned, and getCaseBean
     * returns it as it stands.
     */
    @androidx.databinding.Bindable
    protected VipCaseBean caseBean;

    @androidx.annotation.NonNull
    public final ImageView image;

    /**
     * _localFieldCount is forwarded unchanged, and the image reference is kept final so callers
     * reach the view without a lookup.
     */
    protected CommonCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setCaseBean(@androidx.annotation.Nullable VipCaseBean caseBean);

    @androidx.annotation.Nullable
    public VipCaseBean getCaseBean() {
        return caseBean;
    }

    @androidx.annotation.NonNull
    public static CommonCaseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CommonCaseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonCaseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast depends on the binding mapper returning a subclass of this type for
        // vip_item_case2.
        return (CommonCaseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case2, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonCaseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view detached, so no parent
        // layout params are applied to it.
        return (CommonCaseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case2, null, false, component);
    }

    public static CommonCaseItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonCaseItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (CommonCaseItemBinding)ViewDataBinding.bind(component, view, R.layout.vip_item_case2);
    }
}
