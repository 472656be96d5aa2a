/*
 * Static request builders for the points module. Each method starts an OkGo request against one
 * ApiUrls endpoint, adds the app type and app version as parameters, and hands the parsed BaseBean
 * to the caller's callback asynchronously. Every method except exchangePrize is a GET. The tag
 * argument lets OkGo cancel all requests that share the same tag object, and the presenters pass
 * their Context as that tag. Several methods return the same bean type from different endpoints,
 * so the method chosen decides which data arrives.
 */
package com.prinetra.university.component_integral.point.model;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_integral.ui.point.bean.PointPrizeBean;
import com.prinetra.university.component_integral.ui.point.bean.PointRecordBean;
import com.prinetra.university.component_integral.ui.point.bean.PointWin30Bean;
import com.prinetra.university.component_integral.ui.point.bean.PointWin50Bean;
import com.prinetra.university.component_integral.ui.point.bean.PointWinBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

/**
 * 积分
 */

public class PointApi {
    /**
     * 获取商品列表
     */
    public static void getPrizeList(Object tag, Callback<BaseBean<List<PointPrizeBean>>> callback) {
        // Parameter order here differs from some siblings, which has no effect on the query that
        // is sent.
        OkGo.<BaseBean<List<PointPrizeBean>>>get(ApiUrls.Ma)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * 获取积分记录
     */
    public static void getPointRecords(Object tag, String page, Callback<BaseBean<List<PointRecordBean>>> callback) {
        // The page string is forwarded unchanged, so the caller decides its format and numbering.
        OkGo.<BaseBean<List<PointRecordBean>>>get(ApiUrls.Na)
                .tag(tag)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * 兑换奖品
     */
    public static void exchangePrize(Object tag, String id, String recipient, String phone, String addr, Callback<BaseBean<Void>> callback) {
        // This is the only POST, so the recipient, phone and address go in the form body rather
        // than the URL. The Void payload means the callback only learns whether the call
        // succeeded.
        OkGo.<BaseBean<Void>>post(ApiUrls.Oa)
                .tag(tag)
                .params("id", id)
                .params("sjren", recipient)
                .params("phone", phone)
                .params("addr", addr)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void getPointNew(Object tag, Callback<BaseBean<PointWinBean>> callback) {
        // Same PointWinBean type as getPointWinSummary and getPointWinHistory, but a different
        // endpoint, so callers must choose by the data they need.
        OkGo.<BaseBean<PointWinBean>>get(ApiUrls.Ga)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    public static void getPointWinSummary(Object tag, Callback<BaseBean<PointWinBean>> callback) {
        OkGo.<BaseBean<PointWinBean>>get(ApiUrls.Fa)
                .params("appver", AppUtils.getAppVersionName())
                .params("app", VipOpenHelper.getMjType())
                .tag(tag)
                .execute(callback);
    }

    public static void getPointWinHistory(Object tag, Callback<BaseBean<PointWinBean>> callback) {
        OkGo.<BaseBean<PointWinBean>>get(ApiUrls.La)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }


    /**
     * getPointWin30 and getPointWin30Extra both yield PointWin30Bean from two distinct endpoints.
     * Point30Presenter calls the Extra one.
     */
    public static void getPointWin30(Object tag, Callback<BaseBean<PointWin30Bean>> callback) {
        OkGo.<BaseBean<PointWin30Bean>>get(ApiUrls.Ha)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    public static void getPointWin30Extra(Object tag, Callback<BaseBean<PointWin30Bean>> callback) {
        OkGo.<BaseBean<PointWin30Bean>>get(ApiUrls.Ja)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * Returns PointWin50Bean, a type distinct from the 30 variant, so it needs its own view
     * contract.
     */
    public static void getPointWin50(Object tag, Callback<BaseBean<PointWin50Bean>> callback) {
        OkGo.<BaseBean<PointWin50Bean>>get(ApiUrls.Ia)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }
}
