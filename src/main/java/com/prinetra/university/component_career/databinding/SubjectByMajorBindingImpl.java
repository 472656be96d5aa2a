/*
 * Concrete binding for the subject-by-major screen, whose only dynamic content is a
 * TitleCommonBean forwarded to an included TitleBarBinding. setVariable routes the
 * RequestCodes.CODE_171 id to setTitleBean, which stores mTitleBean, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets refresh bit 0x2 and cascades to the title bar.
 * executeBindings copies and clears the flags, hands the bean to the title bar when either bit is
 * set, and then runs the title bar's pending bindings. No fields are observed, so change reports
 * never schedule work.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class SubjectByMajorBindingImpl extends com.prinetra.university.component_career.databinding.SubjectByMajorBinding2 {
  /**
   * Twelve slots: 0 and 1 are the containers, 2 is the included title bar, and 3 to 11 are the
   * views that have ids only.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The include is a child of the view at index 0 and lands in slot 2. Its layout resource
    // belongs to the common_work module.
    includedLayouts.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {2}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
    // These fixed indexes must match the casts in the private constructor. Changing one without
    // the other puts the wrong view into a field.
    viewIdMap.put(com.prinetra.university.component_career.R.id.refreshLayout, 3);
    viewIdMap.put(com.prinetra.university.component_career.R.id.tv_report_tip, 4);
    viewIdMap.put(com.prinetra.university.component_career.R.id.tv_report, 5);
    viewIdMap.put(com.prinetra.university.component_career.R.id.rv_recome, 6);
    viewIdMap.put(com.prinetra.university.component_career.R.id.layout_menu, 7);
    viewIdMap.put(com.prinetra.university.component_career.R.id.tv_createPlan, 8);
    viewIdMap.put(com.prinetra.university.component_career.R.id.layout_menu_num, 9);
    viewIdMap.put(com.prinetra.university.component_career.R.id.iv_checkPlan, 10);
    viewIdMap.put(com.prinetra.university.component_career.R.id.tv_num, 11);
  }

  // views
  @NonNull
  private final LinearLayout linearContainer;
  @NonNull
  private final FrameLayout frameContainer;
  @Nullable
  private final TitleBarBinding titleBarBinding;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id is accepted. Any other id returns false, so the caller knows the variable is
    // not part of this layout.
    if (RequestCodes.CODE_171 == variableId) {
      setTitleBean((TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    // Stores the bean before setting the bit, then notifies observers and schedules
    // executeBindings to forward the bean.
    this.mTitleBean = TitleBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestCodes.CODE_171);
    super.requestRebind();
  }

  public SubjectByMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns the 12-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }
  private SubjectByMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observed slots. The slot order follows the superclass
    // parameter list, not the order of the static block: 10 is ivCheckPlan and 4 is tvReportTip.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[7]
        , (FrameLayout) bindings[9]
        , (HTSmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.titleBarBinding = (TitleBarBinding) bindings[2];
    // Registering the title bar as a contained binding makes this binding its container.
    setContainedBinding(this.titleBarBinding);
    this.linearContainer = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to find this container.
    this.linearContainer.setTag(null);
    this.frameContainer = (FrameLayout) bindings[1];
    this.frameContainer.setTag(null);
    // Links the root view to this instance, so a later bind on the same view finds this binding.
    setRootTag(root);
    // Runs last, after every field is set, because invalidateAll dereferences titleBarBinding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the refresh bit, dropping any earlier 0x1. The bean is still re-sent, because
        // the mask 0x3 covers both bits.
        mDirtyFlags = 0x2L;
    }
    titleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change inside the title bar also counts as pending here.
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change report returns false and schedules nothing.
    switch (localFieldId) {
        default:
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar gets the same owner, so whatever it observes follows one lifecycle.
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means that a setTitleBean arriving during this pass
      // sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.mTitleBean;

    // Example: after setTitleBean(bean) the flags are 0x1, 0x1 & 0x3 is 0x1, and the bean is
    // forwarded. After invalidateAll the flags are 0x2 and it is forwarded again. With flags 0 it
    // is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        titleBarBinding.setTitleCommonBean(titleBean);
    }
      // Always runs, so the title bar applies any bean it was just given in this same pass.
      ViewDataBinding.executeBindingsOn(titleBarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag #0 (0x1L): titleBean
      flag #1 (0x2L): null
    flag mapping end*/
}
