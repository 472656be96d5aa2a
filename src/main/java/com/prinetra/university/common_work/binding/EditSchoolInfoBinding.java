/*
 * Concrete binding for the school-info edit screen: it maps a 31-slot array of views from the
 * layout into the UserInfoEditBinding superclass and forwards one TitleCommonBean variable into an
 * included title bar binding. setTitleCommonBean, and changes reported by the included binding,
 * set bits in mDirtyFlags, and requestRebind schedules executeBindings. That pass snapshots and
 * clears the bits under the lock and pushes the bean to the title bar only when the bean or a full
 * invalidation is dirty. Pending-binding checks, invalidation and the lifecycle owner all reach
 * the included title bar too.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class EditSchoolInfoBinding extends UserInfoEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot count 31 matches mapBindings: index 0 is the root LinearLayout, 1 is the included
    // title bar, and 2 to 30 are the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    // Registers, for the view at index 0, one include tagged title_bar_bind, placed in slot 1 and
    // inflated from R.layout.title_bar_bind.
    sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
    // Maps each view id to its slot in the bindings array; the constructor below casts each slot
    // to the type the superclass expects, so a slot number changed here must change there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_nick_name_cl, 2);
    sViewsWithIds.put(R.id.nick_name, 3);
    sViewsWithIds.put(R.id.text_length_tip, 4);
    sViewsWithIds.put(R.id.input_tip, 5);
    sViewsWithIds.put(R.id.edit_school_cl, 6);
    sViewsWithIds.put(R.id.title_province, 7);
    sViewsWithIds.put(R.id.province, 8);
    sViewsWithIds.put(R.id.title_school_name, 9);
    sViewsWithIds.put(R.id.et_input_school, 10);
    sViewsWithIds.put(R.id.school_apply, 11);
    sViewsWithIds.put(R.id.edit_intro_cl, 12);
    sViewsWithIds.put(R.id.input_bg, 13);
    sViewsWithIds.put(R.id.intro, 14);
    sViewsWithIds.put(R.id.num_tip, 15);
    sViewsWithIds.put(R.id.edit_school_cl2, 16);
    sViewsWithIds.put(R.id.edit_school_name_bg, 17);
    sViewsWithIds.put(R.id.edit_school_et, 18);
    sViewsWithIds.put(R.id.edit_school_my_school, 19);
    sViewsWithIds.put(R.id.edit_school_name, 20);
    sViewsWithIds.put(R.id.edit_school_location, 21);
    sViewsWithIds.put(R.id.edit_school_refresh_layout, 22);
    sViewsWithIds.put(R.id.rv_data, 23);
    sViewsWithIds.put(R.id.edit_school_no_school, 24);
    sViewsWithIds.put(R.id.go_to_apply_school, 25);
    sViewsWithIds.put(R.id.edit_subject_cl, 26);
    sViewsWithIds.put(R.id.rv_subject_data, 27);
    sViewsWithIds.put(R.id.edit_target_cl, 28);
    sViewsWithIds.put(R.id.target_score, 29);
    sViewsWithIds.put(R.id.target_input_tip, 30);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public EditSchoolInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills the 31-entry array from the include and id tables
    // before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private EditSchoolInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, matching onFieldChange, whose field 0 is the
    // title bar. The remaining arguments follow the superclass's parameter order, not index order;
    // for example, slot 12 comes first.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[16]
        , (EditText) bindings[18]
        , (TextView) bindings[21]
        , (LinearLayout) bindings[19]
        , (TextView) bindings[20]
        , (View) bindings[17]
        , (LinearLayout) bindings[24]
        , (HTSmartRefreshLayout) bindings[22]
        , (ConstraintLayout) bindings[26]
        , (ConstraintLayout) bindings[28]
        , (EditText) bindings[10]
        , (TextView) bindings[25]
        , (View) bindings[13]
        , (TextView) bindings[5]
        , (EditText) bindings[14]
        , (EditText) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[23]
        , (RecyclerView) bindings[27]
        , (Button) bindings[11]
        , (TextView) bindings[30]
        , (EditText) bindings[29]
        , (TextView) bindings[4]
        , (TitleBarBinding) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared once it has been captured, and setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves flag 0x4 dirty so the first executeBindings pushes the current bean, even if null, to
    // the title bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x4, the full-rebind bit, instead of OR-ing; the included title
        // bar is invalidated separately on the next line.
        mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A binding is pending if this object or the included title bar still has dirty state.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable  Object variable) {
    boolean variableSet = true;
    // Only CODE_TITLE_COMMON_BEAN is accepted; any other id returns false and leaves state
    // untouched, and a value that is not a TitleCommonBean would fail the cast.
    if (RequestCodes.CODE_TITLE_COMMON_BEAN == variableId) {
      setTitleCommonBean((TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setTitleCommonBean(@Nullable TitleCommonBean TitleCommonBean) {
    this.titleCommonBean = TitleCommonBean;
    synchronized(this) {
        // Sets bit 0x2 under the same lock executeBindings uses, so the bit is not lost while
        // flags are being read and cleared.
        mDirtyFlags |= 0x2L;
    }
    // Observers of this binding are told the property changed before the rebind is scheduled.
    notifyPropertyChanged(RequestCodes.CODE_TITLE_COMMON_BEAN);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included title bar; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitleBarBinding titleBar, int fieldId) {
    // Only a whole-object change of the title bar marks bit 0x1 and returns true; specific
    // property ids return false.
    if (fieldId == RequestCodes.CODE_ALL) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setter call made during the pass
      // sets fresh bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleCommonBean titleCommonBean = this.titleCommonBean;
    // Mask 0x6 covers bit 0x2 (bean set) and 0x4 (full invalidate). A title bar change alone skips
    // the push: 0x1 & 0x6 = 0.
    if ((dirtyFlags & 0x6L) != 0) {

      this.titleBar.setTitleCommonBean(titleCommonBean);
    }
    // Runs regardless of the flags, so the included title bar applies its own pending bindings in
    // the same pass.
    executeBindingsOn(titleBar);
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included title bar is scoped to the same lifecycle as this
    // binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): titleCommonBean
      flag 2 (0x4L): null
    flag mapping end*/
}
