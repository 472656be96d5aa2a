/*
 * Concrete binding for the major-choosing layout, built on ChooseLikeMajorSpringBinding.
 * mapBindings fills eight slots, three of them included bindings (title bar, searcher and bottom
 * bar), and the private constructor splits them between the superclass and local fields.
 * mDirtyFlags, guarded by synchronized(this), holds 0x1 and 0x2 for whole-object changes of the
 * two observed includes, 0x4 for a new title bean and 0x8 for invalidateAll. executeBindings
 * clears the bits and forwards the title bean when 0x4 or 0x8 is set. It then flushes titleBar,
 * contentInclude and titleInclude in that order, and lifecycle owner and invalidation go to the
 * same three.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FormMajorBinding extends ChooseLikeMajorSpringBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final FrameLayout flAddUniv;

  @NonNull
  private final FrameLayout flContent;

  @NonNull
  private final LinearLayout llRoot;

  @Nullable
  private final TitleBarBinding titleBar;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root in slot 0 includes the title bar into slot 3 and the bottom bar into slot 5;
    // flContent in slot 1 includes the searcher into slot 4.
    sIncludes.setIncludes(0, new String[] {"title_bar_bind", "form_layout_bottom_show_choosed_spring"}, new int[] {3, 5}, new int[] {R.layout.title_bar_bind, com.prinetra.university.component_form.R.layout.form_layout_bottom_show_choosed_spring});
    sIncludes.setIncludes(1, new String[] {"common_searcher_bind"}, new int[] {4}, new int[] {R.layout.common_searcher_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 6);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_major, 7);
  }

  public FormMajorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in any of the three child bindings makes this binding pending, even when no
    // local bit is set.
    return (this.titleBar.hasPendingBindings() || this.contentInclude.hasPendingBindings() || this.titleInclude.hasPendingBindings());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.prinetra.university.component_form.FormCodes.TITLE_BEAN == variableId) {
      setTitleBean((TitleCommonBean)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 0x8 alone, which mask 0xC already covers.
      this.mDirtyFlags = 8L;
    } 
    this.titleBar.invalidateAll();
    this.contentInclude.invalidateAll();
    this.titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the searcher binding and 1 the bottom bar, matching the count of 2 given to
    // the superclass.
    switch (localFieldId) {
      case 0:
        return onChangeListBean((CommonSearcherBinding)object, fieldId);
      case 1:
        return onChangeSearchBean((FormLayoutBottomShowChoosedSpringBinding)object, fieldId);
    } 
    return false;
  }

  private boolean onChangeListBean(CommonSearcherBinding ListBean, int fieldId) {
    if (fieldId == com.prinetra.university.component_form.FormCodes.ALL) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }  
      return true;
    }
    return false;
  }

  private boolean onChangeSearchBean(FormLayoutBottomShowChoosedSpringBinding SearchBean, int fieldId) {
    if (fieldId == com.prinetra.university.component_form.FormCodes.ALL) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }  
      return true;
    }
    return false;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    this.mTitleBean = TitleBean;
    synchronized (this) {
      // Bit 0x4 marks the new bean, TITLE_BEAN is announced to property listeners, and a rebind is
      // scheduled.
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(com.prinetra.university.component_form.FormCodes.TITLE_BEAN);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    TitleCommonBean titleBean = this.mTitleBean;
    // 0xC is 0x8 | 0x4. With flags 0x4 the test gives 4 and the bean is pushed; with only 0x1 or
    // 0x2 from an include it gives 0, and the title bar keeps its current bean.
    if ((dirtyFlags & 0xCL) != 0L)
      this.titleBar.setTitleCommonBean(titleBean); 
    // The children are flushed even when no local bit changed, so their own pending bindings still
    // run in this pass.
    executeBindingsOn(this.titleBar);
    executeBindingsOn(this.contentInclude);
    executeBindingsOn(this.titleInclude);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
    this.contentInclude.setLifecycleOwner(lifecycleOwner);
    this.titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  private FormMajorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (FormLayoutBottomShowChoosedSpringBinding)bindings[5], (CommonSearcherBinding)bindings[4], (HTSmartRefreshLayout)bindings[6], (RecyclerView)bindings[7]);
    this.mDirtyFlags = -1L;
    this.titleBar = (TitleBarBinding)bindings[3];
    // Registers titleBar as a child of this binding; it is kept in a local field because the
    // superclass constructor does not take slot 3.
    setContainedBinding(this.titleBar);
    this.llRoot = (LinearLayout)bindings[0];
    // The three layout views have their tags cleared before setRootTag records this binding on
    // root.
    this.llRoot.setTag(null);
    this.flContent = (FrameLayout)bindings[1];
    this.flContent.setTag(null);
    this.flAddUniv = (FrameLayout)bindings[2];
    this.flAddUniv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
