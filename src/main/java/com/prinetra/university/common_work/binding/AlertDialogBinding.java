/*
 * Exposes the views of the dialog_alert_show layout as typed fields, plus a nullable alert flag
 * variable. The static inflate and bind methods build an instance through ViewDataBinding with
 * that layout id and cast the result back to this type. A concrete subclass passes the icon,
 * close, help and toggle views to the protected constructor and implements setAlertFlag. The
 * getter only reads the stored field.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

/**
 * The following layouts reference this file:
 *     <ul>
 *         <li>res/layout/dialog_alert_show.xml</li>
 *     </ul>
 */
public abstract class AlertDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static AlertDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Fills in the default binding component and inflates with no parent, so the root view
        // comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AlertDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means no parent layout params are applied and the
        // caller must add the root to a view tree itself.
        return (AlertDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert_show, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static AlertDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through inflateWithParent so both parent-aware paths share one call into
        // ViewDataBinding.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AlertDialogBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true the views are added to root; with false, root
        // only supplies layout params.
        return (AlertDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert_show, root, attachToRoot, bindingComponent);
    }

    public static AlertDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one; the view must come
        // from dialog_alert_show for the cast to hold.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDialogBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (AlertDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_alert_show);
    }

    @androidx.annotation.NonNull
    public final ImageView ivIcon;
    @androidx.annotation.NonNull
    public final ImageView ivClose;
    @androidx.annotation.NonNull
    public final AppCompatImageView ivHelp;
    @androidx.annotation.NonNull
    public final ToggleButton toggleSwitch;

    /**
     * Boxed Boolean, so an unset flag is null rather than false.
     */
    @androidx.databinding.Bindable
    protected Boolean mAlertFlag;

    /**
     * Abstract here; getAlertFlag returns mAlertFlag, so what it reports depends on the subclass
     * writing that field.
     */
    public abstract void setAlertFlag(@androidx.annotation.Nullable Boolean AlertFlag);

    @androidx.annotation.Nullable
    public Boolean getAlertFlag() {
        return mAlertFlag;
    }

    protected AlertDialogBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , ImageView ivClose
            , AppCompatImageView ivHelp
            , ToggleButton toggleSwitch
    ) {
        // The view fields are final and set once here, so they keep pointing at the same views for
        // the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivClose = ivClose;
        this.ivHelp = ivHelp;
        this.toggleSwitch = toggleSwitch;
    }
}
