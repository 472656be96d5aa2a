/*
 * Renders one MemberCouponBean as three lines of text. setCoupon or setVariable stores the bean,
 * sets bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2, and the constructor calls it so
 * the first pass always runs. executeBindings reads the title, yh and start-end text from the bean
 * only during the pass. A bean changed after being set therefore shows its new values only when
 * the binding is rebound.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinetra.university.common_work.bean.MemberCouponBean;

/**
 * Concrete binding of common_item_gift, one coupon of the gift list: its amount, title and period,
 * all read from the coupon variable.
 */
public class MemberCouponBinding extends CommonItemGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, all four views (the root and three texts) are located by their tags, which
    // mapBindings places in slots 0 to 3.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MemberCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MemberCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value that is not a MemberCouponBean throws a ClassCastException; other ids return false.
    if (com.prinetra.university.common_work.BR.coupon == variableId) {
      setCoupon((MemberCouponBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoupon(@Nullable MemberCouponBean coupon) {
    this.coupon = coupon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.prinetra.university.common_work.BR.coupon);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The bean is not observed, since no local field is registered, so changes inside it never
    // trigger a pass here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MemberCouponBean coupon = this.coupon;

    // 0x3 covers both a new coupon and a full refresh. Setting the same coupon again still sets
    // 0x1 and rewrites the text.
    if ((dirtyFlags & 0x3L) != 0) {
      String couponTitle = null;
      String couponYh = null;
      String couponTime = null;
      // A null coupon leaves all three strings null, so each text view is cleared rather than
      // keeping the previous coupon's text.
      if (coupon != null) {
        couponTitle = coupon.getTitle();
        couponYh = coupon.getYh();
        couponTime = coupon.getStartEndTimeShow();
      }
      // The view order differs from the getter order: the first view shows getYh, the second the
      // title, the third the start-end time.
      TextViewBindingAdapter.setText(this.mboundView1, couponYh);
      TextViewBindingAdapter.setText(this.mboundView2, couponTitle);
      TextViewBindingAdapter.setText(this.mboundView3, couponTime);
    }
  }
}
