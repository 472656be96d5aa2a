package com.prinetra.university.component_scoretable.api;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_scoretable.bean.GkTypeBean;
import com.prinetra.university.component_scoretable.bean.ScoreItemBean;
import com.prinetra.university.component_scoretable.bean.ScoreRecordBean;
import com.prinetra.university.component_scoretable.bean.ScoreType;
import com.lzy.okgo.b_2;
import com.lzy.okgo.d.c_2;

import java.util.List;

/**
 * Score table requests. Each one sends "kq" read from UserInstance at call time, so it follows the
 * current user's value.
 */
public class ScoreApi {
    /**
     * 获取选科类型
     */
    public static void getGkType(Object tag, String year, c_2<BaseBean<GkTypeBean>> callback) {
        // tag is the fragment or context that the presenters pass in.
        b_2.<BaseBean<GkTypeBean>>h(ApiUrls.SCORE_GK_TYPE)
                .p0(tag)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("year", year)
                .D(callback);
    }

    /**
     * 按分数获取成绩记录
     */
    public static void getScoreRecord(Object tag, String score, c_2<BaseBean<ScoreRecordBean>> callback) {
        b_2.<BaseBean<ScoreRecordBean>>h(ApiUrls.SCORE_RECORD)
                .p0(tag)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("score", score)
                .D(callback);
    }

    /**
     * 分页获取成绩列表
     */
    public static void getScoreList(Object tag, String wenParam, String wuli, String ls, String pici, String year, int page, c_2<BaseBean<CommonListListBean<ScoreItemBean>>> callback) {
        // page is the only value sent as an int; the other filters are strings taken from
        // ScoreType.
        b_2.<BaseBean<CommonListListBean<ScoreItemBean>>>h(ApiUrls.SCORE_LIST)
                .p0(tag)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("wl", wenParam)
                .f0("wuli", wuli)
                .f0("ls", ls)
                .f0("pici", pici)
                .f0("year", year)
                .d0("page", page)
                .D(callback);
    }

    /**
     * 获取春考数据
     */
    public static void getSpringScoreList(Object tag, String year, c_2<BaseBean<List<ScoreItemBean>>> callback) {
        // Not paged. The response is a plain list rather than a CommonListListBean.
        b_2.<BaseBean<List<ScoreItemBean>>>h(ApiUrls.SCORE_SPRING_LIST)
                .p0(tag)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("year", year)
                .D(callback);
    }

    public static void getBatchList(Object tag, String year, c_2<BaseBean<List<String>>> callback) {
        b_2.<BaseBean<List<String>>>h(ApiUrls.SCORE_BATCH_LIST)
                .p0(tag)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("year", year)
                .D(callback);
    }

    /**
     * score is not a parameter here; it comes from the current user's getKF. The same getWuliParam
     * call fills "wuli" with true and "ls" with false.
     */
    public static void getScoreRecordByType(Object tag, ScoreType type, c_2<BaseBean<ScoreRecordBean>> callback) {
        b_2.<BaseBean<ScoreRecordBean>>h(ApiUrls.SCORE_RECORD_BY_TYPE)
                .p0(tag)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("score", UserInstance.getInstance().getKF())
                .f0("wl", type.getWenParam())
                .f0("wuli", type.getWuliParam(true))
                .f0("ls", type.getWuliParam(false))
                .D(callback);
    }
}
