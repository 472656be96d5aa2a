/*
 * Static wrappers that each start one asynchronous OkGo GET against a score-table endpoint and
 * hand the typed response to the caller's callback. Every request carries the "kq" value read from
 * the UserInstance singleton at call time, so results follow whatever that singleton holds when
 * the method runs. The presenters call these methods and pass their fragment or context as the
 * tag, which OkGo keeps so requests sharing that tag can be cancelled together.
 */
package com.prinetra.university.component_scoretable.api;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_scoretable.bean.GkTypeBean;
import com.prinetra.university.component_scoretable.bean.ScoreItemBean;
import com.prinetra.university.component_scoretable.bean.ScoreRecordBean;
import com.prinetra.university.component_scoretable.bean.ScoreType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

public class ScoreApi {
    /**
     * 获取选科类型
     */
    public static void getGkType(Object tag, String year, Callback<BaseBean<GkTypeBean>> callback) {
        // The year is forwarded as given, with no check, next to the user's kq value.
        OkGo.<BaseBean<GkTypeBean>>get(ApiUrls.SCORE_GK_TYPE)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("year", year)
                .execute(callback);
    }

    /**
     * 按分数获取成绩记录
     */
    public static void getScoreRecord(Object tag, String score, Callback<BaseBean<ScoreRecordBean>> callback) {
        // Only the score string and kq are sent; no year or subject parameters reach this
        // endpoint.
        OkGo.<BaseBean<ScoreRecordBean>>get(ApiUrls.SCORE_RECORD)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("score", score)
                .execute(callback);
    }

    /**
     * 分页获取成绩列表
     */
    public static void getScoreList(Object tag, String wenParam, String wuli, String ls, String pici, String year, int page, Callback<BaseBean<CommonListListBean<ScoreItemBean>>> callback) {
        // The caller chooses page, which goes out as an integer; wenParam, wuli, ls, pici and year
        // are forwarded unchanged as wl, wuli, ls, pici and year.
        OkGo.<BaseBean<CommonListListBean<ScoreItemBean>>>get(ApiUrls.SCORE_LIST)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("wl", wenParam)
                .params("wuli", wuli)
                .params("ls", ls)
                .params("pici", pici)
                .params("year", year)
                .params("page", page)
                .execute(callback);
    }

    /**
     * 获取春考数据
     */
    public static void getSpringScoreList(Object tag, String year, Callback<BaseBean<List<ScoreItemBean>>> callback) {
        // Unlike getScoreList this sends no page, and the body is a bare list rather than a paged
        // wrapper, so callers have no page to advance.
        OkGo.<BaseBean<List<ScoreItemBean>>>get(ApiUrls.SCORE_SPRING_LIST)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("year", year)
                .execute(callback);
    }

    /**
     * Fetches a list of strings for the given year, keyed by kq like every other call here.
     */
    public static void getBatchList(Object tag, String year, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.SCORE_BATCH_LIST)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("year", year)
                .execute(callback);
    }

    /**
     * Builds the score and subject values itself: score comes from UserInstance's getKF(), wl from
     * the type, and wuli and ls from the same getWuliParam method called with true and with false,
     * the same split ScorePresenter uses for getScoreList.
     */
    public static void getScoreRecordByType(Object tag, ScoreType type, Callback<BaseBean<ScoreRecordBean>> callback) {
        OkGo.<BaseBean<ScoreRecordBean>>get(ApiUrls.SCORE_RECORD_BY_TYPE)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("score", UserInstance.getInstance().getKF())
                .params("wl", type.getWenParam())
                .params("wuli", type.getWuliParam(true))
                .params("ls", type.getWuliParam(false))
                .execute(callback);
    }
}
