/*
 * Gives typed access to the raise_item_my_wrong layout, which has an icon and two text views,
 * title and count, and no bindable variables. Static inflate and bind methods pass this layout
 * resource to the ViewDataBinding helpers and return the binding cast to this type.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

public abstract class ItemMyWrongBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView iconView;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView numText;

    /**
     * numText comes before titleText here, which is a different order from the fields. The
     * subclass passes the arguments by position, so both lists have to change together.
     */
    protected ItemMyWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView numText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.numText = numText;
    }

    @androidx.annotation.NonNull
    public static ItemMyWrongBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemMyWrongBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and with attachToRoot false, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMyWrongBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Both inflate paths reach the helper here or in the next method. The cast depends on the
        // result being the binding for raise_item_my_wrong.
        return (ItemMyWrongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_my_wrong, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMyWrongBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (ItemMyWrongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_my_wrong, null, false, component);
    }

    public static ItemMyWrongBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing root view of raise_item_my_wrong with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyWrongBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (ItemMyWrongBinding)bind(component, view, R.layout.raise_item_my_wrong);
    }
}
