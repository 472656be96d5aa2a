/*
 * Binds a layout with a LinearLayout root and a RecyclerView found by the rv_batch id. It declares
 * no variables, so executeBindings only clears the dirty flag and the class does nothing beyond
 * mapping views.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public class BatchListBinding extends CommonFragmentBatchNewChooserBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// rv_batch sits at index 1, because index 0 is the root.
		sViewsWithIds.put(R.id.rv_batch, 1);
	}

	public BatchListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
							@NonNull View root) {
		// Two slots hold the root and the RecyclerView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private BatchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag; it keeps hasPendingBindings true until the next bind.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// With no variables declared, every id is reported as set and nothing is stored.
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There are no views to update; clearing the flag ends the pending state.
			mDirtyFlags = 0;
		}
	}

       @Override
       protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
           return false;
       }

}
