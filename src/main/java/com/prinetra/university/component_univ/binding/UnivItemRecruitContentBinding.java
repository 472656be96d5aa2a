/*
 * Binding for univ_item_recruit_content that holds five TextViews, firstText through fifthText, in
 * that order. It creates the binding from an inflated view or by inflating the layout. Every
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated form that takes one. Those forms call ViewDataBinding.bind or inflateInternal with
 * R.layout.univ_item_recruit_content.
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

public abstract class UnivItemRecruitContentBinding extends ViewDataBinding {
	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final TextView thirdText;
	@NonNull
	public final TextView fourthText;
	@NonNull
	public final TextView fifthText;
	/**
	 * All five parameters share the TextView type, so their order alone decides which view lands
	 * in which field. The subclass must pass them first to fifth.
	 */
	protected UnivItemRecruitContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.fifthText = fifthText;
	}
	public static UnivItemRecruitContentBinding bindView(@NonNull View view) {
		return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static UnivItemRecruitContentBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
		// The result is cast to this type, which holds only for a view from
		// univ_item_recruit_content.
		return (UnivItemRecruitContentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.univ_item_recruit_content);
	}
	@NonNull
	public static UnivItemRecruitContentBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static UnivItemRecruitContentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards root and attachToRoot unchanged and adds only the default component.
		return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static UnivItemRecruitContentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (UnivItemRecruitContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_recruit_content, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static UnivItemRecruitContentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates without a parent and with attachToRoot false, so the caller must add the root
		// to a container itself.
		return (UnivItemRecruitContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_recruit_content, null, false, bindingComponent);
	}
}
