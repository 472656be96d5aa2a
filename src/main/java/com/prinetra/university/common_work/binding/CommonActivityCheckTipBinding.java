/*
 * Exposes the icon and two text views of the common_activity_check_tip layout as final fields,
 * plus static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind, so callers get an instance of a concrete subclass without naming it.
 * Overloads that take no binding component fill it in from DataBindingUtil.getDefaultComponent().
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

public abstract class CommonActivityCheckTipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView tipText;

    /**
     * Runs the base setup first, then stores the view references the subclass found;
     * _localFieldCount is passed through unchanged and sets how many observable fields the base
     * class tracks.
     */
    protected CommonActivityCheckTipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView backText
            , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.backText = backText;
        this.tipText = tipText;
    }

    @NonNull
    public static CommonActivityCheckTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the parentless overload below, so the inflated root starts with no parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonActivityCheckTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonActivityCheckTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root group supplies layout parameters, and it becomes the parent only when
        // attachToRoot is true; the cast holds because inflateInternal builds the binding
        // registered for this layout id.
        return (CommonActivityCheckTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_check_tip, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonActivityCheckTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the view is detached and must be added to a container by the
        // caller.
        return (CommonActivityCheckTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_check_tip, null, false, bindingComponent);
    }

    public static CommonActivityCheckTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static CommonActivityCheckTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from common_activity_check_tip and casts the base result to this
        // type.
        return (CommonActivityCheckTipBinding)bind(bindingComponent, view, R.layout.common_activity_check_tip);
    }
}
