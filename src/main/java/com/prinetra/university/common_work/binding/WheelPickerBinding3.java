/*
 * Binds the province/city wheel picker dialog to one ClickCallback variable. The same debouncing
 * listener is attached to the cancel, confirm and title text views, so the callback receives
 * whichever view was clicked. The two wheel views are only handed to the superclass. Dirty bits
 * track whether the model changed or everything was invalidated. executeBindings rebuilds and
 * attaches the listener when either bit is set.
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
import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;
import com.prinetra.university.view.WheelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WheelPickerBinding3 extends DialogWheelChooserProvinceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the two wheels have ids. The root and the three text views in slots 0 to 3 are found
   * during mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.wheel_province, 4);
    sViewsWithIds.put(R.id.wheel_city, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Created on the first bind with a non-null model and reused afterwards. Its debouncer therefore
   * keeps its state across rebinds.
   */
  private DebouncedClickListener listener;

  public WheelPickerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, three text views at 1 to 3, and the wheels at 4 and 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WheelPickerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The wheel registered as wheel_city (slot 5) is passed before wheel_province (slot 4).
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (WheelView) bindings[5]
        , (WheelView) bindings[4]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // All three text views get their tags cleared because each one receives the click listener in
    // executeBindings.
    this.cancelText.setTag(null);
    this.confirmText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // 0x1L: model changed, 0x2L: everything invalidated
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 lies inside the 0x3 mask used in executeBindings, so a full invalidation
      // reattaches the listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR.chooserClick is the only accepted id; any other id leaves the model unchanged and returns
    // false.
    if (BR.chooserClick == variableId) {
      setModel((ClickCallback) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ClickCallback Model) {
    this.model = Model;
    synchronized(this) {
      // Bit 0x1 also falls inside the 0x3 mask. Either a model change or a full invalidation
      // therefore reattaches the listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chooserClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setModel call during this pass sets
      // its bit again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickCallback model = this.model;
    DebouncedClickListener modelListener = null;

    // Example: after setModel, the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is prepared.
    // With a null model it stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          modelListener = (listener == null) ? (listener = new DebouncedClickListener()) : listener;
          modelListener = modelListener.withViewModel(model);
        }
    }
    // When the model is null, all three views get a null listener, which removes any earlier one.
    if ((dirtyFlags & 0x3L) != 0) {
      this.cancelText.setOnClickListener(modelListener);
      this.confirmText.setOnClickListener(modelListener);
      this.titleText.setOnClickListener(modelListener);
    }
  }

  /**
   * Pairs a ClickCallback with a ClickDebouncer. The binding swaps only the callback on each
   * rebind.
   */
  public static class DebouncedClickListener implements android.view.View.OnClickListener {
    private ClickCallback viewModel;
    private ClickDebouncer clickHelper = new ClickDebouncer();
    public DebouncedClickListener withViewModel(ClickCallback value) {
      this.viewModel = value;
      // Returns null for a null callback, which lets executeBindings clear the listeners directly.
      return value == null ? null : this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View view) {
      // Rejected clicks skip the callback, but the tracking call below still runs for every click.
      if (clickHelper.isValidClick(view)) {
        viewModel.onClick(view);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
}
