/*
 * Binds a layout made of a root LinearLayout, a BGABanner and a RecyclerView, and passes the two
 * child views up to BannerBinding. No variables feed this layout, so the dirty-flag cycle only
 * marks the binding dirty and then clean again. The constructor calls invalidateAll, which sets a
 * flag and schedules a rebind, and executeBindings only clears that flag.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.R;

public class AdBannerBinding2 extends BannerBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.adViewPager, 1);
    sViewsWithIds.put(R.id.rv_indicator, 2);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;

  public AdBannerBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The count 3 covers the root plus the two mapped views. A smaller count would leave no slot
    // for rv_indicator.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed on means no observable fields are tracked, which is why onFieldChange never has
    // anything to report.
    super(bindingComponent, root, 0
        , (BGABanner) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, so the tag does not stay on the view
    // after binding.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding can later return it from
    // the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used here; any nonzero value makes hasPendingBindings return true until
        // executeBindings runs.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
        // No views are updated; resetting to 0 is the only effect, and it ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
