/*
 * Binds a LinearLayout root holding an included title bar, a FrameLayout refresh container, a
 * refresh layout and an ExpandableListView into SubjectByMajorBinding's fields. The only variable,
 * bean, is a TitleCommonBean that no view here shows directly; executeBindings passes it to the
 * included TitleBarBinding. setBean, or setVariable with BR.bean, sets bit 0x1 and invalidateAll
 * sets 0x2. Either bit makes the next pass push the bean into the title bar before flushing the
 * title bar's own bindings.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.BR;

public class MajorListBinding extends SubjectByMajorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private final TitleBarBinding titleBarBind;

  @NonNull
  private final LinearLayout layoutContainer;

  @NonNull
  private final FrameLayout refreshContainer;

  /**
   * Starts at -1 so the first pass treats every bit as dirty.
   */
  private long mDirtyFlags = -1L;

  static {
    // The title bar layout id comes from the imported common_work R, while the view ids below name
    // component_career's R explicitly.
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {2}, new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_career.R.id.refresh_view, 3);
    sViewsWithIds.put(com.prinetra.university.component_career.R.id.majorList, 4);
  }

  public MajorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MajorListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 0 means no observable is watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ExpandableListView) bindings[4]
        , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[3]
        );
    this.titleBarBind = (TitleBarBinding) bindings[2];
    // Registers the include as a child of this binding so its rebind requests are routed through
    // this one.
    setContainedBinding(this.titleBarBind);
    this.layoutContainer = (android.widget.LinearLayout) bindings[0];
    this.layoutContainer.setTag(null);
    this.refreshContainer = (android.widget.FrameLayout) bindings[1];
    this.refreshContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, since a full rebind covers the bean bit and executeBindings
        // tests both with one mask.
        mDirtyFlags = 0x2L;
    }
    titleBarBind.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBarBind.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (BR.bean == variableId) {
        setBean((TitleCommonBean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBarBind.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setBean(@Nullable TitleCommonBean bean) {
    // Stored before the flag is raised, so the pass that sees the flag reads the new bean.
    this.bean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    // requestRebind batches work, so several setter calls before the next pass produce one
    // executeBindings.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock. A setter racing with this pass then raises a fresh
        // bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TitleCommonBean bean = this.bean;
    // The mask 0x3 covers the bean bit and the full-rebind bit. For example, after only setBean,
    // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the title bar receives the bean.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleBarBind.setTitleCommonBean(bean);
    }
    // Runs after setTitleCommonBean, so the title bar applies the new bean in this same pass.
    executeBindingsOn(titleBarBind);
  }
}
