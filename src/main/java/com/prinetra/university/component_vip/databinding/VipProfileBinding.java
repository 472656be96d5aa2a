/*
 * Concrete binding for VipActivationCodeBinding: a LinearLayout root at slot 0, a tagged text view
 * at slot 1, an included title bar at slot 2 and seven id-only views at slots 3 to 9. setTitleBean
 * sets bit 0x1 and setMainBean bit 0x2. executeBindings passes the title bean to the title bar and
 * attaches a debouncing click handler, wrapped around the callback, to titleText. The title bar
 * binding follows this one through invalidation, lifecycle owner, pending checks and execution.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.VipCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipProfileBinding extends VipActivationCodeBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(10);
    // The include's layout id comes from the imported common_work R; the view ids below name this
    // module's R in full.
    includes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {2}, new int[] {R.layout.title_bar_bind});
    viewIds = new SparseIntArray();
    viewIds.put(com.prinetra.university.component_vip.R.id.iv_img, 3);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_vip_title, 4);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_vip_endTime, 5);
    viewIds.put(com.prinetra.university.component_vip.R.id.iv_head, 6);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_name, 7);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_otherMsg, 8);
    viewIds.put(com.prinetra.university.component_vip.R.id.et_code, 9);
  }

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.Nullable
  private final TitleBarBinding titleBar;

  private VipProfileClickHandler clickHandler;

  /**
   * Bit 0x1 is titleBean, 0x2 mainBean and 0x4 means everything; -1 until the constructor's
   * invalidateAll sets 0x4.
   */
  private long dirtyFlags = -1;
  public VipProfileBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Ten slots: root, titleText, the title bar and seven id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
  }
  private VipProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[9]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // Assigned before invalidateAll runs at the end of this constructor, which calls
    // titleBar.invalidateAll.
    this.titleBar = (TitleBarBinding) bindings[2];
    setContainedBinding(this.titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar counts as pending for this binding too.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (VipCodes.TITLE_BEAN == variableId) {
      setTitleBean((TitleCommonBean) variable);
    }
    else if (VipCodes.MAIN_BEAN == variableId) {
      setMainBean((ClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Overwrites the bits, because 0x4 is in both masks used by executeBindings.
        dirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False because the local field count is zero, so no observable fields are watched.
    return false;
  }

  @Override
  public void setMainBean(@androidx.annotation.Nullable ClickCallback MainBean) {
    this.mainBean = MainBean;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(VipCodes.MAIN_BEAN);
    super.requestRebind();
  }

  @Override
  public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean TitleBean) {
    this.titleBean = TitleBean;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipCodes.TITLE_BEAN);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the title bar on the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs meanwhile sets a new bit and
      // triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
    com.prinetra.university.common_work.binding.ClickCallback mainBean = this.mainBean;
    VipProfileBinding.VipProfileClickHandler mainBeanOnClickAndroidViewViewOnClickListener = null;

    // Example: after only setTitleBean, the bits are 0x1; 0x6 & 0x1 is zero, so the listener is
    // left alone, while 0x5 & 0x1 is nonzero, so the title bar gets the bean.
    if ((dirtyFlags & 0x6L) != 0) {
      if (mainBean != null) {
      if (this.clickHandler == null) {
          this.clickHandler = new VipProfileClickHandler();
      }
      mainBeanOnClickAndroidViewViewOnClickListener = this.clickHandler.wrap(mainBean);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.titleBar.setTitleCommonBean(titleBean);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null mainBean leaves the listener null, which removes any earlier listener from
        // titleText.
        this.titleText.setOnClickListener(mainBeanOnClickAndroidViewViewOnClickListener);
    }
    // Runs the title bar's pending bindings, including the bean just set.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  /**
   * Forwards clicks to the wrapped callback only when the debouncer accepts them; the analytics
   * auto-track call runs on every click.
   */
  public static class VipProfileClickHandler implements android.view.View.OnClickListener{
    private ClickCallback value;
    private ClickDebouncer clickGuard = new ClickDebouncer();
    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
        if (clickGuard.isValidClick(arg0))
              value.onClick(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }

      // Returns null when there is no callback, so the view gets no listener.
      public VipProfileClickHandler wrap(ClickCallback value){
          this.value = value;
          return value == null ? null : this;
        }
      }
}
