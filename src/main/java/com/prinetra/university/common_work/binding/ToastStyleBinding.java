/*
 * Declares the binding type for toast_style_1, exposing its single message TextView. Callers use
 * bind for an existing view or inflate for a new one. Every path passes the toast_style_1 id to
 * ViewDataBinding and casts the returned binding, using DataBindingUtil's default component unless
 * one is supplied.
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

public abstract class ToastStyleBinding extends ViewDataBinding {

    /**
     * The only view exposed. No bindable variables are declared, so text is set on this view
     * directly.
     */
    @NonNull
    public final TextView messageText;

    protected ToastStyleBinding(Object bindingComponent, View root, int localFieldCount,
            TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

    /**
     * The view must be the root of toast_style_1, as that id is what the library resolves the
     * binding against.
     */
    public static ToastStyleBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToastStyleBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((ToastStyleBinding)ViewDataBinding.bind(component, view, R.layout.toast_style_1));
    }

    @NonNull
    public static ToastStyleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching; the caller decides where the returned root goes.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters and receives the root only when attachToParent is
        // true.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastStyleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ToastStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toast_style_1, parent, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static ToastStyleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and no attaching.
        return ((ToastStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toast_style_1, null, false, component));
    }

}
