/*
 * Concrete binding for univ_item_enroll_score_3_header_js, whose one view is the root. mapBindings
 * fills a single-slot array with it, and the parent constructor receives slot 0 as rootLayout.
 * Because there are no variables or observed fields, each rebind only clears the dirty flags.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UnivItemEnrollScore3HeaderJsBindingImpl extends UnivItemEnrollScore3HeaderJsBinding {
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// No id table is needed, because the root always takes slot 0 and no other view is
		// referenced.
		sViewsWithIds = null;
	}
	/**
	 * Starts at -1L, so hasPendingBindings() reports pending work until executeBindings() clears it.
	 */
	private long mDirtyFlags = -1L;
	public UnivItemEnrollScore3HeaderJsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 1 covers only slot 0, the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	private UnivItemEnrollScore3HeaderJsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			);
		// Clears the root's mapping tag before setRootTag ties the view to this binding. The field
		// can be read here because super has already assigned it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Requests the first rebind, which only resets mDirtyFlags to 0.
		invalidateAll();
	}
}
