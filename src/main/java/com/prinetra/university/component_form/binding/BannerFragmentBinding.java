/*
 * Binds a banner screen layout that holds a click callback and a title bean, and records which of
 * them changed as bits in mDirtyFlags. Setters store a value, set its bit and request a rebind.
 * executeBindings copies the bits under the lock, clears them, and updates only what those bits
 * cover. It pushes the title bean into the included title bar binding and wraps the callback in a
 * debounced listener on linearLayout and secondText. The title bar is also invalidated, given the
 * lifecycle owner and executed along with this binding.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_form.FormCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BannerFragmentBinding extends CommonActivityMainBinding  {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;

	/**
	 * Bit 0x1 is a title bar change, 0x2 the title bean, 0x4 the click callback and 0x8 a full
	 * invalidation; the starting -1 is replaced by 0x8 when the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	private BannerClickListener mListener;

	public BannerFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
		// The 9 is the number of slots mapBindings fills, indices 0 to 8, which the private
		// constructor then casts to views.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
	}
	/**
	 * Reached through onFieldChange for local field 0. Only a whole-object change (FormCodes.ALL)
	 * sets bit 0x1 and returns true; any other field id returns false and leaves the flags
	 * unchanged.
	 */
	private boolean onChangeTitleBinding(com.prinetra.university.common_work.binding.TitleBarBinding TitleBinding, int fieldId) {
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
		if (titleBarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		if (FormCodes.PRESENTER == variableId) {
			setMajorBean((com.prinetra.university.common_work.binding.ClickCallback) variable);
		}
		else if (FormCodes.TITLE_BEAN == variableId) {
			setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMajorBean(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback Presenter) {
		// The order is store, set bit 0x4, notify, then schedule executeBindings, so the next pass
		// reads the new callback.
		this.majorBean = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(FormCodes.PRESENTER);
		super.requestRebind();
	}
	@Override
	public void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
		this.titleBean = TitleBean;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(FormCodes.TITLE_BEAN);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns rather than ORs, so pending bits are replaced by 0x8, and 0x8 falls
				// inside every mask that executeBindings tests.
				mDirtyFlags = 0x8L;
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
		switch (localFieldId) {
			case 0 :
				return onChangeTitleBinding((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are copied and zeroed under the lock, so a setter called during the pass sets a
		// fresh bit and schedules another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.prinetra.university.common_work.binding.ClickCallback majorBean = this.majorBean;
		com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
		com.prinetra.university.component_form.binding.BannerFragmentBinding.BannerClickListener majorBeanOnClickListenerSetListenerAndClickAndroidViewViewOnClickListener = null;
		// 0xc is the callback bit 0x4 plus the full bit 0x8. For example, after only setMajorBean
		// the flags are 0x4. 0x4 & 0xc is nonzero, so the listener is rebuilt, while 0x4 & 0xa is
		// zero, so the title is left alone.
		if ((dirtyFlags & 0xc) != 0 && majorBean != null) {
			if (this.mListener == null) {
				this.mListener = new BannerClickListener();
			}
			majorBeanOnClickListenerSetListenerAndClickAndroidViewViewOnClickListener = this.mListener.setValue(majorBean);
		}
		if ((dirtyFlags & 0xa) != 0) {
				titleBarBinding.setTitleCommonBean(titleBean);
		}
		// If the bit is set but majorBean is null, the local stays null and both views get a null
		// listener, which removes their click handling.
		if ((dirtyFlags & 0xc) != 0) {
			this.linearLayout.setOnClickListener(majorBeanOnClickListenerSetListenerAndClickAndroidViewViewOnClickListener);
			this.secondText.setOnClickListener(majorBeanOnClickListenerSetListenerAndClickAndroidViewViewOnClickListener);
		}
		ViewDataBinding.executeBindingsOn(this.titleBarBinding);
	}
	public static class BannerClickListener implements android.view.View.OnClickListener{
		private com.prinetra.university.common_work.binding.ClickCallback value;
		private ClickDebouncer mDebouncer = new ClickDebouncer();
		public com.prinetra.university.component_form.binding.BannerFragmentBinding.BannerClickListener setValue(com.prinetra.university.common_work.binding.ClickCallback value) {
			this.value = value;
			// A null callback gives back null, so the caller sets no listener rather than one
			// holding a null value.
			return value == null ? null : this;
		}
		@Override
		@SensorsDataInstrumented
		public void onClick(android.view.View arg0) {
			// Only clicks that the debouncer accepts reach the callback; the analytics tracking
			// call below runs for every click, accepted or not.
			if (mDebouncer.isValidClick(arg0)){
			this.value.onClick( arg0); 
			} 

			SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

		}
	}
	private BannerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed local fields, matching case 0 in onFieldChange; each
		// cast takes a view from its slot in the bindings array.
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.FrameLayout) bindings[5]
			, (android.widget.FrameLayout) bindings[6]
			, (android.widget.FrameLayout) bindings[7]
			, (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[3]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[1]
			);
		this.linearLayout.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.secondText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{3}, new int[]{com.prinetra.university.common_work.R.layout.title_bar_bind});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.img_banner, 4);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_fragment, 5);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_fragment_batch, 6);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_fragment_grade, 7);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.tipTv, 8);
	}
}
