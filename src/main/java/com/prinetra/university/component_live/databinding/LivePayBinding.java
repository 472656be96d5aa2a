/*
 * Abstract binding for the pay layout. It holds the two radio buttons, the radio group, the
 * divider and the pay button as public final fields, keeps two bindable variables (a click handler
 * and an info string), and leaves their setters to a concrete subclass. The static bind and
 * inflate methods all resolve through the data binding framework with the live pay layout id, so
 * the object returned is the binding class the framework registers for that layout.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;

public abstract class LivePayBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton alipayButton;
    @NonNull
    public final Button payButton;
    @NonNull
    public final RadioGroup payGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final RadioButton wechatButton;
    /**
     * Written by setPayHandler, which also marks it dirty. The getter below returns the stored
     * value without triggering a rebind.
     */
    @Bindable
    protected ClickCallback payHandler;
    @Bindable
    protected String payInfo;
    protected LivePayBinding(Object l, View root, int localFieldCount, RadioButton alipayButton, Button payButton, RadioGroup payGroup, View divider, RadioButton wechatButton) {
        super(l, root, localFieldCount);
        this.alipayButton = alipayButton;
        this.payButton = payButton;
        this.payGroup = payGroup;
        this.divider = divider;
        this.wechatButton = wechatButton;
    }

    public abstract void setPayHandler(@Nullable ClickCallback PayHandler);

    public abstract void setPayInfo(@Nullable String PayInfo);

    @Nullable
    public ClickCallback getPayHandler() {
        return this.payHandler;
    }

    @Nullable
    public String getPayInfo() {
        return this.payInfo;
    }

    /**
     * Delegates to the deprecated overload, using the app's default binding component.
     */
    public static LivePayBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivePayBinding bind(@NonNull View v, @Nullable Object query) {
        return (LivePayBinding) ViewDataBinding.bind(query, v, R.layout.live_activity_live_pay);
    }

    @NonNull
    public static LivePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater's meaning: when it is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static LivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LivePayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_pay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout params from a container are applied to the root
        // view.
        return (LivePayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_pay, null, false, component);
    }
}
