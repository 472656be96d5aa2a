/*
 * Static helpers that send this module's HTTP requests through OkGo and hand each reply to the
 * caller's callback. Most requests add the app value from VipOpenHelper.getMjType() and the app
 * version name as parameters. getYqsqInfo sends no parameters, and getAdList sends a fixed app
 * value. Every request carries the caller's object as its OkGo tag, so it can later be found, for
 * example to cancel it, by that tag.
 */
package com.prinetra.university.component_mine.network;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_mine.bean.CouponCountBean;
import com.prinetra.university.component_mine.bean.Msg;
import com.prinetra.university.component_mine.bean.MsgListHttpBean;
import com.prinetra.university.component_mine.bean.YqsqInfoBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class MineHttpApi {

    /**
     * Sends type, app and appver as POST parameters to the request-by-type endpoint; the callback
     * receives a BaseBean wrapping a String.
     */
    public static void postRequestByType(Object tag, int type, Callback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.REQUEST_BY_TYPE)
                .params("type", type))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .tag(tag))
                .execute(callback);
    }

    public static void getCouponCount(Object tag, Callback<BaseBean<CouponCountBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.COUPON_COUNT)
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .tag(tag))
                .execute(callback);
    }

    public static void getMsgList(Object tag, int type, int page, Callback<BaseBean<MsgListHttpBean>> callback) {
        // The type-2 URL is the default, so a type outside 1 to 4, such as 0 or 5, requests the
        // type-2 list, while types 1 to 4 each select their own URL.
        String url = ApiUrls.MSG_LIST_TYPE_2;
        switch (type) {
            case 1:
                url = ApiUrls.MSG_LIST_TYPE_1;
                break;
            case 2:
                url = ApiUrls.MSG_LIST_TYPE_2;
                break;
            case 3:
                url = ApiUrls.MSG_LIST_TYPE_3;
                break;
            case 4:
                url = ApiUrls.MSG_LIST_TYPE_4;
                break;
        }
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(url)
                .params("page", page))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .tag(tag))
                .execute(callback);
    }

    /**
     * The page number is sent exactly as given, with no check on its range, and the reply is a
     * BaseBean wrapping an ArrayList of Msg.
     */
    public static void getMsgFindList(Object tag, int page, Callback<BaseBean<ArrayList<Msg>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MSG_FIND_LIST)
                .params("page", page))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .tag(tag))
                .execute(callback);
    }

    /**
     * Requests the info with only the tag set, sending neither app nor appver.
     */
    public static void getYqsqInfo(Object tag, Callback<BaseBean<YqsqInfoBean>> callback) {
        ((GetRequest) OkGo.get(ApiUrls.YQSQ_INFO)
                .tag(tag))
                .execute(callback);
    }

    /**
     * Unlike the other calls, app is fixed to "1" rather than taken from VipOpenHelper, appver is
     * not sent, and the Context itself serves as the request tag.
     */
    public static void getAdList(Context context,
                                 String type,
                                 AfterConvertCallback<BaseBean<List<AdBean>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.AD_LIST)
                .params("type", type))
                .params("app", "1"))
                .tag(context))
                .execute(callback);
    }
}
