/*
 * Static helpers that build OkGo HTTP requests for the probability feature and hand each
 * asynchronous result to the caller's callback. Each method creates a request against a fixed
 * ApiUrls constant or a caller-given URL, tags it with the passed Context, adds query parameters
 * and executes it. Nothing is returned or cached here. Parameters come from three sources:
 * explicit arguments, a caller-supplied map copied entry by entry, and the shared UserInstance
 * singleton (KQ, KF, WL and the selected grade), so results depend on that singleton's state at
 * call time. Several methods also append the app type from VipOpenHelper and the app version name.
 */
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

/**
 * The class holds no state, and every method returns void, so results reach the caller only
 * through the supplied callback.
 */
public class ProbApi {

    public static void getProbCount(Context context, Callback<BaseBean<ProbCountBean>> callback) {
        // Tagging with the context lets OkGo cancel every request carrying that tag in one call,
        // for example when the screen that started it closes.
        Request request = OkGo.get(ApiUrls.PROB_COUNT).tag(context);
        request.execute(callback);
    }

    public static void getProbCountByType(Context context, String cid, String type, Callback<BaseBean<ProbCountBean>> callback) {
        // A null cid is sent as an empty string so the parameter is still present; type has no
        // such guard.
        Request request = OkGo.get(ApiUrls.PROB_COUNT_BY_TYPE)
                .params("cid", cid == null ? "" : cid)
                .params("type", type)
                .tag(context);
        request.execute(callback);
    }

    /**
     * Caller-supplied filters go in the map, and this method adds the app type and version on top
     * of them.
     */
    public static void getProbMajor(Context context, Map<String, String> params,
                                    SimpleCallback<BaseBean<ProbMajorBean>> callback) {
        Request request = OkGo.get(ApiUrls.PROB_MAJOR).tag(context);
        // Entries are copied in the map's iteration order; params must not be null, since calling
        // entrySet on null throws a NullPointerException.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        // The app type and version name are attached on every call regardless of the map, so
        // callers need not supply them.
        request.params("app", VipOpenHelper.getMjType());
        request.params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        request.execute(callback);
    }

    /**
     * Uses the same map-then-app/appver pattern as getProbMajor, but the URL comes from the caller
     * and the result type is ProbBean.
     */
    public static void getProbByUrl(Context context, String url, Map<String, String> params, SimpleCallback<BaseBean<ProbBean>> callback) {
        Request request = OkGo.get(url).tag(context);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        request.params("app", VipOpenHelper.getMjType());
        request.params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        request.execute(callback);
    }

    /**
     * All five filters are passed in explicitly rather than read from UserInstance, so the caller
     * controls the kq, kf and wl values used for the chart.
     */
    public static void getProbChart(Context context, String cid, String kq, String kf, String wl, String pici,
                                    SimpleCallback<BaseBean<ProbChartBean>> callback) {
        Request request = OkGo.get(ApiUrls.PROB_CHART).tag(context)
                .params("cid", cid)
                .params("kq", kq)
                .params("kf", kf)
                .params("wl", wl)
                .params("pici", pici)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        request.execute(callback);
    }

    /**
     * The result is a list of ProbUnivScoreBean; getProbUnivScoreRaw sends the same parameters as
     * a POST.
     */
    public static void getProbUnivScores(Context context, String url, Map<String, String> params,
                                         SimpleCallback<BaseBean<List<ProbUnivScoreBean>>> callback) {
        Request request = OkGo.get(url).tag(context);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        request.params("app", VipOpenHelper.getMjType());
        request.params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        request.execute(callback);
    }

