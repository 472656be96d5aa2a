package com.prinetra.university.component_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_setting.R;

/**
 * Binding for R.layout.user_push; nine final view fields, each assigned once in the constructor.
 */
public abstract class UserPushBinding extends ViewDataBinding {

    @i0
    public final ImageView backButton;

    @i0
    public final View line;

    @i0
    public final View line1;

    /**
     * rootLayout is the layout's root view, taken from slot 0 of the bindings array.
     */
    @i0
    public final ConstraintLayout rootLayout;

    @i0
    public final ImageView setIconView;

    @i0
    public final TextView tip1Text;

    @i0
    public final TextView tip2Text;

    @i0
    public final TextView tip3Text;

    @i0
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

    @i0
    public static UserPushBinding inflate(@i0 LayoutInflater inflater) {
        // Passes androidx.databinding.m.i() on, so plain inflate and the component overload build
        // the same binding.
        return inflate(inflater, androidx.databinding.m.i());
    }

    @Deprecated
    @i0
    public static UserPushBinding inflate(@i0 LayoutInflater inflater,
        @j0 Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // itself.
        return ViewDataBinding.<UserPushBinding>U(inflater, R.layout.user_push, null, false, component);
    }

    @i0
    public static UserPushBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @Deprecated
    @i0
    public static UserPushBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
        boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.<UserPushBinding>U(inflater, R.layout.user_push, root, attachToRoot, component);
    }

    public static UserPushBinding bind(@i0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static UserPushBinding bind(@i0 View view, @j0 Object component) {
        // The cast needs a view inflated from user_push; a view from another layout fails here.
        return (UserPushBinding) ViewDataBinding.j(component, view, R.layout.user_push);
    }
}
