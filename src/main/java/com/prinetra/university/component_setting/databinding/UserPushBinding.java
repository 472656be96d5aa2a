/*
 * Exposes the user_push layout's views as final fields: two image views, a title, three tip texts,
 * two plain views and the root ConstraintLayout. It also offers static factories that inflate the
 * layout or bind an existing view of it. The factories without a component pass the default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.user_push, and the concrete binding found there fills every
 * field through the protected constructor.
 */
package com.prinetra.university.component_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_setting.R;

public abstract class UserPushBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    /**
     * line and line1 are typed as plain View, so only View methods can be called on them without a
     * cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    /**
     * rootLayout is the layout's root view itself, the same view getRoot returns for this binding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView setIconView;

    @NonNull
    public final TextView tip1Text;

    @NonNull
    public final TextView tip2Text;

    @NonNull
    public final TextView tip3Text;

    @NonNull
    public final TextView titleText;

    protected UserPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, View line, View line1, ConstraintLayout rootLayout,
        ImageView setIconView, TextView tip1Text, TextView tip2Text, TextView tip3Text,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.line = line;
        this.line1 = line1;
        this.rootLayout = rootLayout;
        this.setIconView = setIconView;
        this.tip1Text = tip1Text;
        this.tip2Text = tip2Text;
        this.tip3Text = tip3Text;
        this.titleText = titleText;
    }

    @NonNull
    public static UserPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() on, so plain inflate and the component overload build
        // the same binding.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserPushBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflating with no parent means the root's XML layout params are not resolved against a
        // parent, and the view is returned detached.
        return ViewDataBinding.<UserPushBinding>inflateInternal(inflater, R.layout.user_push, null, false, component);
    }

    @NonNull
    public static UserPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, and the returned binding
        // still refers to the inflated user_push views, not to the parent.
        return ViewDataBinding.<UserPushBinding>inflateInternal(inflater, R.layout.user_push, root, attachToRoot, component);
    }

    public static UserPushBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserPushBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserPushBinding) ViewDataBinding.bind(component, view, R.layout.user_push);
    }
}
