/*
 * Binds a batch row by pushing a batch title, a batch value and two show flags into text views and
 * view visibility. Each setter stores its value in the parent's field, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * updates only the views whose bits are set. Bit 32 marks everything dirty, so every view check
 * includes it. The handler is stored, but it sets no bit and no view here reads it.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.common_work.bean.CommonBatch;

public class BatchInfoBinding extends HpItemCommonPiciListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final RelativeLayout					mboundView0;
	@NonNull
	private final LinearLayout						mboundView1;
	@NonNull
	private final TextView							mboundView2;
	@NonNull
	private final LinearLayout						mboundView4;
	@NonNull
	private final TextView							mboundView5;
	@NonNull
	private final TextView							mboundView6;
	@NonNull
	private final ImageView							mboundView7;
	@NonNull
	private final ImageView							mboundView9;
	/**
	 * Starts with every bit set, so hasPendingBindings reports true until the constructor's
	 * invalidateAll narrows the flags to 32.
	 */
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// Index 10 of the bindings array holds the layout_content view, which the parent
		// constructor receives as a FrameLayout.
		sViewsWithIds.put(R.id.layout_content, 10);
	}

	public BatchInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
							@NonNull View root) {
		// Eleven slots cover indices 0 through 10; the highest of these is layout_content.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private BatchInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout) bindings[10], (TextView) bindings[8], (TextView) bindings[3]);
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Each bound view has its tag cleared once it has been mapped.
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView4 = (LinearLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (ImageView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView9 = (ImageView) bindings[9];
		this.mboundView9.setTag(null);
		this.topText.setTag(null);
		this.bottomText.setTag(null);

		setRootTag(root);
		// Schedules the first full bind, so every view gets its initial text and visibility.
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
			mDirtyFlags = 32L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// An unknown id returns false, so callers can tell the variable was not applied; a value
		// of the wrong type fails the cast with a ClassCastException.
		if (RequestCodes.BATCH_TITLE == variableId) {
			setBatchTitle((String) variable);
		} else if (RequestCodes.SHOW_SELECTED == variableId) {
			setShowSelected((Boolean) variable);
		} else if (RequestCodes.SHOW_EDIT == variableId) {
			setShowEdit((Boolean) variable);
		} else if (RequestCodes.HANDLER == variableId) {
			setHandler((ClickCallback) variable);
		} else if (RequestCodes.BATCH == variableId) {
			setBatch((CommonBatch) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBatchTitle(@Nullable String BatchTitle) {
		this.mBatchTitle = BatchTitle;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(RequestCodes.BATCH_TITLE);
		super.requestRebind();
	}

	@Override
	public void setShowSelected(@Nullable Boolean ShowSelected) {
		this.mShowSelected = ShowSelected;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(RequestCodes.SHOW_SELECTED);
		super.requestRebind();
	}

	@Override
	public void setShowEdit(@Nullable Boolean ShowEdit) {
		this.mShowEdit = ShowEdit;
		synchronized (this) {
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(RequestCodes.SHOW_EDIT);
		super.requestRebind();
	}

	@Override
	public void setHandler(@Nullable ClickCallback Handler) {
		// Only stored: no dirty bit is set and no rebind is requested.
		this.mHandler = Handler;
	}

	@Override
	public void setBatch(@Nullable CommonBatch Batch) {
		this.mBatch = Batch;
		synchronized (this) {
			mDirtyFlags |= 16L;
		}
		notifyPropertyChanged(RequestCodes.BATCH);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long               dirtyFlags         = 0;
		synchronized (this) {
			// Copying and zeroing happen under the same lock, so a setter that runs during the
			// bind adds new bits instead of having them wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// dirty bits: 1 title, 2 showSelected, 4 showEdit, 16 batch, 32 all
		String             BatchTitle         = mBatchTitle;
		Boolean            ShowSelected       = mShowSelected;
		Boolean            ShowEdit           = mShowEdit;
		String             Batch2             = null;
		CommonBatch        Batch              = mBatch;
		int                BooleanViewGone    = 0;
		int                BooleanViewGone0;
		int                BooleanViewVISIBLE;

		// Mask 34 is showSelected (2) plus all (32); safeUnbox turns a null Boolean into false.
		if ((dirtyFlags & 34) != 0) {
			boolean booleanShowSelected = ViewDataBinding.safeUnbox(ShowSelected);
			if ((dirtyFlags & 34) != 0) {
				if (booleanShowSelected) {
					dirtyFlags |= 2048;
				} else {
					dirtyFlags |= 1024;
				}
			}

			boolean notbooleanViewShowSelected = !booleanShowSelected;
			// Example: showSelected true gives VISIBLE here and GONE for BooleanViewVISIBLE, so
			// mboundView1 and mboundView9 show while mboundView4 and topText hide; false or null
			// flips all four.
			BooleanViewGone0 = booleanShowSelected ? View.VISIBLE : View.GONE;
			if ((dirtyFlags & 34) != 0) {
				if (notbooleanViewShowSelected) {
					dirtyFlags |= 512;
				} else {
					dirtyFlags |= 256;
				}
			}

			BooleanViewVISIBLE = notbooleanViewShowSelected ? View.VISIBLE : View.GONE;
		} else {
			BooleanViewGone0 = 0;
			BooleanViewVISIBLE = 0;
		}

		// Mask 36 is showEdit (4) plus all; a null showEdit unboxes to false and hides
		// mboundView7.
		if ((dirtyFlags & 36) != 0) {
			boolean booleanShowEdit = ViewDataBinding.safeUnbox(ShowEdit);
			if ((dirtyFlags & 36) != 0) {
				if (booleanShowEdit) {
					dirtyFlags |= 128;
				} else {
					dirtyFlags |= 64;
				}
			}

			BooleanViewGone = booleanShowEdit ? View.VISIBLE : View.GONE;
		}

		// Mask 48 is batch (16) plus all; a null batch leaves Batch2 null, and that null is then
		// set as the text of both views below.
		if ((dirtyFlags & 48) != 0) {
			if (Batch != null) {
				Batch2 = Batch.getBatch2();
			}
		}
		if ((dirtyFlags & 34) != 0) {
			this.mboundView1.setVisibility(BooleanViewGone0);
			this.mboundView4.setVisibility(BooleanViewVISIBLE);
			this.mboundView9.setVisibility(BooleanViewGone0);
			this.topText.setVisibility(BooleanViewVISIBLE);
		}
		if ((dirtyFlags & 48) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Batch2);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Batch2);
		}
		// Mask 33 is batchTitle (1) plus all; mboundView6 and bottomText receive the same title
		// string.
		if ((dirtyFlags & 33) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, BatchTitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, BatchTitle);
		}
		if ((dirtyFlags & 36) != 0) {
			this.mboundView7.setVisibility(BooleanViewGone);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (the local field count is 0), so there is never a
		// field change to handle.
		return false;
	}

}
