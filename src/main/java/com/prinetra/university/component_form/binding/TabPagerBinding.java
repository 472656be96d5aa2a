/*
 * Binds a tabbed pager layout whose only bound content is an included saver layout. That include
 * is stored in the superclass as emptyStateBinding at slot 3. This binding has no expressions of
 * its own, so executeBindings clears its bits and then runs the included binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to that included binding.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.FormCodes;

public class TabPagerBinding extends TabPagerBindingBase  {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@androidx.annotation.NonNull
	private final android.widget.FrameLayout mboundView0;
	@androidx.annotation.NonNull
	private final android.widget.FrameLayout mboundView1;
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout tabContainer;
	/**
	 * Bit 0x1 records a whole-object change of the included binding, and 0x2 a full invalidation.
	 */
	private long mDirtyFlags = -1L;

	public TabPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
		// Nine slots, 0 to 8: three views kept in this class, the include at 3, and five views
		// mapped by id and cast in the private constructor.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
	}
	private boolean onChangeFormSaver(com.prinetra.university.component_form.binding.FormLayoutSaverBinding FormSaver, int fieldId) {
		// Only a FormCodes.ALL change sets 0x1; any other field id returns false and leaves the
		// flags as they are.
		if (fieldId == FormCodes.ALL) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Even when this binding has no bits set, a pending change in the included binding keeps
		// it pending.
		if (emptyStateBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		emptyStateBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		emptyStateBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the included saver binding; the 1 passed to the superclass constructor
		// declares this single observed field.
		switch (localFieldId) {
			case 0 :
				return onChangeFormSaver((com.prinetra.university.component_form.binding.FormLayoutSaverBinding) object, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(this.emptyStateBinding);
	}
	private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[7]
			, (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[4]
			, (com.prinetra.university.component_form.binding.FormLayoutSaverBinding) bindings[3]
			, (com.prinetra.university.component_form.ui.view.MyTabLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[5]
			, (com.prinetra.university.component_form.ui.view.MyViewPager) bindings[8]
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.FrameLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.tabContainer = (android.widget.LinearLayout) bindings[2];
		this.tabContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		// The include sits inside the view at index 2, tabContainer, and its binding fills slot 3.
		sIncludes.setIncludes(2, new String[]{"form_layout_saver"}, new int[]{3}, new int[]{com.prinetra.university.component_form.R.layout.form_layout_saver});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.checkbox_gl_sort, 7);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_refreshLayout, 4);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.tabLayout, 6);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.tab_linearlayout, 5);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.vp_data, 8);
	}
}
