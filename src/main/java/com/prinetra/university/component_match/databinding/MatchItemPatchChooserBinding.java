/*
 * Declares the binding type for the match_item_patch_chooser layout, with one exposed text view
 * and two bindable variables, a checked flag and a label. Subclasses implement the setters; the
 * getters return the stored fields. Inflate overloads without a component pass the default
 * component to the overloads that inflate through ViewDataBinding.inflateInternal, and bind casts
 * the binding found for an existing view.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;

public abstract class MatchItemPatchChooserBinding extends ViewDataBinding {
	/**
	 * Both values may be null; the getters return them unchanged.
	 */
	@androidx.databinding.Bindable protected Boolean mChecked;
	@androidx.databinding.Bindable protected String mLabel;

	@androidx.annotation.NonNull public final TextView textView;

	/**
	 * Only textView is exposed here; any other views in the layout are held by the subclass.
	 */
	protected MatchItemPatchChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}

	public abstract void setChecked(@androidx.annotation.Nullable Boolean Checked);

	@androidx.annotation.Nullable
	public Boolean getChecked() {
		return mChecked;
	}

	public abstract void setLabel(@androidx.annotation.Nullable String Label);

	@androidx.annotation.Nullable
	public String getLabel() {
		return mLabel;
	}

	@androidx.annotation.NonNull
	public static MatchItemPatchChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static MatchItemPatchChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
			@androidx.annotation.Nullable Object component) {
		// Inflates into root and attaches only when attachToRoot is true.
		return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_patch_chooser, 
				root, attachToRoot, component);
	}

	@androidx.annotation.NonNull
	public static MatchItemPatchChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static MatchItemPatchChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// Inflates with no parent, so the caller must add the returned root view to a parent
		// itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_patch_chooser, 
				null, false, component);
	}

	public static MatchItemPatchChooserBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MatchItemPatchChooserBinding bind(@androidx.annotation.NonNull View view,
			@androidx.annotation.Nullable Object component) {
		// Finds the binding for this layout on the given view and narrows it to this type.
		return (MatchItemPatchChooserBinding)ViewDataBinding.bind(component, view, R.layout.match_item_patch_chooser);
	}
}
