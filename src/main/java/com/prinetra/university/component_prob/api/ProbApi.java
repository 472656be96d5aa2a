package com.prinetra.university.component_prob.api;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_prob.bean.ProbBean;
import com.prinetra.university.component_prob.bean.ProbChartBean;
import com.prinetra.university.component_prob.bean.ProbCommonBean;
import com.prinetra.university.component_prob.bean.ProbCountBean;
import com.prinetra.university.component_prob.bean.ProbGdBean;
import com.prinetra.university.component_prob.bean.ProbMajorBean;
import com.prinetra.university.component_prob.bean.ProbMajorGroupBean;
import com.prinetra.university.component_prob.bean.ProbMajorSpecialBean;
import com.prinetra.university.component_prob.bean.ProbSpringDetailBean;
import com.prinetra.university.component_prob.bean.ProbUnivScoreBean;
import com.lzy.okgo.b_2;
import com.lzy.okgo.d.c_2;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

/**
 * Each method builds one request from fixed or caller-given values and passes the callback to it;
 * none returns a value.
 */
public class ProbApi {

    public static void getProbCount(Context context, c_2<BaseBean<ProbCountBean>> callback) {
        Request request = b_2.h(ApiUrls.PROB_COUNT).p0(context);
        request.D(callback);
    }

    public static void getProbCountByType(Context context, String cid, String type, c_2<BaseBean<ProbCountBean>> callback) {
        // A null cid is sent as an empty string; type is passed through without a default.
        Request request = b_2.h(ApiUrls.PROB_COUNT_BY_TYPE)
                .f0("cid", cid == null ? "" : cid)
                .f0("type", type)
                .p0(context);
        request.D(callback);
    }

