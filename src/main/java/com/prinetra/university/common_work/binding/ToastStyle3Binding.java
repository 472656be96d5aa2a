/*
 * Wraps the single message text view of the toast_style_3 layout and provides static ways to
 * inflate that layout or bind a view already built from it. Inflate calls funnel into
 * ViewDataBinding.inflateInternal and bind calls into ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() used when no component is supplied.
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

public abstract class ToastStyle3Binding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    /**
     * The base class is set up first; _localFieldCount goes to it unchanged before messageText is
     * stored.
     */
    protected ToastStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    @NonNull
    public static ToastStyle3Binding inflate(@NonNull LayoutInflater inflater) {
        // The parentless path gives a detached view with no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToastStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout parameters, and attachToRoot decides whether the view is added to
        // it.
        return (ToastStyle3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_style_3, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToastStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false leaves the inflated view detached.
        return (ToastStyle3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_style_3, null, false, bindingComponent);
    }

    public static ToastStyle3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ToastStyle3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base result, so the view must come from toast_style_3.
        return (ToastStyle3Binding)bind(bindingComponent, view, R.layout.toast_style_3);
    }
}
