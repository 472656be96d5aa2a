/*
 * Exposes an icon and two text views, a label and a value, from the dialog_form_check layout as
 * final fields that the constructor fills once. The static bind and inflate overloads all end in a
 * ViewDataBinding call that names R.layout.dialog_form_check. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the component forms.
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

public abstract class DialogFormCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * The concrete subclass calls this with views it has already found, and _localFieldCount tells
     * the base class how many observable fields it must track.
     */
    protected DialogFormCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView icon, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * No inflation happens here, so root must already be the top view of a dialog_form_check tree.
     */
    public static DialogFormCheckBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFormCheckBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        return (DialogFormCheckBinding) ViewDataBinding.bind(component, root, R.layout.dialog_form_check);
    }

    @NonNull
    public static DialogFormCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view tree, and the caller must attach getRoot() to a parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFormCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // The attachToRoot flag decides whether the new view is added to root or only takes its
        // layout params.
        return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFormCheckBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFormCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_form_check, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogFormCheckBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false makes this the parentless path behind inflate(inflater).
        return (DialogFormCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_form_check, null, false, component);
    }
}
