/*
 * Fills ActivityDownloadClassBinding from an inflated view tree and keeps the title bar in step
 * with the title bean. The public constructor maps the tree into a six-slot array, passes the
 * slots to the superclass, and then marks everything dirty. setTitleBean and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then clears those bits and pushes the
 * bean into the title bar.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class ActivityDownloadClassBindingImpl extends ActivityDownloadClassBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: the root in slot 0, four id views in slots 1 to 4, and the title bar
    // include in slot 5. The include is declared on the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {5}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.layout_download, 2);
    sViewsWithIds.put(R.id.layout_delete, 3);
    sViewsWithIds.put(R.id.tv_delete, 4);
  }

  /**
   * Bit 1 means invalidate everything and bit 2 means titleBean changed. The starting value of -1
   * sets every bit, so hasPendingBindings is already true before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityDownloadClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityDownloadClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // always answers false.
    super(bindingComponent, root, 0
        , (com.flyco.tablayout.CommonTabLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so that later lookups from the root find it.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The title bar is invalidated too, because its views are bound by its own binding.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if any bit of this binding is set or the title bar still has work left.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Accepts only the titleBean id from common_work's BR; any other id returns false, which tells
   * the caller the variable was not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.prinetra.university.common_work.BR.titleBean == variableId) {
      setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * The field is written before the flag is set and the notification is sent, so listeners and the
   * next executeBindings both see the new bean.
   */
  @Override
  public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
    this.mTitleBean = titleBean;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(com.prinetra.university.common_work.BR.titleBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears every bit at once and pushes the bean no matter which bit was set; executeBindingsOn
   * then binds the title bar in this same pass.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    titleBar.setTitleCommonBean(mTitleBean);
    executeBindingsOn(titleBar);
  }
}
