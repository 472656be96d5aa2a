/*
 * Concrete binding for major_hp_major_list that wires the included title bar and forwards
 * titleBean into it. Construction maps the inflated views into a three-slot array: the root
 * LinearLayout at 0, the included title bar at 1 and the view pager with id vp_data at 2. It then
 * marks everything dirty, so the first executeBindings pass pushes the current bean. State lives
 * in mDirtyFlags, guarded by synchronized(this). setTitleBean and the title bar's change callback
 * set bits, and executeBindings takes and clears them before applying the bean and running the
 * title bar's own pending bindings.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_major.MajorBrIds;

public class MajorHpMajorListBindingImpl extends MajorHpMajorListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots cover the root, the include and vp_data. Slot 0 (the root) owns the include
    // tagged title_bar_bind, which is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    // vp_data has no binding expression but gets slot 2, so the constructor can hand it to the
    // viewPager field.
    sViewsWithIds.put(com.prinetra.university.component_major.R.id.vp_data, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // 0x1: titleBar changed, 0x2: titleBean changed, 0x4: invalidate all
  private long mDirtyFlags = -1L;

  public MajorHpMajorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MajorHpMajorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 because the title bar is observed as local field 0, which onFieldChange
    // routes.
    super(bindingComponent, root, 1
        , (TitleBarBinding) bindings[1]
        , (com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag left on the root view after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting dirty makes the first pass copy titleBean, which is null until set, into the title
    // bar.
    invalidateAll();
  }
  // Invalidate functions
  /* (non-Javadoc)
   * @see androidx.databinding.ViewDataBinding#hasPendingBindings()
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested title bar also counts, so this reports true until both bindings
    // are settled.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  /* (non-Javadoc)
   * @see androidx.databinding.ViewDataBinding#invalidateAll()
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone still satisfies the 0x6 mask in executeBindings, so a full invalidate re-pushes
      // titleBean.
      mDirtyFlags = 0x4L;
    }
    // The title bar is invalidated separately because it keeps its own dirty flags.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // Only a change to every property (the all id) sets 0x1, and other single-field ids return
    // false. 0x1 lies outside the 0x6 mask, so it schedules a pass without re-setting titleBean.
    if (fieldId == MajorBrIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /* (non-Javadoc)
   * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller can tell the value was not applied.
    if (MajorBrIds.titleBean == variableId) {
      setTitleBean((TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean titleBean) {
    this.titleBean = titleBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding hear of the new titleBean first, then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(MajorBrIds.titleBean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change made during this pass sets
      // fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleCommonBean titleBean = this.titleBean;
    // 0x6 covers titleBean changed (0x2) and invalidate-all (0x4). For example, flags of 0x1 from
    // a title bar change skip this step and only run the nested bindings.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleBar.setTitleCommonBean(titleBean);
    }
    // Runs the title bar's pending bindings now, so it reflects the bean in the same pass.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
