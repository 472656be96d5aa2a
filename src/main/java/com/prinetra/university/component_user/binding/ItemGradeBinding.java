/*
 * Binds two strings to a grade row whose root is a FrameLayout. Each setter ORs its own bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings snapshots and clears the flags
 * and updates only the views whose mask matches, so changing one string leaves the other view
 * alone. The divider found by id is handed to the base class; the two text views stay private
 * here.
 */
package com.prinetra.university.component_user.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_user.DataBindingIds;
import com.prinetra.university.component_user.R;

/**
 * Grade item binding. One text shows the grade value and a second shows a year line built from the
 * name, which is hidden when the name is empty.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ItemGradeBinding extends ItemDialogChooseGradeBinding {

  // --- fields ---

  @NonNull
  private final FrameLayout rootLayout;

  // Shows gradeValue unchanged, not gradeName.
  @NonNull
  private final TextView nameView;

  // Shows the formatted gradeName and is hidden when that name is empty.
  @NonNull
  private final TextView yearView;

  // Starts at -1 so work is pending before the first pass. The bits are: 0 = value set, 1 = name
  // set, 2 = full invalidate.
  private long mDirtyFlags = -1;

  // --- getters/setters ---

  @Override
  public void setGradeName(@Nullable String gradeName) {
    this.gradeName = gradeName;

    synchronized (this) {
      // Bit 1 (value 2) lies in mask 6 only, so a name change rewrites the year view and leaves
      // nameView untouched.
      mDirtyFlags |= 1L << 1L;
    }
    this.notifyPropertyChanged(DataBindingIds.brGradeName);
    super.requestRebind();
  }

  @Override
  public void setGradeValue(@Nullable String gradeValue) {
    this.gradeValue = gradeValue;

    synchronized (this) {
      // Bit 0 (value 1) lies in mask 5 only, so a value change updates nameView alone.
      mDirtyFlags |= 1L << 0L;
    }
    this.notifyPropertyChanged(DataBindingIds.brGradeValue);
    super.requestRebind();
  }

  // --- methods ---

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // No included bindings exist, so this binding's own flags are the whole answer.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    // Each recognised id returns true at once; an unknown id falls through to false.
    if (DataBindingIds.brGradeValue == variableId) {
      setGradeValue((String) variable);
      return true;
    }
    if (DataBindingIds.brGradeName == variableId) {
      setGradeName((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 lies in both masks 5 and 6, so the next pass refreshes both text views and the
      // visibility.
      mDirtyFlags = 1L << 2L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {

    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock so setters called during binding mark bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The local names are swapped relative to the fields: nameValue holds gradeValue and yearValue
    // holds gradeName.
    String nameValue = this.gradeValue;
    String yearValue = this.gradeName;

    String yearName = null;
    int visibility = 0;
    boolean isEmpty = false;

    if ((dirtyFlags & 6L) != 0L) {
      // Null and zero-length names both count as empty.
      isEmpty = TextUtils.isEmpty(yearValue);
      // The name is placed before a fixed suffix. A null name formats as the text null, but the
      // view is then hidden.
      yearName = String.format("%s年高考", yearValue);
      if ((dirtyFlags & 6L) != 0L) {
        if (isEmpty) {
          dirtyFlags |= 1L << 4L;
        } else {
          dirtyFlags |= 1L << 3;
        }
      }
      // GONE rather than INVISIBLE, so an empty name also frees the line's space in the row.
      visibility = isEmpty ? View.GONE : View.VISIBLE;
    }

    // Mask 5 covers bits 0 and 2. setGradeValue alone gives flags 1, and 1 & 5 = 1, so nameView
    // gets the value; 1 & 6 = 0, so yearView is skipped.
    if ((dirtyFlags & 5L) != 0L) {
      TextViewBindingAdapter.setText(this.nameView, nameValue);
    }
    if ((dirtyFlags & 6L) != 0L) {
      // Text and visibility change in the same step, so an empty name both replaces the line and
      // hides it.
      TextViewBindingAdapter.setText(this.yearView, yearName);

      this.yearView.setVisibility(visibility);
    }
  }

  // --- constructors ---

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // Only the divider is looked up by id, into slot 3. Slot 0 is the root and slots 1 and 2 are
    // the tagged text views.
    sViewsWithIds.put(R.id.divider, 3);
  }

  public ItemGradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array that the private constructor reads by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
      sViewsWithIds));
  }

  private ItemGradeBinding(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // No observed local fields are announced, and the divider goes to the base class.
    super(bindingComponent, root, 0, (android.view.View) bindings[3]);

    this.rootLayout = (FrameLayout) bindings[0];
    // Clearing the binding tags on the root and both text views leaves their tags free.
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.yearView = (TextView) bindings[2];
    this.yearView.setTag(null);

    setRootTag(root);
    // Sets the invalidate bit so the first pass binds both views.
    invalidateAll();
  }
}
