package com.prinetra.university.component_match.i;

import android.content.Context;

import com.blankj.utilcode.util.d_2;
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
import com.lzy.okgo.b_2;
import com.lzy.okgo.d.c_2;

import java.util.List;

/**
 * Request helpers for the match screens. Each method targets one ApiUrls endpoint, and the
 * parameter names follow the string keys paired with them.
 */
public class MatchApi {

    /**
     * The selected grade must exist: getSelectGrade() is dereferenced directly, so a null grade
     * throws NullPointerException before any request is built. The sort order goes under "gl_sort"
     * here and in requestSpecialMatch, but under "glsort" in requestNormalMatch and
     * requestUnivListByKeyword. A null scoreLimit yields null for "range_score", not the text
     * "null".
     */
    public static void requestMatchMajorGroup(Context context, String kq, String kf, Integer scoreLimit, String dq, String fw, String zd, String pici, int page, String wl, String order, String cwb, String type, c_2<BaseBean<MatchMajorGroupInfo>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        DataUtils.str2Int(bean.getGrade());
        b_2.h(ApiUrls.MATCH_MAJOR_GROUP)
                .p0(context)
                .f0("kq", kq)
                .f0("kf", kf)
                .f0("dq", dq)
                .f0("fw", fw)
                .f0("pici", pici)
                .f0("school_type", type)
                .f0("zd", zd)
                .d0("page", page)
                .f0("cwb", cwb)
                .f0("wl", wl)
                .f0("cwb", cwb)
                .f0("gl_sort", order)
                .h0(GradeRankBean.createMark(bean))
                .h0(GradeRankBean.createSelect(bean))
                .f0("appver", d_2.B())
                .d0("app", VipOpenHelper.getMjType())
                .f0("range_score", scoreLimit != null ? scoreLimit.toString() : null)
                .D(callback);
    }

    /**
     * Same parameters and null-grade rule as requestMatchMajorGroup. Only the endpoint, the
     * callback's bean type and the sort key ("glsort") differ.
     */
    public static void requestNormalMatch(Context context, String kq, String kf, Integer scoreLimit, String dq, String fw, String zd, String pici, int page, String wl, String order, String cwb, String type, c_2<BaseBean<MatchNormalInfo>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        DataUtils.str2Int(bean.getGrade());
        b_2.h(ApiUrls.MATCH_NORMAL)
                .p0(context)
                .f0("kq", kq)
                .f0("kf", kf)
                .f0("dq", dq)
                .f0("fw", fw)
                .f0("pici", pici)
                .f0("school_type", type)
                .f0("zd", zd)
                .d0("page", page)
                .f0("cwb", cwb)
                .f0("wl", wl)
                .f0("cwb", cwb)
                .f0("glsort", order)
                .h0(GradeRankBean.createMark(bean))
                .h0(GradeRankBean.createSelect(bean))
                .f0("appver", d_2.B())
                .d0("app", VipOpenHelper.getMjType())
                .f0("range_score", scoreLimit != null ? scoreLimit.toString() : null)
                .D(callback);
    }

    /**
     * Same parameters as requestMatchMajorGroup, including the "gl_sort" key. Only the endpoint
     * and the callback's bean type differ.
     */
    public static void requestSpecialMatch(Context context, String kq, String kf, Integer scoreLimit, String dq, String fw, String zd, String pici, int page, String wl, String order, String cwb, String type, c_2<BaseBean<MatchSpecialInfo>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        DataUtils.str2Int(bean.getGrade());
        b_2.h(ApiUrls.MATCH_SPECIAL)
                .p0(context)
                .f0("kq", kq)
                .f0("kf", kf)
                .f0("dq", dq)
                .f0("fw", fw)
                .f0("pici", pici)
                .f0("school_type", type)
                .f0("zd", zd)
                .d0("page", page)
                .f0("cwb", cwb)
                .f0("wl", wl)
                .f0("cwb", cwb)
                .f0("gl_sort", order)
                .h0(GradeRankBean.createMark(bean))
                .h0(GradeRankBean.createSelect(bean))
                .f0("appver", d_2.B())
                .d0("app", VipOpenHelper.getMjType())
                .f0("range_score", scoreLimit != null ? scoreLimit.toString() : null)
                .D(callback);
    }

