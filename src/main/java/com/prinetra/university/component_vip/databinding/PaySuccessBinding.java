/*
 * Binds the payment-success layout. mapBindings finds a root, five tagged views, an included title
 * bar and fifteen id-only views by slot, and they are handed to the base class. Four setters store
 * a visibility flag, an enabled flag, a title bean and a click callback; each sets its own dirty
 * bit and requests a rebind. executeBindings takes and clears those bits and touches only views
 * whose inputs changed: the flags switch views between VISIBLE and GONE, the bean goes to the
 * title bar, and the callback is wrapped in a debouncing click handler shared by two views. The
 * title bar is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.VipCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PaySuccessBinding extends VipOpenSuccessBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIds;

  static {
    // There are twenty-two slots in the bindings array. Slot 0 is the root and slot 6 holds the
    // included title bar binding.
    includes = new ViewDataBinding.IncludedLayouts(22);
    // The include's layout id comes from the imported common_work R, while the view ids below name
    // this module's R in full.
    includes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {6}, new int[] {R.layout.title_bar_bind});
    viewIds = new SparseIntArray();
    // Slots 7 to 21 are views with ids but no expressions; they are mapped only so the base class
    // can expose them as fields.
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_success_hint, 7);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_success_hint_sub, 8);
    viewIds.put(com.prinetra.university.component_vip.R.id.layout_time, 9);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_open_time, 10);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_effect_time, 11);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_back_button2, 12);
    viewIds.put(com.prinetra.university.component_vip.R.id.banner, 13);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_open_hint, 14);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_coupon, 15);
    viewIds.put(com.prinetra.university.component_vip.R.id.top_section, 16);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_custom_success_hint, 17);
    viewIds.put(com.prinetra.university.component_vip.R.id.tv_valid_date, 18);
    viewIds.put(com.prinetra.university.component_vip.R.id.layout_banner, 19);
    viewIds.put(com.prinetra.university.component_vip.R.id.layout_extra_first, 20);
    viewIds.put(com.prinetra.university.component_vip.R.id.layout_extra_second, 21);
  }

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  private final LinearLayout timeLayout;

  @androidx.annotation.Nullable
  private final TitleBarBinding titleBar;

  /**
   * Created lazily on the first bind with a non-null callback and then reused, so both action
   * views share one instance and one debouncer.
   */
  private PaySuccessClickHandler clickHandler;

  /**
   * Bit 0x1 is visibleFlag, 0x2 enabledFlag, 0x4 titleBean, 0x8 mainBean and 0x10 means
   * everything; it starts at -1 (all bits) until the constructor's invalidateAll replaces it with
   * 0x10.
   */
  private long dirtyFlags = -1;
  public PaySuccessBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings scans the root once into a 22-slot array, which the private constructor unpacks
    // so every field can be final.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
  }
  private PaySuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BGABanner) bindings[13]
        , (RelativeLayout) bindings[9]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[2]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (FrameLayout) bindings[19]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[21]
        );
    // Clears the tag mapBindings matched on, so these views end up with a null tag.
    this.layoutExtra.setTag(null);
    // The title bar must be assigned before invalidateAll runs at the end of this constructor,
    // because invalidateAll calls into it.
    this.titleBar = (TitleBarBinding) bindings[6];
    setContainedBinding(this.titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.timeLayout = (LinearLayout) bindings[4];
    this.timeLayout.setTag(null);
    this.btnAction.setTag(null);
    this.tvExtraAction.setTag(null);
    this.lineView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Work is pending if this binding has any bit set or the included title bar still has
      // bindings queued.
      if (dirtyFlags != 0) {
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
    if (VipCodes.VISIBLE_FLAG == variableId) {
      setVisibleFlag((Boolean) variable);
    }
    else if (VipCodes.ENABLED_FLAG == variableId) {
      setEnabledFlag((Boolean) variable);
    }
    else if (VipCodes.TITLE_BEAN == variableId) {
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
        // Overwrites instead of ORing, because 0x10 is part of every mask in executeBindings and
        // makes each block run.
        dirtyFlags = 0x10L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is zero, so no observable fields are watched.
    return false;
  }

  @Override
  public void setMainBean(@androidx.annotation.Nullable ClickCallback MainBean) {
    this.mainBean = MainBean;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(VipCodes.MAIN_BEAN);
    super.requestRebind();
  }

  @Override
  public void setEnabledFlag(@androidx.annotation.Nullable Boolean EnabledFlag) {
    this.enabledFlag = EnabledFlag;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(VipCodes.ENABLED_FLAG);
    super.requestRebind();
  }

  @Override
  public void setVisibleFlag(@androidx.annotation.Nullable Boolean VisibleFlag) {
    this.visibleFlag = VisibleFlag;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipCodes.VISIBLE_FLAG);
    super.requestRebind();
  }

  @Override
  public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean TitleBean) {
    this.titleBean = TitleBean;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(VipCodes.TITLE_BEAN);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title bar observes with the same owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock that the setters use: a setter running during binding sets
    // a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean visibleFlag = this.visibleFlag;
    int visibleFlagViewGONEViewVISIBLE = 0;
    java.lang.Boolean enabledFlag = this.enabledFlag;
    int enabledFlagViewGONEViewVISIBLE = 0;
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
    com.prinetra.university.common_work.binding.ClickCallback mainBean = this.mainBean;
    PaySuccessBinding.PaySuccessClickHandler mainBeanOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x11L) != 0) {
        // visibleFlag ? View.VISIBLE : View.GONE
        visibleFlagViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(visibleFlag) ? 0 : 8;
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // enabledFlag ? View.VISIBLE : View.GONE
        enabledFlagViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(enabledFlag) ? 0 : 8;
    }
    // With a null mainBean the listener stays null, so the two views below lose any earlier
    // listener.
    if ((dirtyFlags & 0x18L) != 0) {
      if (mainBean != null) {
      if (this.clickHandler == null) {
          this.clickHandler = new PaySuccessClickHandler();
      }
      // wrap replaces the callback inside the shared handler, so views already holding this
      // handler see the new callback at once.
      mainBeanOnClickAndroidViewViewOnClickListener = this.clickHandler.wrap(mainBean);
      }
    }

    if ((dirtyFlags & 0x12L) != 0) {
      this.layoutExtra.setVisibility(enabledFlagViewGONEViewVISIBLE);
      this.lineView.setVisibility(enabledFlagViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // The bar applies the bean when executeBindingsOn runs it at the end of this method.
        this.titleBar.setTitleCommonBean(titleBean);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.timeLayout.setVisibility(visibleFlagViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.btnAction.setOnClickListener(mainBeanOnClickAndroidViewViewOnClickListener);
        this.tvExtraAction.setOnClickListener(mainBeanOnClickAndroidViewViewOnClickListener);
    }
    // Runs whatever the title bar has pending, including the bean just passed in.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  /**
   * Forwards a click to the wrapped callback only when the debouncer accepts it; the analytics
   * auto-track call runs for every click, accepted or not.
   */
  public static class PaySuccessClickHandler implements android.view.View.OnClickListener{
    private ClickCallback value;
    private ClickDebouncer clickGuard = new ClickDebouncer();
    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
        if (clickGuard.isValidClick(arg0))
              value.onClick(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }

      // Returns null when there is no callback, so the views get no listener.
      public PaySuccessClickHandler wrap(ClickCallback value){
          this.value = value;
          return value == null ? null : this;
        }
      }
}
