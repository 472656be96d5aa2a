/*
 * Shows one subject choice from three variables: a selected flag, a name and a code. Each setter
 * stores its value, sets its own dirty bit (0x1, 0x2 or 0x4) and schedules a rebind, and
 * invalidateAll sets 0x8 for everything. executeBindings snapshots and clears the flags under the
 * lock, then updates only the views whose variable changed. The flag drives the left label and the
 * right panel's visibility, and the name and code go to their own text views. The two containers
 * found by id go to the base class, while the root and the three text views are kept here.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding of layout_common_choice_subject2, one subject of a choice: its label and name on
 * the left and, when chosen, its code on the right.
 */
public class ItemSelectBinding extends ChoiceSubject2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.ll_first, 1);
    // Ids fill only slots 1 and 4. Slots 0, 2, 3 and 5 are the root and the three text views,
    // located by their tags, which is why six slots are requested.
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.ll_second, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView5;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView0.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.prinetra.university.common_work.BR.choiceSelected == variableId) {
      // Each branch casts to the setter's type, so a wrong type for a known id throws a
      // ClassCastException; unknown ids return false.
      setChoiceSelected((Boolean) variable);
    }
    else if (com.prinetra.university.common_work.BR.subjectName == variableId) {
      setSubjectName((String) variable);
    }
    else if (com.prinetra.university.common_work.BR.subjectCode == variableId) {
      setSubjectCode((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChoiceSelected(@Nullable Boolean choiceSelected) {
    this.choiceSelected = choiceSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.prinetra.university.common_work.BR.choiceSelected);
    super.requestRebind();
  }

  @Override
  public void setSubjectName(@Nullable String subjectName) {
    this.subjectName = subjectName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.prinetra.university.common_work.BR.subjectName);
    super.requestRebind();
  }

  @Override
  public void setSubjectCode(@Nullable String subjectCode) {
    this.subjectCode = subjectCode;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.prinetra.university.common_work.BR.subjectCode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter that runs meanwhile sets its bit again
      // for the next pass, so its change is not lost.
      mDirtyFlags = 0;
    }
    Boolean choiceSelected = this.choiceSelected;
    String subjectName = this.subjectName;
    String subjectCode = this.subjectCode;

    // Each mask combines one variable's bit with 0x8. After setSubjectName alone the flags are
    // 0x2, so 0x2 & 0x9 and 0x2 & 0xc are 0 and only the name view is written. After
    // invalidateAll, 0x8 passes all three masks.
    if ((dirtyFlags & 0x9L) != 0) {
      // As in layout_common_choice_subject: a chosen subject shows its mark on the right.
      boolean choiceSelectedValue = safeUnbox(choiceSelected);
      // safeUnbox turns a null flag into false, so an unset selection shows the second label and
      // hides the right panel.
      TextViewBindingAdapter.setText(this.mboundView2, choiceSelectedValue ? "首选" : "选科");
      this.rightLayout.setVisibility(choiceSelectedValue ? View.VISIBLE : View.GONE);
    }

    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, subjectName);
    }

    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, subjectCode);
    }
  }
}
