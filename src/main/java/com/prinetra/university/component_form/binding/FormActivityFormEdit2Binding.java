/*
 * Exposes typed references to the views of the form_activity_form_edit_2 layout, and creates or
 * attaches the binding that holds them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The one-argument forms fill in DataBindingUtil's default component. A
 * concrete subclass supplies the view objects through the protected constructor, which stores them
 * in the final public fields.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormActivityFormEdit2Binding extends androidx.databinding.ViewDataBinding {

    /**
     * The view arguments are assigned to fields of the same name, so a subclass must pass them in
     * exactly this order. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FormActivityFormEdit2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStartForm, android.widget.ImageView ivTotalBlur, android.widget.LinearLayout layoutTotal, android.widget.FrameLayout flContent
        , android.widget.RelativeLayout rlHeader, android.widget.FrameLayout flFooter, android.widget.TextView tvBaoPercent, android.widget.TextView tvWenPercent
        , android.widget.TextView tvChongPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStartForm = ivStartForm;
        this.ivTotalBlur = ivTotalBlur;
        this.layoutTotal = layoutTotal;
        this.flContent = flContent;
        this.rlHeader = rlHeader;
        this.flFooter = flFooter;
        this.tvBaoPercent = tvBaoPercent;
        this.tvWenPercent = tvWenPercent;
        this.tvChongPercent = tvChongPercent;
    }

	/**
	 * Each field is final and set once in the constructor. The NonNull marking holds only if the
	 * subclass passes non-null views.
	 */
	@NonNull
	public final android.widget.ImageView ivStartForm;
	@NonNull
	public final android.widget.ImageView ivTotalBlur;
	@NonNull
	public final android.widget.LinearLayout layoutTotal;
	@NonNull
	public final android.widget.FrameLayout flContent;
	@NonNull
	public final android.widget.RelativeLayout rlHeader;
	@NonNull
	public final android.widget.FrameLayout flFooter;
	@NonNull
	public final android.widget.TextView tvBaoPercent;
	@NonNull
	public final android.widget.TextView tvWenPercent;
	@NonNull
	public final android.widget.TextView tvChongPercent;

	@NonNull
    public static FormActivityFormEdit2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormActivityFormEdit2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the layout's root comes back detached, and its
        // XML layout params are not resolved against any parent.
        return ViewDataBinding.<FormActivityFormEdit2Binding>inflateInternal(inflater, R.layout.form_activity_form_edit_2, null, false, component);
    }

    @NonNull
    public static FormActivityFormEdit2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormActivityFormEdit2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormActivityFormEdit2Binding>inflateInternal(inflater, R.layout.form_activity_form_edit_2, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout, and casts the result to this type.
     */
    public static FormActivityFormEdit2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormActivityFormEdit2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FormActivityFormEdit2Binding)ViewDataBinding.bind(component, view, R.layout.form_activity_form_edit_2);
    }
}
