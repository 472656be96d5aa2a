/*
 * Binds a round wheel picker layout that has confirm and cancel text buttons. The wheel is found
 * by id; the two buttons are found by tag. The only variable is a ClickCallback presenter:
 * setPresenter marks bit 1 dirty and requests a rebind, and executeBindings then wraps the
 * presenter in a cached debounced listener and gives that listener to both buttons. Bit 2, set by
 * invalidateAll, forces the same step on a full rebind.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.view.WheelViewForRound;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WheelPickerBinding extends WheelChooseRoundBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Created on the first rebind that has a presenter, then reused so both buttons share one
    * instance.
    */
   private WheelPickerBinding.DebouncedClickListener clickListener;
   private long dirtyFlags;
   @NonNull
   private final LinearLayout rootLayout;

   static {
      viewIdMap.put(R.id.wheel, 3);
   }

   public WheelPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: the root at 0, the two text buttons at 1 and 2, and the wheel at 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
   }

   private WheelPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (WheelViewForRound)bindings[3]);
      // Every bit is set first, then invalidateAll narrows the flags to 2, so the first rebind
      // attaches the listeners.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.confirmText.setTag(null);
      this.cancelText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 2 is the full-rebind bit; mask 3 in executeBindings covers it together with the
         // presenter bit.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirty;
      synchronized (this) {
         // Taking a copy and clearing under the lock keeps a concurrent setPresenter's bit for the
         // next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      WheelPickerBinding.DebouncedClickListener listener = null;
      ClickCallback presenterValue = this.presenter;
      // bit 1: presenter changed, bit 2: full rebind
      long presenterDirty = dirty & 3L;
      // For example, after setPresenter(p) the flags are 1, and 1 & 3 is nonzero, so p is wrapped.
      // With a null presenter, listener stays null and both buttons lose their click listener.
      if (presenterDirty != 0L && presenterValue != null) {
         WheelPickerBinding.DebouncedClickListener cached = this.clickListener;
         if (cached == null) {
            cached = new WheelPickerBinding.DebouncedClickListener();
            this.clickListener = cached;
         }

         listener = cached.wrap(presenterValue);
      }

      if (presenterDirty != 0L) {
         // Both buttons share one listener, and the callback receives whichever view was clicked.
         this.confirmText.setOnClickListener(listener);
         this.cancelText.setOnClickListener(listener);
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // presenter is the only variable; any other id returns false, and a value that is not a
      // ClickCallback fails the cast.
      if (RequestCodes.presenter == variableId) {
         this.setPresenter((ClickCallback)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setPresenter(@Nullable ClickCallback presenter) {
      // The field is written before the bit is set, so the rebind that the bit triggers reads the
      // new presenter.
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(RequestCodes.presenter);
      super.requestRebind();
   }

   /**
    * Puts debouncing and click tracking in front of a ClickCallback. wrap changes the target
    * without creating a new listener.
    */
   public static class DebouncedClickListener implements View.OnClickListener {
      private ClickCallback item;
      private ClickDebouncer debouncer = new ClickDebouncer();

      public WheelPickerBinding.DebouncedClickListener wrap(ClickCallback item) {
         this.item = item;
         // The callback is stored even when it is null; the null return lets a caller remove
         // listeners in that case.
         return item == null ? null : this;
      }

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
         // A click the debouncer rejects skips the callback, but it is still tracked.
         if (this.debouncer.isValidClick(view)) {
            this.item.onClick(view);
         }
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
   }
}
