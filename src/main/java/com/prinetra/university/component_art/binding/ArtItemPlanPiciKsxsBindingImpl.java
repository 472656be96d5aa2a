/*
 * Maps four views from the batch item layout and, on each rebind, writes the batch remark and a
 * combined "pici • ksxs" line into the two text views. setBean and invalidateAll set bits in a
 * dirty mask and request a rebind. executeBindings later takes the mask and clears it under the
 * object lock, then touches the views only if the bean bit or the invalidate bit is set. The list
 * view is mapped into a field here and is not bound.
 */
package com.prinetra.university.component_art.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;

public class ArtItemPlanPiciKsxsBindingImpl extends ArtItemPlanPiciKsxsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the list view's id at slot 3, so mapBindings stores it in bindings[3] and leaves slots
    // 0 to 2 for the root and the two text views.
    sViewsWithIds.put(R.id.recyclerView_college, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ArtItemPlanPiciKsxsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four is the length of the bindings array: the root at 0, piciKsxsView at 1, remarkView at 2
    // and the list view at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ArtItemPlanPiciKsxsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags that were used to find these views, so the tags are free again after
    // binding.
    this.rootLayout.setTag(null);
    this.remarkView.setTag(null);
    this.piciKsxsView.setTag(null);
    setRootTag(root);
    // Schedules a first full bind, so the text views are written even if setBean is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, and executeBindings tests 0x3, so this bit alone forces
        // both text views to be written from the current bean.
        dirtyFlags = 0x2L;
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
    // An unknown id returns false, which tells a generic caller that this layout has no such
    // variable.
    if (com.prinetra.university.component_art.DataBindingIds.bean == variableId) {
      setBean((ArtBatchBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable ArtBatchBean bean) {
    this.bean = bean;
    // The bit is set under the same lock that executeBindings uses to swap the mask to zero, so it
    // cannot be lost between the read and the reset.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.prinetra.university.component_art.DataBindingIds.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing inside one lock means that any bit set after this point waits for the
    // next pass and is not dropped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String beanKsxs = null;
    java.lang.String beanRemark = null;
    java.lang.String beanPici = null;
    com.prinetra.university.component_art.bean.ArtBatchBean bean = this.bean;

    java.lang.String beanPiciSeparator = null;
    java.lang.String beanPiciKsxs = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // For a null bean all three strings stay null, and Java concatenation prints them as text,
        // giving "null • null". For pici "A" and ksxs "B" the line reads "A • B".
        if (bean != null) {
            // read bean.ksxs
            beanKsxs = bean.getKsxs();
            // read bean.pici
            beanPici = bean.getPici();
            // read bean.remark
            beanRemark = bean.getRemark();
        }


        // read bean.pici + " \u2022 "
        beanPiciSeparator = beanPici + " • ";
        // read bean.pici + " \u2022 " + bean.ksxs
        beanPiciKsxs = beanPiciSeparator + beanKsxs;
    }
    // Uses the same mask test as above, so when neither bit is set both text views keep their
    // previous text.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.remarkView, beanRemark);
        TextViewBindingAdapter.setText(this.piciKsxsView, beanPiciKsxs);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
