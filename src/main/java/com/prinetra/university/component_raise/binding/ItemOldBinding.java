/*
 * Gives typed access to the raise_item_old layout, exposing an icon and a title text view as final
 * fields, with no bindable variables. Static inflate and bind overloads funnel into the
 * ViewDataBinding helpers with this single layout resource.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

public abstract class ItemOldBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView iconView;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Stores the icon and title views that were already found; any subclass passes them in this
     * order.
     */
    protected ItemOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static ItemOldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemOldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and with attachToRoot false, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemOldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast depends on the helper returning the binding for raise_item_old.
        return (ItemOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_old, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemOldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as the method above, with the parent fixed to null and nothing attached.
        return (ItemOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_old, null, false, component);
    }

    public static ItemOldBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing root view of raise_item_old with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOldBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // raise_item_old.
        return (ItemOldBinding)bind(component, view, R.layout.raise_item_old);
    }
}
