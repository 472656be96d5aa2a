/*
 * Concrete binding for vip_new_dataka, which has no variables. The constructor maps a
 * LinearLayoutCompat root and eight id-bearing views into a 9-entry array and hands the eight
 * views to the base class in its parameter order. setVariable accepts any id and returns true.
 * executeBindings only clears the dirty flag, so no view is written by this class.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_vip.R;

public class VipNewDatakaBindingImpl extends VipNewDatakaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_tips_one, 1);
    sViewsWithIds.put(R.id.rv_vip_icon, 2);
    sViewsWithIds.put(R.id.iv_detail_img, 3);
    sViewsWithIds.put(R.id.layout_video, 4);
    sViewsWithIds.put(R.id.iv_detail_video_img, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.cl_question, 7);
    sViewsWithIds.put(R.id.tv_service_hint, 8);
  }

  @NonNull
  private final LinearLayoutCompat layoutRoot;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1, so
   * hasPendingBindings is true until the first pass.
   */
  private long dirtyFlags = -1L;

  public VipNewDatakaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist for this layout, yet any id is reported as set.
      return true;

  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
    @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, which makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  private VipNewDatakaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: banner is slot 6, clQuestion
    // is slot 7 and tvTipsOne is slot 1.
    super(bindingComponent, root, 0
        , (BGABanner) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        );
    this.layoutRoot = (LinearLayoutCompat) bindings[0];
    // Clears the root's tag that mapBindings used, then setRootTag links the root view to this
    // binding.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
