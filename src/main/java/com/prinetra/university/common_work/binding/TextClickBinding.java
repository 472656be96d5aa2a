/*
 * Binds a clickable FrameLayout holding one text view to two variables: a label string and a
 * ClickCallback. The setters store the value, set a dirty bit, notify observers and request a
 * rebind. executeBindings then applies only the parts whose bits are set. Clicks go through one
 * reused debouncing listener, which forwards accepted clicks to the callback and reports every
 * click to the Sensors Data tracker.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.BR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TextClickBinding extends FormItemHotProvinceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id table is used: both slots, the root and the text view, are found during mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout frameRoot;
  /**
   * Created lazily on the first bind with a non-null model, then reused. Its debouncer state
   * therefore persists across rebinds.
   */
  private DebouncedClickListener mOnClickListener;

  public TextClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the FrameLayout root at 0 and the text view at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TextClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // 0x1L: label changed, 0x2L: model changed, 0x4L: everything invalidated
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the "everything" bit is set, but the masks below include 0x4. Both the listener and
      // the text are therefore applied on the next pass.
      mDirtyFlags = 0x4L;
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
    // BR.label and BR.itemClick are the only ids accepted; any other id returns false.
    if (BR.label == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (BR.itemClick == variableId) {
      setModel((ClickCallback) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable java.lang.String Label) {
    this.label = Label;
    synchronized(this) {
      // Setting only bit 0x1 means the next pass rewrites the text but leaves the click listener
      // as it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable ClickCallback Model) {
    this.model = Model;
    synchronized(this) {
      // Bit 0x2 falls in the 0x6 mask, so only the click listener is rebuilt. The text is
      // untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemClick);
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
      // The flags are snapshotted and reset under the lock, so a setter racing with this pass
      // re-marks its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = this.label;
    ClickCallback model = this.model;
    DebouncedClickListener modelOnClickJavaLangObjectAndroidViewViewOnClickListener = null;

    // Mask 0x6 covers model-changed or everything. For example, flags 0x2 give 0x2 & 0x6 = 2, so
    // this runs, while 0x1 & 0x6 = 0 skips it.
    if ((dirtyFlags & 0x6L) != 0) {
        // A null model leaves the local listener null, so the root's click listener is cleared
        // below.
        if (model != null) {
          modelOnClickJavaLangObjectAndroidViewViewOnClickListener = (mOnClickListener == null) ? (mOnClickListener = new DebouncedClickListener()) : mOnClickListener;
          modelOnClickJavaLangObjectAndroidViewViewOnClickListener = modelOnClickJavaLangObjectAndroidViewViewOnClickListener.withViewModel(model);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.frameRoot.setOnClickListener(modelOnClickJavaLangObjectAndroidViewViewOnClickListener);
    }
    // Mask 0x5 covers label-changed or everything. A model-only change of 0x2 gives 0x2 & 0x5 = 0
    // and skips the text update.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, label);
    }
  }

  /**
   * Wraps a ClickCallback with a debouncer. The binding keeps one instance and swaps its callback
   * through withViewModel.
   */
  public static class DebouncedClickListener implements android.view.View.OnClickListener {
    private ClickCallback viewModel;
    private ClickDebouncer clickHelper = new ClickDebouncer();
    public DebouncedClickListener withViewModel(ClickCallback value) {
      this.viewModel = value;
      // Returns null for a null callback so the caller can pass the result straight to
      // setOnClickListener and remove the listener.
      return value == null ? null : this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View view) {
      // Only clicks the debouncer accepts reach the callback. The tracking call below runs for
      // every click either way.
      if (clickHelper.isValidClick(view)) {
        viewModel.onClick(view);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
}
