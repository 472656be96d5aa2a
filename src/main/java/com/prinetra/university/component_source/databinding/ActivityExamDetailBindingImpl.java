/*
 * Fills ActivityExamDetailBinding from an inflated view tree and forwards the title bean to the
 * included title bar. Construction maps the tree into seventeen slots, passes slots 1 to 16 to the
 * superclass, tags the root and requests a first bind. Setting the bean or invalidating raises
 * bits in mDirtyFlags and schedules executeBindings, which clears the bits and binds the title bar
 * in the same pass.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class ActivityExamDetailBindingImpl extends ActivityExamDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seventeen slots: the root in slot 0, fifteen id views in slots 1 to 15, and the
    // title bar include in slot 16, which setIncludes attaches to the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {16}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
    // Each id's number is the slot its view lands in, and the casts in the private constructor use
    // the same numbers; for example, R.id.tv_download lands in slot 15 and becomes tvDownload.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_left, 1);
    sViewsWithIds.put(R.id.layout_sv, 2);
    sViewsWithIds.put(R.id.layout_pay_header, 3);
    sViewsWithIds.put(R.id.layout_data_general, 4);
    sViewsWithIds.put(R.id.tv_data_title, 5);
    sViewsWithIds.put(R.id.layout_type, 6);
    sViewsWithIds.put(R.id.tv_file_type, 7);
    sViewsWithIds.put(R.id.tv_download_num, 8);
    sViewsWithIds.put(R.id.iv_preview, 9);
    sViewsWithIds.put(R.id.tv_price_free, 10);
    sViewsWithIds.put(R.id.layout_price_show, 11);
    sViewsWithIds.put(R.id.tv_price_value, 12);
    sViewsWithIds.put(R.id.layout_chosen_price_show, 13);
    sViewsWithIds.put(R.id.tv_service, 14);
    sViewsWithIds.put(R.id.tv_download, 15);
  }

  /**
   * Bit 1 marks a full invalidate and bit 2 marks a new title bean; the value -1 sets all bits
   * before the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityExamDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the array according to the slot numbers
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityExamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable field is watched. After the super call, the
    // layout tag is cleared from the root, and setRootTag then stores this binding on it.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[16]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the title bar receives the title bean even while it is
    // still null.
    invalidateAll();
  }

  /**
   * Also invalidates the title bar, whose views are bound by its own binding.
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
   * Returns true while any bit of this binding is set or the title bar still has pending bindings.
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
   * Accepts only common_work's BR.titleBean; passing an object of the wrong type for that id fails
   * at the cast.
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
   * The steps run in this order: store the bean, set bit 2 under the lock, notify observers of
   * titleBean, and then request a rebind.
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

  /**
   * No observed fields exist, so changes are never reported.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * All bits are cleared before binding, so a bean set during this pass leaves its bit raised for
   * a later pass. The current bean is then pushed to the title bar, which is bound immediately.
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
