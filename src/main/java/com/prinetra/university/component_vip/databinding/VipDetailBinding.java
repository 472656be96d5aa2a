/*
 * Concrete binding for VipShengxueIntroBinding: a RelativeLayout root, two tagged views at slots 1
 * and 2 and four id-only views at slots 3 to 6 are found and passed to the base. Only the click
 * callback changes any view: setMainBean sets bit 0x1 and requests a rebind. executeBindings then
 * wraps the callback in a debouncing click handler and attaches it to imageTwo and layoutRoot.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipCodes;
import com.prinetra.university.component_vip.bean.VipPriceBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipDetailBinding extends VipShengxueIntroBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    // Id-only views, mapped so the base class can expose them; slot 0 is the root and slots 1 and
    // 2 are the tagged views.
    viewIds.put(R.id.scrollView, 3);
    viewIds.put(R.id.iv_detail_img, 4);
    viewIds.put(R.id.banner, 5);
    viewIds.put(R.id.tv_service_hint, 6);
  }

  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  /**
   * Created on the first bind with a non-null callback and reused afterwards, so both views share
   * one debouncer.
   */
  private VipDetailClickHandler clickHandler;

  /**
   * Bit 0x1 is mainBean and 0x4 means everything; -1 until the constructor's invalidateAll sets
   * 0x4.
   */
  private long dirtyFlags = -1;
  public VipDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
  }
  private VipDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BGABanner) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (NestedScrollView) bindings[3]
        , (TextView) bindings[6]
        );
    this.imageTwo.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutRoot.setTag(null);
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
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (VipCodes.MAIN_BEAN == variableId) {
      setMainBean((ClickCallback) variable);
    }
    else if (VipCodes.PRICE_BEAN == variableId) {
      setPriceBean((VipPriceBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 is in the 0x5 mask, so the first pass attaches or clears the listeners.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMainBean(@androidx.annotation.Nullable ClickCallback MainBean) {
    this.mainBean = MainBean;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipCodes.MAIN_BEAN);
    super.requestRebind();
  }

  @Override
  public void setPriceBean(@androidx.annotation.Nullable VipPriceBean PriceBean) {
    this.priceBean = PriceBean;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.prinetra.university.common_work.binding.ClickCallback mainBean = this.mainBean;
    VipDetailBinding.VipDetailClickHandler mainBeanOnClickAndroidViewViewOnClickListener = null;

    // Example: setMainBean(cb) leaves bits 0x1, 0x5 & 0x1 is nonzero, the handler is created if
    // needed and wraps cb, and both views get it; after setMainBean(null) the listener stays null
    // and both views lose theirs.
    if ((dirtyFlags & 0x5L) != 0) {
      if (mainBean != null) {
      if (this.clickHandler == null) {
          this.clickHandler = new VipDetailClickHandler();
      }
      mainBeanOnClickAndroidViewViewOnClickListener = this.clickHandler.wrap(mainBean);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.imageTwo.setOnClickListener(mainBeanOnClickAndroidViewViewOnClickListener);
        this.layoutRoot.setOnClickListener(mainBeanOnClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Calls the wrapped callback only when the debouncer accepts the click; the analytics auto-track
   * call runs on every click.
   */
  public static class VipDetailClickHandler implements android.view.View.OnClickListener{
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
      public VipDetailClickHandler wrap(ClickCallback value){
          this.value = value;
          return value == null ? null : this;
        }
      }
}
