/*
 * Binds a layout with an included title bar above a refreshable list, a text view and a save text
 * view, tracking the title bean and changes from the title bar. The title bar binding is handed to
 * the superclass and handled as local field 0. A change reported on it, or a call to setTitleBean,
 * sets a dirty bit and requests a rebind. executeBindings clears the bits under the lock and
 * pushes the title bean to the title bar when its bit or the full-rebind bit is set. It then
 * always lets the title bar apply its own pending work.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class YitianbaoBinding extends VoluntaryEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The root in slot 0 includes the title bar, whose binding lands in slot 2.
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {2}, new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 3);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_yitianbao, 4);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.resultList, 5);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.saveTv, 6);
  }

  @NonNull
  private final RelativeLayout layoutRoot;

  @NonNull
  private final LinearLayout layoutBody;

  /**
   * The bits are 0x1 when the title bar changed, 0x2 when a title bean was set and 0x4 for a full
   * rebind.
   */
  private long mDirtyFlags;

  public YitianbaoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private YitianbaoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed field, the title bar, which onFieldChange handles as id 0.
    super(bindingComponent, root, 1
        , (TitleBarBinding) bindings[2]
        , (HTSmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    this.mDirtyFlags = -1L;
    this.layoutRoot = (RelativeLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.layoutBody = (LinearLayout) bindings[1];
    this.layoutBody.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 4 is bit 0x4, which the mask in executeBindings covers.
            this.mDirtyFlags = 4;
    }
    this.titleBar.invalidateAll();
    requestRebind();
  }

  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // Only FORM_CODE_0 sets the title bar bit; other field ids return false and cause no rebind.
    if (fieldId == FormCodes.FORM_CODE_0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // This is the only observed field, and any other local id returns false.
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    this.titleBean = TitleBean;
    synchronized(this) {
      this.mDirtyFlags |= 0x2L;
    }
    // Uses the same id that setVariable matches, so listeners on this property hear of the new
    // bean.
    notifyPropertyChanged(FormCodes.FORM_CODE_171);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (FormCodes.FORM_CODE_171 == variableId) {
      setTitleBean((TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    TitleCommonBean TitleBean = this.titleBean;
    // Mask 0x6 leaves out the title bar bit 0x1. A change reported by the title bar alone leaves
    // 0x1, and 0x1 & 0x6 is 0, so the bean is not pushed back. setTitleBean leaves 0x2, and then
    // the bean is pushed.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleBar.setTitleCommonBean(TitleBean);
    }
    // Runs whatever the flags, so the title bar's own pending changes still apply.
    executeBindingsOn(this.titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include follows the same lifecycle owner as this binding.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
