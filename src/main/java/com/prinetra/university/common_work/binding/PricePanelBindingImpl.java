/*
 * Binds a layout whose root LinearLayout holds three TextViews with the ids tv_price,
 * tv_open_duokui and tv_lijian. It hands them to its superclass and keeps one dirty-flag word for
 * pending work. The layout has no variables or observed fields, so executeBindings only clears the
 * flags.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class PricePanelBindingImpl extends DuokuiDialogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The ids map to slots 1 to 3 of the bindings array and the root takes slot 0, so
		// mapBindings is asked for 4 slots.
		sViewsWithIds.put(R.id.tv_price, 1);
		sViewsWithIds.put(R.id.tv_open_duokui, 2);
		sViewsWithIds.put(R.id.tv_lijian, 3);
	}
	// views
	@NonNull
	private final LinearLayout container;

	public PricePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private PricePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives the views from slot 3 down to slot 1: tv_lijian, tv_open_duokui,
		// then tv_price.
		super(bindingComponent, root, 0
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0 is used. Setting it replaces the all-ones start value and keeps
				// hasPendingBindings true until executeBindings clears it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
