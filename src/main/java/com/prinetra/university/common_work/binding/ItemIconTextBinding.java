/*
 * Binds the view tree of an item layout that has an icon and three text views, and declares no
 * variables or expressions, so a rebind only clears the dirty flag. The public constructor maps
 * the tree into a five-slot array. The private constructor passes those views to the parent class,
 * clears the root's tag, and marks everything dirty so the first rebind runs.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class ItemIconTextBinding extends CareerItemVideoBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final FrameLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_icon, 1);
		sViewsWithIds.put(R.id.tv_desc, 2);
		sViewsWithIds.put(R.id.tv_type, 3);
		sViewsWithIds.put(R.id.tv_num, 4);
	}

	public ItemIconTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slot 0 receives the root, and slots 1 to 4 receive the views whose ids are listed in
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ItemIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: tv_num from slot 4 is
		// passed before tv_type from slot 3.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return 0 != this.dirtyFlags;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// With no variables declared, this returns true for any id and stores nothing.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
