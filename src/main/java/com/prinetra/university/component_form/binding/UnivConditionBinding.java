/*
 * Binds a filter screen with an included title bar, an included searcher, four included tab views,
 * three drop-down buttons, a sort checkbox and a refreshable list. mapBindings fills an
 * eighteen-slot array, and the constructor hands most entries to the superclass while keeping the
 * title bar and three containers. Changes reported on the five observed fields (four tabs and the
 * searcher) and calls to setTitleBean set bits in mDirtyFlags. executeBindings clears the bits and
 * pushes the title bean to the title bar when its bit or the full-rebind bit is set. It then
 * always lets all six includes apply their own pending work.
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
import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.CommonDropDownMultiBtn;

public class UnivConditionBinding extends ChooseUnivAndMajorSpringBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0 includes the title bar in slot 4 and the searcher in slot 5. Slot 2 includes the four
    // tab layouts, which land in slots 6 to 9 in layout order.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {4}, new int[] {R.layout.title_bar_bind});
    sIncludes.setIncludes(1, new String[] {"common_searcher_bind"}, new int[] {5}, new int[] {R.layout.common_searcher_bind});
    sIncludes.setIncludes(2, new String[] {"form_item_tab_view", "form_item_tab_view", "form_item_tab_view", "form_item_tab_view"}, new int[] {6, 7, 8, 9}, new int[] {com.prinetra.university.component_form.R.layout.form_item_tab_view, com.prinetra.university.component_form.R.layout.form_item_tab_view, com.prinetra.university.component_form.R.layout.form_item_tab_view, com.prinetra.university.component_form.R.layout.form_item_tab_view});
    // Views found only by id take slots 10 to 17, and slots 1 and 3 are the remaining tagged
    // containers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_condition, 10);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.multiBtn_loc, 11);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.multiBtn_nature, 12);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.multiBtn_type, 13);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_classify, 14);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.checkbox_gl_sort, 15);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 16);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_univ, 17);
  }

  @NonNull
  private final LinearLayout layoutFilter;

  @NonNull
  private final LinearLayout layoutCategory;

  @NonNull
  private final FrameLayout layoutResults;

  @Nullable
  private final TitleBarBinding titleBar;

  /**
   * The bits are 0x1 for the first tab, 0x2 for the searcher and 0x4 for the second tab. Bits 0x8
   * and 0x10 are set by the right and last tab handlers, 0x20 by the title bean and 0x40 by a full
   * rebind.
   */
  private long mDirtyFlags;

  public UnivConditionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private UnivConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five observed fields match the five cases in onFieldChange.
    super(bindingComponent, root, 5
        , (TextView) bindings[15]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[10]
        , (CommonSearcherBinding) bindings[5]
        , (FrameLayout) bindings[1]
        , (CommonDropDownMultiBtn) bindings[11]
        , (CommonDropDownMultiBtn) bindings[12]
        , (CommonDropDownMultiBtn) bindings[13]
        , (HTSmartRefreshLayout) bindings[16]
        , (RecyclerView) bindings[17]
        , (FormItemTabViewBinding) bindings[6]
        , (FormItemTabViewBinding) bindings[9]
        , (FormItemTabViewBinding) bindings[7]
        , (FormItemTabViewBinding) bindings[8]
        );
    this.mDirtyFlags = -1L;
    // frameLayout is the superclass field filled from slot 1, and its tag is cleared like those of
    // the containers below.
    this.frameLayout.setTag(null);
    this.titleBar = (TitleBarBinding) bindings[4];
    // Only the title bar is registered as contained here, while the other includes are handed to
    // the superclass.
    setContainedBinding(this.titleBar);
    this.layoutFilter = (LinearLayout) bindings[0];
    this.layoutFilter.setTag(null);
    this.layoutCategory = (LinearLayout) bindings[2];
    this.layoutCategory.setTag(null);
    this.layoutResults = (FrameLayout) bindings[3];
    this.layoutResults.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.titleBar.hasPendingBindings()) {
        return true;
    }
    // Each include is asked in turn, and the first one with pending work returns true.
    if (this.searcher.hasPendingBindings()) {
        return true;
    }
    if (this.firstTab.hasPendingBindings()) {
        return true;
    }
    if (this.thirdTab.hasPendingBindings()) {
        return true;
    }
    if (this.fourthTab.hasPendingBindings()) {
        return true;
    }
    if (this.secondTab.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 64 is bit 0x40, which executeBindings tests together with the title bean bit.
            this.mDirtyFlags = 64;
    }
    this.titleBar.invalidateAll();
    this.searcher.invalidateAll();
    this.firstTab.invalidateAll();
    this.thirdTab.invalidateAll();
    this.fourthTab.invalidateAll();
    this.secondTab.invalidateAll();
    requestRebind();
  }

  private boolean onChangeSearcher(CommonSearcherBinding Searcher, int fieldId) {
    // Only FORM_CODE_0 marks the searcher bit. Any other field id is ignored, and returning false
    // means no rebind is requested.
    if (fieldId == FormCodes.FORM_CODE_0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabItemRight(FormItemTabViewBinding TabItem, int fieldId) {
    if (fieldId == FormCodes.FORM_CODE_0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabItemLast(FormItemTabViewBinding TabItem, int fieldId) {
    if (fieldId == FormCodes.FORM_CODE_0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabItemSecond(FormItemTabViewBinding TabItem, int fieldId) {
    if (fieldId == FormCodes.FORM_CODE_0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabItemFirst(FormItemTabViewBinding TabItem, int fieldId) {
    if (fieldId == FormCodes.FORM_CODE_0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 4 map to the first tab, the searcher, the second tab, the right tab and
    // the last tab; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTabItemFirst((FormItemTabViewBinding) object, fieldId);
      case 1 :
        return onChangeSearcher((CommonSearcherBinding) object, fieldId);
      case 2 :
        return onChangeTabItemSecond((FormItemTabViewBinding) object, fieldId);
      case 3 :
        return onChangeTabItemRight((FormItemTabViewBinding) object, fieldId);
      case 4 :
        return onChangeTabItemLast((FormItemTabViewBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    this.titleBean = TitleBean;
    synchronized(this) {
      // Bit 0x20 is the one executeBindings checks for a new title bean.
      this.mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(FormCodes.FORM_CODE_171);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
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
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    TitleCommonBean TitleBean = this.titleBean;
    // Mask 0x60 covers the title bean bit 0x20 and the full bit 0x40. A change on the first tab
    // alone leaves 0x1, and 0x1 & 0x60 is 0, so the title bar keeps its bean. After setTitleBean,
    // 0x20 & 0x60 is non-zero, and the bean is pushed even if null.
    if ((dirtyFlags & 0x60L) != 0) {
      this.titleBar.setTitleCommonBean(TitleBean);
    }
    // These run whatever the flags, so each include applies changes it queued itself.
    executeBindingsOn(this.titleBar);
    executeBindingsOn(this.searcher);
    executeBindingsOn(this.firstTab);
    executeBindingsOn(this.thirdTab);
    executeBindingsOn(this.fourthTab);
    executeBindingsOn(this.secondTab);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include gets the same owner, so all their observations follow one lifecycle.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
    this.searcher.setLifecycleOwner(lifecycleOwner);
    this.firstTab.setLifecycleOwner(lifecycleOwner);
    this.thirdTab.setLifecycleOwner(lifecycleOwner);
    this.fourthTab.setLifecycleOwner(lifecycleOwner);
    this.secondTab.setLifecycleOwner(lifecycleOwner);
  }
}
