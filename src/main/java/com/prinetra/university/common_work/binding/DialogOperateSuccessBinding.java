/*
 * Gives typed access to the ten views of the dialog_operate_success layout: a status icon, title
 * and message texts, four more icons, a button container, and confirm and cancel texts. The
 * protected constructor stores each view once in a final field. The static bind and inflate
 * methods create the binding only through ViewDataBinding, which builds the concrete subclass for
 * R.layout.dialog_operate_success. Overloads without a component argument forward to the component
 * variants with DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class DialogOperateSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView middleIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    /**
     * The argument order must match the subclass's call, because there are five ImageViews and
     * four TextViews among the parameters and a swapped pair of the same type still compiles while
     * binding the wrong view.
     */
    protected DialogOperateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView statusIcon, TextView titleText, ImageView leftIcon, ImageView middleIcon, ImageView rightIcon,
                                          ImageView bottomIcon, LinearLayout buttonContainer, TextView messageText, TextView confirmText,
                                          TextView cancelText) {
        // The base class is set up before any field is stored, and each final field is assigned
        // exactly once after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.middleIcon = middleIcon;
        this.rightIcon = rightIcon;
        this.bottomIcon = bottomIcon;
        this.buttonContainer = buttonContainer;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * Binds views that already exist, so root must be the top of an inflated
     * dialog_operate_success tree.
     */
    public static DialogOperateSuccessBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOperateSuccessBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // ViewDataBinding.bind returns the layout's concrete binding, and the cast only narrows it
        // to this abstract type.
        return (DialogOperateSuccessBinding) ViewDataBinding.bind(component, root, R.layout.dialog_operate_success);
    }

    @NonNull
    public static DialogOperateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent, so the caller places getRoot() into a dialog
        // or container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOperateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // If attachToRoot is true, root receives the new view; otherwise root is used only for
        // layout params.
        return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOperateSuccessBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogOperateSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_operate_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogOperateSuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false make the view come back detached, as inflate(inflater) expects.
        return (DialogOperateSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_operate_success, null, false, component);
    }
}
