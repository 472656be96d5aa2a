/*
 * Concrete binding for the user message form screen, built on SpringVoluntaryBinding from an
 * eighteen-slot view map. Slots 0 to 2 are layout containers, slot 3 is an included title bar and
 * slots 4 to 17 are views found by id; slots 0 and 2 stay local and the rest go to the superclass.
 * setVariable accepts three variables, but only the title bean causes binding work: setTitleBean
 * sets bit 0x4, the title bar's whole-object change sets 0x1, and invalidateAll resets the flags
 * to 0x10. executeBindings clears the flags, forwards the bean to headerInclude when 0x4 or 0x10
 * is set, then runs headerInclude's pending bindings.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FormUserMsgBinding extends SpringVoluntaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final FrameLayout flAddUnivLayout;

  @NonNull
  private final FrameLayout flCountLayout;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The view in slot 1 includes title_bar_bind, whose binding lands in slot 3.
    sIncludes.setIncludes(1, new String[] {"title_bar_bind"}, new int[] {3}, new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 4 through 17 in the order that the private constructor's casts expect.
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.ll_root, 4);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_user_msg, 5);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_tb_num, 6);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_update_time, 7);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_num_other, 8);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_num_chong, 9);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_num_wen, 10);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_num_bao, 11);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.fl_count, 12);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_voluntary_nums, 13);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 14);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_modify_tip, 15);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_form, 16);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_add_univ, 17);
  }

  public FormUserMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return this.headerInclude.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each known id casts and stores the value; null passes every cast, while a value of another
    // type throws ClassCastException.
    boolean variableSet = true;
    if (com.prinetra.university.component_form.FormCodes.USER_MSG_DATA_BEAN == variableId) {
      setDataBean((ClickCallback)variable);
    } else if (com.prinetra.university.component_form.FormCodes.TITLE_BEAN == variableId) {
      setTitleBean((TitleCommonBean)variable);
    } else if (com.prinetra.university.component_form.FormCodes.FLAG == variableId) {
      setFlag((Boolean)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x10 discards any other pending bits, which does no harm because mask 0x14
      // includes it.
      this.mDirtyFlags = 16L;
    } 
    this.headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleBar((TitleBarBinding)object, fieldId);
    } 
    return false;
  }

  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // Only the ALL field id counts as a change of the include; any other id returns false.
    if (fieldId == com.prinetra.university.component_form.FormCodes.ALL) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }  
      return true;
    }
    return false;
  }

  /**
   * setDataBean and setFlag only store their values: they set no bit, request no rebind, and
   * executeBindings reads neither.
   */
  @Override
  public void setDataBean(@Nullable ClickCallback DataBean) {
    this.mDataBean = DataBean;
  }

  @Override
  public void setFlag(@Nullable Boolean Flag) {
    this.mFlag = Flag;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    TitleCommonBean titleBean = this.mTitleBean;
    // 0x14 is 0x10 | 0x4. Right after construction the flags are 0x10, so 0x10 & 0x14 is 16 and
    // the bean is pushed; a lone 0x1 gives 0 and skips it.
    if ((dirtyFlags & 0x14L) != 0L)
      this.headerInclude.setTitleCommonBean(titleBean); 
    // This runs even with no local change, so bindings pending inside headerInclude still execute.
    executeBindingsOn(this.headerInclude);
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    this.mTitleBean = TitleBean;
    synchronized (this) {
      // Bit 0x4 matches the executeBindings mask, and the rebind request schedules the pass that
      // pushes the bean into headerInclude.
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(com.prinetra.university.component_form.FormCodes.TITLE_BEAN);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  private FormUserMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is the included title bar; the remaining slots go to the superclass in its
    // parameter order.
    super(bindingComponent, root, 1, (FrameLayout)bindings[12], (FrameLayout)bindings[17], (TitleBarBinding)bindings[3], (LinearLayout)bindings[4], (LinearLayout)bindings[1], (HTSmartRefreshLayout)bindings[14], (RecyclerView)bindings[16], (TextView)bindings[15], (TextView)bindings[11], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[13]);
    // Every bit starts set; invalidateAll at the end replaces the flags with 0x10 and schedules
    // the first pass.
    this.mDirtyFlags = -1L;
    this.rightBar.setTag(null);
    // Slots 0 and 2 stay local and have their tags cleared, and setRootTag then records this
    // binding on root.
    this.flCountLayout = (FrameLayout)bindings[0];
    this.flCountLayout.setTag(null);
    this.flAddUnivLayout = (FrameLayout)bindings[2];
    this.flAddUnivLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
