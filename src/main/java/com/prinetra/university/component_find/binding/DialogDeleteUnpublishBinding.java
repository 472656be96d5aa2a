/*
 * Exposes five views of the dialog_delete_unpublish layout: two divider views, the cancel and
 * confirm texts, and a title, with no separate content text. A concrete subclass fills these final
 * fields once through the protected constructor. Every static bind or inflate overload funnels
 * into the library's bind or inflateInternal for the same layout id, using DataBindingUtil's
 * default component when none is given, and casts the result to this class.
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

public abstract class DialogDeleteUnpublishBinding extends ViewDataBinding {

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    /**
     * The fields are final and set only here, so callers get the same view instances for the
     * binding's whole life. _localFieldCount is forwarded for the superclass's observer
     * bookkeeping.
     */
    protected DialogDeleteUnpublishBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View line1
            , View line2
            , TextView cancelText
            , TextView confirmText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.line2 = line2;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    /**
     * Binds a view that is already inflated; it must be the root of dialog_delete_unpublish.
     */
    public static DialogDeleteUnpublishBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteUnpublishBinding bindWithComponent(@NonNull View view,
                                                                 @Nullable Object bindingComponent) {
        // A layout whose binding is not a subclass of this type makes the cast fail with
        // ClassCastException.
        return (DialogDeleteUnpublishBinding)bind(bindingComponent, view, R.layout.dialog_delete_unpublish);
    }

    @NonNull
    public static DialogDeleteUnpublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeleteUnpublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This three-argument form is the one to use when a parent ViewGroup is known, so the
        // layout parameters come from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteUnpublishBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        return (DialogDeleteUnpublishBinding)inflateInternal(inflater, R.layout.dialog_delete_unpublish, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogDeleteUnpublishBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is detached and any parent-dependent
        // layout parameters in the layout are not applied.
        return (DialogDeleteUnpublishBinding)inflateInternal(inflater, R.layout.dialog_delete_unpublish, null, false, bindingComponent);
    }
}
