/*
 * Shows the tip string in a single TextView. setText stores the string, sets bit 0x1, notifies
 * observers and requests a rebind. executeBindings then copies and clears the flags under the lock
 * and writes the text when either the text bit or the invalidate-all bit 0x2 is set. The
 * constructor calls invalidateAll, so the text is written once even if setText is never called.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_consult.RequestCodes;

public class ImBubbleTipBindingImpl extends ImBubbleTipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With a null map, mapBindings collects only the tagged views, here the container and tipText.
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout container;

  @NonNull
  private final TextView tipText;

  // 0x1 text, 0x2 invalidate all
  private long dirtyFlags = -1L;

  public ImBubbleTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root FrameLayout at index 0 and tipText at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ImBubbleTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.tipText = (TextView) bindings[1];
    this.tipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is inside the 0x3 mask checked in executeBindings, so this forces the text to be
      // written on the next pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the text variable is recognised. Other ids return false and leave the binding
    // unchanged.
    if (RequestCodes.text == variableId) {
      setText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestCodes.text);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset together, so a setText call during the pass sets 0x1 again and
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String text = this.text;

    // For example, after setText the flags are 0x1, and 0x1 & 0x3 is non-zero, so tipText is
    // written. A null text is passed on to TextViewBindingAdapter.setText as is.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tipText, text);
    }
  }
}
