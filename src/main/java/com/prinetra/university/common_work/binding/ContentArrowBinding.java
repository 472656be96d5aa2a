/*
 * Binds a LinearLayout row holding a content TextView and an arrow ImageView, found by tv_content
 * and iv_arrow. No variables are declared, so the binding only maps views and clears its single
 * dirty bit.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class ContentArrowBinding extends UnivItemSearch2Binding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_content, 1);
		// Indices follow this map: tv_content at 1, iv_arrow at 2, root at 0; the highest index,
		// 2, needs three slots.
		sViewsWithIds.put(R.id.iv_arrow, 2);
	}

	public ContentArrowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
							   @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ContentArrowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent takes the arrow first, so index 2 comes before index 1 in this call.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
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
			// Bit 1 keeps hasPendingBindings true until executeBindings runs.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Every id is reported as set, although no variable is stored.
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Only the flag is reset; no view depends on data.
			mDirtyFlags = 0;
		}
	}

       @Override
       protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
           return false;
       }

}
