/*
 * Exposes the left and right TextViews and the WheelView of dialog_wheel_chooser_super_sys, plus a
 * nullable ClickCallback variable. The static inflate methods build the view tree and bind wraps
 * an existing one; each calls ViewDataBinding with that layout id and casts back. A concrete
 * subclass supplies the views through the protected constructor and implements setClickHandler;
 * the getter only reads the stored field.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.WheelView;

/**
 * The following layouts reference this file:
 *     <ul>
 *         <li>res/layout/dialog_wheel_chooser_super_sys.xml</li>
 *     </ul>
 */
public abstract class WheelChooserDialogBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static WheelChooserDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Default binding component and no parent, so the dialog root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WheelChooserDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent with attachToRoot false means no parent layout params are applied.
        return (WheelChooserDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_chooser_super_sys, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static WheelChooserDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Shares the parent-aware path with inflateWithParent.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WheelChooserDialogBinding2 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // attachToRoot true adds the views to root; false uses root only for layout params.
        return (WheelChooserDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_chooser_super_sys, root, attachToRoot, bindingComponent);
    }

    public static WheelChooserDialogBinding2 bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view from dialog_wheel_chooser_super_sys.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WheelChooserDialogBinding2 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (WheelChooserDialogBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_wheel_chooser_super_sys);
    }

    @androidx.annotation.NonNull
    public final TextView textLeft;
    @androidx.annotation.NonNull
    public final TextView textRight;
    @androidx.annotation.NonNull
    public final WheelView wheelView;

    /**
     * Null until a handler is set.
     */
    @androidx.databinding.Bindable
    protected ClickCallback mClickHandler;

    /**
     * Abstract here; getClickHandler returns mClickHandler, so what it reports depends on the
     * subclass writing that field.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable ClickCallback ClickHandler);

    @androidx.annotation.Nullable
    public ClickCallback getClickHandler() {
        return mClickHandler;
    }

    protected WheelChooserDialogBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView textLeft
            , TextView textRight
            , WheelView wheelView
    ) {
        // The three view fields are final and assigned once after the super constructor stores the
        // root.
        super(bindingComponent, root, localFieldCount);
        this.textLeft = textLeft;
        this.textRight = textRight;
        this.wheelView = wheelView;
    }
}
