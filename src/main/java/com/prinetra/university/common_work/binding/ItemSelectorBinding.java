/*
 * Gives typed access to the ImageView and TextView of the common_item_selector layout, by
 * inflating the layout or by binding to a view already inflated from it. The bind, inflate and
 * inflateWithParent factories add the default data binding component and delegate to the
 * deprecated variants. Those pass R.layout.common_item_selector to ViewDataBinding and cast the
 * result, which depends on data binding returning this type or a subclass for that layout.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ItemSelectorBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView textView;

	/**
	 * A subclass locates both views and passes them in; they are kept as final fields and never
	 * replaced.
	 */
	protected ItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.textView = textView;
	}

	public static ItemSelectorBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemSelectorBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemSelectorBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
		// A null parent is accepted. When attachToParent is false, the parent contributes only
		// layout params.
		return (ItemSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_selector, root, attachToParent, component);
	}

	@NonNull
	@Deprecated
	public static ItemSelectorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ItemSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_selector, null, false, component);
	}

	@Deprecated
	public static ItemSelectorBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The view should be the root of a common_item_selector layout, or the cast to this type
		// cannot succeed.
		return (ItemSelectorBinding) ViewDataBinding.bind(component, view, R.layout.common_item_selector);
	}
}
