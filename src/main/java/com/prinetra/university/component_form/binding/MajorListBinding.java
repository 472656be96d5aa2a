/*
 * Binds a layout whose root LinearLayout holds one RecyclerView, which is found by id. The binding
 * has no binding expressions, so executeBindings only clears the dirty bits and the title bean
 * setter only stores the value.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.FormCodes;

public class MajorListBinding extends FragmentMajorChooseCommonBinding  {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;
	/**
	 * Bit 0x2 marks a full invalidation; hasPendingBindings reports true until the first
	 * executeBindings clears it.
	 */
	private long mDirtyFlags = -1L;

	public MajorListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
		// There are two slots: index 0 is the root layout and index 1 is the RecyclerView mapped
		// by id in the static block.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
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
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		if (FormCodes.TITLE_BEAN == variableId) {
			setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
		this.titleBean = TitleBean;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, since the superclass is given a count of 0, so no change event
		// can set a dirty bit.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	private MajorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets 0x2 and schedules a pass so that the binding is settled after creation.
		invalidateAll();
	}
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_major_list, 1);
	}
}
