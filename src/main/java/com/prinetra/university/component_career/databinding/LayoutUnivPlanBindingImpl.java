/*
 * Maps a layout of six slots into a SubjectByUnivBinding2. These are a root LinearLayout, one
 * included title_bar_bind layout, and the views with ids layout_univ, tv_createPlan, iv_checkPlan
 * and tv_num. A TitleCommonBean is forwarded to the included title bar. In dirtyFlags, bit 0x1
 * marks a new bean and 0x2 a full invalidation. executeBindings copies and clears these under a
 * lock, applies the bean if either bit is set, then flushes the child binding.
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

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;

public class LayoutUnivPlanBindingImpl extends SubjectByUnivBinding2 {
  /**
   * Six slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 5 the views found by
   * id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * The initial all-ones value is overwritten with 2 by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final TitleBarBinding titleBar;

  static {
    // The single include sits under the root in slot 0 and fills slot 1.
    includes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1},
        new int[] {R.layout.title_bar_bind});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.prinetra.university.component_career.R.id.layout_univ, 2);
    viewIdMap.put(com.prinetra.university.component_career.R.id.tv_createPlan, 3);
    viewIdMap.put(com.prinetra.university.component_career.R.id.iv_checkPlan, 4);
    viewIdMap.put(com.prinetra.university.component_career.R.id.tv_num, 5);
  }

  public LayoutUnivPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private LayoutUnivPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives the views in its own constructor order, not in slot order: slot 4 first,
    // then 2, 3 and 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.titleBar = (TitleBarBinding) bindings[1];
    // Making the title bar a child routes its rebind requests through this binding.
    setContainedBinding(titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar counts as pending here, because its flush happens inside this
    // binding's executeBindings.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the title bean id is handled; other ids return false.
    if (RequestCodes.CODE_171 == variableId) {
      setTitleBean((TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit; the child is invalidated separately on the next line.
      dirtyFlags = 2;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included title bar on the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notification can mark this binding dirty.
    return false;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    this.titleBean = TitleBean;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestCodes.CODE_171);
    // The rebind is deferred, so repeated calls before the next frame collapse into one pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a change made during binding is kept
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TitleCommonBean titleBean = this.titleBean;
    // Example: a fresh invalidateAll leaves 0x2, and setTitleBean adds 0x1; either way 0x3 matches
    // and the bar gets the current bean, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleBar.setTitleCommonBean(titleBean);
    }
    // Flushed after the bean is set, so the title bar shows it in the same pass.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
