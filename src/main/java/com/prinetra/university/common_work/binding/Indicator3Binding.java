/*
 * Gives typed access to the one ImageView of the common_indicator3 layout, either by inflating
 * that layout or by binding to a view already inflated from it. The three non-deprecated factories
 * supply the default data binding component and forward to the deprecated ones. Those call the
 * ViewDataBinding helpers with the layout id, and the cast of the result depends on data binding
 * mapping that layout to this type or a subclass.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class Indicator3Binding extends ViewDataBinding {
	@NonNull
	public final ImageView imageView;

	/**
	 * Keeps the view found by the subclass; the component, root and observed-field count go
	 * unchanged to ViewDataBinding.
	 */
	protected Indicator3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
	}

	public static Indicator3Binding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static Indicator3Binding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static Indicator3Binding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static Indicator3Binding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
		// When attachToParent is false, the parent only supplies layout params, and a null parent
		// is accepted.
		return (Indicator3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.common_indicator3, root, attachToParent, component);
	}

	@NonNull
	@Deprecated
	public static Indicator3Binding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (Indicator3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.common_indicator3, null, false, component);
	}

	@Deprecated
	public static Indicator3Binding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The view is expected to be the root of a common_indicator3 layout.
		return (Indicator3Binding) ViewDataBinding.bind(component, view, R.layout.common_indicator3);
	}
}
