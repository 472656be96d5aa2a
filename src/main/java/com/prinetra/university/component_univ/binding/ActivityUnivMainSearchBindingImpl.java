/*
 * Concrete binding for the main search screen. It resolves fourteen id-bearing views plus the root
 * CoordinatorLayout into one array and hands the views to the abstract parent's constructor. The
 * two variables can be set directly or by id through setVariable, which routes IntCodes.titleBean
 * and IntCodes.commonBean to the matching setter. A single mDirtyFlags value, guarded by
 * synchronized(this), tracks whether a rebind is pending: invalidateAll sets it nonzero and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.IntCodes;
import com.prinetra.university.component_univ.R;

public class ActivityUnivMainSearchBindingImpl extends ActivityUnivMainSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // Index 0 is reserved for the root view, so ids take indices 1 through 14 and the array from
    // mapBindings needs 15 slots; each index here must match the cast at the same position in the
    // private constructor.
    sViewsWithIds.put(R.id.layout_appbar, 1);
    sViewsWithIds.put(R.id.layout_toolbar, 2);
    sViewsWithIds.put(R.id.layout_title, 3);
    sViewsWithIds.put(R.id.iv_title, 4);
    sViewsWithIds.put(R.id.layout_search, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.layout_history, 9);
    sViewsWithIds.put(R.id.iv_history_clear, 10);
    sViewsWithIds.put(R.id.rv_history, 11);
    sViewsWithIds.put(R.id.layout_hot, 12);
    sViewsWithIds.put(R.id.rv_hot, 13);
    sViewsWithIds.put(R.id.tv_hot_exchange, 14);
  }

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings returns true even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout rootLayout;

  public ActivityUnivMainSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 15-slot array using the indices in sViewsWithIds
    // before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityUnivMainSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each array slot to the type the parent expects, in constructor-argument order; for
    // example, slot 7 becomes ivBack and slot 14 becomes tvHotExchange, so changing an index in
    // sViewsWithIds without changing the matching cast would assign the wrong view or throw
    // ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[4], (AppBarLayout) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[5], (RelativeLayout) bindings[3], (CollapsingToolbarLayout) bindings[2], (RecyclerView) bindings[11], (RecyclerView) bindings[13], (Toolbar) bindings[6], (TextView) bindings[14], (TextView) bindings[8]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the root's plain tag once it has been mapped; setRootTag then links this binding to
    // root so the binding can be looked up from that view later.
    this.rootLayout.setTag((Object) null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than these two falls through and returns false, which tells the caller this
    // layout does not declare that variable.
    if (IntCodes.titleBean == variableId) {
      setTitleBean((TitleCommonBean) variable);
    } else if (IntCodes.commonBean == variableId) {
      setCommonBean((ClickCallback) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setCommonBean(@Nullable ClickCallback commonBean) {
    this.commonBean = commonBean;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean titleBean) {
    this.titleBean = titleBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true; in this class the flags are only ever
      // compared against zero.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Uses the same lock as invalidateAll and hasPendingBindings, so all three read and write
      // one consistent value.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
}
