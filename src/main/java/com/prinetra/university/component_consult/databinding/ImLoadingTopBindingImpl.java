/*
 * Switches the loading row between two views according to one boolean. setLoading stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the
 * lock and sets both visibilities whenever bit 0x1 or the invalidate-all bit 0x2 is present. The
 * two views always get opposite visibilities.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_consult.RequestCodes;

public class ImLoadingTopBindingImpl extends ImLoadingTopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // A null map means only the three tagged views are collected by mapBindings.
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout container;

  @NonNull
  private final ProgressBar progressBar;

  @NonNull
  private final TextView loadingText;

  // 0x1 loading, 0x2 invalidate all; higher bits record evaluated branches
  private long dirtyFlags = -1L;

  public ImLoadingTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root FrameLayout at 0, progressBar at 1 and loadingText at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ImLoadingTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.loadingText = (TextView) bindings[2];
    this.loadingText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 falls inside the 0x3 mask, so the next pass sets both visibilities even if
      // setLoading was never called.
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
    if (RequestCodes.loading == variableId) {
      // The value is unboxed, so it must be a non-null Boolean.
      setLoading((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestCodes.loading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a setLoading call during the pass
    // schedules a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean loading = this.loading;
    int progressBarVisibilityViewGONE = 0;
    int loadingViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if((dirtyFlags & 0x3L) != 0) {
            if(loading) {
                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                                    dirtyFlags |= 0x10L;
            }
        }


        // read loading ? View.GONE : View.VISIBLE
        progressBarVisibilityViewGONE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read loading ? View.VISIBLE : View.GONE
        loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The same mask as above, so the two visibility values written here were always computed in
    // this pass.
    if ((dirtyFlags & 0x3L) != 0) {

        this.progressBar.setVisibility(progressBarVisibilityViewGONE);
        this.loadingText.setVisibility(loadingViewVISIBLEViewGONE);
    }
  }
}
