/*
 * Holds direct references to the views of the univ_activity_detail_2 layout and a bindable
 * TitleCommonBean. Its static factories either attach to a view that is already inflated or
 * inflate the layout. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. That overload
 * hands off to ViewDataBinding.bind or inflateInternal with R.layout.univ_activity_detail_2. A
 * concrete subclass supplies every view to the protected constructor and implements
 * setTitleCommonBean.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.view.NoNestedScrollview;

public abstract class ActivityDetail2Binding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final ImageView backImage;
	@NonNull
	public final ImageView shareImage;
	@NonNull
	public final ImageView collectImage;
	@NonNull
	public final FrameLayout frameTop;
	@NonNull
	public final FrameLayout frameMiddle;
	@NonNull
	public final FrameLayout frameBottom;
	@NonNull
	public final FrameLayout frameExtra;
	/**
	 * Typed as another binding class rather than a plain view, because it wraps an included layout
	 * with its own set of views.
	 */
	@NonNull
	public final SchoolPkItemBinding titleBarLayout;
	@NonNull
	public final FrameLayout frameContent;
	@NonNull
	public final FrameLayout frameHeader;
	@NonNull
	public final NoNestedScrollview scrollView;
	@NonNull
	public final FrameLayout frameTabs;
	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final TextView tvSubtitle;
	@Bindable
	protected TitleCommonBean titleCommonBean;
	/**
	 * The views arrive already cast, and the constructor only stores them, so each argument must
	 * be the matching view from the layout. _localFieldCount is passed through for the base
	 * class's tracking of observable fields.
	 */
	protected ActivityDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,  ImageView backImage, ImageView shareImage, ImageView collectImage, FrameLayout frameTop, FrameLayout frameMiddle, FrameLayout frameBottom, FrameLayout frameExtra, SchoolPkItemBinding titleBarLayout, FrameLayout frameContent, FrameLayout frameHeader, NoNestedScrollview scrollView, FrameLayout frameTabs, TabLayout tabLayout, TextView tvTitle, TextView tvSubtitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.backImage = backImage;
		this.shareImage = shareImage;
		this.collectImage = collectImage;
		this.frameTop = frameTop;
		this.frameMiddle = frameMiddle;
		this.frameBottom = frameBottom;
		this.frameExtra = frameExtra;
		this.titleBarLayout = titleBarLayout;
		// Registers the included binding as contained in this one, so the title bar's pending
		// bindings run together with this parent's rather than on their own. It has to follow the
		// assignment because it reads the field.
		setContainedBinding(this.titleBarLayout);
		this.frameContent = frameContent;
		this.frameHeader = frameHeader;
		this.scrollView = scrollView;
		this.frameTabs = frameTabs;
		this.tabLayout = tabLayout;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
	}
	public static ActivityDetail2Binding bindView(@NonNull View view) {
		return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityDetail2Binding bindView(@NonNull View view, @Nullable Object bindingComponent) {
		// bind looks up the binding for this layout id, and the cast holds only if the view was
		// inflated from univ_activity_detail_2.
		return (ActivityDetail2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.univ_activity_detail_2);
	}
	@NonNull
	public static ActivityDetail2Binding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityDetail2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityDetail2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot true, the inflated views are added to root at once. With false, root
		// only supplies layout parameters.
		return (ActivityDetail2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_activity_detail_2, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ActivityDetail2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the returned root is detached and the
		// caller must add it to a hierarchy itself.
		return (ActivityDetail2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_activity_detail_2, null, false, bindingComponent);
	}
	public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);
	@Nullable
	public TitleCommonBean getTitleCommonBean() {
		return titleCommonBean;
	}
}
