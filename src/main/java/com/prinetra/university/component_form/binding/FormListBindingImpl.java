/*
 * Binds a list screen made of a root linear layout with an included title bar, a refresh layout, a
 * recycler view, an operations bar with a select-all text, and a bottom text that forwards clicks
 * to a ClickCallback. setTitle and setFormData store a value, set a dirty bit under the lock and
 * request a rebind. executeBindings pushes the title into the title bar and wraps formData in a
 * reused, debounced click listener for bottomText. The included title bar is registered as a
 * contained binding and is invalidated, checked and flushed along with this one.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormListBindingImpl extends FormListBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Slot 3 holds the title bar included directly in the root at slot 0. Slots 1 and 2, the
    // content frame and bottomText, are not in the id table; slots 4 to 7 come from the view ids
    // below.
    sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {3}, new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 4);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_datas, 5);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_operates, 6);
    sViewsWithIds.put(com.prinetra.university.component_form.R.id.checkbox_all, 7);
  }

  // views
  @androidx.annotation.Nullable
  private final TitleBarBinding titleBar;

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  private final FrameLayout contentFrame;

  // callback impls
  private FormListBindingImpl.ClickListenerImpl mClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FormListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FormListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // A local field count of 0 matches onFieldChange always returning false: no observable fields
    // are tracked.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    this.titleBar = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[3];
    // Registers the title bar as a child binding of this one.
    setContainedBinding(this.titleBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentFrame = (android.widget.FrameLayout) bindings[1];
    this.contentFrame.setTag(null);
    this.bottomText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit and lies inside both masks 0x5 and 0x6 in executeBindings,
        // so the next pass sets both the title and the click listener.
        mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Ids other than the two handled here return false.
      if (FormCodes.FORM_CODE_171 == variableId) {
        setTitle((TitleCommonBean) variable);
      } else if (FormCodes.FORM_CODE_14 == variableId) {
        setFormData((ClickCallback) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@androidx.annotation.Nullable TitleCommonBean Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(FormCodes.FORM_CODE_171);
    super.requestRebind();
  }
  @Override
  public void setFormData(@androidx.annotation.Nullable ClickCallback FormData) {
    // Example: setFormData alone sets bit 0x2, which matches mask 0x6 but not 0x5, so only
    // bottomText's listener is redone.
    this.formData = FormData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(FormCodes.FORM_CODE_14);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = this.title;
    com.prinetra.university.common_work.binding.ClickCallback formData = this.formData;

    // Stays null unless formData is non-null, so a null formData clears bottomText's listener in
    // the step below.
    FormListBindingImpl.ClickListenerImpl formDataClickJavaLangObjectNullableAndroidViewViewOnClickAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x6L) != 0) {

        if (formData != null) {
            // read formData::onClick(android.view.View)
            formDataClickJavaLangObjectNullableAndroidViewViewOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new FormListBindingImpl.ClickListenerImpl()) : mClickListener).setClickCallback(formData));
        }
    }
    // 0x5 is the title bit 0x1 plus the full-refresh bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {
      this.titleBar.setTitleCommonBean(title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.bottomText.setOnClickListener((formDataClickJavaLangObjectNullableAndroidViewViewOnClickAndroidViewViewOnClickListener));
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar gets the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
  // Listener Stub Implementations
  public static class ClickListenerImpl implements android.view.View.OnClickListener{
    private com.prinetra.university.common_work.binding.ClickCallback value;


    public FormListBindingImpl.ClickListenerImpl setClickCallback(com.prinetra.university.common_work.binding.ClickCallback value) {
        this.value = value;
        // Returns null for a null callback, so the caller's expression yields no listener.
        return value == null ? null : this;
    }
    /**
     * Each listener has its own debouncer, so click filtering is kept separately per binding.
     */
    private ClickDebouncer debouncer = new ClickDebouncer();
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only clicks the debouncer accepts reach the callback; the tracking call below runs for
        // every click, accepted or not.
        if (debouncer.isValidClick(view)) {
            this.value.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }

  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): formData
      flag 2 (0x4L): null
    flag mapping end*/
}
