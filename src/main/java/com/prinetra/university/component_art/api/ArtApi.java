package com.prinetra.university.component_art.api;

import com.blankj.utilcode.util.d_2;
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

/**
 * Static request builders for the art exam endpoints. Every request sends kq and year along with
 * app and appver, and hands its result to the given callback.
 */
public class ArtApi {
    // 艺考一级导航列表
    public static void getNavigation(String kq, String year,
                                     SimpleCallback<BaseBean<ArtNavigationBean>> callback) {
        GetRequest post = OkGo.<BaseBean<ArtNavigationBean>>get(ApiUrls.ART_NAVIGATION_URL)
                .f0("kq", kq)
                .f0("year", year)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B());
        post.D(callback);
    }

    /**
     * Every filter is passed as a string, page included, and sent unchanged. Callers convert the
     * page number themselves.
     */
    public static void getArtBatchList(String kq, String year, String subject, String cid,
                                       String pici, String ksxs, String page,
                                       SimpleCallback<BaseBean<List<ArtBatchBean>>> callback) {
        GetRequest post = OkGo.<BaseBean<List<ArtBatchBean>>>get(ApiUrls.ART_BATCH_LIST_URL)
                .f0("kq", kq)
                .f0("year", year)
                .f0("subject", subject)
                .f0("cid", cid)
                .f0("pici", pici)
                .f0("ksxs", ksxs)
                .f0("page", page)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B());
        post.D(callback);
    }

    // 院校艺考录取情况
    public static void getCollegeScoreList(String kq, String year, String cid,
                                           SimpleCallback<BaseBean<List<ArtCollegeScore>>> callback) {
        // Scores are fetched for a single college id, cid, within the given kq and year.
        GetRequest post = OkGo.<BaseBean<List<ArtCollegeScore>>>get(ApiUrls.ART_COLLEGE_SCORE_URL)
                .f0("kq", kq)
                .f0("year", year)
                .f0("cid", cid)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B());
        post.D(callback);
    }
}
