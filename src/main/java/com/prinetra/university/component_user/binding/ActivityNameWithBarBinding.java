/*
 * Concrete binding for the name layout that pushes the bindable title into the included title bar.
 * Setters and invalidateAll mark bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and copies the title into the bar when bit
 * 1 or bit 2 is set. It then runs the bar's own pending bindings on every pass. The constructor
 * maps the inflated tree into a four-slot array using sIncludes and sViewsWithIds, then calls
 * invalidateAll so the first pass binds everything.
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

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.DataBindingIds;
import com.prinetra.university.view.EditTextWithDel;

public class ActivityNameWithBarBinding extends ActivityNameBinding {

  // --- fields ---

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports true before the first pass. The
   * bits are: 0 = title bar changed, 1 = title set, 2 = full invalidate.
   */
  private long mDirtyFlags = -1L;

  // --- getters/setters ---

  @Override
  public void setTitle(@Nullable TitleCommonBean title) {
    this.title = title;

    synchronized (this) {
      // Bit 1 (value 2) is one of the two bits in mask 6 that executeBindings checks before
      // calling setTitleCommonBean.
      mDirtyFlags |= 1L << 1;
    }
    this.notifyPropertyChanged(DataBindingIds.brTitle);
    super.requestRebind();
  }

  // --- methods ---

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The bar is checked too, because its own bindings may be pending while this binding's flags
    // are clear.
    if (this.titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the title id is accepted; any other id returns false, so the caller learns the layout
    // has no such variable.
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
      // Assigns rather than ORs. Bit 2 alone is enough because it lies inside mask 6, so the next
      // pass rewrites the bar's title whatever bits were set before.
      mDirtyFlags = 1L << 2;
    }

    // Invalidates the included bar as well so it rebinds all of its own views.
    this.titleBar.invalidateAll();
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
    case 0:
      // Local field 0 is the title bar binding, the one observed slot announced to the base
      // constructor.
      return onTitleBarChanged((TitleBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {

    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so setters called during binding mark fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TitleCommonBean title = this.title;

    // Mask 6 covers bits 1 and 2. After setTitle alone the flags are 2, and 2 & 6 = 2, so the bar
    // gets the bean. A bar-only change gives flags 1, and 1 & 6 = 0 skips it.
    if ((dirtyFlags & 6L) != 0) {
      this.titleBar.setTitleCommonBean(title);
    }
    // Runs on every pass so the bar applies its pending changes, including a title just set above.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The bar gets the same lifecycle owner so its lifecycle-aware bindings follow this screen.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  // --- constructors ---

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // Slot 0, the root, includes title_bar_bind, whose binding lands at index 1.
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1},
      new int[] {R.layout.title_bar_bind});
    // Views without expressions are found by id: et_name goes to slot 2 and tv_length to slot 3,
    // matching the casts in the private constructor.
    sViewsWithIds.put(com.prinetra.university.component_user.R.id.et_name, 2);
    sViewsWithIds.put(com.prinetra.university.component_user.R.id.tv_length, 3);
  }

  public ActivityNameWithBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
      sViewsWithIds));
  }

  private ActivityNameWithBarBinding(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (EditTextWithDel) bindings[2],
      (TitleBarBinding) bindings[1],
      (TextView) bindings[3]);

    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings read, leaving the view tag free.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Sets the invalidate bit and schedules the first binding pass.
    invalidateAll();
  }

  private boolean onTitleBarChanged(TitleBarBinding titleBar, int fieldId) {
    if (fieldId == DataBindingIds.brAll) {
      synchronized (this) {
        // Bit 0 lies outside mask 6, so a bar change does not re-send the title. Returning true
        // reports the change as handled.
        mDirtyFlags |= 1L << 0;
      }
      return true;
    }
    return false;
  }
}
