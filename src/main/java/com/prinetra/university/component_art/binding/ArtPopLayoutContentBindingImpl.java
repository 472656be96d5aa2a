/*
 * Connects one click callback to both the check box and the header view through a shared,
 * debounced listener. setHandler stores the callback, sets bit 0x1 and requests a rebind.
 * executeBindings then wraps a non-null callback in the cached ExpandClickListener and installs it
 * on both views, or installs null when the callback is null. Each click that the debouncer accepts
 * reaches the callback, and every click is passed to the auto-track helper.
 */
package com.prinetra.university.component_art.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_art.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ArtPopLayoutContentBindingImpl extends ArtPopLayoutContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the expandable list at slot 3, so the check box and the header keep slots 1 and 2.
    sViewsWithIds.put(R.id.expand_pici, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  // cached click listener wrapping the handler
  private ExpandClickListener mOldHandler;

  public ArtPopLayoutContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the check box at 1, the header at 2 and the list at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ArtPopLayoutContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.ExpandableListView) bindings[3]
        , (android.view.View) bindings[2]
        );
    // Clears the tags used to find these views; the list was found by id and needs no reset.
    this.checkBox.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, and the 0x3 test in executeBindings includes it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.prinetra.university.component_art.DataBindingIds.handler == variableId) {
      setHandler((ClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ClickCallback handler) {
    this.handler = handler;
    synchronized(this) {
      // Sets the bit under the lock so that a concurrent executeBindings swap cannot drop it.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.prinetra.university.component_art.DataBindingIds.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The copy and reset happen inside one lock, so a later setHandler waits for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.prinetra.university.common_work.binding.ClickCallback handler = this.handler;
    com.prinetra.university.component_art.binding.ArtPopLayoutContentBindingImpl.ExpandClickListener handlerJavaLangObjectHandlerAndroidViewViewOnClickListenerViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // When the handler is null the local listener stays null. Otherwise a single
        // ExpandClickListener is created on first use and reused on every rebind, keeping its
        // ClickDebouncer.
        if (handler != null) {
            // read handler::onClick
            handlerJavaLangObjectHandlerAndroidViewViewOnClickListenerViewOnClickListener = (((mOldHandler == null) ? (mOldHandler = new com.prinetra.university.component_art.binding.ArtPopLayoutContentBindingImpl.ExpandClickListener()) : mOldHandler).setValue(handler));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both views get the same listener instance and so share one ClickDebouncer; a null
        // listener clears their click listeners.
        this.checkBox.setOnClickListener(handlerJavaLangObjectHandlerAndroidViewViewOnClickListenerViewOnClickListener);
        this.headerView.setOnClickListener(handlerJavaLangObjectHandlerAndroidViewViewOnClickListenerViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ExpandClickListener implements android.view.View.OnClickListener{
        /**
         * This callback is reached only through isValidClick in onClick.
         */
        private ClickCallback value;
        /**
         * Created together with the listener, so its state lasts as long as the cached listener.
         */
        private ClickDebouncer throttle = new ClickDebouncer();
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener to
         * clear it.
         */
        public ExpandClickListener setValue(ClickCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Only clicks that isValidClick accepts reach the callback, but the tracking call below
         * runs for every click, whether accepted or rejected.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (throttle.isValidClick(view)){
                value.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}
