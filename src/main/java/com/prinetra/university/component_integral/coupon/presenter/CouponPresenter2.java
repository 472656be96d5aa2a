/*
 * Keeps the last loaded page number for a CouponListView and asks CouponApi for page 1 on a
 * refresh or for the next page otherwise. The page number moves only when a reply succeeds while a
 * view is attached, so a failed load-more asks for the same page again next time.
 */
package com.prinetra.university.component_integral.coupon.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_integral.coupon.api.CouponApi;
import com.prinetra.university.component_integral.coupon.view.CouponListView;
import com.prinetra.university.component_integral.ui.coupon.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's coupons page by page for a CouponListView: a refresh starts again at page 1,
 * a load-more asks for the next page.
 */
public class CouponPresenter2 extends BasePresent<CouponListView> {
    /**
     * The last page loaded; it starts at 1, as if the first page were already there.
     */
    private int page = 1;

    public void loadCoupons(Context context, boolean isRefresh) {
        // Example: after pages 1 and 2 have loaded, page is 2, so a refresh asks for 1 and a
        // load-more asks for 3.
        final int next = isRefresh ? 1 : page + 1;
        CouponApi.getCoupons(context, next, new SimpleCallback<BaseBean<List<CouponBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CouponBean>>> response) {
                super.onSimpleSuccess(response);
                // With the view detached, the reply is dropped and page does not move.
                if (view == null) {
                    return;
                }
                page = next;
                List<CouponBean> coupons = response.body().getExtraData();
                // A null list is passed on as an empty one, so the view gets a non-null list in
                // every case.
                view.onGetCouponSuccess(isRefresh, coupons == null ? new ArrayList<>() : coupons);
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<CouponBean>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onGetCouponError();
                }
            }
        });
    }

    /** Marks the user's new coupons as seen, once the list has shown them. */
    public void useCoupon(Context context) {
        // The reply is not handled here beyond SimpleCallback itself, built with three false
        // flags.
        CouponApi.postCouponsSeen(context, new SimpleCallback<BaseBean<Void>>(context, false, false, false));
    }
}
