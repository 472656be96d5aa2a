/*
 * Contract for a paged coupon list: success passes one page of coupons and whether more pages
 * remain; failure carries no detail.
 */
package com.prinetra.university.component_integral.coupon.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_integral.ui.coupon.bean.CouponBean;

import java.util.List;

public interface CouponListView extends BaseView {
    void onGetCouponSuccess(boolean hasMore, List<CouponBean> data);

    void onGetCouponError();
}
