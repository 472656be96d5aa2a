/*
 * Concrete binding for the edit-grade layout that writes the title bean into an included title bar
 * held in this class rather than the base. Setting the title marks bit 0 and invalidateAll marks
 * bit 1. executeBindings snapshots and clears the flags and passes the title to the bar when
 * either bit is set (mask 3), then runs the bar's pending bindings. The constructor maps six slots
 * before invalidating everything for the first pass: root, title bar, kq text, special layout, tab
 * strip and pager.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.DataBindingIds;

public class ActivitySpecialTabsBinding extends ActivityEditGradeBinding {

  // --- fields ---

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final TitleBarBinding titleBar;

  /**
   * Begins at -1 so the binding reports pending work before invalidateAll first runs. Bit 0 =
   * title set, bit 1 = full invalidate.
   */
  private long mDirtyFlags = -1;

  // --- getters/setters ---

  @Override
  public void setTitle(@Nullable TitleCommonBean title) {
    this.title = title;

    synchronized (this) {
      // Bit 0 (value 1) lies in mask 3, so the next pass hands the bean to the bar.
      mDirtyFlags |= 1L << 0;
    }
    this.notifyPropertyChanged(DataBindingIds.brTitle);
    super.requestRebind();
  }

  // --- methods ---

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The bar is consulted too, because it can hold pending bindings while this binding's flags
      // are clear.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the title id is recognised; any other id returns false.
    if (DataBindingIds.brTitle == variableId) {
      setTitle((TitleCommonBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning bit 1 replaces earlier bits, but since it lies in mask 3 the title is still
      // rewritten on the next pass.
      mDirtyFlags = 1L << 1;
    }

    // Invalidates the included bar so all of its own views are rebound.
    this.titleBar.invalidateAll();
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Returns false for every id, because the base constructor was told there are zero observed
    // fields.
    return false;
  }

  @Override
  protected void executeBindings() {

    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes made during binding mark bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TitleCommonBean title = this.title;

    // Mask 3 covers bits 0 and 1. setTitle alone leaves the flags at 1, and 1 & 3 = 1, so the bar
    // receives the bean.
    if ((dirtyFlags & 3L) != 0) {
      this.titleBar.setTitleCommonBean(title);
    }
    // Runs on every pass so the bar applies whatever it has pending, including the title just set.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bar gets the same lifecycle owner as this binding.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  // --- constructors ---

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // The root, slot 0, includes title_bar_bind, whose binding lands at index 1.
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1},
      new int[] {R.layout.title_bar_bind});
    // The id-mapped views land in slots 2 to 5, matching the constructor casts: tv_kq is kqText,
    // layout_special is specialLayout, layout_tab is the tab strip and vp is the pager.
    sViewsWithIds.put(com.prinetra.university.component_user.R.id.tv_kq, 2);
    sViewsWithIds.put(com.prinetra.university.component_user.R.id.layout_special, 3);
    sViewsWithIds.put(com.prinetra.university.component_user.R.id.layout_tab, 4);
    sViewsWithIds.put(com.prinetra.university.component_user.R.id.vp, 5);
  }

  public ActivitySpecialTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
      sViewsWithIds));
  }

  private ActivitySpecialTabsBinding(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3],
      (SlidingTabLayout) bindings[4],
      (TextView) bindings[2],
      (ViewPager) bindings[5]);

    // Kept here because the base binding has no title bar field. Registering it as contained makes
    // the framework treat the bar as part of this layout.
    this.titleBar = (TitleBarBinding) bindings[1];
    setContainedBinding(this.titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag read by mapBindings, leaving the root's tag free.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Sets the invalidate bit and schedules the first binding pass.
    invalidateAll();
  }

}
