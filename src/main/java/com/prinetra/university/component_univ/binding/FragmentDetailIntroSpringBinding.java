/*
 * Exposes the twelve named views of univ_fragment_detail_intro_spring as final public fields:
 * three LinearLayout groups, eight TextViews and one RelativeLayout. The binding is created either
 * from an existing view or by inflating the layout. It has no bindable variable, so nothing in it
 * sets the text of the TextViews. Overloads without a component argument pass the default
 * component to the deprecated overloads that take one, and those call ViewDataBinding.bind or
 * inflateInternal with this layout's id.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class FragmentDetailIntroSpringBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout layoutContent;
	@NonNull
	public final LinearLayout layoutLandline;
	@NonNull
	public final LinearLayout layoutZaddr;
	@NonNull
	public final TextView tvBuildYear;
	@NonNull
	public final TextView tvCollegeHot;
	@NonNull
	public final TextView tvIntro;
	@NonNull
	public final TextView tvLandline;
	@NonNull
	public final TextView tvMajorRank;
	@NonNull
	public final TextView tvStuNum;
	@NonNull
	public final TextView tvUnivType;
	@NonNull
	public final TextView tvZaddr;
	@NonNull
	public final RelativeLayout univEnrollVipProLayout;
	/**
	 * Stores the views handed in by the subclass in parameter order. A swapped pair of the same
	 * type, such as two TextViews, would still compile but wire the wrong view to the field.
	 */
	protected FragmentDetailIntroSpringBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContent, LinearLayout layoutLandline, LinearLayout layoutZaddr, TextView tvBuildYear, TextView tvCollegeHot, TextView tvIntro, TextView tvLandline, TextView tvMajorRank, TextView tvStuNum, TextView tvUnivType, TextView tvZaddr, RelativeLayout univEnrollVipProLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutContent = layoutContent;
		this.layoutLandline = layoutLandline;
		this.layoutZaddr = layoutZaddr;
		this.tvBuildYear = tvBuildYear;
		this.tvCollegeHot = tvCollegeHot;
		this.tvIntro = tvIntro;
		this.tvLandline = tvLandline;
		this.tvMajorRank = tvMajorRank;
		this.tvStuNum = tvStuNum;
		this.tvUnivType = tvUnivType;
		this.tvZaddr = tvZaddr;
		this.univEnrollVipProLayout = univEnrollVipProLayout;
	}
	/**
	 * Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. Prefer this over the deprecated
	 * two-argument form.
	 */
	public static FragmentDetailIntroSpringBinding bindView(@NonNull View view) {
		return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentDetailIntroSpringBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast holds only if the view comes from univ_fragment_detail_intro_spring, since bind
		// picks the binding class by that layout id.
		return (FragmentDetailIntroSpringBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.univ_fragment_detail_intro_spring);
	}
	@NonNull
	public static FragmentDetailIntroSpringBinding inflateView(@NonNull LayoutInflater inflater) {
		// Chains to the two-argument overload, which inflates with a null parent and attachToRoot
		// false and so leaves the root detached.
		return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentDetailIntroSpringBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards the caller's parent and attach flag unchanged and fills in only the component.
		return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentDetailIntroSpringBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// root supplies layout parameters, and with attachToRoot true the inflated hierarchy is
		// also added to it.
		return (FragmentDetailIntroSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_fragment_detail_intro_spring, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static FragmentDetailIntroSpringBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (FragmentDetailIntroSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_fragment_detail_intro_spring, null, false, bindingComponent);
	}
}
