/*
 * Binds a FrameLayout dialog layout with three titles, a background view, a RecyclerView of icons,
 * a close text, an open button and a further text. It declares no variables or expressions, so a
 * rebind only resets the dirty flag. The public constructor maps the tree into nine slots. The
 * private constructor passes eight views to the parent, clears the root's tag, tags the root with
 * this binding and schedules the first rebind.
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

public class VipDialogBinding extends VipMatchDialogBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final FrameLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.title_sec, 2);
		sViewsWithIds.put(R.id.list_bg, 3);
		sViewsWithIds.put(R.id.title_thd, 4);
		sViewsWithIds.put(R.id.rv_vip_icon, 5);
		sViewsWithIds.put(R.id.tv_close, 6);
		sViewsWithIds.put(R.id.btn_start_open, 7);
		sViewsWithIds.put(R.id.tv_lijian, 8);
	}

	public VipDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slot 0 is the root, and slots 1 to 8 follow the numbers given to the ids in
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private VipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are in the parent's order: btn_start_open from slot 7 comes first, then
		// list_bg from slot 3, which is cast only to View.
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[7], (android.view.View) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]);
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
			// Setting the flag to 1 makes hasPendingBindings true until executeBindings clears it.
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// There are no variables, so true is returned for any id and nothing is stored.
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
