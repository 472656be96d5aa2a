/*
 * Binding for a root LinearLayout that holds an included title_bar_bind layout and a FrameLayout.
 * The FrameLayout is passed to the superclass. The one variable, a TitleCommonBean, is forwarded
 * to the included TitleBarBinding, so this binding mainly coordinates that child. It keeps the
 * child in step: invalidation, the pending-bindings check and the lifecycle owner all reach both
 * bindings, and executeBindings pushes the bean into the child and then runs the child's own
 * bindings.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

public class TitleBarFragmentBinding extends VideoPlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The include's binding, which the library creates during mapBindings, is stored here so this
   * class can forward state to it.
   */
  @Nullable
  private final TitleBarBinding mboundView1;

  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: titleCommonBean changed, 0x2: full invalidation
  private long mDirtyFlags = -1;

  public TitleBarFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 is the included title bar binding and 2 is
    // layout_fragment.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleBarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        );
    this.mboundView1 = (TitleBarBinding) bindings[1];
    // Registers the include as a contained binding of this one.
    setContainedBinding(mboundView1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x2 makes the next executeBindings push the bean into the child even if
        // setTitleCommonBean was never called.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the included binding, because its views depend on state this class does not
    // track.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent can still have a dirty child, so the child is checked as well.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the include so any lifecycle-aware bindings there follow the same
    // lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the titleCommonBean id is accepted. Any other id returns false and leaves the state
    // unchanged, and a non-TitleCommonBean value for this id would fail the cast.
    if (BR.titleCommonBean == variableId) {
      setTitleCommonBean((TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleCommonBean(@Nullable TitleCommonBean TitleCommonBean) {
    this.mTitleCommonBean = TitleCommonBean;
    synchronized(this) {
        // OR-ing keeps any pending 0x2, so a full invalidation is not lost when the bean is set
        // before the rebind runs.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleCommonBean);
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
      // The flags are snapshotted and cleared under the lock, so changes made while bindings run
      // mark the binding dirty again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleCommonBean titleCommonBean = this.mTitleCommonBean;
    // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // child receives the bean even while it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
        mboundView1.setTitleCommonBean(titleCommonBean);
    }
    // Runs the child's pending bindings in the same pass, so the title bar updates together with
    // this layout.
    executeBindingsOn(mboundView1);
  }

  static {
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_fragment, 2);
  }
}
