/*
 * Binding for univ_item_enroll_score_3_header_js, whose only referenced view is the root
 * LinearLayout, exposed as rootLayout. Callers either bind a view that is already inflated or
 * inflate the layout. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.bind or inflateInternal with this layout's id and cast the result.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class UnivItemEnrollScore3HeaderJsBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout rootLayout;
	protected UnivItemEnrollScore3HeaderJsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
	}
	public static UnivItemEnrollScore3HeaderJsBinding bindView(@NonNull View view) {
		return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static UnivItemEnrollScore3HeaderJsBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast holds only for a view inflated from univ_item_enroll_score_3_header_js.
		return (UnivItemEnrollScore3HeaderJsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.univ_item_enroll_score_3_header_js);
	}
	@NonNull
	public static UnivItemEnrollScore3HeaderJsBinding inflateView(@NonNull LayoutInflater inflater) {
		// Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, avoiding the deprecated overloads.
		return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static UnivItemEnrollScore3HeaderJsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Keeps the caller's parent and attach flag. With attachToRoot false, the parent only
		// provides layout parameters.
		return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static UnivItemEnrollScore3HeaderJsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (UnivItemEnrollScore3HeaderJsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_enroll_score_3_header_js, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static UnivItemEnrollScore3HeaderJsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the caller must add the returned root
		// to a container itself.
		return (UnivItemEnrollScore3HeaderJsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_enroll_score_3_header_js, null, false, bindingComponent);
	}
}
