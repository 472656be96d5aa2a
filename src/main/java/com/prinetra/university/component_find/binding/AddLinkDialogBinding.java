/*
 * Holds typed references to the seven views of the dialog_add_link layout: a title, a labelled
 * link input inside a container, a divider and two text buttons. It also offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_add_link, so the
 * data binding library picks the concrete binding object for that layout id. This abstract class
 * only fixes the field set and the type the result is cast to.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class AddLinkDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ConstraintLayout linkContainer;
    @NonNull
    public final TextView linkLabel;
    @NonNull
    public final EditText linkInput;
    @NonNull
    public final View dialogDivider;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;

    /**
     * The views arrive already resolved from the inflated hierarchy, and the constructor only
     * stores them in final fields, so none can be swapped after construction.
     */
    protected AddLinkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dialogTitle, ConstraintLayout linkContainer, TextView linkLabel, EditText linkInput
        , View dialogDivider, TextView confirmButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.linkContainer = linkContainer;
        this.linkLabel = linkLabel;
        this.linkInput = linkInput;
        this.dialogDivider = dialogDivider;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static AddLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the process-wide default component, and the two-argument overload then inflates
        // with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddLinkDialogBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddLinkDialogBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent
        , @Nullable Object component) {
        // The cast relies on the binding class that the library registers for dialog_add_link
        // extending this type.
        return (AddLinkDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_link, parent
            , attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AddLinkDialogBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return (AddLinkDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_link, null, false
            , component);
    }

    /**
     * Uses the default component. The view must be the root of a dialog_add_link hierarchy for the
     * returned binding to match it.
     */
    public static AddLinkDialogBinding bind(@NonNull View view) {
        return bindToComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddLinkDialogBinding bindToComponent(@NonNull View view
        , @Nullable Object component) {
        return (AddLinkDialogBinding)bind(component, view, R.layout.dialog_add_link);
    }
}
