/*
 * Binds one button inside a linear layout to a ClickCallback held in the inherited tip field.
 * setTip stores the callback, sets dirty bit 0x1 and asks for a rebind. executeBindings then reads
 * and clears the flags, wraps the callback in one reused ThrottleClickListener and installs it on
 * the button. The dirty flags are the state shared between setters and the rebind, and each read
 * or write of them is synchronized on the binding.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormButtonBinding extends com.prinetra.university.component_form.binding.FormActivityOperateTipBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout layoutRoot;
  @NonNull
  private final Button button;
  // properties
  private long dirtyFlags = -1;
  // methods
  public FormButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots are mapped: slot 0 is the root layout and slot 1 the button, which is the order
      // the private constructor casts them in.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FormButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observed local fields, which is why onFieldChange returns false unconditionally.
      super(bindingComponent, root, 0);
      this.layoutRoot = (LinearLayout) bindings[0];
      this.layoutRoot.setTag(null);
      this.button = (Button) bindings[1];
      this.button.setTag(null);
      setRootTag(root);
      // Sets the full-invalidate bit so the first executeBindings installs the listener even if
      // setTip is never called.
      invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }
  @Override
  public void invalidateAll() {
      synchronized (this) {
          // Bit 0x2 means full invalidate; it replaces the flags rather than ORing into them, and
          // the 0x3 mask in executeBindings still catches it.
          dirtyFlags = 2;
      }
      requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only the tip variable id is accepted; any other id returns false so the caller knows this
      // layout has no such variable.
      if (com.prinetra.university.component_form.FormCodes.tip == variableId) {
          setTip((com.prinetra.university.common_work.binding.ClickCallback) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setTip(@Nullable com.prinetra.university.common_work.binding.ClickCallback Tip) {
      this.tip = Tip;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(com.prinetra.university.component_form.FormCodes.tip);
      super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          // Taking and clearing the flags under the lock means a setTip that races with this pass
          // leaves its bit for the next pass instead of losing it.
          this.dirtyFlags = 0;
      }
      com.prinetra.university.common_work.binding.ClickCallback tip = this.tip;
      com.prinetra.university.component_form.binding.FormButtonBinding.ThrottleClickListener tipPOnClickAndroidHtjyUniversityCommon_workBindingClickCallbackAndroidHtjyUniversityComponent_formFormButtonBindingThrottleClickListener = null;

      // Mask 0x3 covers both the setter bit and the invalidate bit: after invalidateAll the flags
      // are 2, and 2 & 3 = 2, so the listener is rebuilt.
      if ((dirtyFlags & 0x3L) != 0) {
          // With a null tip the local stays null and the button's listener is set to null;
          // otherwise the listener is created once and cached in clickListener, so its debouncer
          // state survives rebinds and withItem only swaps the callback.
          if (tip != null) {
              // read tip::onClick
              tipPOnClickAndroidHtjyUniversityCommon_workBindingClickCallbackAndroidHtjyUniversityComponent_formFormButtonBindingThrottleClickListener = ((clickListener == null) ? (clickListener = new com.prinetra.university.component_form.binding.FormButtonBinding.ThrottleClickListener()) : clickListener).withItem(tip);
          }
      }
      if ((dirtyFlags & 0x3L) != 0) {
          this.button.setOnClickListener(tipPOnClickAndroidHtjyUniversityCommon_workBindingClickCallbackAndroidHtjyUniversityComponent_formFormButtonBindingThrottleClickListener);
      }
  }
  /**
   * Forwards clicks to a ClickCallback only after its own ClickDebouncer accepts them; each
   * instance keeps separate debouncer state.
   */
  public static class ThrottleClickListener implements android.view.View.OnClickListener{
      private ClickCallback item;
      private ClickDebouncer throttle = new ClickDebouncer();
      public ThrottleClickListener withItem(ClickCallback item) {
          this.item = item;
          // Returning null for a null item lets the caller install no listener at all.
          return item == null ? null : this;
      }
      @Override
      @SensorsDataInstrumented
      public void onClick(View arg0) {
          // forward the click only when the debouncer lets it through
          if (throttle.isValidClick(arg0)) {
              this.item.onClick(arg0);
          }
          // The analytics tracking call runs on every click, whether or not the debouncer
          // forwarded it.
          SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
      }
  }
  private ThrottleClickListener clickListener;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }
}
