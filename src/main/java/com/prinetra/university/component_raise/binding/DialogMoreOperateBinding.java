/*
 * Gives typed access to the raise_dialog_more_operate layout, with three TextViews as final fields
 * and no bindable variables. Every static inflate and bind method resolves through the
 * ViewDataBinding helpers with that one layout resource.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

public abstract class DialogMoreOperateBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    /**
     * Receives the three text views already found in the view tree and only stores them; there is
     * nothing to observe or rebind.
     */
    protected DialogMoreOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @androidx.annotation.NonNull
    public static DialogMoreOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogMoreOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogMoreOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast depends on the helper returning the binding for raise_dialog_more_operate.
        return (DialogMoreOperateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.raise_dialog_more_operate, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogMoreOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (DialogMoreOperateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.raise_dialog_more_operate, null, false, component);
    }

    public static DialogMoreOperateBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component; the view passed must be the root of
        // raise_dialog_more_operate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMoreOperateBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Reuses the existing binding for the view when the helper finds one; otherwise it binds
        // the view to this layout.
        return (DialogMoreOperateBinding)bind(component, view, R.layout.raise_dialog_more_operate);
    }
}
