/*
 * Pushes a single title bean into an included title bar and leaves its other views unbound.
 * setTitleBean stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2 and also invalidates the title bar. executeBindings copies and clears the bits under the
 * lock and hands the bean to the title bar when either bit is set. It then executes the title
 * bar's pending bindings, so the include is refreshed in the same pass its input changes. The
 * lifecycle owner is forwarded to the title bar as well.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.FormCodes;

public class VoluntaryResultBinding extends FormVoluntaryDetailsBinding  {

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

	public VoluntaryResultBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
		// The bindings array holds ten entries: the root frame, linearContent, the bottom frame,
		// the title bar at 3, and six views mapped by id.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending title bar keeps this binding pending even when its own flags are zero.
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
				// This is an assignment, not an OR, so earlier bits are dropped; 0x2 alone is
				// enough because the 0x3 test in executeBindings covers it.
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
		// Taking and zeroing the flags under the lock means a setTitleBean that lands during the
		// pass sets a new bit and schedules another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
		// For example, right after construction the flags are 0x2. 0x2 & 0x3 is nonzero, so the
		// bean is passed on, null if it was never set.
		if ((dirtyFlags & 0x3L) != 0) {
				titleBarBinding.setTitleCommonBean(titleBean);
		}
		ViewDataBinding.executeBindingsOn(this.titleBarBinding);
	}
	private VoluntaryResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[5]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.LinearLayout) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[7]
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.TextView) bindings[6]
			);
		this.linearContent.setTag(null);
		this.frameRoot = (android.widget.FrameLayout) bindings[0];
		this.frameRoot.setTag(null);
		this.titleBarBinding = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[3];
		// Makes this binding the container of the title bar, so rebind requests from the title bar
		// go through it.
		setContainedBinding(titleBarBinding);
		this.frameBottom = (android.widget.FrameLayout) bindings[2];
		this.frameBottom.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		// The title bar layout is included inside index 1, linearContent, and its binding is
		// stored at slot 3.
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
