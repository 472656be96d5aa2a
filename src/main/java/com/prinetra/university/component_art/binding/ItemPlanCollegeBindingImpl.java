/*
 * Binds one college row of a batch plan. The click container and the major list are held by the
 * base class; the name and detail texts are kept here. setVariable routes three ids to their
 * setters. Only setCollegeItem marks a dirty bit, notifies and requests a rebind; titleBean and
 * presenter are just stored. executeBindings writes the college name and a line with its code and
 * planned count. Here the container and list only have their tags cleared.
 */
package com.prinetra.university.component_art.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_art.bean.ArtBatchBean;

/**
 * A college of a batch: its name in the clickable row, its code and planned count, then the list
 * of its planned majors.
 */
public class ItemPlanCollegeBindingImpl extends ItemPlanCollegeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final TextView detailText;

  public ItemPlanCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five bound views: root 0, click container 1, name 2, detail 3, major list 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPlanCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices 1 and 4 go to the base class as clickContainer and planList; indices 2 and 3 are
    // kept in this class.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clickContainer.setTag(null);
    this.planList.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.detailText = (TextView) bindings[3];
    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidate bit, the fourth flag after the three variables' bits.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each of the three ids goes to its own setter and returns true. Any other id returns false.
    if (com.prinetra.university.component_art.DataBindingIds.titleBean == variableId) {
      setTitleBean((TitleCommonBean) variable);
    }
    else if (com.prinetra.university.component_art.DataBindingIds.presenter == variableId) {
      setPresenter((ClickCallback) variable);
    }
    else if (com.prinetra.university.component_art.DataBindingIds.collegeItem == variableId) {
      setCollegeItem((ArtBatchBean.CollegeListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean titleBean) {
    this.titleBean = titleBean;
  }

  @Override
  public void setPresenter(@Nullable ClickCallback presenter) {
    this.presenter = presenter;
  }

  @Override
  public void setCollegeItem(@Nullable ArtBatchBean.CollegeListBean collegeItem) {
    this.collegeItem = collegeItem;
    synchronized(this) {
      // 0x4 is collegeItem's bit.
      dirtyFlags |= 0x4L;
    }
    // Observers of the collegeItem property are told of the change, as well as the rebind being
    // scheduled.
    notifyPropertyChanged(com.prinetra.university.component_art.DataBindingIds.collegeItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized(this) {
      flags = dirtyFlags;
      // The flags are copied and cleared under the lock, so a change made during binding sets new
      // bits for the next pass.
      dirtyFlags = 0;
    }
    ArtBatchBean.CollegeListBean college = collegeItem;
    // The mask 0xc covers collegeItem (0x4) and full invalidate (0x8). For example, after
    // invalidateAll the flags are 0x8, and 0x8 & 0xc = 0x8, so the texts are written when a
    // college is set.
    if ((flags & 0xcL) != 0 && college != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, college.getCollege_name());
      // The code and the planned count are joined by one space, for example "1001 30".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText,
          college.getCollege_code() + " " + college.getJhrs());
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBean
      flag 1 (0x2L): presenter
      flag 2 (0x4L): collegeItem
      flag 3 (0x8L): null
    flag mapping end*/
}
