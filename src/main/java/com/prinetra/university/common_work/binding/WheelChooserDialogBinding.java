/*
 * Declares the binding type for dialog_wheel_chooser: cancel, confirm and title TextViews around a
 * WheelView, plus one bindable item of type ClickCallback. getItem reads the stored field, but
 * setItem is abstract, so how a new callback reaches the views is up to the subclass the library
 * returns. The static bind and inflate overloads all pass dialog_wheel_chooser to ViewDataBinding
 * and cast the result. They fill in DataBindingUtil's default component when none is given.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.WheelView;

public abstract class WheelChooserDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    /**
     * A WheelView from the app's view package. This type only exposes it and does not connect its
     * selection to anything.
     */
    @NonNull
    public final WheelView wheelView;

    /**
     * Null until setItem stores a value; getItem returns it as stored.
     */
    @Bindable
    protected ClickCallback item;

    /**
     * The four views are stored in the order given, after the local field count is handed to the
     * parent.
     */
    protected WheelChooserDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancelText, TextView confirmText, TextView titleText, WheelView wheelView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.wheelView = wheelView;
    }

    /**
     * The view must be the root of dialog_wheel_chooser.
     */
    public static WheelChooserDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WheelChooserDialogBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((WheelChooserDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_wheel_chooser));
    }

    @NonNull
    public static WheelChooserDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WheelChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WheelChooserDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((WheelChooserDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_chooser, parent, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static WheelChooserDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attaching, otherwise the same as the four-argument form.
        return ((WheelChooserDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_chooser, null, false, component));
    }

    @Nullable
    public ClickCallback getItem() {
        return this.item;
    }

    /**
     * The implementation decides how the callback is applied. Compare
     * ClickableFrameBinding.setItem, which sets a dirty bit and requests a rebind.
     */
    public abstract void setItem(@Nullable ClickCallback item);

}
