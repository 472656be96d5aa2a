/*
 * Binds a filter screen made of a title bar, a searcher, a bottom selection panel, three dropdown
 * buttons, a refresh layout and a RecyclerView. The title bar, searcher and bottom panel are
 * included layouts with bindings of their own. The only value pushed here is titleBean:
 * setTitleBean marks it with bit 0x4, and executeBindings hands it to the title bar binding.
 * Changes reported by the two observed child bindings set bits 0x1 and 0x2, which cause a rebind
 * without reapplying the title. Invalidation, pending checks, lifecycle owner and execution are
 * all forwarded to the three child bindings, so the tree rebinds as one.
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
import com.prinetra.university.view.CommonDropDownMultiBtn;

public class FormMultiFilterBinding extends com.prinetra.university.component_form.binding.FormActivityChooseLikeUnivBinding2  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout layoutRoot;
  @NonNull
  private final FrameLayout frameFirst;
  @NonNull
  private final FrameLayout frameSecond;
  /**
   * Holds the TitleBarBinding from slot 3, the included title_bar_bind layout; the
   * CommonSearcherBinding in slot 4 is passed to the superclass instead.
   */
  @Nullable
  private final TitleBarBinding searcherBinding;
  // properties
  private long dirtyFlags = -1;
  // methods
  public FormMultiFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eleven slots: 0 is the root, 1 and 2 are the frames, 3 to 5 are included bindings, and 6
      // to 10 are the id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FormMultiFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two observed local fields, matching cases 0 and 1 in onFieldChange.
      super(bindingComponent, root, 2
      , (com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedSpringBinding) bindings[5]
      , (CommonSearcherBinding) bindings[4]
      , (CommonDropDownMultiBtn) bindings[6]
      , (CommonDropDownMultiBtn) bindings[7]
      , (CommonDropDownMultiBtn) bindings[8]
      , (HTSmartRefreshLayout) bindings[9]
      , (RecyclerView) bindings[10]
      );
      this.searcherBinding = (TitleBarBinding) bindings[3];
      // Registers the title bar binding as a child of this binding; the other included bindings
      // are handed to the superclass constructor above.
      setContainedBinding(this.searcherBinding);
      this.layoutRoot = (LinearLayout) bindings[0];
      this.layoutRoot.setTag(null);
      this.frameFirst = (FrameLayout) bindings[1];
      this.frameFirst.setTag(null);
      this.frameSecond = (FrameLayout) bindings[2];
      this.frameSecond.setTag(null);
      setRootTag(root);
      // Sets bit 0x8 so the first executeBindings pushes titleBean, even while it is still null.
      invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // A pending child counts as pending here too, because executeBindings below is what runs the
      // children.
      if (searcherBinding.hasPendingBindings()) {
          return true;
      }
      if (chooseUnivBinding.hasPendingBindings()) {
          return true;
      }
      if (includedUnivShow.hasPendingBindings()) {
          return true;
      }
      return false;
  }
  @Override
  public void invalidateAll() {
      synchronized (this) {
          // Bit 0x8 replaces any earlier bits; each child is then invalidated as well, so the
          // whole tree rebinds on the next pass.
          dirtyFlags = 8;
      }
      searcherBinding.invalidateAll();
      chooseUnivBinding.invalidateAll();
      includedUnivShow.invalidateAll();
      requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only titleBean is accepted; any other id returns false.
      if (com.prinetra.university.component_form.FormCodes.titleBean == variableId) {
          setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
      this.titleBean = TitleBean;
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(com.prinetra.university.component_form.FormCodes.titleBean);
      super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Each child gets the same owner, so the values they observe follow this screen's lifecycle.
      searcherBinding.setLifecycleOwner(lifecycleOwner);
      chooseUnivBinding.setLifecycleOwner(lifecycleOwner);
      includedUnivShow.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the CommonSearcherBinding and field 1 the bottom panel binding; any other
      // id reports no change.
      switch (localFieldId) {
      case 0 :
          return onChangeSearcherBinding((CommonSearcherBinding) object, fieldId);
      case 1 :
          return onChangeFormBottomBinding((com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedSpringBinding) object, fieldId);
      }
      return false;
  }
  private boolean onChangeSearcherBinding(CommonSearcherBinding SearcherBinding, int fieldId) {
      // Only a whole-object change (_all) marks bit 0x1; other field ids return false and cause no
      // rebind.
      if (fieldId == com.prinetra.university.component_form.FormCodes._all) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeFormBottomBinding(com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedSpringBinding FormBottomBinding, int fieldId) {
      if (fieldId == com.prinetra.university.component_form.FormCodes._all) {
          synchronized(this) {
              // Bit 0x2 marks the bottom panel; like 0x1 it lies outside the 0xc mask, so it
              // reruns the children without reapplying the title.
              dirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          // Taking and clearing the flags under the lock keeps a concurrent setTitleBean's bit for
          // the next pass.
          this.dirtyFlags = 0;
      }
      com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;

      // Mask 0xc is 0x4 | 0x8. After setTitleBean the flags hold 0x4, and 0x4 & 0xc = 0x4, so the
      // bean is pushed. After only a child change they hold 0x1, and 0x1 & 0xc = 0, so the push is
      // skipped.
      if ((dirtyFlags & 0xcL) != 0) {
          this.searcherBinding.setTitleCommonBean(titleBean);
      }
      // Children are executed on every pass, whatever bits were set, and always after the title
      // bean has been handed down.
      executeBindingsOn(searcherBinding);
      executeBindingsOn(chooseUnivBinding);
      executeBindingsOn(includedUnivShow);
  }
  static {
      sIncludes = new ViewDataBinding.IncludedLayouts(11);
      // Layouts included directly under the root (index 0): title_bar_bind fills slot 3 and
      // form_layout_bottom_show_choosed_spring fills slot 5.
      sIncludes.setIncludes(0, new String[] {"title_bar_bind","form_layout_bottom_show_choosed_spring"},
          new int[] {3,5},  new int[] {R.layout.title_bar_bind, com.prinetra.university.component_form.R.layout.form_layout_bottom_show_choosed_spring});
      // common_searcher_bind is included inside the view at index 1, frameFirst, and fills slot 4.
      sIncludes.setIncludes(1, new String[] {"common_searcher_bind"},
          new int[] {4},  new int[] {R.layout.common_searcher_bind});
      sViewsWithIds = new SparseIntArray();
          // The bare R here is common_work's R, so this module's own ids must be written fully
          // qualified.
          sViewsWithIds.put(com.prinetra.university.component_form.R.id.multiBtn_loc, 6);
          sViewsWithIds.put(com.prinetra.university.component_form.R.id.multiBtn_nature, 7);
          sViewsWithIds.put(com.prinetra.university.component_form.R.id.multiBtn_type, 8);
          sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 9);
          sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_univ, 10);
  }
}
