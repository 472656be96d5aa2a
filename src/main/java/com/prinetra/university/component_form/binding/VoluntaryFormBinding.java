/*
 * Binds a voluntary-form details screen whose only bound value is a title bean, which it passes to
 * the included title bar binding. The setter sets bit 0x1 and schedules a pass. executeBindings
 * copies and clears the bits, forwards the bean when 0x1 or the full-invalidation bit 0x2 is set,
 * and then runs the title bar's own pending work. The constructor registers the title bar as a
 * contained binding, and it also receives invalidation and the lifecycle owner.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.FormCodes;

public class VoluntaryFormBinding extends ActivityMajorAndUnivVoluntaryDetailsBinding  {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@androidx.annotation.NonNull
	private final android.widget.FrameLayout frameRoot;
	@androidx.annotation.Nullable
	private final com.prinetra.university.common_work.binding.TitleBarBinding titleBarBinding;
	@androidx.annotation.NonNull
	private final android.widget.FrameLayout frameBottom;
	private long mDirtyFlags = -1L;

	public VoluntaryFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
		// Ten slots, 0 to 9: the root, the content layout, the bottom frame, the title bar include
		// at 3, and six views mapped by id.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// When this binding's own bits are clear, pending work in the title bar still makes it
		// pending.
		if (titleBarBinding.hasPendingBindings()) {
			return true;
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
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(FormCodes.TITLE_BEAN);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces any pending bits with 0x2, which falls within the 0x3 mask, and
				// invalidates the title bar so both rebind fully.
				mDirtyFlags = 0x2L;
		}
		titleBarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		titleBarBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
		// For example, after setTitleBean alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the
		// bean, possibly null, is handed to the title bar.
		if ((dirtyFlags & 0x3L) != 0) {
				titleBarBinding.setTitleCommonBean(titleBean);
		}
		// Runs the title bar's bindings now, so the bean passed above reaches its views in this
		// same pass.
		ViewDataBinding.executeBindingsOn(this.titleBarBinding);
	}
	private VoluntaryFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[5]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.LinearLayout) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[7]
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.TextView) bindings[6]
			);
		this.contentLayout.setTag(null);
		this.frameRoot = (android.widget.FrameLayout) bindings[0];
		this.frameRoot.setTag(null);
		this.titleBarBinding = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[3];
		// Makes this binding the container of the title bar, so rebind requests from the title bar
		// go through this binding.
		setContainedBinding(titleBarBinding);
		this.frameBottom = (android.widget.FrameLayout) bindings[2];
		this.frameBottom.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		// The include sits in the view at index 1, the content layout, and fills slot 3.
		sIncludes.setIncludes(1, new String[]{"title_bar_bind"}, new int[]{3}, new int[]{com.prinetra.university.common_work.R.layout.title_bar_bind});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.rl_roots, 4);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.fl_top, 5);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_voluntary_nums, 6);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.resultList, 7);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_edit, 8);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_volunteer, 9);
	}
}
