/*
 * Maps the inflated intent-univ list layout into a seven-slot array, keeps the two included title
 * layouts as child bindings, and pushes the TitleCommonBean into one of them. Changes are recorded
 * as bits in dirtyFlags under a lock, and then a rebind is requested. Later, executeBindings takes
 * and clears the bits and applies the bean when its bit or the full-refresh bit is set. It then
 * flushes both child bindings. Bit 0x1 marks a change reported by the included titleBar, 0x2 a new
 * title bean and 0x4 a full invalidation.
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

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ActivityIntentUnivListBindingImpl extends ActivityIntentUnivListBinding {
  /**
   * Seven slots: 0 is the root LinearLayout, 1 the FrameLayout container, 2 and 3 the included
   * layouts, and 4 to 6 the views found by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 4, the
   * full-refresh bit.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout bodyLayout;

  @NonNull
  private final FrameLayout container;

  /**
   * The included title_bar_bind layout; only this child receives the title bean.
   */
  @Nullable
  private final TitleBarBinding titleBar2;

  static {
    // Both includes hang under slot 0, the root layout; title_bar_bind fills slot 2 and
    // career_layout_mbyx fills slot 3.
    includes.setIncludes(0, new String[] {"title_bar_bind", "career_layout_mbyx"},
        new int[] {2, 3},
        new int[] {R.layout.title_bar_bind,
            com.prinetra.university.component_career.R.layout.career_layout_mbyx});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.prinetra.university.component_career.R.id.refresh_view, 4);
    viewIdMap.put(com.prinetra.university.component_career.R.id.rv_data, 5);
    viewIdMap.put(com.prinetra.university.component_career.R.id.tv_subject_plan, 6);
  }

  public ActivityIntentUnivListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the array, which the private constructor then
    // unpacks by slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private ActivityIntentUnivListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves local id 0 for observing the included titleBar, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (CareerLayoutMbyxBinding) bindings[3]
        , (HTSmartRefreshLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        );
    this.titleBar2 = (TitleBarBinding) bindings[2];
    setContainedBinding(titleBar2);
    this.bodyLayout = (LinearLayout) bindings[0];
    this.bodyLayout.setTag(null);
    this.container = (FrameLayout) bindings[1];
    this.container.setTag(null);
    // Stores this binding on the root view, so later lookups for that view return this instance.
    setRootTag(root);
    // Schedules the first bind so the title bean reaches the title bar even while it is still
    // null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true if this binding or either child has unapplied changes; the own flags are read
    // under the lock, and the children are asked after it is released.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar2.hasPendingBindings()) {
      return true;
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the title bean variable is known here; any other id returns false so the caller can
    // tell the value was ignored.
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
      // Replaces the flags rather than ORing them in; bit 0x4 alone is enough because
      // executeBindings tests against 0x6.
      dirtyFlags = 4;
    }
    titleBar2.invalidateAll();
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar2.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((CareerLayoutMbyxBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only when the included binding reports the field id RequestCodes.CODE_0; any
   * other id is ignored and returns false.
   */
  private boolean onChangeTitleBar(CareerLayoutMbyxBinding TitleBar, int fieldId) {
    if (fieldId == RequestCodes.CODE_0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    this.titleBean = TitleBean;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(RequestCodes.CODE_171);
    // The rebind is deferred, so several setter calls in a row are applied in one executeBindings
    // pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a change made while binding sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TitleCommonBean titleBean = this.titleBean;
    // Example: after setTitleBean alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so the bean
    // is passed on. After only a titleBar change the flags are 0x1, and the bean is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleBar2.setTitleCommonBean(titleBean);
    }
    // The children are flushed after the bean is handed over, so title_bar_bind renders it in this
    // same pass.
    ViewDataBinding.executeBindingsOn(titleBar2);
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
