/*
 * Generated data-binding class that wires the clicks of the ad image and of the skip text to one
 * ClickCallback variable. Setting adModel through setVariable or setAdModel records a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock; when the
 * callback bit or the full-invalidate bit is set, it points both views at a shared listener that
 * wraps the current callback. The static id table maps view ids to the slots that mapBindings
 * fills.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of activity_ad: the ad image, the frame a replay fragment goes into and the
 * skip text. adModel receives the clicks of the image and of the skip text.
 */
public class AdBinding extends ActivityAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the array mapBindings returns. Slot 0 is the root, so ids run from
    // 1 and the array size passed below is 5.
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.layout_ad, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_ad, 2);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.layout_fragment, 3);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_skip, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private OnClickListenerImpl adModelOnClick;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views in their slots; the private
    // constructor then casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the base constructor's parameter order, not in slot order. A local field
    // count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[4]);
    // The root's layout tag is cleared, and setRootTag then records this binding on the root, so a
    // later bind on the same view finds it.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones starting flags with the full-invalidate bit, so the
    // first pass sets the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone is enough, because executeBindings tests 0x3 and so runs the listener step
      // whether or not adModel was ever set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from a setter or from invalidateAll, means executeBindings has not
      // run since that change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the adModel id is accepted; any other id changes nothing and returns false, so the
    // caller can tell the id was not handled.
    if (com.prinetra.university.common_work.BR.adModel == variableId) {
      setAdModel((ClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdModel(@Nullable ClickCallback adModel) {
    this.adModel = adModel;
    synchronized(this) {
      // Marks only the callback bit. For example, flags of 0 become 0x1, which still passes the
      // 0x3 test in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.prinetra.university.common_work.BR.adModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets a fresh bit and schedules another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickCallback adModel = this.adModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // One listener object is created on first need and reused on later passes; setValue swaps
      // the callback it forwards to.
      if (adModelOnClick == null) {
        adModelOnClick = new OnClickListenerImpl();
      }
      // With a null adModel the listener is null, so both views have their click listener cleared.
      View.OnClickListener listener = adModelOnClick.setValue(adModel);
      this.adImage.setOnClickListener(listener);
      this.adSkipText.setOnClickListener(listener);
    }
  }

  /**
   * Hands a click to the bound ClickCallback; setValue gives null for a null callback, so the
   * result can go straight to setOnClickListener.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private ClickCallback value;

    public OnClickListenerImpl setValue(ClickCallback value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // value is non-null while this object is installed on the views, because setValue returns
      // this only for a non-null callback.
      this.value.onClick(arg0);
    }
  }
}
