/*
 * Exposes the icon, badge and three text views of the form_item_check_result layout, together with
 * two bindable values: a pass flag and a FormCheckResultBean. Callers set the values through
 * abstract setters that a concrete subclass implements, and read them back through the getters.
 * They create or wrap the binding through the inflate and bind factories, which all resolve to
 * this layout id.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormCheckResultBean;

public abstract class FormItemCheckResultBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A boxed Boolean, so it can be null as well as true or false. Code reading it must check for
     * null before unboxing.
     */
    @Bindable
    protected Boolean passed;
    @Bindable
    protected FormCheckResultBean checkResult;

    /**
     * The five views are stored in the order given, so a subclass must pass icon, badge, title,
     * description and value in that order.
     */
    protected FormItemCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon, android.widget.ImageView ivBadge, android.widget.TextView tvTitle, android.widget.TextView tvDesc
        , android.widget.TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivBadge = ivBadge;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvValue = tvValue;
    }

	@NonNull
	public final android.widget.ImageView ivIcon;
	@NonNull
	public final android.widget.ImageView ivBadge;
	@NonNull
	public final android.widget.TextView tvTitle;
	@NonNull
	public final android.widget.TextView tvDesc;
	@NonNull
	public final android.widget.TextView tvValue;

	@NonNull
    public static FormItemCheckResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormItemCheckResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the item's root comes back detached.
        return ViewDataBinding.<FormItemCheckResultBinding>inflateInternal(inflater, R.layout.form_item_check_result, null, false, component);
    }

    @NonNull
    public static FormItemCheckResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormItemCheckResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormItemCheckResultBinding>inflateInternal(inflater, R.layout.form_item_check_result, root, attachToRoot, component);
    }

    public static FormItemCheckResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemCheckResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (FormItemCheckResultBinding)ViewDataBinding.bind(component, view, R.layout.form_item_check_result);
    }

	/**
	 * The subclass decides how the bean reaches the views. getCheckResult returns the field, so it
	 * reflects a new value only if the setter writes checkResult.
	 */
	public abstract void setCheckResult(@Nullable com.prinetra.university.component_form.bean.FormCheckResultBean checkResult);
	@Nullable
    public com.prinetra.university.component_form.bean.FormCheckResultBean getCheckResult() {
        return checkResult;
    }
	public abstract void setPassed(@Nullable java.lang.Boolean passed);
	@Nullable
    public java.lang.Boolean getPassed() {
        return passed;
    }

}