    public static void getProbMajor(Context context, Map<String, String> params,
                                    SimpleCallback<BaseBean<ProbMajorBean>> callback) {
        Request request = b_2.h(ApiUrls.PROB_MAJOR).p0(context);
        // params must not be null, since its entry set is iterated. Entries go in the map's own
        // order, and "app" and "appver" are set after them.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.f0(entry.getKey(), entry.getValue());
        }
        // "app" uses a different setter from the string keys, as it does wherever it appears here.
        request.d0("app", VipOpenHelper.getMjType());
        request.f0("appver", com.blankj.utilcode.util.d_2.B());
        request.D(callback);
    }

    public static void getProbByUrl(Context context, String url, Map<String, String> params, SimpleCallback<BaseBean<ProbBean>> callback) {
        Request request = b_2.h(url).p0(context);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.f0(entry.getKey(), entry.getValue());
        }
        request.d0("app", VipOpenHelper.getMjType());
        request.f0("appver", com.blankj.utilcode.util.d_2.B());
        request.D(callback);
    }

    /**
     * All five values are sent as given; unlike getProbCountByType, a null cid gets no default.
     */
    public static void getProbChart(Context context, String cid, String kq, String kf, String wl, String pici,
                                    SimpleCallback<BaseBean<ProbChartBean>> callback) {
        Request request = b_2.h(ApiUrls.PROB_CHART).p0(context)
                .f0("cid", cid)
                .f0("kq", kq)
                .f0("kf", kf)
                .f0("wl", wl)
                .f0("pici", pici)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", com.blankj.utilcode.util.d_2.B());
        request.D(callback);
    }

    public static void getProbUnivScores(Context context, String url, Map<String, String> params,
                                         SimpleCallback<BaseBean<List<ProbUnivScoreBean>>> callback) {
        Request request = b_2.h(url).p0(context);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.f0(entry.getKey(), entry.getValue());
        }
        request.d0("app", VipOpenHelper.getMjType());
        request.f0("appver", com.blankj.utilcode.util.d_2.B());
        request.D(callback);
    }

    /**
     * kq and kf come from the current user instance rather than the caller, so they reflect that
     * user at the time the request is built.
     */
    public static void getProbGdRank(Context context, String cid, String pici, String type, SimpleCallback<BaseBean<ProbGdBean>> callback) {
        Request request = b_2.h(ApiUrls.PROB_GD_RANK).p0(context)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("kf", UserInstance.getInstance().getKF())
                .f0("cid", cid)
                .f0("pici", pici)
                .f0("type_id", type)
                .h0(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()));
        request.D(callback);
    }

    /**
     * Same parameters as getProbGdRank; only the URL differs.
     */
    public static void getProbGdPlan(Context context, String cid, String pici, String type, SimpleCallback<BaseBean<ProbGdBean>> callback) {
        Request request = b_2.h(ApiUrls.PROB_GD_PLAN).p0(context)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("kf", UserInstance.getInstance().getKF())
                .f0("cid", cid)
                .f0("pici", pici)
                .f0("type_id", type)
                .h0(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()));
        request.D(callback);
    }

    /**
     * Unlike the rank and plan calls, this one adds wl and pici3 and attaches createSelect instead
     * of createMark for the selected grade.
     */
    public static void getProbCommonSelect(Context context, String cid, String pici, String pici3, String type, SimpleCallback<BaseBean<ProbCommonBean>> callback) {
        Request request = b_2.h(ApiUrls.PROB_COMMON_SELECT).p0(context)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("kf", UserInstance.getInstance().getKF())
                .f0("wl", UserInstance.getInstance().getWL())
                .f0("cid", cid)
                .f0("pici", pici)
                .f0("pici3", pici3)
                .f0("type_id", type)
                .h0(GradeRankBean.createSelect(UserInstance.getInstance().getSelectGrade()));
        request.D(callback);
    }

    /**
     * kf comes from the caller here, while kq still comes from the user instance.
     */
    public static void getProbSpringDetail(Context context, String kf, String cid, SimpleCallback<BaseBean<ProbSpringDetailBean>> callback) {
        Request request = b_2.h(ApiUrls.PROB_SPRING_DETAIL).p0(context)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("kf", kf)
                .f0("cid", cid);
        request.D(callback);
    }

    public static void getProbMajorGroup(Context context, String majorGroupCode, String majorGroupGl, String pici, String type, SimpleCallback<BaseBean<ProbMajorGroupBean>> callback) {
        Request request = b_2.h(ApiUrls.PROB_MAJOR_GROUP).p0(context)
                .f0("major_group_code", majorGroupCode)
                .f0("major_group_gl", majorGroupGl)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("kf", UserInstance.getInstance().getKF())
                .f0("pici", pici)
                .f0("type_id", type)
                .h0(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()));
        request.D(callback);
    }

    /**
     * No type_id is sent; id is set last, after the grade mark.
     */
    public static void getProbMajorSpecial(Context context, String pici, String id, SimpleCallback<BaseBean<ProbMajorSpecialBean>> callback) {
        Request request = b_2.h(ApiUrls.PROB_MAJOR_SPECIAL)
                .p0(context)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("kf", UserInstance.getInstance().getKF())
                .f0("pici", pici)
                .h0(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()))
                .f0("id", id);
        request.D(callback);
    }

    /**
     * Same as getProbUnivScores except that the request starts from b_2.w instead of b_2.h.
     */
    public static void getProbUnivScoreRaw(Context context, String url, Map<String, String> params,
                                           SimpleCallback<BaseBean<List<ProbUnivScoreBean>>> callback) {
        Request request = b_2.w(url).p0(context);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.f0(entry.getKey(), entry.getValue());
        }
        request.d0("app", VipOpenHelper.getMjType());
        request.f0("appver", com.blankj.utilcode.util.d_2.B());
        request.D(callback);
    }

    /**
     * cids is sent as a single string exactly as given.
     */
    public static void getUnivsByCids(Context context, String cids, SimpleCallback<BaseBean<List<Univ>>> callback) {
        Request request = b_2.h(ApiUrls.PROB_UNIVS_BY_CIDS).p0(context)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("cids", cids);
        request.D(callback);
    }

    /**
     * Only kq is sent; "app" and "appver" are not set.
     */
    public static void getUnivs(Context context, SimpleCallback<BaseBean<List<Univ>>> callback) {
        Request request = b_2.h(ApiUrls.PROB_UNIVS).p0(context)
                .f0("kq", UserInstance.getInstance().getKQ());
        request.D(callback);
    }

    public static void getUnivsByUrl(Context context, String url, Map<String, String> params,
                                                 SimpleCallback<BaseBean<List<Univ>>> callback) {
        Request request = b_2.h(url).p0(context);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.f0(entry.getKey(), entry.getValue());
        }
        request.d0("app", VipOpenHelper.getMjType());
        request.f0("appver", com.blankj.utilcode.util.d_2.B());
        request.D(callback);
    }

    /**
     * No callback is passed, so nothing here sees the response or an error.
     */
    public static void prefetchProbByCid(Context context, String cid) {
        Request request = b_2.h(ApiUrls.PROB_PREFETCH).p0(context)
                .f0("cid", cid)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", com.blankj.utilcode.util.d_2.B());
        request.D(null);
    }
}
