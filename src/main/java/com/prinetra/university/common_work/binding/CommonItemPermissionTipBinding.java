package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

/**
 * Typed view holder for R.layout.common_item_permission_tip, with an icon, a title and a message.
 * It has no bindable variables.
 */
public abstract class CommonItemPermissionTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order is icon, title text, message text. The two TextViews share a type, so
     * swapping them still compiles.
     */
    protected CommonItemPermissionTipBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.titleText = textView;
        this.messageText = textView2;
    }

    /**
     * Expects the root view of a common_item_permission_tip layout and uses the default component.
     */
    public static CommonItemPermissionTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemPermissionTipBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CommonItemPermissionTipBinding) ViewDataBinding.bind(obj, view, R.layout.common_item_permission_tip);
    }

    @NonNull
    public static CommonItemPermissionTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemPermissionTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonItemPermissionTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CommonItemPermissionTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_item_permission_tip, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static CommonItemPermissionTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, layout_* attributes on the root are not applied.
        return (CommonItemPermissionTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_item_permission_tip, null, false, obj);
    }
}
