/*
 * Gives typed access to the views of the activity_web layout and creates the binding either by
 * inflating that layout or by attaching to a view tree already inflated from it. Every overload
 * without a component argument forwards to a deprecated twin that uses DataBindingUtil's default
 * component. Those twins hand R.layout.activity_web to ViewDataBinding's bind or inflateInternal
 * and cast the result to this abstract type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Subclasses must pass the views in the order root layout, icon, divider, title text, web
     * view. This differs from the field declaration order, so arguments have to follow the
     * parameter list, not the fields.
     */
    protected ActivityWebBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout relativeLayout, ImageView imageView, View divider, TextView textView, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = relativeLayout;
        this.icon = imageView;
        this.divider = divider;
        this.titleText = textView;
        this.webView = webView;
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_web, since the result is cast to this
        // type.
        return (ActivityWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_web);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new tree detached and without parent
        // layout params. The caller adds getRoot() to a container itself.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web, null, false, component);
    }
}
