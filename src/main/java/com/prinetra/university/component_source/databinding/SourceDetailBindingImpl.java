/*
 * Binds the source detail layout. It hands the layout's 23 id-bearing views and its included title
 * bar to the parent binding. It keeps one variable, the title bean, and passes it to that title
 * bar. Setting the bean sets a dirty bit and requests a rebind. executeBindings later clears the
 * flags, pushes the bean into the title bar and runs the title bar's own bindings at once. The
 * dirty flags are read and written only while synchronized on this.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class SourceDetailBindingImpl extends SourceDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 25 slots are: index 0 for the root, 1 to 23 for the id-bearing views listed below, and
    // 24 for the included title bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // The title_bar_bind layout is included directly under the root view (index 0), and its
    // binding goes to slot 24, the last constructor argument.
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {24}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_buy_guide, 1);
    sViewsWithIds.put(R.id.layout_content, 2);
    sViewsWithIds.put(R.id.tv_file_name, 3);
    sViewsWithIds.put(R.id.iv_choice, 4);
    sViewsWithIds.put(R.id.layout_mark, 5);
    sViewsWithIds.put(R.id.tv_mark, 6);
    sViewsWithIds.put(R.id.layout_info, 7);
    sViewsWithIds.put(R.id.tv_kq, 8);
    sViewsWithIds.put(R.id.tv_file_size, 9);
    sViewsWithIds.put(R.id.tv_download_num, 10);
    sViewsWithIds.put(R.id.layout_warn_tip, 11);
    sViewsWithIds.put(R.id.tv_warn_tip, 12);
    sViewsWithIds.put(R.id.layout_introduction, 13);
    sViewsWithIds.put(R.id.tv_introduction, 14);
    sViewsWithIds.put(R.id.layout_value_desc, 15);
    sViewsWithIds.put(R.id.tv_value_desc, 16);
    sViewsWithIds.put(R.id.iv_preview, 17);
    sViewsWithIds.put(R.id.tv_free_download, 18);
    sViewsWithIds.put(R.id.layout_gold_bean, 19);
    sViewsWithIds.put(R.id.tv_gold_bean_num, 20);
    sViewsWithIds.put(R.id.layout_other_price, 21);
    sViewsWithIds.put(R.id.tv_contact_service, 22);
    sViewsWithIds.put(R.id.tv_download, 23);
  }

  /**
   * All bits start set, so the first check sees every binding as pending; invalidateAll narrows
   * this to 1 and setTitleBean adds bit 2.
   */
  private long mDirtyFlags = -1L;

  public SourceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds the tagged views and fills the 25-slot array that the private constructor
    // casts by index, so the slot order must match sViewsWithIds and sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private SourceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[24]);
    ((View) bindings[0]).setTag(null);
    // The root's layout tag is cleared and this binding is tagged on the root before invalidateAll
    // schedules the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // The included title bar is invalidated as well, so its views are bound again along with this
    // binding.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar counts as pending for this binding too.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the titleBean id is accepted; any other id returns false, telling the caller this
    // layout has no such variable.
    if (com.prinetra.university.common_work.BR.titleBean == variableId) {
      setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
    this.mTitleBean = titleBean;
    // Bit 2 is set under the lock, observers of titleBean are told, then a rebind is requested;
    // the bean reaches the title bar only when executeBindings runs.
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(com.prinetra.university.common_work.BR.titleBean);
    super.requestRebind();
  }

  /**
   * The super constructor is given 0 observed local fields, so no field change ever triggers a
   * rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before binding, so a setter running during the bind marks a fresh
      // change. The bean is pushed to the title bar whatever the flags say.
      mDirtyFlags = 0;
    }
    titleBar.setTitleCommonBean(mTitleBean);
    executeBindingsOn(titleBar);
  }
}
