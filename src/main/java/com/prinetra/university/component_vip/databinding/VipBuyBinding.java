/*
 * Binds the VIP purchase layout to four variables (vipOpened, payEnabled, titleBean, payCallback)
 * and an included title bar. Each setter records a dirty bit and schedules a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. vipOpened decides whether the notice views show, and together with
 * payEnabled it decides whether llContainer shows. payCallback reaches three views through one
 * shared debounced listener, while the title bean and lifecycle owner go to the included
 * TitleBarBinding, whose pending work is flushed at the end of every pass.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.VipCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipBuyBinding extends VipPayConfirmBinding {

  /**
   * Marks the root (slot 0) as holding one included title_bar_bind layout, whose binding lands in
   * slot 7 of the 23-slot array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
  /**
   * Maps view ids to slots 8 to 22; slots 1 to 6 hold the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{7}, new int[]{R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_img, 8);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_vip_title, 9);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_name, 10);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_curr_price, 11);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_raw_price, 12);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_pici_tip, 13);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_pici_tip, 14);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_scope_tip, 15);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_scope_tip, 16);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_vip_endTime, 17);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.payGroup, 18);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.pay_group_divide, 19);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.buy_should_know1, 20);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.buy_should_know2, 21);
    sViewsWithIds.put(com.prinetra.university.component_vip.R.id.buy_should_know3, 22);
  }

  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  private final TextView tvNotice;

  @NonNull
  private final LinearLayout layoutNotice;

  @Nullable
  private final TitleBarBinding includedTitleBar;

  /**
   * Created on the first pass that has a non-null payCallback and reused after that, so the three
   * clickable views share one listener and one debouncer.
   */
  private SafeClickListener clickHandler;
  /**
   * Starts with every bit set so the binding reports pending work until the constructor's
   * invalidateAll replaces it with 0x10.
   */
  private long dirtyFlags = -1L;

  public VipBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 23-entry array: slot 0 is the root,
    // slot 7 is the included title bar, and the other slots hold the views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    // Pending if any dirty bit is set here or if the included title bar still has work of its own.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (includedTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (VipCodes.VIP_OPENED == variableId) {
      setVipOpened((Boolean) variable);
    }
    else if (VipCodes.PAY_ENABLED == variableId) {
      setPayEnabled((Boolean) variable);
    }
    else if (VipCodes.TITLE_BEAN == variableId) {
      setTitleBean((TitleCommonBean) variable);
    }
    else if (VipCodes.PAY_CALLBACK == variableId) {
      setPayCallback((ClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask tested in executeBindings (0x13, 0x14, 0x11, 0x18), so the next
      // pass rewrites every bound view. The title bar is invalidated separately because it keeps
      // its own flags.
      dirtyFlags = 16L;
    }
    includedTitleBar.invalidateAll();
    requestRebind();
  }
  @Override
  public void setVipOpened(@Nullable Boolean VipOpened) {
    this.vipOpened = VipOpened;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipCodes.VIP_OPENED);
    super.requestRebind();
  }
  @Override
  public void setPayEnabled(@Nullable Boolean PayEnabled) {
    this.payEnabled = PayEnabled;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(VipCodes.PAY_ENABLED);
    super.requestRebind();
  }

  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    this.titleBean = TitleBean;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(VipCodes.TITLE_BEAN);
    super.requestRebind();
  }

  @Override
  public void setPayCallback(@Nullable ClickCallback PayCallback) {
    this.payCallback = PayCallback;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(VipCodes.PAY_CALLBACK);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Dirty bits: 0x1 vipOpened, 0x2 payEnabled, 0x4 titleBean, 0x8 payCallback, 0x10 invalidate all.
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshots the flags and clears them under the lock, so a setter running during this pass
    // leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Boolean vipOpenedValue = this.vipOpened;
    Boolean payEnabledValue = this.payEnabled;
    SafeClickListener payCallbackListener = null;
    TitleCommonBean titleBeanValue = this.titleBean;
    ClickCallback payCallbackValue = this.payCallback;
    int containerVisibility = View.GONE;
    // 0x13 covers vipOpened, payEnabled and invalidate-all, which are the inputs to llContainer's
    // visibility.
    long containerFlags = dirtyFlags & 0x13L;
    boolean vipOpenedBoolean;
    int noticeVisibility;
    if (containerFlags != 0L) {
      // safeUnbox turns a null Boolean into false, so an unset vipOpened counts as not opened.
      vipOpenedBoolean = ViewDataBinding.safeUnbox(vipOpenedValue);
      if (containerFlags != 0L) {
        if (vipOpenedBoolean) {
          // Bits above 0x10 are set only on this local copy. 0x40 records that vipOpened is true
          // in this pass and gates the payEnabled read below.
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      // Notice visibility depends on vipOpened alone (mask 0x11): GONE when opened, VISIBLE
      // otherwise.
      long noticeFlags = dirtyFlags & 0x11L;
      if (noticeFlags != 0L) {
        boolean notVipOpened = !vipOpenedBoolean;
        if (noticeFlags != 0L) {
          dirtyFlags |= notVipOpened ? 0x100L : 0x80L;
        }
        if (!notVipOpened) {
          noticeVisibility = View.GONE;
        }
        else {
          noticeVisibility = View.VISIBLE;
        }
      }
      else {
        noticeVisibility = View.VISIBLE;
      }
    }
    else {
      // Placeholder values. With no bit of 0x13 set, neither the container nor the notice views
      // are written in this pass.
      vipOpenedBoolean = false;
      noticeVisibility = View.VISIBLE;
    }
    // The listener is rebuilt when payCallback changes or on invalidate-all. With a null callback,
    // payCallbackListener stays null.
    if ((dirtyFlags & 0x18L) != 0L
        && payCallbackValue != null) {
      SafeClickListener handler = this.clickHandler;
      if (handler == null) {
        handler = new SafeClickListener();
        this.clickHandler = handler;
      }
      payCallbackListener = handler.setTarget(payCallbackValue);
    }
    boolean payEnabledBoolean;
    // payEnabled is read only when vipOpened is true; otherwise it is treated as false.
    if ((0x40L & dirtyFlags) != 0L) {
      payEnabledBoolean = ViewDataBinding.safeUnbox(payEnabledValue);
    }
    else {
      payEnabledBoolean = false;
    }
    long visibleFlags = dirtyFlags & 0x13L;
    if (visibleFlags != 0L) {
      // llContainer is VISIBLE only when both flags are true. For example, vipOpened true with
      // payEnabled null unboxes to false and gives GONE, and vipOpened false with payEnabled true
      // also gives GONE.
      if (!vipOpenedBoolean) {
        payEnabledBoolean = false;
      }
      if (visibleFlags != 0L) {
        dirtyFlags |= payEnabledBoolean ? 0x400L : 0x200L;
      }
      if (payEnabledBoolean) {
        containerVisibility = View.VISIBLE;
      }
    }
    else {
      // Unused default: the container is written only under mask 0x13, which is zero on this
      // branch.
      containerVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 0x13L) != 0L) {
      this.llContainer.setVisibility(containerVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0L) {
      includedTitleBar.setTitleCommonBean(titleBeanValue);
    }
    if ((dirtyFlags & 0x11L) != 0L) {
      this.tvNotice.setVisibility(noticeVisibility);
      this.layoutNotice.setVisibility(noticeVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0L) {
      this.rbPayAlipay.setOnClickListener(payCallbackListener);
      this.rbPayWechat.setOnClickListener(payCallbackListener);
      this.tvTipThree.setOnClickListener(payCallbackListener);
    }
    // Runs the included title bar's pending bindings now, after its bean was set above, so it
    // updates in the same pass.
    ViewDataBinding.executeBindingsOn(includedTitleBar);
  }

  private VipBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the mapped views in the base constructor's parameter order. The slot numbers come
    // from sViewsWithIds and the tagged views, not from the argument order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[15]
        , (RadioGroup) bindings[18]
        , (View) bindings[19]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[9]
        );
    // Clears the tags that mapBindings used to find the bound views, now that references to them
    // are held.
    this.llContainer.setTag(null);
    this.includedTitleBar = (TitleBarBinding) bindings[7];
    // Registers the included binding as a child of this one.
    setContainedBinding(includedTitleBar);
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvNotice = (TextView) bindings[1];
    this.tvNotice.setTag(null);
    this.layoutNotice = (LinearLayout) bindings[2];
    this.layoutNotice.setTag(null);
    this.rbPayAlipay.setTag(null);
    this.rbPayWechat.setTag(null);
    this.tvTipThree.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes every bound view.
    invalidateAll();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner to the included title bar so it observes the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includedTitleBar.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Adapts a ClickCallback to View.OnClickListener and drops the clicks that the ClickDebouncer
   * rejects.
   */
  public static class SafeClickListener implements View.OnClickListener {
    private ClickCallback clickTarget;
    private ClickDebouncer clickGuard = new ClickDebouncer();
    /**
     * Returns this for a non-null callback and null otherwise, so the result can be set directly
     * as a view's listener and clears the listener when the callback is null.
     */
    public SafeClickListener setTarget(ClickCallback value) {
      clickTarget = value;
      return value == null ? null : this;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
      // Only clicks that pass the debouncer reach the callback, but every click, accepted or not,
      // is reported to SensorsDataAutoTrackHelper.
      if (clickGuard.isValidClick(view)) {clickTarget.onClick(view);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);}
  }
}
