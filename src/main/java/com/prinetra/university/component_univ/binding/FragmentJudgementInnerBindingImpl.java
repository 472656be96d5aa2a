/*
 * Concrete binding for the judgement list fragment. It maps four slots from the view tree: the
 * root at index 0, a FrameLayout at index 1, and the two id-bearing views at 2 and 3. Three of
 * these go to the parent, and the FrameLayout at index 1 is kept privately. Binding state is a
 * single dirty flag under synchronized(this), which invalidateAll sets and executeBindings clears.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FragmentJudgementInnerBindingImpl extends FragmentJudgementInnerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // Indices 0 and 1 are absent because those views are not found by an id in this table, which
    // is why the array passed to mapBindings has 4 slots rather than 2.
    sViewsWithIds.put(R.id.rv_judge, 2);
    sViewsWithIds.put(R.id.layout_more, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  public FragmentJudgementInnerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentJudgementInnerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the inflated root, so refreshLayout and root are the same view; its plain tag is
    // cleared here before setRootTag links this binding to root.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (HTSmartRefreshLayout) bindings[0], (RecyclerView) bindings[2]);
    this.refreshLayout.setTag((Object) null);
    // The FrameLayout at slot 1 has no public field, so it is reachable only inside this class.
    this.rootLayout = (FrameLayout) bindings[1];
    this.rootLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  // the layout declares no variables
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pending rebind for hasPendingBindings; only zero versus nonzero
      // is checked here.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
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
