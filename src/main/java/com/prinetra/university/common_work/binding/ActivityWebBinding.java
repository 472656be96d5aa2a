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

/**
 * Typed view holder for R.layout.activity_web: root layout, icon, divider, title text and web
 * view. It has no bindable variables.
 */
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
     * The argument order is root layout, icon, divider, title text, web view. This differs from
     * the field declaration order.
     */
    protected ActivityWebBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, View view2, TextView textView, WebView webView2) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.icon = imageView;
        this.divider = view2;
        this.titleText = textView;
        this.webView = webView2;
    }

    /**
     * Expects the root view of an activity_web layout and uses the default component.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityWebBinding) ViewDataBinding.bind(obj, view, R.layout.activity_web);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, layout_* attributes on the root are not applied.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web, null, false, obj);
    }
}
