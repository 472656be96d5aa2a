package com.prinetra.university.component_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_setting.R;

/**
 * Binding for R.layout.dialog_push; each public field holds one view of that layout and is set
 * once in the constructor.
 */
public abstract class DialogPushBinding extends ViewDataBinding {

    @i0
    public final ImageView closeButton;

    @i0
    public final TextView noButton;

    @i0
    public final TextView tip1Text;

    @i0
    public final TextView tip2Text;

    @i0
    public final TextView yesButton;

    protected DialogPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton, TextView noButton, TextView tip1Text, TextView tip2Text,
        TextView yesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.noButton = noButton;
        this.tip1Text = tip1Text;
        this.tip2Text = tip2Text;
        this.yesButton = yesButton;
    }

    @i0
    public static DialogPushBinding inflate(@i0 LayoutInflater inflater) {
        // The overloads without a component pass androidx.databinding.m.i() on, so both paths
        // inflate the same layout the same way.
        return inflate(inflater, androidx.databinding.m.i());
    }

    @Deprecated
    @i0
    public static DialogPushBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // A null parent with attachToRoot false leaves the returned root detached, so the caller
        // must add it to a view tree.
        return ViewDataBinding.<DialogPushBinding>U(inflater, R.layout.dialog_push, null, false, component);
    }

    @i0
    public static DialogPushBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @Deprecated
    @i0
    public static DialogPushBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
        boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.<DialogPushBinding>U(inflater, R.layout.dialog_push, root, attachToRoot, component);
    }

    public static DialogPushBinding bind(@i0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static DialogPushBinding bind(@i0 View view, @j0 Object component) {
        // The cast needs a view inflated from dialog_push; any other layout fails here.
        return (DialogPushBinding) ViewDataBinding.j(component, view, R.layout.dialog_push);
    }
}
