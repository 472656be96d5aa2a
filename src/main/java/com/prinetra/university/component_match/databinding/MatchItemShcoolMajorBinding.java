/*
 * Declares the binding type for the match_item_shcool_major layout. It exposes an image view, a
 * title text view and a PercentRingView, and holds three bindable variables: a checked flag, a
 * MatchMajorGroupKqMajorInfoBean and a ClickCallback. Setters are abstract and the getters return
 * the stored fields as they are. Inflate overloads without a component pass the default component
 * to overloads that inflate through ViewDataBinding.inflateInternal, and bind casts the binding
 * found for an existing view.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean;

public abstract class MatchItemShcoolMajorBinding extends ViewDataBinding {
	/**
	 * All three variables are nullable and are read back through plain getters with no defaults
	 * applied.
	 */
	@androidx.databinding.Bindable protected Boolean mChecked;
	@androidx.databinding.Bindable protected MatchMajorGroupKqMajorInfoBean mMajorInfo;
	@androidx.databinding.Bindable protected ClickCallback mItem;

	@androidx.annotation.NonNull public final ImageView imageView;
	@androidx.annotation.NonNull public final TextView titleView;
	@androidx.annotation.NonNull public final PercentRingView percentRing;

	/**
	 * The views are stored in the order the subclass passes them; _localFieldCount sets how many
	 * observable fields the base class tracks.
	 */
	protected MatchItemShcoolMajorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleView, PercentRingView percentRing) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.titleView = titleView;
		this.percentRing = percentRing;
	}

	public abstract void setChecked(@androidx.annotation.Nullable Boolean Checked);

	@androidx.annotation.Nullable
	public Boolean getChecked() {
		return mChecked;
	}

	public abstract void setMajorInfo(@androidx.annotation.Nullable MatchMajorGroupKqMajorInfoBean MajorInfo);

	@androidx.annotation.Nullable
	public MatchMajorGroupKqMajorInfoBean getMajorInfo() {
		return mMajorInfo;
	}

	public abstract void setItem(@androidx.annotation.Nullable ClickCallback Item);

	@androidx.annotation.Nullable
	public ClickCallback getItem() {
		return mItem;
	}

	@androidx.annotation.NonNull
	public static MatchItemShcoolMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the default binding component to the overload below.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static MatchItemShcoolMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
			@androidx.annotation.Nullable Object component) {
		// The root view is attached to root only when attachToRoot is true.
		return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_shcool_major, 
				root, attachToRoot, component);
	}

	@androidx.annotation.NonNull
	public static MatchItemShcoolMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static MatchItemShcoolMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// Inflates with no parent and without attaching.
		return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_shcool_major, 
				null, false, component);
	}

	public static MatchItemShcoolMajorBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MatchItemShcoolMajorBinding bind(@androidx.annotation.NonNull View view,
			@androidx.annotation.Nullable Object component) {
		// Narrows the binding found for this view and layout to this type.
		return (MatchItemShcoolMajorBinding)ViewDataBinding.bind(component, view, R.layout.match_item_shcool_major);
	}
}
