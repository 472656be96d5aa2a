/*
 * Concrete WheelChooserYearBinding for a year wheel layout. It maps the root LinearLayout, three
 * TextViews and a WheelView from a five-slot array, and binds one ClickCallback variable as the
 * click handler of the cancel, confirm and title views. setClickCallback marks a dirty bit and
 * schedules a pass. executeBindings then wraps the callback in one reused WheelYearClickListener,
 * which filters clicks through a ClickDebouncer before calling the callback and reports each click
 * to SensorsDataAutoTrackHelper.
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

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.view.WheelView;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WheelYearBinding extends WheelChooserYearBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the wheel is looked up by id, at slot 4; slots 1 to 3, whose tags the constructor
    // clears, are found by mapBindings without this table.
    sViewsWithIds.put(R.id.wheel_year, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners
  private WheelYearClickListener mClickListener;

  public WheelYearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WheelYearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (WheelView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags these three views carried for mapping, now that they are held as fields.
    this.cancelView.setTag(null);
    this.confirmView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Bit 0x2 set here makes the first pass set the listeners, which are null until a callback is
    // supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all flags with 0x2, the full-rebind bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable  Object variable) {
    boolean variableSet = true;
    // Only CODE_CLICK_HANDLER is accepted; the value is cast to ClickCallback, and any other id
    // returns false.
    if (RequestCodes.CODE_CLICK_HANDLER == variableId) {
      setClickCallback((ClickCallback) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setClickCallback(@Nullable ClickCallback ClickHandler) {
    // The callback is kept in the yearBean field that executeBindings reads.
    this.yearBean = ClickHandler;
    synchronized(this) {
        // Bit 0x1 marks the callback as changed; it is set under the lock executeBindings uses to
        // read and clear the flags.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestCodes.CODE_CLICK_HANDLER);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickCallback yearBean = this.yearBean;
    android.view.View.OnClickListener clickHandlerYearBeanJavaLangObjectNullViewOnClickListenerNull = null;
    // Mask 0x3 covers a new callback (0x1) and a full rebind (0x2). With a null callback the
    // listener stays null, so the views below are cleared.
    if ((dirtyFlags & 0x3L) != 0 && yearBean != null) {

      // Creates the listener lazily once and reuses it; setListener returns it only when the
      // callback is non-null.
      clickHandlerYearBeanJavaLangObjectNullViewOnClickListenerNull = (((mClickListener == null) ? (mClickListener = new WheelYearClickListener()) : mClickListener).setListener(yearBean));
    }
    // The same mask is checked outside the null test, so a null callback still detaches the
    // previous listener from all three views.
    if ((dirtyFlags & 0x3L) != 0) {

      this.cancelView.setOnClickListener(clickHandlerYearBeanJavaLangObjectNullViewOnClickListenerNull);
      this.confirmView.setOnClickListener(clickHandlerYearBeanJavaLangObjectNullViewOnClickListenerNull);
      this.titleView.setOnClickListener(clickHandlerYearBeanJavaLangObjectNullViewOnClickListenerNull);
    }
  }
  // Listener Stub Implementations
  public static class WheelYearClickListener implements android.view.View.OnClickListener{
      private ClickCallback listener;
      /**
       * Each listener instance owns its own debouncer, and the one instance is set on all three
       * views, so they share it.
       */
      private ClickDebouncer clickGuard=new ClickDebouncer();
      public WheelYearClickListener setListener(ClickCallback listener) {
          this.listener = listener;
          // Returning null for a null callback lets the caller set no listener instead of one that
          // would call a null callback.
          return this.listener == null ? null : this;
      }
    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View arg0) {
      // Clicks rejected by the debouncer skip the callback but still reach the tracking call
      // below.
      if (clickGuard.isValidClick(arg0)) {
          this.listener.onClick(arg0);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): yearBean
      flag 1 (0x2L): null
    flag mapping end*/
}
