/*
 * Gives typed access to the single tip TextView of the common_popup_tip layout. It creates the
 * binding either by inflating that layout or by attaching to a view inflated from it. Overloads
 * lacking a component argument forward to deprecated ones with DataBindingUtil's default
 * component, which pass the layout id to ViewDataBinding and cast the result.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonPopupTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    /**
     * The text view is stored once in a final field, so every read returns the same instance for
     * the binding's lifetime.
     */
    protected CommonPopupTipBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.tipText = textView;
    }

    public static CommonPopupTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonPopupTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonPopupTipBinding) ViewDataBinding.bind(component, view, R.layout.common_popup_tip);
    }

    @NonNull
    public static CommonPopupTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonPopupTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonPopupTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null viewGroup, the views are added to it immediately.
        // Otherwise viewGroup, if given, only supplies layout params.
        return (CommonPopupTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_popup_tip, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonPopupTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (CommonPopupTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_popup_tip, null, false, component);
    }
}
