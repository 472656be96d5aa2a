/*
 * Wraps three art-exam endpoints as asynchronous OkGo GET requests. Each method copies its
 * arguments into query parameters and always appends the client's app type and version name. It
 * then hands the response to the caller's SimpleCallback unchanged, so parsing and result handling
 * are left to that callback.
 */
package com.prinetra.university.component_art.api;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.bean.ArtCollegeScore;
import com.prinetra.university.component_art.bean.ArtNavigationBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class ArtApi {
    // 艺考一级导航列表
    public static void getNavigation(String kq, String year,
                                     SimpleCallback<BaseBean<ArtNavigationBean>> callback) {
        // kq and year pass through unchanged; the request is only built here and is sent by
        // execute below.
        GetRequest post = OkGo.<BaseBean<ArtNavigationBean>>get(ApiUrls.ART_NAVIGATION_URL)
                .params("kq", kq)
                .params("year", year)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName());
        post.execute(callback);
    }

    /**
     * Fetches one page of batch entries filtered by every argument. page is sent as text, so the
     * caller formats the number; the presenter uses String.valueOf.
     */
    public static void getArtBatchList(String kq, String year, String subject, String cid,
                                       String pici, String ksxs, String page,
                                       SimpleCallback<BaseBean<List<ArtBatchBean>>> callback) {
        GetRequest post = OkGo.<BaseBean<List<ArtBatchBean>>>get(ApiUrls.ART_BATCH_LIST_URL)
                .params("kq", kq)
                .params("year", year)
                .params("subject", subject)
                .params("cid", cid)
                .params("pici", pici)
                .params("ksxs", ksxs)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName());
        // execute queues the call and returns at once; results arrive only through the callback.
        post.execute(callback);
    }

    // 院校艺考录取情况
    public static void getCollegeScoreList(String kq, String year, String cid,
                                           SimpleCallback<BaseBean<List<ArtCollegeScore>>> callback) {
        // Same pattern with only kq, year and cid; the presenter passes the year explicitly per
        // call instead of its stored plan-list year.
        GetRequest post = OkGo.<BaseBean<List<ArtCollegeScore>>>get(ApiUrls.ART_COLLEGE_SCORE_URL)
                .params("kq", kq)
                .params("year", year)
                .params("cid", cid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName());
        post.execute(callback);
    }
}
