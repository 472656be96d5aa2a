/*
 * Implements the open-success binding by mapping its three TextViews and an included title bar
 * binding, then pushing titleCommonBean into that title bar. The parent and child bindings are
 * kept in step. invalidateAll, setLifecycleOwner and hasPendingBindings all reach the title bar
 * too, and executeBindings runs the child's pending work in the same pass. Dirty bit 0x1 marks a
 * new titleCommonBean and 0x2 a full invalidate.
 */
package com.prinetra.university.component_vip.databinding;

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
import com.prinetra.university.component_vip.VipCodes;

public class OpenSuccessBindingImpl extends OpenSuccessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root at 0, the included title bar at 1 and the TextViews at 2 to 4. The
    // include is registered under slot 0, the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    // R in this file is the common_work module's resource class, so this module's own view ids are
    // written fully qualified.
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_success_tip, 2);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_next_tip, 3);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_jump, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final TitleBarBinding titleBar;

  private long mDirtyFlags = -1L;

  public OpenSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OpenSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.titleBar = (TitleBarBinding) bindings[1];
    // Registers the title bar as a child, tying its binding lifecycle to this one.
    setContainedBinding(this.titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if either it or the included title bar has work queued.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids return false, so the caller knows the variable was not applied.
      if (VipCodes.TITLE_COMMON_BEAN == variableId) {
        setTitleCommonBean((TitleCommonBean) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean) {
    this.titleCommonBean = titleCommonBean;
    synchronized(this) {
      // Marks only the bean bit. The title bar receives the bean later in executeBindings, not
      // here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipCodes.TITLE_COMMON_BEAN);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resetting to 2 and invalidating the title bar makes the next pass re-send the bean and
        // fully rebind the child.
        mDirtyFlags = 2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the title bar uses the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleCommonBean titleCommonBean = this.titleCommonBean;

    // Either bit triggers the hand-off. For example, after invalidateAll the flags are 2, and 2 &
    // 3 = 2, so the current bean is set on the title bar even if it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleBar.setTitleCommonBean(titleCommonBean);
    }
    // Runs unconditionally, so the title bar's own pending changes are applied in this pass, after
    // it has received the bean.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
