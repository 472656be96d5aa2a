/*
 * Gives typed access to the icon, title and message views of the common_item_permission_tip
 * layout. It builds the binding by inflating that layout or by attaching to a view tree inflated
 * from it. Each overload without a component argument forwards to a deprecated one with
 * DataBindingUtil's default component, which calls ViewDataBinding with this layout id and casts
 * the result.
 */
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

public abstract class CommonItemPermissionTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments come as icon, title, message. Title and message are both TextView, so swapping
     * them would still compile but put each text in the other view.
     */
    protected CommonItemPermissionTipBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, TextView messageText) {
        super(bindingComponent, view, localFieldCount);
        this.icon = imageView;
        this.titleText = textView;
        this.messageText = messageText;
    }

    public static CommonItemPermissionTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from common_item_permission_tip, because the returned binding is cast
        // to this type.
        return (CommonItemPermissionTipBinding) ViewDataBinding.bind(component, view, R.layout.common_item_permission_tip);
    }

    @NonNull
    public static CommonItemPermissionTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemPermissionTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonItemPermissionTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (CommonItemPermissionTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_item_permission_tip, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonItemPermissionTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller decides where the inflated
        // root is added.
        return (CommonItemPermissionTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_item_permission_tip, null, false, component);
    }
}
