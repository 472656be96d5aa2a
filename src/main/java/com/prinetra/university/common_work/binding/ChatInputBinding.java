/*
 * Binds the chat input layout to typed view fields and carries no data variables. The public
 * constructor maps the inflated hierarchy into a five-slot array using the static id table, then
 * passes the cast views to the superclass. It finishes by marking the binding dirty. Executing
 * bindings only clears that mark, because there are no expressions to evaluate.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class ChatInputBinding extends DialogInputCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each value is the view's slot in the bindings array. Slot 0 is the root, which needs no id
   * entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_all, 1);
    sViewsWithIds.put(R.id.emotion_iv, 2);
    sViewsWithIds.put(R.id.send, 3);
    sViewsWithIds.put(R.id.input_content_et, 4);
  }

  public ChatInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots: the root at 0, plus the four ids registered above at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChatInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (EditText) bindings[4]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
    );
    // Resets this view's tag to null once it has been mapped, before setRootTag records the
    // binding on the root.
    this.bottomBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Java runs field initializers after super returns, so this all-ones value is set before the
   * constructor body and then overwritten by invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because this binding has no variables. Any nonzero value makes
      // hasPendingBindings return true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id, but stores nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to push into the views, so executing only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
