/*
 * Concrete binding for the start form layout. mapBindings builds an eight-slot view map: the root
 * LinearLayout, an included title bar and six views found by id, all handed to the FormMainBinding
 * superclass. Pending work lives in mDirtyFlags, guarded by synchronized(this): setTitleBean sets
 * 0x2, a whole-object change of the title bar include sets 0x1, and invalidateAll resets the flags
 * to 0x8. executeBindings takes and clears those bits, forwards the title bean to headerInclude
 * when 0x2 or 0x8 is set, then runs headerInclude's own pending bindings.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

public class FormLayoutStartBinding extends FormMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final LinearLayout llRoot;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Slot 0 is the root, and its include of title_bar_bind lands in slot 1; the ids below fill
    // slots 2 to 7, matching the casts in the private constructor.
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_fragment_cj, 2);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_fragment, 3);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.findFragmentLayout, 4);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_start, 5);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_warning, 6);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.startTv, 7);
  }

  public FormLayoutStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Even with no local bits set, the included header may still have work pending, so it is
    // checked too.
    return this.headerInclude.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.prinetra.university.component_form.FormCodes.START_DATA_BEAN == variableId) {
      setDataBean((ClickCallback)variable);
    } else if (com.prinetra.university.component_form.FormCodes.TITLE_BEAN == variableId) {
      setTitleBean((TitleCommonBean)variable);
    } else {
      // Unknown ids return false so the caller can tell the variable is not part of this layout; a
      // value of the wrong type fails the cast with ClassCastException.
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, dropping other bits; 0x8 alone is enough because executeBindings
      // tests mask 0xA.
      this.mDirtyFlags = 8L;
    } 
    this.headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleBar((TitleBarBinding)object, fieldId);
    } 
    return false;
  }

  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // Only a whole-object change of the include sets bit 0x1; any other field id is reported as
    // unhandled.
    if (fieldId == com.prinetra.university.component_form.FormCodes.ALL) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }  
      return true;
    }
    return false;
  }

  @Override
  public void setDataBean(@Nullable ClickCallback DataBean) {
    // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
    // not read it.
    this.mDataBean = DataBean;
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    this.mTitleBean = TitleBean;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(com.prinetra.university.component_form.FormCodes.TITLE_BEAN);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Reading and clearing under one lock means a setter that runs during binding sets fresh
      // bits and gets its own pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    TitleCommonBean titleBean = this.mTitleBean;
    // 0xA is 0x8 | 0x2. After setTitleBean the flags are 0x2, and 0x2 & 0xA is 2, so the bean is
    // pushed; if only the include reported a change, 0x1 & 0xA is 0 and it is not.
    if ((dirtyFlags & 0xAL) != 0L)
      this.headerInclude.setTitleCommonBean(titleBean); 
    executeBindingsOn(this.headerInclude);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  private FormLayoutStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout)bindings[4], (FrameLayout)bindings[3], (FrameLayout)bindings[2], (LinearLayout)bindings[5], (TitleBarBinding)bindings[1], (TextView)bindings[7], (TextView)bindings[6]);
    // Starts with every bit set; invalidateAll below replaces this with 0x8 and schedules the
    // first pass.
    this.mDirtyFlags = -1L;
    this.llRoot = (LinearLayout)bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
