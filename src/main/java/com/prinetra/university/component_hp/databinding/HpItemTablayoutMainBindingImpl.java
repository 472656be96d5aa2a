/*
 * Concrete binding for the tab item that copies the tab text variable into its text view. setText
 * and invalidateAll set bits in dirtyFlags under a lock and request a rebind. executeBindings
 * takes and clears those bits in one locked step, and writes the text only when a relevant bit was
 * set. Because the constructor calls invalidateAll last, the first pass writes the text even if no
 * setter was called.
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

public class HpItemTablayoutMainBindingImpl extends HpItemTablayoutMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the icon image is looked up by view id, and it goes into slot 2. Slots 0 and 1 come
    // from binding tags in the layout, so mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_icon, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Bit 0x1 marks a text change and bit 0x2 a full refresh. The initial -1 marks every bit as
   * pending until the constructor resets it.
   */
  private long dirtyFlags = -1L;

  public HpItemTablayoutMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HpItemTablayoutMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags the layout used to mark the root and the text view for binding, once both
    // are mapped into fields.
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
      // Only the tabText id is accepted. Other ids change nothing and return false, and a value
      // that is not a String throws ClassCastException.
      if (IdConstants.tabText == variableId) {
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
    // The bit is set before notifying listeners and requesting a rebind, so any pass that follows
    // sees the new value.
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(IdConstants.tabText);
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

    // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 is nonzero,
    // so the text (null until set) is written. A later setText sets 0x1 and triggers the same
    // write.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, Text);
    }
  }
}
