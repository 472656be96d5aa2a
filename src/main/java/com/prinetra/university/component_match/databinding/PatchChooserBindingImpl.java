/*
 * Concrete binding for the patch chooser layout. It drives three views from three variables. name
 * sets titleText. selected hides moreText when true. showDivider shows the container when true.
 * Each setter stores its value, ORs in its own dirty bit (0x1, 0x2 or 0x4) and requests a rebind.
 * executeBindings snapshots and clears the flags under a lock, then updates only the views whose
 * variable bit, or the invalidate-all bit 0x8, is set.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.BR;
import com.prinetra.university.component_match.R;

public class PatchChooserBindingImpl extends PatchChooserBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, in slot 4. Slots 1 to 3 are found through the layout's
    // binding tags.
    sViewsWithIds.put(R.id.recyclerView_pici, 4);
  }

  // views
  @NonNull
  private final LinearLayout layout;

  // dirty flags of the pending bindings: 0x1 name, 0x2 selected, 0x4 showDivider, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public PatchChooserBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
    // Five slots: root 0, moreText 1, container 2, titleText 3 and recyclerView 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PatchChooserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor. The slots run 2, 4, 3, 1, which matches the
    // numbering above.
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[1]
        );
    // Clears the lookup tags on the tag-found views. The RecyclerView was found by id, so its tag
    // is left alone.
    this.container.setTag(null);
    this.layout = (android.widget.LinearLayout) bindings[0];
    this.layout.setTag(null);
    this.titleText.setTag(null);
    this.moreText.setTag(null);
    setRootTag(root);
    // The first pass applies all three variables, even if none was set. Null Booleans count as
    // false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in every mask below (0xa, 0xc, 0x9), so all three view updates run.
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
    // Each known id goes to its typed setter. A value of the wrong type fails on the cast. An
    // unknown id returns false.
    if (BR.name == variableId) {
      setName((java.lang.String) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (BR.showDivider == variableId) {
      setShowDivider((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setName(@Nullable java.lang.String Name) {
    this.mName = Name;
    synchronized(this) {
      // The name bit (0x1) is tested only by the 0x9 mask, so this setter affects titleText alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // The selected bit (0x2) is tested only by the 0xa mask, which drives moreText's visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
      // The showDivider bit (0x4) is tested only by the 0xc mask, which drives the container's
      // visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showDivider);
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
      // Snapshot and clear under one lock. A setter call made during the pass sets new bits and
      // causes a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Name = mName;
    java.lang.Boolean Selected = mSelected;
    java.lang.Boolean ShowDivider = mShowDivider;
    boolean showDivider = false;
    int showDividerViewGONEViewVISIBLE = 0;
    int selectedMoreTextViewVISIBLEMoreTextViewGONE = 0;
    boolean selected = false;

    // 0xa is the selected bit (0x2) or the invalidate-all bit (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
      // read Selected
      selected = ViewDataBinding.safeUnbox(Selected);
      if((dirtyFlags & 0xaL) != 0) {
        if(selected) {
                // 0x80 and 0x40 mark which branch was taken. They sit above every mask tested
                // later and are set only on the local copy, so they change nothing in this pass.
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }


      // read Selected ? View.GONE : View.VISIBLE
      selectedMoreTextViewVISIBLEMoreTextViewGONE = selected ? View.GONE : View.VISIBLE;
    }
    // 0xc is the showDivider bit (0x4) or the invalidate-all bit (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      // read ShowDivider
      showDivider = ViewDataBinding.safeUnbox(ShowDivider);
      if((dirtyFlags & 0xcL) != 0) {
        if(showDivider) {
                // 0x20 and 0x10 record the branch in the same way. They do not overlap any later
                // mask.
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


      // read ShowDivider ? View.VISIBLE : View.GONE
      showDividerViewGONEViewVISIBLE = showDivider ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The container is shown or hidden by showDivider. The RecyclerView's visibility is never
      // changed here.
      this.container.setVisibility(showDividerViewGONEViewVISIBLE);
    }
    // 0x9 is the name bit (0x1) or the invalidate-all bit (0x8). A null name is passed straight to
    // the adapter.
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, Name);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Applies the visibility computed from selected. It runs only when bit 0x2 or 0x8 was set.
      this.moreText.setVisibility(selectedMoreTextViewVISIBLEMoreTextViewGONE);
    }
  }
}