    /**
     * kq and kf come from UserInstance, not from the caller. The type goes under "type_id", where
     * the other match requests use "school_type". There is no paging parameter.
     */
    public static void requestMajorGroupKqMajorList(Context context, String majorGroupCode, String type, String pici, c_2<BaseBean<List<MatchMajorGroupKqMajorInfoBean>>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        b_2.h(ApiUrls.MAJOR_GROUP_KQ_MAJOR_LIST)
                .p0(context)
                .f0("major_group_code", majorGroupCode)
                .f0("kq", UserInstance.getInstance().getKQ())
                .f0("kf", UserInstance.getInstance().getKF())
                .f0("type_id", type)
                .f0("pici", pici)
                .h0(GradeRankBean.createMark(bean))
                .h0(GradeRankBean.createSelect(bean))
                .f0("appver", d_2.B())
                .d0("app", VipOpenHelper.getMjType())
                .D(callback);
    }
    /**
     * The keyword goes under "kw" and the sort order under "glsort". Unlike the match requests it
     * has no cwb or range_score, and this method never calls a getter on the grade bean itself.
     */
    public static void requestUnivListByKeyword(Context context, String name, String kq, String kf, String dq, String fw, String zd, String pici, String wl, int page, String order, String type, c_2<BaseBean<UnivListBean>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        b_2.h(ApiUrls.UNIV_LIST_BY_KEYWORD)
                .p0(context)
                .f0("kw", name)
                .f0("kq", kq)
                .f0("kf", kf)
                .f0("dq", dq)
                .f0("fw", fw)
                .f0("zd", zd)
                .f0("pici", pici)
                .f0("wl", wl)
                .d0("page", page)
                .f0("glsort", order)
                .h0(GradeRankBean.createMark(bean))
                .h0(GradeRankBean.createSelect(bean))
                .f0("school_type", type)
                .f0("appver", d_2.B())
                .d0("app", VipOpenHelper.getMjType())
                .D(callback);
    }
    /**
     * kq, kf and the subject flags are ints here. There is no grade bean and no sort key, and
     * results arrive through a SimpleCallback. The three requestUnivList methods differ only in
     * their ApiUrls endpoint.
     */
    public static void requestUnivList(Context context, int kq, int kf, String dq, String fw, String zd, String pici, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, String type, SimpleCallback<BaseBean<UnivListBean>> callback) {
        b_2.h(ApiUrls.UNIV_LIST)
                .p0(context)
                .d0("kq", kq)
                .d0("kf", kf)
                .f0("dq", dq)
                .f0("fw", fw)
                .f0("zd", zd)
                .f0("pici", pici)
                .d0("wuli", wuli)
                .d0("sw", sw)
                .d0("hx", hx)
                .d0("js", js)
                .d0("ls", ls)
                .d0("dl", dl)
                .d0("zz", zz)
                .f0("appver", d_2.B())
                .d0("page", page)
                .f0("school_type", type)
                .d0("app", VipOpenHelper.getMjType())
                .D(callback);
    }

    public static void requestUnivListAlt(Context context, int kq, int kf, String dq, String fw, String zd, String pici, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, String type, SimpleCallback<BaseBean<UnivListBean>> callback) {
        b_2.h(ApiUrls.UNIV_LIST_ALT)
                .p0(context)
                .d0("kq", kq)
                .d0("kf", kf)
                .f0("dq", dq)
                .f0("fw", fw)
                .f0("zd", zd)
                .f0("pici", pici)
                .d0("wuli", wuli)
                .d0("sw", sw)
                .d0("hx", hx)
                .d0("js", js)
                .d0("ls", ls)
                .d0("dl", dl)
                .d0("zz", zz)
                .f0("appver", d_2.B())
                .d0("page", page)
                .f0("school_type", type)
                .d0("app", VipOpenHelper.getMjType())
                .D(callback);
    }

    public static void requestUnivListSecondary(Context context, int kq, int kf, String dq, String fw, String zd, String pici, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, String type, SimpleCallback<BaseBean<UnivListBean>> callback) {
        b_2.h(ApiUrls.UNIV_LIST_SECONDARY)
                .p0(context)
                .d0("kq", kq)
                .d0("kf", kf)
                .f0("dq", dq)
                .f0("fw", fw)
                .f0("zd", zd)
                .f0("pici", pici)
                .d0("wuli", wuli)
                .d0("sw", sw)
                .d0("hx", hx)
                .d0("js", js)
                .d0("ls", ls)
                .d0("dl", dl)
                .d0("zz", zz)
                .f0("appver", d_2.B())
                .d0("page", page)
                .f0("school_type", type)
                .d0("app", VipOpenHelper.getMjType())
                .D(callback);
    }

    /**
     * Majors under one cid. kq and kf are strings while the subject flags are ints. It has no
     * school_type or area filters.
     */
    public static void requestMajorList(Context context, String cid, String kq, String kf, String pici, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, SimpleCallback<BaseBean<MajorListBean>> callback) {
        b_2.h(ApiUrls.MAJOR_LIST)
                .p0(context)
                .f0("cid", cid)
                .f0("kq", kq)
                .f0("kf", kf)
                .f0("pici", pici)
                .d0("wuli", wuli)
                .d0("sw", sw)
                .d0("hx", hx)
                .d0("js", js)
                .d0("ls", ls)
                .d0("dl", dl)
                .d0("zz", zz)
                .d0("page", page)
                .f0("appver", d_2.B())
                .d0("app", VipOpenHelper.getMjType())
                .D(callback);
    }

}
