/*
 * Binds a wheel chooser dialog whose cancel and confirm texts both send clicks to one callback
 * variable, alongside a title and a WheelView. setVariable maps RequestCodes.click to setItem,
 * which stores the callback, ORs in bit 1, notifies and requests a rebind. executeBindings then
 * reads and clears the flags and, when the item bit or the refresh-all bit is set, attaches the
 * same debouncing listener to both texts. That listener calls the callback only for clicks the
 * debouncer accepts, and reports every click to the analytics tracker.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WheelPickerBinding2 extends WheelChooserDialogBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Created lazily on the first bind with a non-null callback, and then shared by both texts
	 * across rebinds.
	 */
	private DebouncedClickListener listener;
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the title and wheel are found by id, at slots 3 and 4. Slots 1 and 2 are filled
		// from binding tags on the two clickable texts.
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.wheel, 4);
	}

	public WheelPickerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private WheelPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 must be a TextView and slot 4 a WheelView, or the casts throw.
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (com.prinetra.university.view.WheelView) bindings[4]);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The two texts located by tag have their tags cleared after lookup.
		this.cancelText.setTag(null);
		this.confirmText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return 0 != this.dirtyFlags;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only RequestCodes.click is recognised. Any other id returns false and leaves the
		// callback unchanged.
		if (RequestCodes.click == variableId) {
			setItem((ClickCallback) variable);
			return variableSet;
		} else {
			variableSet = false;
			return variableSet;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 forces the listeners to be set again even if the callback has not changed.
			this.dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public void setItem(@Nullable ClickCallback Item) {
		// Setting null is allowed; the next rebind then removes the click listeners from both
		// texts.
		this.item = Item;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(RequestCodes.click);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// flag bits: 1 = item, 2 = invalidate all
		long dirtyFlags;
		synchronized (this) {
			// The flags are read and reset under the lock, so a setItem arriving during the update
			// marks the binding dirty again.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DebouncedClickListener android_databinding_adapters_ViewBindingAdapter_setOnClick = null;
		ClickCallback Item_ = this.item;
		// Mask 3 covers item (1) and all (2). Example: after setItem(cb), flags are 1, so the
		// listener is created if needed and wraps cb.
		if (!((3 & dirtyFlags) == 0 || Item_ == null)) {
			if (this.listener == null) {
				this.listener = new DebouncedClickListener();
			}
			android_databinding_adapters_ViewBindingAdapter_setOnClick = this.listener.withHandler(Item_);
		}
		if ((3 & dirtyFlags) != 0) {
			// Both texts get the same listener; the callback only receives the clicked view, which
			// is what tells cancel and confirm apart.
			this.cancelText.setOnClickListener(android_databinding_adapters_ViewBindingAdapter_setOnClick);
			this.confirmText.setOnClickListener(android_databinding_adapters_ViewBindingAdapter_setOnClick);
		}
	}

	public static class DebouncedClickListener implements View.OnClickListener {
		private ClickDebouncer debounceHelper;
		private ClickCallback clickHandler;

		public DebouncedClickListener() {
			this.debounceHelper = new ClickDebouncer();
		}

		public DebouncedClickListener withHandler(ClickCallback clickHandler) {
			this.clickHandler = clickHandler;
			// A null handler gives back null rather than the listener, so the texts end up with no
			// click handling.
			return clickHandler == null ? null : this;
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			// Clicks the debouncer rejects are dropped, but the tracking call still runs for each
			// click.
			if (this.debounceHelper.isValidClick(view)) {
				this.clickHandler.onClick(view);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}
}
