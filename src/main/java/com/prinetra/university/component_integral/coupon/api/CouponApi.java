/*
 * Builds OkGo requests for the coupon endpoints. Each request is tagged with the caller's object
 * and carries the app type and app version name along with its own parameters. Replies go straight
 * to the given callback; nothing here parses or keeps them.
 */
package com.prinetra.university.component_integral.coupon.api;

import com.blankj.utilcode.util.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_integral.ui.coupon.bean.CouponBean;

import java.util.List;

/**
 * Requests of the user's coupons: the list, one coupon, and marking the new ones as seen.
 */
public class CouponApi {
    /**
     * All three URLs are paths under Constants.BASE_URL.
     */
    private static final String COUPON_LIST = Constants.BASE_URL + "/coupon/list";
    private static final String COUPON_DETAIL = Constants.BASE_URL + "/coupon/detail";
    private static final String COUPON_SEEN = Constants.BASE_URL + "/coupon/seen";

    /** Page page (from 1) of the user's coupons, newest first. */
    public static void getCoupons(Object tag, int page, Callback<BaseBean<List<CouponBean>>> callback) {
        // GET with page, app and appver; the tag lets the caller cancel its pending requests
        // through OkGo by that tag.
        OkGo.<BaseBean<List<CouponBean>>>get(COUPON_LIST)
                .tag(tag)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * GET of one coupon by its id, with the same app and appver parameters as the list.
     */
    public static void getCouponDetail(Object tag, String id, Callback<BaseBean<CouponBean>> callback) {
        OkGo.<BaseBean<CouponBean>>get(COUPON_DETAIL)
                .tag(tag)
                .params("id", id)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /** The user has seen the new coupons. */
    public static void postCouponsSeen(Object tag, Callback<BaseBean<Void>> callback) {
        // POST with only app and appver; the reply is read as BaseBean of Void, so it carries no
        // data.
        OkGo.<BaseBean<Void>>post(COUPON_SEEN)
                .tag(tag)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }
}
