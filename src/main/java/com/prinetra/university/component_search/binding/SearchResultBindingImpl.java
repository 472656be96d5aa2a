/*
 * Concrete binding for the search-result layout. The root is a LinearLayout at slot 0 and there is
 * no container slot, so the id table starts at 1 and mapBindings fills a six-slot array. The
 * constructor casts slots 1 to 5 into the parent's fields, clears the root tag, and requests a
 * first pass whose only effect is to reset the dirty flag.
 */
package com.prinetra.university.component_search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

public class SearchResultBindingImpl extends SearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the ids run from 1 to 5.
    sViewsWithIds.put(R.id.layout_tab, 1);
    sViewsWithIds.put(R.id.tv_test, 2);
    sViewsWithIds.put(R.id.tv_video, 3);
    sViewsWithIds.put(R.id.tv_article, 4);
    sViewsWithIds.put(R.id.fl_content, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public SearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, tv_article maps to 4, and bindings[4] is passed third, as articleText; slot 5
    // goes to contentLayout. Mismatched indices either bind the wrong view or throw
    // ClassCastException.
    super(bindingComponent, root, 0
		, (FrameLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
		);

    this.rootLayout = (LinearLayout) bindings[0];
    // The root here is a LinearLayout, not a FrameLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 marks the pending pass.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored, and every id reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
