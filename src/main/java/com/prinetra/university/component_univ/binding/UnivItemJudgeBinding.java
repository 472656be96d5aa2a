/*
 * Binding for univ_item_judge that exposes a title TextView and a value TextView. It builds itself
 * either from a view already inflated from that layout or by inflating the layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on. Every creation path therefore
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.univ_item_judge.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class UnivItemJudgeBinding extends ViewDataBinding {
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView valueView;
	/**
	 * Stores the two views in parameter order. Both are TextViews, so swapping them still compiles
	 * but assigns title and value the wrong way round.
	 */
	protected UnivItemJudgeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView valueView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.valueView = valueView;
	}
	public static UnivItemJudgeBinding bindView(@NonNull View view) {
		return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static UnivItemJudgeBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast depends on the view having been inflated from univ_item_judge, since bind
		// resolves the binding by that id.
		return (UnivItemJudgeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.univ_item_judge);
	}
	@NonNull
	public static UnivItemJudgeBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static UnivItemJudgeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes root and attachToRoot through unchanged, adding only the default component.
		return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static UnivItemJudgeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (UnivItemJudgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_judge, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static UnivItemJudgeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Same as the four-argument form with root null and attachToRoot false, so the returned
		// view is not attached to any parent.
		return (UnivItemJudgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_judge, null, false, bindingComponent);
	}
}
