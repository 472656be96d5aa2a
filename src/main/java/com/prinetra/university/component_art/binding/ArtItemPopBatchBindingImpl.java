/*
 * Maps the root and one list view of the pop batch item, then sets the list's visibility from the
 * hidden flag. setHidden stores the flag, sets bit 0x2 and requests a rebind, and invalidateAll
 * sets 0x4. executeBindings swaps the mask out under the object lock and, if either bit is set,
 * shows the list view or removes it from the layout. The catalog value is stored for getCatalog
 * and is not read when binding.
 */
package com.prinetra.university.component_art.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.bean.ArtNavigationBean;

public class ArtItemPopBatchBindingImpl extends ArtItemPopBatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is found by id alone; mapBindings fills both slots from tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ArtItemPopBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout at 0 and the list view at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ArtItemPopBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags used to find the root and the list, so they are free after binding.
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit, which falls inside the 0x6 mask tested in
        // executeBindings.
        dirtyFlags = 0x4L;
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
    // Tries each known id in turn; any other id returns false.
    if (com.prinetra.university.component_art.DataBindingIds.catalog == variableId) {
      setCatalog((ArtNavigationBean.CatalogListBean) variable);
    }
    else if (com.prinetra.university.component_art.DataBindingIds.hidden == variableId) {
      setHidden((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCatalog(@Nullable ArtNavigationBean.CatalogListBean catalog) {
    this.catalog = catalog;
  }

  @Override
  public void setHidden(@Nullable Boolean hidden) {
    this.hidden = hidden;
    synchronized(this) {
      // Sets the bit under the lock so that a concurrent executeBindings cannot wipe it between
      // its read and its reset.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.prinetra.university.component_art.DataBindingIds.hidden);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a copy and zeroing inside one lock keeps any later change for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean hidden = this.hidden;
    boolean javaLangBooleanBooleanFalseHiddenTrue = false;
    int recyclerViewAndroidVisibilityHiddenRecyclerViewAndroidVisibilityVisible = 0;

    // Runs after a hidden change (0x2) or invalidateAll (0x4). safeUnbox turns null into false, so
    // hidden true gives GONE, while false or null gives VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {



        // read hidden
        javaLangBooleanBooleanFalseHiddenTrue = androidx.databinding.ViewDataBinding.safeUnbox(hidden);
        // Bits 0x10 and 0x8 are recorded only in the local copy, to note which branch of the
        // visibility choice was taken.
        if((dirtyFlags & 0x6L) != 0) {
            if(javaLangBooleanBooleanFalseHiddenTrue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read hidden ? View.GONE : View.VISIBLE
            recyclerViewAndroidVisibilityHiddenRecyclerViewAndroidVisibilityVisible = ((javaLangBooleanBooleanFalseHiddenTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // GONE takes the list out of layout so it uses no space, not just hiding it.
        this.recyclerView.setVisibility(recyclerViewAndroidVisibilityHiddenRecyclerViewAndroidVisibilityVisible);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): catalog
      flag 1 (0x2L): hidden
      flag 2 (0x4L): null
      flag 3 (0x8L): hidden ? View.GONE : View.VISIBLE
      flag 4 (0x10L): hidden ? View.GONE : View.VISIBLE
    flag mapping end*/
}
