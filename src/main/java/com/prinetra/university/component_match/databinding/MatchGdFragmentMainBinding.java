/*
 * Declares the binding type for the match_gd_fragment_main layout: it holds final references to a
 * banner image, three frame containers and a title text view, plus two bindable variables.
 * Subclasses supply setItem and setName, while the getters here return the stored fields directly.
 * Static inflate overloads without a component parameter pass the default component to the
 * overloads that take one, which inflate this layout through ViewDataBinding.inflateInternal. bind
 * attaches to a view that is already inflated and casts the result to this type.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_match.R;

public abstract class MatchGdFragmentMainBinding extends ViewDataBinding {
	/**
	 * These fields are written by the concrete setters; the getters return them as stored, with no
	 * copying or defaults.
	 */
	@androidx.databinding.Bindable protected ClickCallback mItem;
	@androidx.databinding.Bindable protected String mName;

	@androidx.annotation.NonNull public final ImageView bannerImage;
	@androidx.annotation.NonNull public final FrameLayout layoutFragment;
	@androidx.annotation.NonNull public final FrameLayout layoutBatch;
	@androidx.annotation.NonNull public final FrameLayout layoutSkx;
	@androidx.annotation.NonNull public final TextView titleView;

	/**
	 * The views arrive in a fixed order chosen by the subclass; _localFieldCount tells the base
	 * class how many observable fields to track.
	 */
	protected MatchGdFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, FrameLayout layoutFragment, FrameLayout layoutBatch,
			FrameLayout layoutSkx, TextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bannerImage = bannerImage;
		this.layoutFragment = layoutFragment;
		this.layoutBatch = layoutBatch;
		this.layoutSkx = layoutSkx;
		this.titleView = titleView;
	}

	public abstract void setItem(@androidx.annotation.Nullable ClickCallback Item);

	@androidx.annotation.Nullable
	public ClickCallback getItem() {
		return mItem;
	}

	public abstract void setName(@androidx.annotation.Nullable String Name);

	@androidx.annotation.Nullable
	public String getName() {
		return mName;
	}

	@androidx.annotation.NonNull
	public static MatchGdFragmentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the default binding component to the overload below.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static MatchGdFragmentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
			@androidx.annotation.Nullable Object component) {
		// The inflated view is attached to root only when attachToRoot is true.
		return ViewDataBinding.inflateInternal(inflater, R.layout.match_gd_fragment_main, 
				root, attachToRoot, component);
	}

	@androidx.annotation.NonNull
	public static MatchGdFragmentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static MatchGdFragmentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// This overload inflates with no parent and does not attach the result.
		return ViewDataBinding.inflateInternal(inflater, R.layout.match_gd_fragment_main, 
				null, false, component);
	}

	public static MatchGdFragmentMainBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MatchGdFragmentMainBinding bind(@androidx.annotation.NonNull View view,
			@androidx.annotation.Nullable Object component) {
		// The base call looks up the binding for the given view and layout; the cast narrows it to
		// this type.
		return (MatchGdFragmentMainBinding)ViewDataBinding.bind(component, view, R.layout.match_gd_fragment_main);
	}
}
