/*
 * Binding for univ_item_scholarship that exposes three TextViews: nameText, amountText and
 * sourceText. Its factories either bind an existing view or inflate the layout. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Each factory
 * therefore ends in ViewDataBinding.bind or inflateInternal with R.layout.univ_item_scholarship.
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

public abstract class UnivItemScholarshipBinding extends ViewDataBinding {
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView amountText;
	@NonNull
	public final TextView sourceText;
	/**
	 * Stores the views in parameter order. All three are TextViews, so a swap would still compile
	 * but show, for instance, the amount in the name field.
	 */
	protected UnivItemScholarshipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView amountText, TextView sourceText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nameText = nameText;
		this.amountText = amountText;
		this.sourceText = sourceText;
	}
	public static UnivItemScholarshipBinding bindView(@NonNull View view) {
		return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static UnivItemScholarshipBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
		// bind resolves the binding for this layout id, and the cast requires the view to come
		// from univ_item_scholarship.
		return (UnivItemScholarshipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.univ_item_scholarship);
	}
	@NonNull
	public static UnivItemScholarshipBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static UnivItemScholarshipBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes root and attachToRoot through. When attachToRoot is false, root only lends layout
		// parameters and may be null.
		return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static UnivItemScholarshipBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (UnivItemScholarshipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_scholarship, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static UnivItemScholarshipBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Equivalent to the four-argument form with a null root and attachToRoot false, which
		// gives a detached view.
		return (UnivItemScholarshipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_scholarship, null, false, bindingComponent);
	}
}
