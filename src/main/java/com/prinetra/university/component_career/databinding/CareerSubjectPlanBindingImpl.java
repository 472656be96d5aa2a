/*
 * Concrete binding for a screen that has an included title bar, a refresh container, a list and
 * one text view. setVariable routes the RequestCodes.CODE_171 id to setTitleCommonBean, which
 * stores the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll sets the full-refresh
 * bit 0x2 and cascades to the title bar. executeBindings passes the bean to the nested
 * TitleBarBinding whenever either bit is set, then runs the title bar's own pending bindings.
 */
package com.prinetra.university.component_career.databinding;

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

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class CareerSubjectPlanBindingImpl extends IntentMajorListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The include sits under the view at index 0 and lands in slot 2. Its layout resource belongs
    // to the common_work module.
    includedLayouts.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {2}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
    viewIdMap.put(com.prinetra.university.component_career.R.id.refresh_view, 3);
    viewIdMap.put(com.prinetra.university.component_career.R.id.rv_data, 4);
    viewIdMap.put(com.prinetra.university.component_career.R.id.tv_subject_plan, 5);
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
    // Any other id returns false, which signals that the variable does not belong to this layout.
    if (RequestCodes.CODE_171 == variableId) {
      setTitleCommonBean((TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleCommonBean(@Nullable TitleCommonBean TitleCommonBean) {
    // After storing the bean, this notifies observers of the property and then schedules
    // executeBindings, which pushes the bean into the title bar.
    this.titleCommonBean = TitleCommonBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestCodes.CODE_171);
    super.requestRebind();
  }

  public CareerSubjectPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  private CareerSubjectPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing here is observed, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
        , (HTSmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]
        );
    this.titleBarBinding = (TitleBarBinding) bindings[2];
    setContainedBinding(this.titleBarBinding);
    this.linearContainer = (LinearLayout) bindings[0];
    this.linearContainer.setTag(null);
    this.frameContainer = (FrameLayout) bindings[1];
    this.frameContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the refresh bit 0x2. That is enough, because executeBindings tests the mask
        // 0x3.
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
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means that a setter running during this pass sets a
      // fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = titleCommonBean;

    // After only setTitleCommonBean the flags are 0x1, and 0x1 & 0x3 is nonzero. After
    // invalidateAll, 0x2 & 0x3 is also nonzero. When the flags are 0, the bean is not re-sent.
    if ((dirtyFlags & 0x3L) != 0) {
        titleBarBinding.setTitleCommonBean(titleBean);
    }
      // Always runs afterwards, so the title bar applies the bean it was just given.
      ViewDataBinding.executeBindingsOn(titleBarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag #0 (0x1L): titleBean
      flag #1 (0x2L): null
    flag mapping end*/
}
