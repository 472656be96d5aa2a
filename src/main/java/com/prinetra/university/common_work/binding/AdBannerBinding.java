/*
 * Concrete binding for a banner layout that fills the view fields declared by CommonBannerBinding.
 * A static table maps five view ids to slots 1 to 5 of the array built by mapBindings, with slot 0
 * holding the root ConstraintLayout. The private constructor casts each slot to the type the
 * superclass expects. No variables or observables exist, so the dirty flag only records that a
 * rebind is pending, and executeBindings just clears it.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.view.CornerLayout;

public class AdBannerBinding extends CommonBannerBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the indices cast in the private constructor. Changing one without
    // the other hands a view of the wrong type to the superclass.
    sViewsWithIds.put(R.id.layout_cornerLayout, 1);
    sViewsWithIds.put(R.id.adViewPager, 2);
    sViewsWithIds.put(R.id.rv_indicator, 3);
    sViewsWithIds.put(R.id.layout_content, 4);
    sViewsWithIds.put(R.id.vs_province, 5);
  }
  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public AdBannerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 6 slots: the root plus the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (BGABanner) bindings[2]
      , (CornerLayout) bindings[1]
      , (RecyclerView) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
      );
    // The ViewStub is wrapped in a proxy and tied to this binding, so the layout inflated from the
    // stub later is bound through this one.
    this.provinceStub.setContainingBinding(this);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's own tag, then setRootTag stores this binding on the root so later bind
    // calls on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
