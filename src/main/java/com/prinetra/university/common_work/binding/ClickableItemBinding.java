/*
 * Binds four text views in a LinearLayout to one click handler. setHandler stores the callback,
 * marks bit 1 and requests a rebind. executeBindings then wraps the callback in a single reused
 * DebouncedClickListener and sets it on all four views, or clears their listeners when the
 * callback is null. Each click must pass the debouncer before it reaches the callback, and it is
 * reported to SensorsDataAutoTrackHelper either way.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ClickableItemBinding extends CommonLayoutShareBottomBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * Kept across binds, so later handler changes reuse this instance and its debouncer.
	 */
	private DebouncedClickListener mHClickListener;
	private long mDirtyFlags = -1L;

	static {
		// With no id map, mapBindings locates the five views through the layout's binding tags
		// alone.
		sViewsWithIds = null;
	}

	public ClickableItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
								@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.cancelText.setTag(null);
		this.shareText.setTag(null);
		this.copyText.setTag(null);
		this.saveText.setTag(null);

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
			// Bit 2 means rebind everything and bit 1 means the handler changed, so the mask 3
			// below catches both.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only CLICK_HANDLER is accepted; any other id returns false.
		if (RequestCodes.CLICK_HANDLER == variableId) {
			setHandler((ClickCallback) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHandler(@Nullable ClickCallback Handler) {
		this.mHandler = Handler;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(RequestCodes.CLICK_HANDLER);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long                           dirtyFlags       = 0;
		ClickCallback                   Handler          = null;
		DebouncedClickListener Handlerandroid = null;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Handler = mHandler;

		// Example: after setHandler the flags are 1, and 1 & 3 is non-zero, so the listener is
		// rebuilt; on the first bind the flags are 2 and the same branch runs.
		if ((dirtyFlags & 3) != 0) {
			if (Handler != null) {
				// the listener instance is created once and reused
				if (mHClickListener == null) {
					mHClickListener = new DebouncedClickListener();
				}
				// withCallback swaps the callback on the reused listener and returns that
				// listener, or null for a null callback.
				Handlerandroid = mHClickListener.withCallback(Handler);
			}
		}
		if ((dirtyFlags & 3) != 0) {
			// A null Handlerandroid removes any earlier listener, so clearing the handler makes
			// all four views stop reacting to clicks.
			this.cancelText.setOnClickListener(Handlerandroid);
			this.shareText.setOnClickListener(Handlerandroid);
			this.copyText.setOnClickListener(Handlerandroid);
			this.saveText.setOnClickListener(Handlerandroid);
		}
	}

       @Override
       protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
           return false;
       }

	public static class DebouncedClickListener implements View.OnClickListener {

		private ClickCallback	callback;
		/**
		 * Created with the listener and kept for its whole life, because the listener itself is
		 * reused.
		 */
		private ClickDebouncer clickGuard = new ClickDebouncer();

		public DebouncedClickListener withCallback(ClickCallback callback) {
			this.callback = callback;
			return callback == null ? null : this;
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			// A rejected click skips the callback but still reaches the tracking call below.
			if (clickGuard.isValidClick(view)) {
				callback.onClick(view);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}
}
