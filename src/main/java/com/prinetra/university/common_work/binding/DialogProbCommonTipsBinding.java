/*
 * Gives typed access to the checkbox, content layout and tip view of the dialog_prob_common_tips
 * layout. It also holds two bindable string variables, title and subtitle, which subclasses set
 * through abstract setters. Static factories inflate the layout or attach to an existing view
 * tree. Overloads without a component argument forward to deprecated ones using DataBindingUtil's
 * default component, which pass the layout id to ViewDataBinding and cast the result.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class DialogProbCommonTipsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView tipView;

    /**
     * Null until a subclass assigns it, since Java gives object fields a null default; getSubtitle
     * returns it unchanged.
     */
    @Bindable
    protected String subtitle;

    @Bindable
    protected String title;

    /**
     * Arguments come as checkbox, content layout, tip view, matching the field declaration order.
     */
    protected DialogProbCommonTipsBinding(Object bindingComponent, View view, int localFieldCount, CheckBox checkBox, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.checkBox = checkBox;
        this.contentLayout = linearLayout;
        this.tipView = textView;
    }

    public static DialogProbCommonTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProbCommonTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogProbCommonTipsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_prob_common_tips);
    }

    @NonNull
    public static DialogProbCommonTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProbCommonTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    /**
     * Subclasses implement both setters. The getters above only read the protected fields, so a
     * setter that does not store its argument leaves the getter returning the old value.
     */
    public abstract void setSubtitle(@Nullable String str);

    public abstract void setTitle(@Nullable String str);

    @Deprecated
    @NonNull
    public static DialogProbCommonTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (DialogProbCommonTipsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_prob_common_tips, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogProbCommonTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent, so the caller places the detached root itself.
        return (DialogProbCommonTipsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_prob_common_tips, null, false, component);
    }
}
