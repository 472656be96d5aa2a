/*
 * Holds the views of the dialog_wheel_chooser_sex layout, a WheelView with cancel, confirm and
 * title TextViews, plus one bindable ClickCallback named chooser. The static bind and inflate
 * helpers pass that layout id to ViewDataBinding and cast the result to this type. The callback is
 * read through getChooser and written only by a subclass's setChooser.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.WheelView;

public abstract class SexChooserDialogBinding extends ViewDataBinding {

    /**
     * Null until setChooser stores a callback. getChooser returns it unchanged.
     */
    @Bindable
    protected ClickCallback mChooser;
    @androidx.annotation.NonNull
    public final TextView tvCancel;
    @androidx.annotation.NonNull
    public final TextView tvConfirm;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final WheelView wheelView;

    /**
     * Each view is assigned once into a final field. _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected SexChooserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel, TextView tvConfirm, TextView tvTitle, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    public static SexChooserDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SexChooserDialogBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast assumes view was inflated from dialog_wheel_chooser_sex.
        return (SexChooserDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_wheel_chooser_sex);
    }

    @androidx.annotation.NonNull
    public static SexChooserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SexChooserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the layout is added to root. With false, root is used only for
        // layout parameters.
        return (SexChooserDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_chooser_sex, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static SexChooserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SexChooserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // There is neither a parent nor an attach, so the caller adds the returned root to a
        // hierarchy.
        return (SexChooserDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_chooser_sex, null, false, component);
    }

    /**
     * This setter is abstract, so how the callback is stored and whether views refresh is up to
     * the subclass.
     */
    public abstract void setChooser(@androidx.annotation.Nullable ClickCallback chooser);
    @androidx.annotation.Nullable
    public ClickCallback getChooser() {
        return mChooser;
    }

}
