/*
 * Binds the form-fill screen. A static table assigns the layout's views to 17 slots, two of which
 * hold included layouts, and the constructor casts those slots into view fields and nested
 * bindings. The setters for visible, commonData and titleCommonBean each store the value, set one
 * bit in mDirtyFlags, notify observers and request a rebind. executeBindings then reads and clears
 * the bits and pushes only the changed values onto fillLayout and the title bar, before running
 * the nested bindings. Clicks on fillLayout go through one reused throttled listener that wraps
 * the commonData callback.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.component_form.FormCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormFillBinding extends FormFillBaseBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has 17 slots. Slot 0 is the root, slots 4 and 5 receive the included bindings, and
    // slots 6 to 16 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The view in slot 1 contains title_bar_bind, whose binding lands in slot 4. The titleBar cast
    // in the constructor depends on this index.
    sIncludes.setIncludes(
        1,
        new String[] {"title_bar_bind"},
        new int[] {4},
        new int[] {R.layout.title_bar_bind});
    // Likewise, the view in slot 2 contains the open-right layout, and its binding is stored in
    // slot 5.
    sIncludes.setIncludes(
        2,
        new String[] {"commen_layout_open_right_new"},
        new int[] {5},
        new int[] {R.layout.commen_layout_open_right_new});
    // Each id is paired with the slot its view is stored in. Changing a slot number means changing
    // the matching cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.ll_root, 6);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.go_to_fill, 7);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_top_tips, 8);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_top_tips2, 9);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.fl_count, 10);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_voluntary_nums, 11);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.ll_control, 12);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_change, 13);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_fengxian, 14);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_all, 15);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_form, 16);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootLayout;
  @androidx.annotation.Nullable
  private final com.prinetra.university.common_work.binding.TitleBarBinding titleBar;
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout contentLayout;
  private com.prinetra.university.component_form.binding.FormFillBinding.ThrottledClickListener mClickListener;

  public FormFillBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // mapBindings walks the root once and returns the 17-slot array that the private constructor
      // unpacks.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FormFillBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observed local fields, and field 0 is the open-right binding
      // handled in onFieldChange. Each cast must match what the layout puts in that slot, or a
      // ClassCastException is thrown here.
      super(bindingComponent, root, 1
          , (android.widget.FrameLayout) bindings[10]
          , (android.widget.FrameLayout) bindings[3]
          , (android.widget.LinearLayout) bindings[7]
          , (androidx.core.widget.NestedScrollView) bindings[15]
          , (android.widget.LinearLayout) bindings[12]
          , (android.widget.RelativeLayout) bindings[6]
          , (android.widget.LinearLayout) bindings[1]
          , (com.prinetra.university.common_work.binding.OpenRightLayoutBinding) bindings[5]
          , (androidx.recyclerview.widget.RecyclerView) bindings[16]
          , (android.widget.TextView) bindings[13]
          , (android.widget.TextView) bindings[14]
          , (android.widget.TextView) bindings[8]
          , (android.widget.TextView) bindings[9]
          , (android.widget.TextView) bindings[11]
          );
    // Tags the binding layer used to locate these views are cleared once the views are mapped.
    this.fillLayout.setTag(null);
    this.titleLayout.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBar = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[4];
    // Ties the title bar binding to this one as its container.
    setContainedBinding(this.titleBar);
    this.contentLayout = (android.widget.LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    // Stores this binding on the root view, so a later lookup from that view finds it.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pass applies every value, nulls
    // included.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Bindings are pending if any own dirty bit is set or either nested binding still has work.
    // The lock covers only the read of mDirtyFlags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (openRightLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, telling the caller the variable does not belong to this layout. A
    // value of the wrong type for a known id throws ClassCastException in the cast.
    if (FormCodes.FORM_CODE_143 == variableId) {
      setVisible((Boolean) variable);
    }
    else if (FormCodes.FORM_CODE_24 == variableId) {
      setCommonData((com.prinetra.university.common_work.binding.ClickCallback) variable);
    }
    else if (FormCodes.FORM_CODE_171 == variableId) {
      setTitleCommonBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags instead of OR-ing into them. 0x10 is part of every mask tested
        // in executeBindings (0x12, 0x14, 0x18), so the next pass re-applies all three values; for
        // example, 0x10 & 0x14 = 0x10, which is nonzero.
        mDirtyFlags = 0x10L;
    }
    titleBar.invalidateAll();
    openRightLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the open-right binding, is observed. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeOpenRightLayout((com.prinetra.university.common_work.binding.OpenRightLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOpenRightLayout(com.prinetra.university.common_work.binding.OpenRightLayoutBinding OpenRightLayout, int fieldId) {
    // Only a change reported with FORM_CODE_0 sets bit 0x1 and returns true. Other property ids
    // are ignored.
    if (fieldId == FormCodes.FORM_CODE_0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setCommonData(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback CommonData) {
    // This setter and the other two follow the same steps: store the value, set its bit (0x4
    // here), notify FORM_CODE_24 listeners, then schedule a rebind. The view therefore updates on
    // the next pass, not immediately.
    this.commonData = CommonData;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(FormCodes.FORM_CODE_24);
    super.requestRebind();
  }

  @Override
  public void setVisible(@androidx.annotation.Nullable Boolean Visible) {
    // Bit 0x2 marks visible. A null value is accepted and ends up shown as GONE.
    this.visible = Visible;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(FormCodes.FORM_CODE_143);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean visible = this.visible;
    // Remains 0 when the visible bit is clear. It is not applied in that case, because the
    // visibility call tests the same mask.
    int VISIBILITYMainContainer = 0;
    com.prinetra.university.common_work.binding.ClickCallback commonData = this.commonData;
    com.prinetra.university.component_form.binding.FormFillBinding.ThrottledClickListener OnClickViewAndroidOsBinderRemote = null;
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean = this.titleCommonBean;

    boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
    // Mask 0x12 matches either the visible bit or the invalidate-all bit. safeUnbox turns null
    // into false, so null or false gives GONE and true gives VISIBLE.
    if ((dirtyFlags & 0x12L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
        if((dirtyFlags & 0x12L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            VISIBILITYMainContainer = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null commonData yields a null listener, which removes the click handler from fillLayout.
    // Otherwise the single mClickListener is reused with its callback replaced, keeping the same
    // debouncer instance across rebinds.
    if ((dirtyFlags & 0x14L) != 0) {
        if (commonData == null) {
            OnClickViewAndroidOsBinderRemote = null;
        } else {
            if(mClickListener == null) {
                mClickListener = new  com.prinetra.university.component_form.binding.FormFillBinding.ThrottledClickListener();
            }
            OnClickViewAndroidOsBinderRemote = mClickListener.setCallback(commonData);
        }
    }
        if ((dirtyFlags & 0x14L) != 0) {
            this.fillLayout.setOnClickListener(OnClickViewAndroidOsBinderRemote);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.fillLayout.setVisibility(VISIBILITYMainContainer);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBar.setTitleCommonBean(titleCommonBean);
        }
    // The nested bindings run after this binding's own values, including the new title bean, have
    // been pushed.
    executeBindingsOn(titleBar);
    executeBindingsOn(openRightLayout);
  }

  @Override
  public void setTitleCommonBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleCommonBean) {
    this.titleCommonBean = TitleCommonBean;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(FormCodes.FORM_CODE_171);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
    this.openRightLayout.setLifecycleOwner(lifecycleOwner);
  }
  // Listener Stub Implementations
  public static class ThrottledClickListener implements android.view.View.OnClickListener {
    /**
     * The callback is replaced on every bind, while the debouncer is created once per listener.
     */
    private com.prinetra.university.common_work.binding.ClickCallback callback;
    private ClickDebouncer debouncer;

    public ThrottledClickListener() {
        debouncer = new ClickDebouncer();
    }

    /**
     * Returns this listener for a non-null callback and null otherwise, so executeBindings can
     * hand the result straight to setOnClickListener.
     */
    public ThrottledClickListener setCallback(com.prinetra.university.common_work.binding.ClickCallback c) {
        callback = c;
        return c == null ? null : this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The callback runs only when the debouncer accepts the click. The tracking call below
        // runs for every click, whether accepted or not.
        if (debouncer.isValidClick(v)) {
            callback.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): openRightLayout
    flag 1 (0x2L): visible
    flag 2 (0x4L): commonData
    flag 3 (0x8L): titleCommonBean
    flag 4 (0x10L): invalidateAll
    flag 5 (0x20L): visible ? VISIBLE : GONE (false)
    flag 6 (0x40L): visible ? VISIBLE : GONE (true)
  flag mapping end*/
}
