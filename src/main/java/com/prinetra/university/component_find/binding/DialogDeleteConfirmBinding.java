/*
 * Holds typed references to six views of the dialog_delete_confirm layout: two divider views and
 * four texts. A subclass constructor fills them from mapped slots. The static factories either
 * bind an already inflated view or inflate the layout themselves. The overloads without a
 * component pass DataBindingUtil's default component, and every path ends in the library's bind or
 * inflateInternal for this one layout id, with the result cast to this type.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class DialogDeleteConfirmBinding extends ViewDataBinding {

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * subclass in this package passes 0. The view arguments are stored unchanged, so their order
     * must match what the caller extracted from its slots.
     */
    protected DialogDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View line1
            , View line2
            , TextView cancelText
            , TextView confirmText
            , TextView contentText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.line2 = line2;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * The view must be the root of a dialog_delete_confirm layout for the library to find a
     * binding for it.
     */
    public static DialogDeleteConfirmBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteConfirmBinding bindWithComponent(@NonNull View view,
                                                              @Nullable Object bindingComponent) {
        // The cast assumes that the binding created for this layout id extends this class;
        // otherwise it throws ClassCastException.
        return (DialogDeleteConfirmBinding)bind(bindingComponent, view, R.layout.dialog_delete_confirm);
    }

    @NonNull
    public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return (DialogDeleteConfirmBinding)inflateInternal(inflater, R.layout.dialog_delete_confirm, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the dialog view is returned unattached, ready
        // to be set as dialog content.
        return (DialogDeleteConfirmBinding)inflateInternal(inflater, R.layout.dialog_delete_confirm, null, false, bindingComponent);
    }
}
