/*
 * Binds one video record row, including a nested binding for an included layout. mapBindings fills
 * a 9-slot array from sViewsWithIds and sIncludes. The private constructor casts the slots into
 * RaiseItemVideoRecordBinding's fields and registers the nested RaiseLayoutRemoveBinding from slot
 * 7 as a contained binding. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then forward to videoInfo, so parent and child stay
 * in step. The layout has no variables, so the only dirty bit is 0x1.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding of raise_item_video_record, one watched video: cover, title, length, size, time,
 * the delete icon and the included remove layout. No variables.
 */
public class RaiseItemVideoRecordBindingImpl extends RaiseItemVideoRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 9 is the size of the bindings array that this include table describes, indexes 0 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits inside the view at index 0, the root. Its binding is made from layout
    // raise_layout_remove and stored in slot 7, which is why sViewsWithIds skips 7.
    sIncludes.setIncludes(0, new String[] {"raise_layout_remove"}, new int[] {7}, new int[] {com.prinetra.university.common_work.R.layout.raise_layout_remove});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_cover, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_title, 2);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_duration, 3);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_size, 4);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_time, 5);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_delete, 6);
    // view_divider takes slot 8, after the include's slot.
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.view_divider, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RaiseItemVideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0, ids 1 to 6 and 8, and the include at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RaiseItemVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 arrives as an already built RaiseLayoutRemoveBinding rather than a View; the other
    // slots are cast to view types.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (RaiseLayoutRemoveBinding) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Makes this binding the container of videoInfo, so the child's rebind requests run through
    // this binding.
    setContainedBinding(this.videoInfo);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too; otherwise its views would keep stale values after a full
    // invalidate.
    videoInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for the row, so flushing this binding also
    // flushes the include.
    if (videoInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes the same lifecycle as the row.
    videoInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is accepted; every call returns false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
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
    // Runs the child's pending bindings after this binding's own pass, so a single executeBindings
    // call updates both.
    executeBindingsOn(videoInfo);
  }
}
