/*
 * Binds a university list item. A Univ bean fills three text views and sets the visibility of
 * three labels. A click callback is wrapped in a debounced listener set on frameLayout,
 * secondImageView and linearLayout. Each setter sets its own bit and requests a rebind.
 * executeBindings copies and clears the bits, reads the bean only when its bit or the
 * full-invalidation bit is set, and then writes the views in one pass.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_form.FormCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnivItemBinding3 extends ItemLikeUnivBinding  {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@androidx.annotation.NonNull
	private final android.widget.RelativeLayout rootRelative;
	@androidx.annotation.NonNull
	private final android.widget.TextView tv985;
	@androidx.annotation.NonNull
	private final android.widget.TextView tv211;
	@androidx.annotation.NonNull
	private final android.widget.TextView tvSchoolType;

	/**
	 * Bit 0x1 is the Univ bean, 0x2 the click callback and 0x4 a full invalidation;
	 * executeBindings tests 0x5 for the bean and 0x6 for the callback.
	 */
	private long mDirtyFlags = -1L;
	private UnivClickListener mListener;

	public UnivItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
		// Twelve slots, 0 to 11. Only the two image views at 10 and 11 are mapped by id;
		// mapBindings locates the rest by their binding tags.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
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
		if (FormCodes.CLICK_HANDLER == variableId) {
			setMajorBean((com.prinetra.university.common_work.binding.ClickCallback) variable);
		}
		else if (FormCodes.UNIV == variableId) {
			setUniv((com.prinetra.university.common_work.bean.Univ) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMajorBean(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback Presenter) {
		this.majorBean = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(FormCodes.CLICK_HANDLER);
		super.requestRebind();
	}
	@Override
	public void setUniv(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.Univ Univ) {
		this.univ = Univ;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(FormCodes.UNIV);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning 0x4 replaces any pending bits; 0x4 falls within both masks, so the
				// next pass rewrites every view and listener.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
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
		com.prinetra.university.common_work.bean.Univ univ = this.univ;
		com.prinetra.university.common_work.binding.ClickCallback majorBean = this.majorBean;
		java.lang.String formLocationUnivGetFormLocation = null;
		int tv211VISIBLEViewGONE = 0;
		int tv985ViewVISIBLEViewGONE = 0;
		java.lang.String universityNameUnivGetName = null;
		java.lang.String levelAndTypeUnivGetLevelAndType = null;
		boolean univGetIs211 = false;
		boolean univGetIs985 = false;
		com.prinetra.university.component_form.binding.UnivItemBinding3.UnivClickListener majorBeanOnClickListenerSetListenerAndClickAndroidViewViewOnClickListener = null;
		if ((dirtyFlags & 0x5L) != 0) {
					// With a null univ the reads are skipped. The text views then receive null and
					// the visibility flags stay false, so all three labels become GONE.
					if (univ != null) {
						// read univ.formLocation
						formLocationUnivGetFormLocation = univ.getFormLocation();
						// read univ.name
						universityNameUnivGetName = univ.getName();
						// read univ.is985
						univGetIs985 = univ.is985();
						// read univ.levelAndType
						levelAndTypeUnivGetLevelAndType = univ.getLevelAndType();
						// read univ.is211
						univGetIs211 = univ.is211();
					}
				if((dirtyFlags & 0x5L) != 0) {
					if(univGetIs985) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}
				if((dirtyFlags & 0x5L) != 0) {
					if(univGetIs211) {
							dirtyFlags |= 0x10L;
					}
					else {
							dirtyFlags |= 0x8L;
					}
				}
			// read univ.is985 ? View.VISIBLE : View.GONE
			tv985ViewVISIBLEViewGONE = univGetIs985 ? View.VISIBLE : View.GONE;
			// read univ.is211 ? View.VISIBLE : View.GONE
			tv211VISIBLEViewGONE = univGetIs211 ? View.VISIBLE : View.GONE;
		}
		// For example, after setMajorBean alone the flags are 0x2. 0x2 & 0x6 is nonzero, so the
		// listener is refreshed, while 0x2 & 0x5 is zero, so the bean is not read and the texts
		// stay as they are.
		if ((dirtyFlags & 0x6L) != 0 && majorBean != null) {
			if (this.mListener == null) {
				this.mListener = new UnivClickListener();
			}
			majorBeanOnClickListenerSetListenerAndClickAndroidViewViewOnClickListener = this.mListener.setValue(majorBean);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// tvSchoolType takes the same value as tv211. For example, is985 true and is211 false
			// makes tv985 VISIBLE, while tv211 and tvSchoolType both become GONE.
			this.tv211.setVisibility(tv211VISIBLEViewGONE);
			this.tv985.setVisibility(tv985ViewVISIBLEViewGONE);
			// nameText receives the level-and-type string, rankText the form location, and tagText
			// the name.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, levelAndTypeUnivGetLevelAndType);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, formLocationUnivGetFormLocation);
			this.tvSchoolType.setVisibility(tv211VISIBLEViewGONE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, universityNameUnivGetName);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// If the bit is set and the callback is null, the local listener is null, so all three
			// views lose their click handling.
			this.frameLayout.setOnClickListener(majorBeanOnClickListenerSetListenerAndClickAndroidViewViewOnClickListener);
			this.secondImageView.setOnClickListener(majorBeanOnClickListenerSetListenerAndClickAndroidViewViewOnClickListener);
			this.linearLayout.setOnClickListener(majorBeanOnClickListenerSetListenerAndClickAndroidViewViewOnClickListener);
		}
	}
	/**
	 * Wraps a ClickCallback behind a ClickDebouncer; the binding keeps one instance and swaps its
	 * callback on each rebind.
	 */
	public static class UnivClickListener implements android.view.View.OnClickListener{
		private com.prinetra.university.common_work.binding.ClickCallback value;
		private ClickDebouncer mDebouncer = new ClickDebouncer();
		public com.prinetra.university.component_form.binding.UnivItemBinding3.UnivClickListener setValue(com.prinetra.university.common_work.binding.ClickCallback value) {
			this.value = value;
			// A null callback gives a null result, so the caller sets a null listener instead of
			// one that would call through null.
			return value == null ? null : this;
		}
		@Override
		@SensorsDataInstrumented
		public void onClick(android.view.View arg0) {
			// Only clicks that the debouncer accepts call the callback; the analytics tracking
			// call runs for every click.
			if (mDebouncer.isValidClick(arg0)){
			this.value.onClick( arg0); 
			} 

			SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

		}
	}
	private UnivItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.FrameLayout) bindings[9]
			, (android.widget.FrameLayout) bindings[1]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[3]
			);
		this.frameLayout.setTag(null);
		this.linearLayout.setTag(null);
		this.nameText.setTag(null);
		this.rankText.setTag(null);
		this.rootRelative = (android.widget.RelativeLayout) bindings[0];
		this.rootRelative.setTag(null);
		this.secondImageView.setTag(null);
		this.tv985 = (android.widget.TextView) bindings[4];
		this.tv985.setTag(null);
		this.tv211 = (android.widget.TextView) bindings[5];
		this.tv211.setTag(null);
		this.tagText.setTag(null);
		this.tvSchoolType = (android.widget.TextView) bindings[6];
		this.tvSchoolType.setTag(null);
		setRootTag(root);
		// Sets 0x4 so that the first pass binds every view.
		invalidateAll();
	}
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.image_logo, 10);
		sViewsWithIds.put(com.prinetra.university.component_form.R.id.image_like, 11);
	}
}
