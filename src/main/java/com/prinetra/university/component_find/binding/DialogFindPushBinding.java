/*
 * Gives typed access to the views of the dialog_find_push layout: an icon, a title text, a content
 * text, and confirm and cancel texts. Callers get an instance through bind, for a view tree that
 * already exists, or through inflate, which creates a new one. Every overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.dialog_find_push and casts
 * the result to this abstract type. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class DialogFindPushBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView pushIcon;
    @androidx.annotation.NonNull
    public final TextView confirmText;
    @androidx.annotation.NonNull
    public final TextView cancelText;
    @androidx.annotation.NonNull
    public final TextView contentText;
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Stores each view reference once. The parameters named imageView and textView become pushIcon
     * and confirmText, so a subclass must pass the views in exactly this order.
     */
    protected DialogFindPushBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, TextView cancelText, TextView contentText, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.pushIcon = imageView;
        this.confirmText = textView;
        this.cancelText = cancelText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * Uses the default component set through DataBindingUtil and delegates to the two-argument
     * bind.
     */
    public static DialogFindPushBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFindPushBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps an existing view tree of dialog_find_push and creates no new views.
        return (DialogFindPushBinding) ViewDataBinding.bind(component, view, R.layout.dialog_find_push);
    }

    @androidx.annotation.NonNull
    public static DialogFindPushBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup supplies layout parameters and, only if attachToRoot is true, receives the
     * inflated root.
     */
    @androidx.annotation.NonNull
    public static DialogFindPushBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogFindPushBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (DialogFindPushBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_find_push, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogFindPushBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the returned
        // root is not attached to any container.
        return (DialogFindPushBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_find_push, null, false, component);
    }
}
