/*
 * Concrete binding for the guess-you-like item that copies the text variable into its text view.
 * setText and invalidateAll set bits in dirtyFlags under a lock and then call requestRebind.
 * executeBindings later reads and clears those bits in one locked step, and writes the view only
 * if a relevant bit was set. The constructor calls invalidateAll last, so the first pass applies
 * the text even if setText is never called.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_hp.IdConstants;
import com.prinetra.university.component_hp.R;

public class HpItemGuessYouLikeBindingImpl extends HpItemGuessYouLikeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the logo image is looked up by view id, and it goes into slot 2. Slots 0 and 1 are
    // filled from binding tags in the layout, which is why mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_logo, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Bit 0x1 means the text changed and bit 0x2 means a full refresh. Starting at -1 marks every
   * bit as pending until the constructor resets the flags.
   */
  private long dirtyFlags = -1L;

  public HpItemGuessYouLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HpItemGuessYouLikeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags the layout used to mark these views for binding, now that they have been
    // mapped into fields.
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the guessYouLikeText id is accepted. Any other id leaves the binding untouched and
      // returns false, and a value that is not a String throws ClassCastException.
      if (IdConstants.guessYouLikeText == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    // The dirty bit is set before listeners are notified and a rebind is requested, so a pass
    // started by either step sees the new value.
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(IdConstants.guessYouLikeText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String Text = this.text;

    // Mask 0x3 covers both bits. After construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero,
    // so the text (possibly null) is applied. After setText, bit 0x1 triggers the same write.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, Text);
    }
  }
}
