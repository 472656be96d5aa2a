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

/**
 * Typed view holder for R.layout.common_popup_tip, with a single tip TextView and no bindable
 * variables.
 */
public abstract class CommonPopupTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    /**
     * tipText is stored as given and is never null afterwards.
     */
    protected CommonPopupTipBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.tipText = textView;
    }

    /**
     * Expects the root view of a common_popup_tip layout and uses the default component.
     */
    public static CommonPopupTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonPopupTipBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CommonPopupTipBinding) ViewDataBinding.bind(obj, view, R.layout.common_popup_tip);
    }

    @NonNull
    public static CommonPopupTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonPopupTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonPopupTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CommonPopupTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_popup_tip, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static CommonPopupTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, layout_* attributes on the root are not applied.
        return (CommonPopupTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_popup_tip, null, false, obj);
    }
}
