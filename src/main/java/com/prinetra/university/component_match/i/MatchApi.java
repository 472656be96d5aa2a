/*
 * Static helpers that build GET requests with OkGo, each to one ApiUrls endpoint, and hand the
 * response to the caller's callback. Each request is tagged with the given Context, so it can be
 * cancelled by that tag. Each request also sends the app version as appver and
 * VipOpenHelper.getMjType as app. The match, keyword and major-group-major requests read the
 * selected grade from UserInstance and merge the maps from GradeRankBean.createMark and
 * createSelect. The univ list and major list requests send explicit integer subject fields
 * instead, and no state is kept between calls.
 */
package com.prinetra.university.component_match.i;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.MajorListBean;
import com.prinetra.university.common_work.bean.UnivListBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_match.bean.MatchMajorGroupInfo;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchSpecialInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

public class MatchApi {

    /**
     * Filters go out under their own names, except type, which is sent as school_type, and order,
     * which is sent as gl_sort. range_score carries scoreLimit as a decimal string, so 20 becomes
     * "20", or a null value when no limit is given.
     */
    public static void requestMatchMajorGroup(Context context, String kq, String kf, Integer scoreLimit, String dq, String fw, String zd, String pici, int page, String wl, String order, String cwb, String type, Callback<BaseBean<MatchMajorGroupInfo>> callback) {
        // getSelectGrade must return non-null here, because getGrade is called on it before the
        // request is built.
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        DataUtils.str2Int(bean.getGrade());
        // execute returns at once; the callback later receives the BaseBean<MatchMajorGroupInfo>
        // result or the failure.
        OkGo.<BaseBean<MatchMajorGroupInfo>>get(ApiUrls.MATCH_MAJOR_GROUP)
                .tag(context)
                .params("kq", kq)
                .params("kf", kf)
                .params("dq", dq)
                .params("fw", fw)
                .params("pici", pici)
                .params("school_type", type)
                .params("zd", zd)
                .params("page", page)
                .params("cwb", cwb)
                .params("wl", wl)
                .params("cwb", cwb)
                .params("gl_sort", order)
                .params(GradeRankBean.createMark(bean))
                .params(GradeRankBean.createSelect(bean))
                .params("appver", AppUtils.getAppVersionName())
                .params("app", VipOpenHelper.getMjType())
                .params("range_score", scoreLimit != null ? scoreLimit.toString() : null)
                .execute(callback);
    }

    /**
     * Same arguments and grade lookup as requestMatchMajorGroup, sent to MATCH_NORMAL. The only
     * difference in keys is that order goes out as glsort rather than gl_sort.
     */
    public static void requestNormalMatch(Context context, String kq, String kf, Integer scoreLimit, String dq, String fw, String zd, String pici, int page, String wl, String order, String cwb, String type, Callback<BaseBean<MatchNormalInfo>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        DataUtils.str2Int(bean.getGrade());
        OkGo.<BaseBean<MatchNormalInfo>>get(ApiUrls.MATCH_NORMAL)
                .tag(context)
                .params("kq", kq)
                .params("kf", kf)
                .params("dq", dq)
                .params("fw", fw)
                .params("pici", pici)
                .params("school_type", type)
                .params("zd", zd)
                .params("page", page)
                .params("cwb", cwb)
                .params("wl", wl)
                .params("cwb", cwb)
                .params("glsort", order)
                .params(GradeRankBean.createMark(bean))
                .params(GradeRankBean.createSelect(bean))
                .params("appver", AppUtils.getAppVersionName())
                .params("app", VipOpenHelper.getMjType())
                .params("range_score", scoreLimit != null ? scoreLimit.toString() : null)
                .execute(callback);
    }

    /**
     * Same keys as requestMatchMajorGroup, gl_sort included; only the MATCH_SPECIAL endpoint and
     * the MatchSpecialInfo result type differ.
     */
    public static void requestSpecialMatch(Context context, String kq, String kf, Integer scoreLimit, String dq, String fw, String zd, String pici, int page, String wl, String order, String cwb, String type, Callback<BaseBean<MatchSpecialInfo>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        DataUtils.str2Int(bean.getGrade());
        OkGo.<BaseBean<MatchSpecialInfo>>get(ApiUrls.MATCH_SPECIAL)
                .tag(context)
                .params("kq", kq)
                .params("kf", kf)
                .params("dq", dq)
                .params("fw", fw)
                .params("pici", pici)
                .params("school_type", type)
                .params("zd", zd)
                .params("page", page)
                .params("cwb", cwb)
                .params("wl", wl)
                .params("cwb", cwb)
                .params("gl_sort", order)
                .params(GradeRankBean.createMark(bean))
                .params(GradeRankBean.createSelect(bean))
                .params("appver", AppUtils.getAppVersionName())
                .params("app", VipOpenHelper.getMjType())
                .params("range_score", scoreLimit != null ? scoreLimit.toString() : null)
                .execute(callback);
    }

