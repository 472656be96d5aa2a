/*
 * Abstract data binding for the dialog_vip_trial_end layout that gives typed access to an
 * ImageView and two TextViews and holds one bindable MemberAlertBean.Alert. A subclass's setAlert
 * is the only writer of the alert field, and getAlert reads it. The static factories bind an
 * existing view or inflate the layout. The factories without a component argument use
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MemberAlertBean;

public abstract class DialogVipTrialEndBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final TextView firstTextView;
    @androidx.annotation.NonNull
    public final TextView secondTextView;
    /**
     * Null until a subclass's setAlert assigns it; getAlert hands back this reference as is.
     */
    @androidx.databinding.Bindable
    protected MemberAlertBean.Alert alert;

    /**
     * The three views arrive already resolved from the inflated hierarchy, and localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected DialogVipTrialEndBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static DialogVipTrialEndBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, falling through to bindWith.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipTrialEndBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException unless the binding registered for this layout is this
        // type or a subclass.
        return (DialogVipTrialEndBinding) ViewDataBinding.bind(component, view, R.layout.dialog_vip_trial_end);
    }

    @androidx.annotation.NonNull
    public static DialogVipTrialEndBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself, for example to a
        // dialog.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogVipTrialEndBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogVipTrialEndBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A null viewGroup means there is nothing to attach to and no parent layout parameters are
        // applied, even if attachToRoot is true.
        return (DialogVipTrialEndBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_vip_trial_end, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogVipTrialEndBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // The null parent and false flag here are the detached case used by inflate.
        return (DialogVipTrialEndBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_vip_trial_end, null, false, component);
    }

    @androidx.annotation.Nullable
    public MemberAlertBean.Alert getAlert() {
        return this.alert;
    }

    /**
     * Null is accepted, which clears any alert stored before.
     */
    public abstract void setAlert(@androidx.annotation.Nullable MemberAlertBean.Alert vipTrialEndDialog);
}
