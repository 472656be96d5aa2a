/*
 * Binds a selectable row with an icon and a label to three variables: a text, a selected flag and
 * a click callback. Each setter stores its value, ORs in its own dirty bit, notifies the change
 * and requests a rebind. Later, executeBindings reads all the bits once, clears them, and updates
 * only the views whose inputs changed. Clicks on the root go through one reused debouncing
 * listener that wraps the current callback and also reports each click to the analytics tracker.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TogglePanelBinding extends ProvinceChooseItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final RelativeLayout rootLayout;
	/**
	 * Created lazily on the first bind with a callback, and then reused, so later binds only swap
	 * its handler.
	 */
	private DebouncedClickListener listener;
	private long dirtyFlags = -1L;

	public TogglePanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// With no id map, all three views are found through their binding tags; slot 0 is the
		// root, slot 1 the label and slot 2 the icon.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private TogglePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
		// The icon, root and label each have their tag cleared once they have been located.
		this.icon.setTag(null);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.label.setTag(null);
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
		// An id not listed here returns false. A value of the wrong type for a listed id throws
		// ClassCastException from the cast.
		if (RequestCodes.text == variableId) {
			setText((String) variable);
		} else if (RequestCodes.selected == variableId) {
			setSelected((Boolean) variable);
		} else if (RequestCodes.item == variableId) {
			setItem((ClickCallback) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 means refresh everything; each mask used in executeBindings includes it.
			this.dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public void setText(@Nullable String Text) {
		this.text = Text;
		synchronized (this) {
			// Bits from several setters accumulate until one rebind applies them together; for
			// example, setText followed by setSelected leaves 1|2 = 3.
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(RequestCodes.text);
		super.requestRebind();
	}

	@Override
	public void setItem(@Nullable ClickCallback Item) {
		this.item = Item;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(RequestCodes.item);
		super.requestRebind();
	}

	@Override
	public void setSelected(@Nullable Boolean Selected) {
		this.selected = Selected;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(RequestCodes.selected);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// flag bits: 1 = text, 2 = selected, 4 = item, 8 = invalidate all
        long dirtyFlags = 0;
		synchronized (this) {
			// Copies and clears the flags under the lock, so a setter that runs while the views
			// are updating sets its bit again and is applied on the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String textValue = this.text;
		int IconSelectedVisible = 0;
		Boolean Item_Selected = this.selected;
		DebouncedClickListener android_databinding_adapters_ViewBindingAdapter_setOnClick = null;
		ClickCallback Item_ = this.item;
		boolean Item_Selected_H = false;
		if ((10 & dirtyFlags) != 0) {
			// Mask 10 is selected (2) or all (8). safeUnbox turns a null Boolean into false.
			Item_Selected_H = ViewDataBinding.safeUnbox(Item_Selected);
			if ((10 & dirtyFlags) != 0) {
				if (Item_Selected_H) {
					dirtyFlags |= 32;
				} else {
					dirtyFlags |= 16;
				}
			}
			// Selected true gives visibility 0 (VISIBLE); false or null gives 8 (GONE).
			if (Item_Selected_H) {
				IconSelectedVisible = 0;
			} else {
				IconSelectedVisible = 8;
			}
		}
		// Mask 12 is item (4) or all (8). With a null callback the block is skipped and the
		// listener stays null.
		if (!((12 & dirtyFlags) == 0 || Item_ == null)) {
			if (this.listener == null) {
				this.listener = new DebouncedClickListener();
			}
			android_databinding_adapters_ViewBindingAdapter_setOnClick = this.listener.withHandler(Item_);
		}
		if ((10 & dirtyFlags) != 0) {
			this.icon.setVisibility(IconSelectedVisible);
		}
		if ((12 & dirtyFlags) != 0) {
			// When the callback is null, a null listener is set, which removes any earlier click
			// handling from the root.
			this.rootLayout.setOnClickListener(android_databinding_adapters_ViewBindingAdapter_setOnClick);
		}
		if ((9 & dirtyFlags) != 0) {
			// Mask 9 is text (1) or all (8), so the label is only rewritten when the text or
			// everything changed.
			TextViewBindingAdapter.setText(this.label, textValue);
		}
	}

	public static class DebouncedClickListener implements View.OnClickListener {
		private ClickDebouncer debounceHelper;
		private ClickCallback clickHandler;

		public DebouncedClickListener() {
			this.debounceHelper = new ClickDebouncer();
		}

		/**
		 * Replaces the handler in place and returns null for a null handler, so the caller sets a
		 * null listener instead of one with nothing to call.
		 */
		public DebouncedClickListener withHandler(ClickCallback clickHandler) {
			this.clickHandler = clickHandler;
			return clickHandler == null ? null : this;
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			// The handler is called only when the debouncer accepts the click, but the tracker
			// call below runs for every click.
			if (this.debounceHelper.isValidClick(view)) {
				this.clickHandler.onClick(view);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}
}
