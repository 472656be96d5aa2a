/*
 * Binds a layout with an included title bar and a filter tab strip above a refreshable result
 * list, and keeps one value in sync: the title bean given through setTitleBean or setVariable.
 * Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears the bits under the lock and forwards the bean to the included title bar. The constructor
 * maps the inflated views into a ten-slot array and passes the named views to the superclass. It
 * ends with invalidateAll, so the first pass pushes the bean even if none was set.
 */
package com.prinetra.university.component_form.binding;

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

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FilterTabBinding extends FormUnivListEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0, the root, holds one include, the title bar layout, and its binding lands in slot 2
    // of the mapped array.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {2}, new int[] {R.layout.title_bar_bind});
    // Views found by id take slots 3 to 9, while slots 0 and 1 hold the root and the results
    // container that mapBindings fills from their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_tip, 3);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_filter, 4);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tabLayout, 5);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_filter, 6);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_ljx_tip, 7);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 8);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.resultList, 9);
  }

  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  private final FrameLayout layoutResults;

  @Nullable
  private final TitleBarBinding titleBar;

  /**
   * Bit 0x1 means the title bean changed, and bit 0x2 means everything must be rebound.
   */
  private long mDirtyFlags;

  public FilterTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FilterTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[4]
        , (HTSmartRefreshLayout) bindings[8]
        , (RecyclerView) bindings[9]
        , (TabLayout) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.titleBar = (TitleBarBinding) bindings[2];
    // Registering the include as contained lets its own rebind requests run through this binding.
    setContainedBinding(this.titleBar);
    this.layoutRoot = (LinearLayout) bindings[0];
    // Clears the tag that the mapping step read from this view.
    this.layoutRoot.setTag(null);
    this.layoutResults = (FrameLayout) bindings[1];
    this.layoutResults.setTag(null);
    // Tags root with this binding so it can be looked up again from the view.
    setRootTag(root);
    // Runs last so the title bar is wired before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the included title bar also counts as pending here.
    if (this.titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites rather than ORs, because bit 0x2 alone makes executeBindings push the
            // bean, so earlier bits add nothing.
            this.mDirtyFlags = 2;
    }
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass is given zero observed fields, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    this.titleBean = TitleBean;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable matches, so listeners on this property learn of the new
    // bean.
    notifyPropertyChanged(FormCodes.FORM_CODE_171);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only FORM_CODE_171 is accepted; any other id returns false and leaves the binding untouched.
    if (FormCodes.FORM_CODE_171 == variableId) {
      setTitleBean((TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a bit set by another thread after this point is
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    TitleCommonBean TitleBean = this.titleBean;
    // Mask 0x3 covers both bits. After setTitleBean only 0x1 is set, and after invalidateAll only
    // 0x2 is set. Either gives a non-zero result, and the bean is pushed even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleBar.setTitleCommonBean(TitleBean);
    }
    // Runs whatever the flags, so changes queued inside the title bar itself are applied.
    executeBindingsOn(this.titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include observes against the same owner as this binding.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
