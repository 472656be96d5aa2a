/*
 * Binds one admission row of a college's scores. The category text view is held by the base class;
 * the score text view is kept here. setScore, called directly or through setVariable with the
 * score id, stores the bean, marks bit 0x1, notifies observers of the score property and requests
 * a rebind. executeBindings then writes a subject-and-batch line, and a line of admitted count,
 * highest, lowest and average-rank values.
 */
package com.prinetra.university.component_art.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.bean.ArtCollegeScore;

/**
 * A college's admission row of one category: the subject and batch, then its admitted count and
 * highest, lowest and average-rank values as the server gives them.
 */
public class ItemEnrollmentCategoryBindingImpl extends ItemEnrollmentCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView scoreText;

  public ItemEnrollmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three bound views: the root at index 0, the category text at 1 and the score text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemEnrollmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view at index 1 goes to the base class, which exposes it as categoryText; index 2 is
    // kept here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.categoryText.setTag(null);
    this.scoreText = (TextView) bindings[2];
    this.scoreText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, one position above the score bit.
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
    // Only the score id is accepted. Any other id returns false, telling the caller this layout
    // has no such variable.
    if (com.prinetra.university.component_art.DataBindingIds.score == variableId) {
      setScore((ArtCollegeScore) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScore(@Nullable ArtCollegeScore score) {
    this.score = score;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers registered on this binding hear of the new score, and the rebind is still
    // scheduled.
    notifyPropertyChanged(com.prinetra.university.component_art.DataBindingIds.score);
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
      // The flags are copied and cleared under the lock. A setScore that arrives while binding
      // sets a fresh bit and gets another pass.
      dirtyFlags = 0;
    }
    ArtCollegeScore scoreValue = score;
    // For example, after setScore the flags are 0x1, and 0x1 & 0x3 = 0x1, so both texts are
    // written when the score is non-null.
    if ((flags & 0x3L) != 0 && scoreValue != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText,
          scoreValue.getSubject() + " " + scoreValue.getPici());
      // The values are shown as the server sends them, separated by spaces, with no formatting or
      // rounding here. A null value appears as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText,
          scoreValue.getLuqu() + " " + scoreValue.getHscore() + " " + scoreValue.getLscore() + " " + scoreValue.getZdwc());
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): score
      flag 1 (0x2L): null
    flag mapping end*/
}
