/*
 * Abstract base binding for the dialog_form_duokui layout that holds its primary and secondary
 * text views and offers static factories. bind and the non-deprecated inflate variants fetch the
 * default component from DataBindingUtil and pass it to their deprecated counterparts. Those
 * counterparts bind an existing view or inflate the layout through ViewDataBinding, then cast the
 * result to this type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class DialogFormDuokuiBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView tvPrimary;
    @androidx.annotation.NonNull
    public final TextView tvSecondary;

    /**
     * The two text views arrive already looked up by the concrete subclass; _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected DialogFormDuokuiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvPrimary
        , TextView tvSecondary
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
    }

    public static DialogFormDuokuiBinding bind(@androidx.annotation.NonNull View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFormDuokuiBinding bindWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object _bindingComponent) {
        // Binds a view already inflated from dialog_form_duokui and casts the returned binding to
        // this type.
        return (DialogFormDuokuiBinding)bind(_bindingComponent, root, R.layout.dialog_form_duokui);
    }

    @androidx.annotation.NonNull
    public static DialogFormDuokuiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogFormDuokuiBinding inflateWithGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogFormDuokuiBinding inflateWithGroupAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        return (DialogFormDuokuiBinding)inflateInternal(inflater, R.layout.dialog_form_duokui, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogFormDuokuiBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied and the view is not
        // attached anywhere.
        return (DialogFormDuokuiBinding)inflateInternal(inflater, R.layout.dialog_form_duokui, null, false, _bindingComponent);
    }
}
