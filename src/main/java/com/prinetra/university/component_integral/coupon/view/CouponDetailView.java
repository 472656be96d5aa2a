/*
 * Contract for the coupon detail screen; getDetails hands it one coupon, which may be null.
 */
package com.prinetra.university.component_integral.coupon.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_integral.ui.coupon.bean.CouponBean;

import org.jetbrains.annotations.Nullable;

public interface CouponDetailView extends BaseView {
    void getDetails(@Nullable CouponBean bean);
}
