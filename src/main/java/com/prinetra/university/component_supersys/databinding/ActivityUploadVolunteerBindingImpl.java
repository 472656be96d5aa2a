/*
 * Binds the volunteer upload screen. The constructor maps the inflated tree into a three-slot
 * array, wires the root layout, included title bar and RecyclerView, then calls invalidateAll to
 * schedule the first pass. Pending work lives in dirtyFlags, a bit set guarded by
 * synchronized(this): 0x1 marks a title bar change, 0x2 a new titleBean, 0x8 a full refresh.
 * Setters and invalidateAll set bits and request a rebind. executeBindings later takes and clears
 * the bits, pushes titleBean into the title bar when 0x2 or 0x8 is set, and runs the title bar's
 * pending bindings on every pass.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUploadVolunteerBindingImpl extends ActivityUploadVolunteerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Three view slots. The root at index 0 holds the include of title_bar_bind, whose binding
		// lands at index 1.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
		sViewsWithIds = new SparseIntArray();
		// The RecyclerView is found by its id rather than by a binding tag, and it lands at index
		// 2.
		sViewsWithIds.put(com.prinetra.university.component_supersys.R.id.recyclerView, 2);
	}

	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before any
	 * binding pass runs.
	 */
	private long dirtyFlags = -1L;

	public ActivityUploadVolunteerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityUploadVolunteerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observed field slot, id 0, which onFieldChange routes to the title bar.
		super(bindingComponent, root, 1
			, (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag that mapping used to find the root. setRootTag then stores this binding
		// on the root view so a later bind on that view finds it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x8L;
		}
		// The included title bar is invalidated too, so a full refresh also rebuilds it.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included title bar counts here, because executeBindings runs it.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids this layout does not declare leave variableSet false, which tells the caller the
		// variable was not taken.
		if (com.prinetra.university.component_supersys.SupersysCodes.TITLE_BEAN == variableId) {
			setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
		}
		else if (com.prinetra.university.component_supersys.SupersysCodes.COMMON_BEAN == variableId) {
			setCommonBean((com.prinetra.university.common_work.binding.ClickCallback) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
		this.titleBean = titleBean;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		// Notifies observers of this binding that the property changed. Bit 0x2 then makes the
		// next pass push the new title.
		notifyPropertyChanged(com.prinetra.university.component_supersys.SupersysCodes.TITLE_BEAN);
		super.requestRebind();
	}

	@Override
	public void setCommonBean(@Nullable com.prinetra.university.common_work.binding.ClickCallback commonBean) {
		this.commonBean = commonBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding TitleBar, int fieldId) {
		// Only the ALL field id sets bit 0x1. Any other property change on the title bar returns
		// false and schedules nothing here.
		if (fieldId == com.prinetra.university.component_supersys.SupersysCodes.ALL) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock. A setter that runs after this point sets fresh
			// bits for the next pass instead of having them wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
		// 0xa is 0x2 | 0x8. For example, setTitleBean leaves 0x2, and 0x2 & 0xa = 0x2, so the
		// title is pushed. A lone title bar change, 0x1 & 0xa = 0, skips this step.
		if ((dirtyFlags & 0xaL) != 0) {
			this.titleBar.setTitleCommonBean(titleBean);
		}
		ViewDataBinding.executeBindingsOn(titleBar);
	}
	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner on so the included title bar observes lifecycle-aware data with the
		// same lifecycle as this binding.
		titleBar.setLifecycleOwner(lifecycleOwner);
	}


}
