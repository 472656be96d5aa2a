/*
 * Gives typed access to the common_dialog_permission_declare layout, namely a RecyclerView and
 * three TextViews, by inflating that layout or by binding to a view already inflated from it. The
 * bind, inflate and inflateWithParent factories fill in the default data binding component and
 * delegate to the deprecated variants. Those call ViewDataBinding with the layout id and cast the
 * result, which depends on data binding returning this type or a subclass for that layout. Callers
 * then fill the list and texts through the public final fields.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class PermissionDeclareBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;

	/**
	 * A subclass finds the four views and passes them in. The fields are final, so a given binding
	 * always refers to the same views.
	 */
	protected PermissionDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	/**
	 * Uses the default component. The view must come from common_dialog_permission_declare for the
	 * cast in bindWithComponent to hold.
	 */
	public static PermissionDeclareBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PermissionDeclareBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PermissionDeclareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static PermissionDeclareBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
		// A null parent is accepted. When attachToParent is false, the parent gives only layout
		// params and the inflated root is not added to it.
		return (PermissionDeclareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_permission_declare, root, attachToParent, component);
	}

	@NonNull
	@Deprecated
	public static PermissionDeclareBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (PermissionDeclareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_permission_declare, null, false, component);
	}

	@Deprecated
	public static PermissionDeclareBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		return (PermissionDeclareBinding) ViewDataBinding.bind(component, view, R.layout.common_dialog_permission_declare);
	}
}
