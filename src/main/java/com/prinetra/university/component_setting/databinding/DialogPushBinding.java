/*
 * Holds typed references to the close image and the four text views of the dialog_push layout. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_push. That call looks up the concrete binding for the layout id, which
 * fills the final fields once through the protected constructor.
 */
package com.prinetra.university.component_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_setting.R;

public abstract class DialogPushBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView noButton;

    @NonNull
    public final TextView tip1Text;

    @NonNull
    public final TextView tip2Text;

    @NonNull
    public final TextView yesButton;

    /**
     * _localFieldCount is the number of observable fields the binding watches;
     * DialogPushBindingImpl passes 0 because it tracks none.
     */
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

    @NonNull
    public static DialogPushBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() on, so both paths
        // inflate the same layout the same way.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // must add to its dialog or window itself.
        return ViewDataBinding.<DialogPushBinding>inflateInternal(inflater, R.layout.dialog_push, null, false, component);
    }

    @NonNull
    public static DialogPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPushBinding>inflateInternal(inflater, R.layout.dialog_push, root, attachToRoot, component);
    }

    public static DialogPushBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPushBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_push, so the binding found for that
        // layout id is a DialogPushBinding.
        return (DialogPushBinding) ViewDataBinding.bind(component, view, R.layout.dialog_push);
    }
}
