/*
 * Declares two text handles and the single bindable title bean for the
 * vip_activity_cooperation_open_success layout. It also provides static helpers that inflate that
 * layout or bind to a copy that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Subclasses fill tvJump and
 * tvTip through the constructor and implement setBean; getBean returns the last stored mBean, or
 * null before the first set.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class VipCooperationOpenSuccessBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView tvJump;

    @androidx.annotation.NonNull
    public final TextView tvTip;

    /**
     * The implementation reads this on each rebind and passes it to the included title bar.
     */
    @Bindable
    protected TitleCommonBean mBean;

    /**
     * The argument order is tvJump, then tvTip. Both are TextViews, so swapping them compiles and
     * mixes them up.
     */
    protected VipCooperationOpenSuccessBinding(Object bindingComponent, View view, int localFieldCount, TextView tvJump, TextView tvTip) {
        super(bindingComponent, view, localFieldCount);
        this.tvJump = tvJump;
        this.tvTip = tvTip;
    }

    /**
     * null is accepted and is passed on to the title bar as null on the next rebind.
     */
    public abstract void setBean(@androidx.annotation.Nullable TitleCommonBean titleCommonBean);

    @androidx.annotation.Nullable
    public TitleCommonBean getBean() {
        return mBean;
    }

    @androidx.annotation.NonNull
    public static VipCooperationOpenSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VipCooperationOpenSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root lends layout params, and the view is added to it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_cooperation_open_success, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static VipCooperationOpenSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VipCooperationOpenSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_cooperation_open_success, null, false, component);
    }

    public static VipCooperationOpenSuccessBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipCooperationOpenSuccessBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the binding found or created for view, which must be the root of this layout.
        return (VipCooperationOpenSuccessBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_cooperation_open_success);
    }
}