    /**
     * Unlike the match requests, kq and kf are read from UserInstance rather than taken as
     * arguments, type is sent as type_id, and there is no page or sort. The grade bean is used
     * only for the createMark and createSelect maps.
     */
    public static void requestMajorGroupKqMajorList(Context context, String majorGroupCode, String type, String pici, Callback<BaseBean<List<MatchMajorGroupKqMajorInfoBean>>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        OkGo.<BaseBean<List<MatchMajorGroupKqMajorInfoBean>>>get(ApiUrls.MAJOR_GROUP_KQ_MAJOR_LIST)
                .tag(context)
                .params("major_group_code", majorGroupCode)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", UserInstance.getInstance().getKF())
                .params("type_id", type)
                .params("pici", pici)
                .params(GradeRankBean.createMark(bean))
                .params(GradeRankBean.createSelect(bean))
                .params("appver", AppUtils.getAppVersionName())
                .params("app", VipOpenHelper.getMjType())
                .execute(callback);
    }
    /**
     * Sends the search text as kw, order as glsort and type as school_type, along with the
     * caller's kq and kf and the selected grade's mark and selection maps.
     */
    public static void requestUnivListByKeyword(Context context, String name, String kq, String kf, String dq, String fw, String zd, String pici, String wl, int page, String order, String type, Callback<BaseBean<UnivListBean>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        OkGo.<BaseBean<UnivListBean>>get(ApiUrls.UNIV_LIST_BY_KEYWORD)
                .tag(context)
                .params("kw", name)
                .params("kq", kq)
                .params("kf", kf)
                .params("dq", dq)
                .params("fw", fw)
                .params("zd", zd)
                .params("pici", pici)
                .params("wl", wl)
                .params("page", page)
                .params("glsort", order)
                .params(GradeRankBean.createMark(bean))
                .params(GradeRankBean.createSelect(bean))
                .params("school_type", type)
                .params("appver", AppUtils.getAppVersionName())
                .params("app", VipOpenHelper.getMjType())
                .execute(callback);
    }
    /**
     * Takes kq, kf and the seven subject fields wuli, sw, hx, js, ls, dl and zz as ints and sends
     * them as given. The selected grade is not read, and the result goes to a SimpleCallback.
     */
    public static void requestUnivList(Context context, int kq, int kf, String dq, String fw, String zd, String pici, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, String type, SimpleCallback<BaseBean<UnivListBean>> callback) {
        OkGo.<BaseBean<UnivListBean>>get(ApiUrls.UNIV_LIST)
                .tag(context)
                .params("kq", kq)
                .params("kf", kf)
                .params("dq", dq)
                .params("fw", fw)
                .params("zd", zd)
                .params("pici", pici)
                .params("wuli", wuli)
                .params("sw", sw)
                .params("hx", hx)
                .params("js", js)
                .params("ls", ls)
                .params("dl", dl)
                .params("zz", zz)
                .params("appver", AppUtils.getAppVersionName())
                .params("page", page)
                .params("school_type", type)
                .params("app", VipOpenHelper.getMjType())
                .execute(callback);
    }

    /**
     * Same keys and values as requestUnivList; only the endpoint differs, UNIV_LIST_ALT.
     */
    public static void requestUnivListAlt(Context context, int kq, int kf, String dq, String fw, String zd, String pici, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, String type, SimpleCallback<BaseBean<UnivListBean>> callback) {
        OkGo.<BaseBean<UnivListBean>>get(ApiUrls.UNIV_LIST_ALT)
                .tag(context)
                .params("kq", kq)
                .params("kf", kf)
                .params("dq", dq)
                .params("fw", fw)
                .params("zd", zd)
                .params("pici", pici)
                .params("wuli", wuli)
                .params("sw", sw)
                .params("hx", hx)
                .params("js", js)
                .params("ls", ls)
                .params("dl", dl)
                .params("zz", zz)
                .params("appver", AppUtils.getAppVersionName())
                .params("page", page)
                .params("school_type", type)
                .params("app", VipOpenHelper.getMjType())
                .execute(callback);
    }

    /**
     * Same keys and values as requestUnivList, sent to UNIV_LIST_SECONDARY.
     */
    public static void requestUnivListSecondary(Context context, int kq, int kf, String dq, String fw, String zd, String pici, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, String type, SimpleCallback<BaseBean<UnivListBean>> callback) {
        OkGo.<BaseBean<UnivListBean>>get(ApiUrls.UNIV_LIST_SECONDARY)
                .tag(context)
                .params("kq", kq)
                .params("kf", kf)
                .params("dq", dq)
                .params("fw", fw)
                .params("zd", zd)
                .params("pici", pici)
                .params("wuli", wuli)
                .params("sw", sw)
                .params("hx", hx)
                .params("js", js)
                .params("ls", ls)
                .params("dl", dl)
                .params("zz", zz)
                .params("appver", AppUtils.getAppVersionName())
                .params("page", page)
                .params("school_type", type)
                .params("app", VipOpenHelper.getMjType())
                .execute(callback);
    }

    /**
     * Lists majors for cid with the same seven integer subject fields as the univ list requests,
     * but it takes kq and kf as strings and sends no dq, fw, zd or school_type. The selected grade
     * is not read.
     */
    public static void requestMajorList(Context context, String cid, String kq, String kf, String pici, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, SimpleCallback<BaseBean<MajorListBean>> callback) {
        OkGo.<BaseBean<MajorListBean>>get(ApiUrls.MAJOR_LIST)
                .tag(context)
                .params("cid", cid)
                .params("kq", kq)
                .params("kf", kf)
                .params("pici", pici)
                .params("wuli", wuli)
                .params("sw", sw)
                .params("hx", hx)
                .params("js", js)
                .params("ls", ls)
                .params("dl", dl)
                .params("zz", zz)
                .params("page", page)
                .params("appver", AppUtils.getAppVersionName())
                .params("app", VipOpenHelper.getMjType())
                .execute(callback);
    }

}
