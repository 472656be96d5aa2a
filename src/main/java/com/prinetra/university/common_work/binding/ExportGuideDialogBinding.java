/*
 * Holds typed references to fourteen views of the export guide dialog layout; the constructor sets
 * them once and they are never reassigned. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_form_export_guide, and the bind overloads
 * end in ViewDataBinding.bind with the same layout. Each casts the result to this abstract type,
 * so the binding created for that layout must be a subclass of it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ExportGuideDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final TextView descText1;

    @NonNull
    public final TextView descText2;

    @NonNull
    public final TextView descText3;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tipText1;

    @NonNull
    public final TextView tipText2;

    @NonNull
    public final TextView tipText3;

    @NonNull
    public final TextView tipText4;

    @NonNull
    public final ViewFlipper tipFlipper;

    /**
     * Subclasses pass the views in this fixed order. Swapping two arguments of the same type, such
     * as two TextViews, would still compile but would point fields at the wrong views.
     */
    protected ExportGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView actionText
        , LinearLayout buttonBar
        , TextView descText1
        , TextView descText2
        , TextView descText3
        , ConstraintLayout contentLayout
        , TextView tipText1
        , TextView tipText2
        , TextView tipText3
        , TextView tipText4
        , ViewFlipper tipFlipper
    ) {
        // _localFieldCount tells the base class how many observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionText = actionText;
        this.buttonBar = buttonBar;
        this.descText1 = descText1;
        this.descText2 = descText2;
        this.descText3 = descText3;
        this.contentLayout = contentLayout;
        this.tipText1 = tipText1;
        this.tipText2 = tipText2;
        this.tipText3 = tipText3;
        this.tipText4 = tipText4;
        this.tipFlipper = tipFlipper;
    }

    @NonNull
    public static ExportGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExportGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to that root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExportGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this call with the same layout id, so they differ only in
        // parent, attach flag and component.
        return (ExportGuideDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_form_export_guide, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ExportGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the layout parameters of the inflated root
        // unresolved against any parent.
        return (ExportGuideDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_form_export_guide, null, false, component);
    }

    public static ExportGuideDialogBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExportGuideDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from dialog_form_export_guide and casts
        // it to this type.
        return (ExportGuideDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_form_export_guide);
    }
}
