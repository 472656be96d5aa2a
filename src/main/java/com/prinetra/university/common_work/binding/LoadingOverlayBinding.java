/*
 * Binds a FrameLayout overlay that holds a content container, a loading image, a content image and
 * a close image, and declares no variables, so a rebind only resets the dirty flag. The public
 * constructor collects the views into a five-slot array. The private constructor hands those views
 * to the parent class, clears the root's tag, and then calls invalidateAll so a first rebind is
 * scheduled.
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

public class LoadingOverlayBinding extends HomeAdvertiseDialogBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final FrameLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_content, 1);
		sViewsWithIds.put(R.id.iv_loading, 2);
		sViewsWithIds.put(R.id.iv_content, 3);
		sViewsWithIds.put(R.id.iv_close, 4);
	}

	public LoadingOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slot 0 is the root, and the four ids in sViewsWithIds fill slots 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slots are passed in reverse, 4 down to 1, to match the parent's parameter order;
		// slot 2 must hold an AppCompatImageView.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.FrameLayout) bindings[1]);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until executeBindings next runs and sets the flag to 0.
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