    /**
     * kq, kf and the grade-derived parameters built by GradeRankBean.createMark are read from
     * UserInstance at call time, and the caller's type argument is sent under the key type_id.
     */
    public static void getProbGdRank(Context context, String cid, String pici, String type, SimpleCallback<BaseBean<ProbGdBean>> callback) {
        Request request = OkGo.get(ApiUrls.PROB_GD_RANK).tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", UserInstance.getInstance().getKF())
                .params("cid", cid)
                .params("pici", pici)
                .params("type_id", type)
                .params(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()));
        request.execute(callback);
    }

    /**
     * Sends the same parameter set as getProbGdRank; only the endpoint differs.
     */
    public static void getProbGdPlan(Context context, String cid, String pici, String type, SimpleCallback<BaseBean<ProbGdBean>> callback) {
        Request request = OkGo.get(ApiUrls.PROB_GD_PLAN).tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", UserInstance.getInstance().getKF())
                .params("cid", cid)
                .params("pici", pici)
                .params("type_id", type)
                .params(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()));
        request.execute(callback);
    }

    /**
     * Unlike the rank and plan calls, this one also sends wl and a second batch value pici3, and
     * builds the grade parameters with createSelect instead of createMark.
     */
    public static void getProbCommonSelect(Context context, String cid, String pici, String pici3, String type, SimpleCallback<BaseBean<ProbCommonBean>> callback) {
        Request request = OkGo.get(ApiUrls.PROB_COMMON_SELECT).tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", UserInstance.getInstance().getKF())
                .params("wl", UserInstance.getInstance().getWL())
                .params("cid", cid)
                .params("pici", pici)
                .params("pici3", pici3)
                .params("type_id", type)
                .params(GradeRankBean.createSelect(UserInstance.getInstance().getSelectGrade()));
        request.execute(callback);
    }

    /**
     * kf is taken from the argument while kq still comes from UserInstance; no grade, app or
     * appver parameters are sent.
     */
    public static void getProbSpringDetail(Context context, String kf, String cid, SimpleCallback<BaseBean<ProbSpringDetailBean>> callback) {
        Request request = OkGo.get(ApiUrls.PROB_SPRING_DETAIL).tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", kf)
                .params("cid", cid);
        request.execute(callback);
    }

    /**
     * The major group code and its gl value select the group; the remaining parameters mirror
     * getProbGdRank.
     */
    public static void getProbMajorGroup(Context context, String majorGroupCode, String majorGroupGl, String pici, String type, SimpleCallback<BaseBean<ProbMajorGroupBean>> callback) {
        Request request = OkGo.get(ApiUrls.PROB_MAJOR_GROUP).tag(context)
                .params("major_group_code", majorGroupCode)
                .params("major_group_gl", majorGroupGl)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", UserInstance.getInstance().getKF())
                .params("pici", pici)
                .params("type_id", type)
                .params(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()));
        request.execute(callback);
    }

    /**
     * Unlike the other grade-based calls, this one sends no type_id; id selects the item instead.
     */
    public static void getProbMajorSpecial(Context context, String pici, String id, SimpleCallback<BaseBean<ProbMajorSpecialBean>> callback) {
        Request request = OkGo.get(ApiUrls.PROB_MAJOR_SPECIAL)
                .tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", UserInstance.getInstance().getKF())
                .params("pici", pici)
                .params(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()))
                .params("id", id);
        request.execute(callback);
    }

    /**
     * Same as getProbUnivScores except that the request starts from OkGo.post instead of OkGo.get.
     */
    public static void getProbUnivScoreRaw(Context context, String url, Map<String, String> params,
                                           SimpleCallback<BaseBean<List<ProbUnivScoreBean>>> callback) {
        // With a POST, OkGo places these params in the form body instead of the URL query.
        Request request = OkGo.post(url).tag(context);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        request.params("app", VipOpenHelper.getMjType());
        request.params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        request.execute(callback);
    }

    /**
     * cids is sent as a single string that is neither split nor joined here, so the caller must
     * pass it already formatted.
     */
    public static void getUnivsByCids(Context context, String cids, SimpleCallback<BaseBean<List<Univ>>> callback) {
        Request request = OkGo.get(ApiUrls.PROB_UNIVS_BY_CIDS).tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("cids", cids);
        request.execute(callback);
    }

    /**
     * Only kq is sent as a filter; no app or appver parameters are attached.
     */
    public static void getUnivs(Context context, SimpleCallback<BaseBean<List<Univ>>> callback) {
        Request request = OkGo.get(ApiUrls.PROB_UNIVS).tag(context)
                .params("kq", UserInstance.getInstance().getKQ());
        request.execute(callback);
    }

    /**
     * A generic list fetch against a caller-given URL, using the same map-then-app/appver pattern
     * as getProbMajor.
     */
    public static void getUnivsByUrl(Context context, String url, Map<String, String> params,
                                                 SimpleCallback<BaseBean<List<Univ>>> callback) {
        Request request = OkGo.get(url).tag(context);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        request.params("app", VipOpenHelper.getMjType());
        request.params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        request.execute(callback);
    }

    public static void prefetchProbByCid(Context context, String cid) {
        Request request = OkGo.get(ApiUrls.PROB_PREFETCH).tag(context)
                .params("cid", cid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        // No callback is passed, so nothing in this class reads the prefetch response.
        request.execute(null);
    }
}
