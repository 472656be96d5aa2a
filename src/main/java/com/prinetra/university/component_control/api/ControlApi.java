/*
 * Static wrappers that send GET requests through OkGo to five control endpoints named in ApiUrls.
 * Each request passes the caller's kq, wl or year strings as query parameters, plus the app type
 * from VipOpenHelper and the installed app version name. Every request is tagged with the given
 * Context, so OkGo can cancel a screen's requests together by that tag. The parsed BaseBean goes
 * to the caller's Callback. No state is kept between calls, so they can be made in any order.
 */
package com.prinetra.university.component_control.api;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ControlBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_control.bean.ControlBatchBean;
import com.prinetra.university.component_control.bean.ControlShareBean;
import com.prinetra.university.component_control.bean.ControlYearBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;
import java.util.Map;

public class ControlApi {


    /**
     * Sends kq, wl and year together. The Callback's type argument makes OkGo parse the body as a
     * BaseBean holding a flat ControlBean list.
     */
    public static void getControlBeans(Context context, String kqName, String wlName, String yearName, Callback<BaseBean<List<ControlBean>>> callback) {
        // Every call adds the app and appver pair after its own query parameters. The app value
        // goes through params(String, int) while the string parameters go through params(String, String).
        OkGo.<BaseBean<List<ControlBean>>>get(ApiUrls.CONTROL_LIST)
                .params("kq",kqName)
                .params("wl",wlName)
                .params("year",yearName)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }


    /**
     * Takes only the kq filter and expects a list of IdAndName entries back.
     */
    public static void getControlNames(Context context, String kqName, Callback<BaseBean<List<IdAndName>>> callback) {
        OkGo.<BaseBean<List<IdAndName>>>get(ApiUrls.CONTROL_NAMES)
                .params("kq", kqName)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }


    /**
     * The result nests two levels: a list whose elements are themselves lists of ControlBatchBean.
     */
    public static void getControlBatches(Context context, String kqName, String wlName, Callback<BaseBean<List<List<ControlBatchBean>>>> callback) {
        OkGo.<BaseBean<List<List<ControlBatchBean>>>>get(ApiUrls.CONTROL_BATCH)
                .params("kq", kqName)
                .params("wl", wlName)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }


    /**
     * Filters by kq and year. The body parses into a map from string keys to ControlYearBean
     * lists.
     */
    public static void getControlYears(Context context, String kqName, String yearName, Callback<BaseBean<Map<String, List<ControlYearBean>>>> callback) {
        OkGo.<BaseBean<Map<String, List<ControlYearBean>>>>get(ApiUrls.CONTROL_YEAR)
                .params("kq", kqName)
                .params("year", yearName)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }


    /**
     * Like getControlNames, this sends only kq, but the response is parsed into ControlShareBean
     * entries.
     */
    public static void getControlShares(Context context, String kqName, Callback<BaseBean<List<ControlShareBean>>> callback) {
        OkGo.<BaseBean<List<ControlShareBean>>>get(ApiUrls.CONTROL_SHARE)
                .params("kq", kqName)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }
}
