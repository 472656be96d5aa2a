/*
 * Holds typed references to an image and three text views of the dialog_update_head layout and
 * offers static factories that produce such a holder. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id, and they fill in DataBindingUtil's
 * default component when none is passed. The bind overloads wrap a view tree that has already been
 * inflated. The class is abstract and its constructor only stores the views it is handed, so
 * whichever concrete binding the library returns must supply them in declaration order.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class DialogUpdateHeadBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView headImage;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView confirmText;

    /**
     * Forwards the component, the root and the count of observed local fields to ViewDataBinding,
     * then keeps each view reference; no view is looked up here.
     */
    protected DialogUpdateHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headImage, TextView titleText, TextView subtitleText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
    }

    @androidx.annotation.NonNull
    public static DialogUpdateHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogUpdateHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogUpdateHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_head, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogUpdateHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_head, null, false, component);
    }

    public static DialogUpdateHeadBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateHeadBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on the library returning a binding built for dialog_update_head, so the
        // view must come from that layout.
        return (DialogUpdateHeadBinding)ViewDataBinding.bind(component, view, R.layout.dialog_update_head);
    }
}
