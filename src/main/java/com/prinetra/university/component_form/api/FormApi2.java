package com.prinetra.university.component_form.api;

import android.content.Context;

import com.blankj.utilcode.util.d_2;
import com.google.gson.GsonBuilder;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.CommonJsonD;
import com.prinetra.university.common_work.bean.BatchNum;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.FormChangeMajorHttpBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.MajorListBean;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivListBean;
import com.prinetra.university.common_work.bean.VoluntaryDetailBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.JsonConvert;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_form.bean.FormAllMajorBean;
import com.prinetra.university.component_form.bean.FormDetailBean;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;
import com.prinetra.university.component_form.bean.FormInfo;
import com.prinetra.university.component_form.bean.FormMGSearchBean;
import com.prinetra.university.component_form.bean.FormRecommendReportBean;
import com.prinetra.university.component_form.bean.FormSpringResultBean;
import com.prinetra.university.component_form.bean.FormTbStyle;
import com.prinetra.university.component_form.bean.FormZyCheckRiskBean;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;
import com.prinetra.university.component_form.bean.StructBean;
import com.prinetra.university.component_form.bean.ZYBSave;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.d.c_2;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.b.i;

import io.reactivex.z;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Request helpers for the form screens. Every method builds one OkGo GET or POST and passes it the
 * caller's callback, except saveFormTypeObservable and getFormInfoObservable, which return the
 * built chain instead. Java parameter names often differ from the wire keys: tbStyleId goes out as
 * "zyid", glType as "cwb", category_id as "pici". Match the key strings, not the Java names,
 * against the server. Methods that take no kq argument read it from UserInstance when they are
 * called, so they send whatever kq the user instance holds at that moment. Most requests, but not
 * all, add "app" from VipOpenHelper.getMjType() and "appver" from d_2.B(). The code follows no
 * common rule for which ones do, so keep each method's set of keys as it is.
 */
public class FormApi2 {

    /**
     * science goes out under "wl". Every subject value and both select grades are passed through
     * as strings, exactly as given.
     */
    public static void getStructInfo(Context context, String kq, String kf, String science, String state, String zyid, String wuli, String sw, String hx, String ls, String dl, String zz, String js, String select_grade1, String select_grade2, c_2<BaseBean<StructBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.STRUCT_INFO)
                .p0(context)).f0("kq", kq)).f0("kf", kf)).f0("wl", science))
                .f0("state", state)).f0("zyid", zyid)).d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).f0("wuli", wuli)).f0("sw", sw))
                .f0("hx", hx)).f0("ls", ls)).f0("dl", dl))
                .f0("zz", zz)).f0("js", js)).f0("select_grade1", select_grade1))
                .f0("select_grade2", select_grade2)).D(callback);
    }

    /**
     * This sends the same fields as submitFormDetail plus "id", to the FORM_ADJUST endpoint. kq,
     * kf, sort and the subject flags are ints here, while score, year and pici are strings.
     */
    public static void submitFormAdjust(Context context, String id, int kq, int kf, int sort,
                                        String pici, String cid, String collegeCode,
                                        String score, String year, String majorMark,
                                        String istj, int wuli, int sw, int hx,
                                        int ls, int dl, int zz,
                                        SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.FORM_ADJUST)
                .p0(context)).f0("id", id)).d0("kq", kq)).d0("kf", kf))
                .d0("sort", sort)).f0("year", year)).f0("pici", pici))
                .f0("score", score)).f0("cid", cid)).f0("college_code", collegeCode))
                .f0("major_mark", majorMark)).f0("istj", istj)).d0("wuli", wuli))
                .d0("sw", sw)).d0("hx", hx)).d0("ls", ls))
                .d0("dl", dl)).d0("zz", zz)).d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }

    /**
     * This sends no "app" or "appver", unlike most requests in this class.
     */
    public static void getSpringResult(Context context, String kq, String zyid, SimpleCallback<BaseBean<FormSpringResultBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.SPRING_RESULT)
                .p0(context)).f0("kq", kq)).f0("zyid", zyid)).D(callback);
    }

    /**
     * Both url and map come from the caller. The map's entries are added first, then "app" and
     * "appver". The reply is parsed as IdAndName.
     */
    public static void postFormByMap(Context context, String url, Map<String, String> map, c_2<BaseBean<IdAndName>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(url)
                .p0(context)).h0(map))
                .d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }

    /**
     * The keyword goes under "kwd". Other endpoints here use "kw", "key" or "keyword", so each
     * method keeps its own endpoint's key name.
     */
    public static void getKeywordSuggestions(Context context, String url, String keyword, SimpleCallback<BaseBean<List<String>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(url)
                .p0(context)).f0("kwd", keyword))
                .d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }

    public static z<BaseBean<Void>> saveFormTypeObservable(Context context, String url, String id, String type) {
        // The empty braces create an anonymous subclass. That keeps the full generic argument
        // BaseBean<Void> readable through reflection, which a plain new JsonConvert<...>() would
        // lose to erasure.
        return (z) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(url)
                .p0(context)).f0("id", id)).f0("type", type)).d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B()))
                .B(new JsonConvert<BaseBean<Void>>() {})).t(new i<>());
    }

    public static z<BaseBean<FormInfo>> getFormInfoObservable(Object object, String pici, String kq, String kf, String wl, String zyid, String state, GradeRankBean gradeRankBean
    ) {
        // gradeRankBean must not be null, since its getters supply every subject value and both
        // select grades. The anonymous JsonConvert subclass keeps BaseBean<FormInfo> available at
        // runtime, just as in saveFormTypeObservable.
        return (z) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo
                .get(ApiUrls.FORM_INFO_BY_GRADE)
                .f0("pici", pici))
                .f0("kq", kq))
                .f0("kf", kf))
                .f0("wl", wl))
                .f0("zyid", zyid))
                .f0("state", state))
                .f0("wuli", gradeRankBean.getWuli()))
                .f0("hx", gradeRankBean.getHx()))
                .f0("sw", gradeRankBean.getSw()))
                .f0("ls", gradeRankBean.getLs()))
                .f0("dl", gradeRankBean.getDl()))
                .f0("zz", gradeRankBean.getZz()))
                .f0("js", gradeRankBean.getJs()))
                .f0("select_grade1", gradeRankBean.getSelect_grade1()))
                .f0("select_grade2", gradeRankBean.getSelect_grade2()))
                .d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B()))
                .p0(object))
                .B(new JsonConvert<BaseBean<FormInfo>>() {}))
                .t(new i<>());
    }

    /**
     * gradeRemainNum is sent twice, under "grade_remain_num" and under "num", so both keys always
     * carry the same value.
     */
    public static void submitFormItem(Context context, int kq, String tbId, String year,
                                      String cid, String collegeCode, String majorCode,
                                      String majorName, String sort, String gradeRemainNum,
                                      SimpleCallback<BaseBean<IdAndName>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.ADD_FORM_ITEM)
                .p0(context)).d0("kq", kq)).f0("tb_id", tbId)).f0("year", year)).f0("cid", cid))
                .f0("college_code", collegeCode)).f0("major_code", majorCode)).f0("major_name", majorName))
                .f0("sort", sort)).f0("grade_remain_num", gradeRemainNum)).f0("num", gradeRemainNum))
                .d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * Accepts any Object in place of a Context. Only kq, kf, wl and id are sent, plus app and
     * appver.
     */
    public static void getFormInfo(Object object, String kq, String kf, String wl, String id, SimpleCallback<BaseBean<FormInfo>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.FORM_INFO)
                .f0("kq", kq))
                .f0("kf", kf))
                .f0("wl", wl))
                .f0("id", id))
                .d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B()))
                .p0(object))
                .D(callback);
    }

    /**
     * kq is always taken from UserInstance. Only kf comes from the caller.
     */
    public static void getSpringByKq(Context context, String kf, AfterConvertCallback<BaseBean<FormSpringResultBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.SPRING_BY_KQ)
                .f0("kq", UserInstance.getInstance().getKQ()))
                .f0("kf", kf))
                .p0(context))
                .D(callback);
    }

    /**
     * kf comes from gradeRankBean.getGrade(), and the mark map from the same bean. category_id is
     * sent as "pici".
     */
    public static void getUnivInfoByMark(Object object, GradeRankBean gradeRankBean, String category_id, String cwb, String glsort, SimpleCallback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_INFO_BY_MARK)
                .p0(object))
                .f0("kq", UserInstance.getInstance().getKQ()))
                .f0("kf", gradeRankBean.getGrade()))
                .h0(GradeRankBean.createMark(gradeRankBean)))
                .f0("pici", category_id))
                .f0("cwb", cwb))
                .f0("glsort", glsort))
                .D(callback);
    }

    /**
     * category_id goes out as "pici". No kf is sent, so the grade reaches the server only through
     * the mark map.
     */
    public static void getUnivPageByMark(Object object, String category_id, int page, GradeRankBean gradeRankBean, String dq, String fw, String zd, String schoolType, String keyword, SimpleCallback<BaseBean<List<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.UNIV_PAGE_BY_MARK)
                        .p0(object))
                        .f0("kq", UserInstance.getInstance().getKQ()))
                        .f0("pici", category_id))
                        .d0("page", page))
                        .h0(GradeRankBean.createMark(gradeRankBean)))
                        .f0("dq", dq))
                        .f0("fw", fw))
                        .f0("zd", zd))
                        .f0("school_type", schoolType))
                        .f0("keyword", keyword))
                        .D(callback);
    }

    /**
     * kf and the mark map both come from gradeRankBean, so that bean must not be null.
     */
    public static void getUnivListByTypeId(Object object, GradeRankBean gradeRankBean, String cid, String pici, String typeId, SimpleCallback<BaseBean<List<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.UNIV_LIST_BY_TYPE_ID)
                        .p0(object))
                        .f0("kq", UserInstance.getInstance().getKQ()))
                        .f0("kf", gradeRankBean.getGrade()))
                        .h0(GradeRankBean.createMark(gradeRankBean)))
                        .f0("cid", cid))
                        .f0("pici", pici))
                        .f0("type_id", typeId))
                        .D(callback);
    }

    /**
     * kf and wl both come from gradeRankBean, and glSort goes out as "glsort".
     */
    public static void getUnivInfoByKfWl(Object object, GradeRankBean gradeRankBean, String pici, String cwb, String glSort, SimpleCallback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.UNIV_INFO_BY_KF_WL)
                        .p0(object))
                        .f0("kq", UserInstance.getInstance().getKQ()))
                        .f0("kf", gradeRankBean.getGrade()))
                        .f0("wl", gradeRankBean.getWl()))
                        .f0("pici", pici))
                        .h0(GradeRankBean.createMark(gradeRankBean)))
                        .f0("cwb", cwb))
                        .f0("glsort", glSort))
                        .D(callback);
    }

    public static void getUnivListByGrade(Context context, String kq, String wl, String kf, String dq,
                                          String fw, String zd, String schoolType, String pici,
                                          String keyword, String page, SimpleCallback<BaseBean<List<Univ>>> callback) {
        // The mark and select maps come from the user's stored selected grade, while kq, wl and kf
        // come from the arguments. A caller passing other values sends a mixed set. page is a
        // String here, unlike the int page of most list methods.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_GRADE)
                .p0(context)).f0("kq", kq)).f0("wl", wl)).f0("kf", kf)).f0("dq", dq)).f0("fw", fw)).f0("zd", zd))
                .h0(GradeRankBean.createMark(gradeRankBean)))
                .h0(GradeRankBean.createSelect(gradeRankBean)))
                .f0("school_type", schoolType)).f0("pici", pici)).f0("keyword", keyword)).f0("page", page)).D(callback);
    }

    /**
     * kq is read from UserInstance. No grade or subject values are sent.
     */
    public static void getUnivPage(Context context, String dq, String fw, String schoolType, int page, SimpleCallback<BaseBean<CommonListListBean<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_PAGE)
                .p0(context)).f0("dq", dq)).f0("fw", fw)).f0("school_type", schoolType))
                .f0("kq", UserInstance.getInstance().getKQ())).d0("page", page)).D(callback);
    }

    /**
     * enjoy_college_json is passed through as given. This method does not build or check the JSON.
     */
    public static void saveEnjoyCollege(Context context, String pici, String enjoy_college_json, SimpleCallback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ENJOY_COLLEGE)
                .p0(context)).f0("enjoy_college_json", enjoy_college_json)).f0("pici", pici)).f0("kq", UserInstance.getInstance().getKQ())).D(callback);
    }

    /**
     * This is the variant without "pici". It posts to the _ALL endpoint with only the JSON and kq.
     */
    public static void saveEnjoyCollegeNoPici(Context context, String enjoy_college_json, SimpleCallback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ENJOY_COLLEGE_ALL)
                .p0(context)).f0("enjoy_college_json", enjoy_college_json)).f0("kq", UserInstance.getInstance().getKQ())).D(callback);
    }

    /**
     * enjoy_major_json is passed through unchanged, alongside pici and the user's kq.
     */
    public static void saveEnjoyMajor(Context context, String pici,
                                      String enjoy_major_json,
                                      SimpleCallback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ENJOY_MAJOR)
                .p0(context)).f0("pici", pici)).f0("enjoy_major_json", enjoy_major_json)).f0("kq", UserInstance.getInstance().getKQ())).D(callback);
    }

    /**
     * This is the variant without "pici". It posts to the _ALL endpoint.
     */
    public static void saveEnjoyMajorNoPici(Context context, String enjoy_major_json, SimpleCallback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ENJOY_MAJOR_ALL)
                .p0(context)).f0("enjoy_major_json", enjoy_major_json)).f0("kq", UserInstance.getInstance().getKQ())).D(callback);
    }

    /**
     * The enjob_provice argument goes out under the key "enjoy_province_json".
     */
    public static void saveEnjoyProvince(Context context, String enjob_provice, SimpleCallback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ENJOY_PROVINCE)
                .p0(context)).f0("enjoy_province_json", enjob_provice)).f0("kq", UserInstance.getInstance().getKQ())).D(callback);
    }

    /**
     * kq comes from the argument here, not from UserInstance.
     */
    public static void getTbStyles(Context context, String pici, String kq, SimpleCallback<BaseBean<List<FormTbStyle>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.TB_STYLES)
                .p0(context)).f0("kq", kq)).f0("pici", pici)).D(callback);
    }

    /**
     * tbStyleId goes out as "zyid", tbName as "name", dataYear as "year" and wish as "save_type".
     * detailList is sent as an already-built string.
     */
    public static void saveZyb(Context context, String pici, String tbStyleId, String tbName,
                               String kf, String dataYear, String kq, String wuli, String sw,
                               String hx, String js, String ls,
                               String dl, String zz, String detailList, String wish,
                               SimpleCallback<BaseBean<ZYBSave>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ZYB)
                .p0(context)).f0("pici", pici)).f0("zyid", tbStyleId)).f0("name", tbName))
                .f0("kf", kf)).f0("year", dataYear)).f0("kq", kq))
                .f0("wuli", wuli)).f0("sw", sw)).f0("hx", hx))
                .f0("js", js)).f0("ls", ls)).f0("dl", dl))
                .f0("zz", zz)).f0("save_type", wish)).f0("detail_list", detailList))
                .d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * This sends the same keys as updateFormItemIstj, but to ISTJ_STATUS and with a c_2 callback.
     */
    public static void updateIstjStatus(Context context, String id, String tiaoji, c_2<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.ISTJ_STATUS)
                .p0(context)).f0("id", id)).f0("istj", tiaoji)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * keyword goes out as "kw", and tbId as "tb_id".
     */
    public static void getMajorsByCid(Context context, String pici, String kq, String wl, String cid,
                                      String tbId, String keyword, SimpleCallback<BaseBean<List<Major>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJORS_BY_CID)
                .p0(context)).f0("cid", cid)).f0("wl", wl)).f0("kq", kq))
                .f0("pici", pici)).f0("tb_id", tbId)).f0("kw", keyword))
                .d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * kq is an int here, while kf, year and the ids are strings.
     */
    public static void getMajorListInfo(Context context, int kq, String kf, String pici,
                                        String tbId, String cid, String collegeCode,
                                        String year, SimpleCallback<BaseBean<MajorListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_LIST_INFO)
                .p0(context)).d0("kq", kq)).f0("kf", kf)).f0("year", year))
                .f0("pici", pici)).f0("tb_id", tbId)).f0("cid", cid)).f0("college_code", collegeCode))
                .d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * kq is read from UserInstance, and kw is sent as given.
     */
    public static void getMajorNamePage(Context context, String kw, int page, SimpleCallback<BaseBean<CommonInfoListBean<MajorName>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_NAME_PAGE)
                .p0(context)).f0("kq", UserInstance.getInstance().getKQ())).f0("kw", kw)).d0("page", page)).D(callback);
    }

    public static void submitRiskReport(Context context, String risk_type, String pici, String kq, String type,
                                        ReportBean report, String detailList, SimpleCallback<BaseBean<FormZyCheckRiskBean>> callback) {

        // with type "1" and a report given, the report's grade replaces the user's
        String kfStr = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        // equals is called on type, so type must not be null. Only the exact string "1" with a
        // non-null report switches kf, wl and pici to the report's values, and the pici argument
        // is then dropped. Any other type, or a null report, keeps the user's kf and wl and the
        // caller's pici.
        if (type.equals("1") && report != null) {
            kfStr = report.getGrade();
            wlStr = report.getWl();
            pici = report.getPici();
        }

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_REPORT)
                .p0(context)).f0("risk_type", risk_type)).f0("kq", kq)).f0("kf", kfStr))
                .f0("wl", wlStr)).f0("pici", pici)).f0("detail_list", detailList)).D(callback);
    }

    public static void submitRiskSelect(Context context, String risk_type, String pici, String kq, String type,
                                        ReportBean reportBean, String detailList, SimpleCallback<BaseBean<FormZyCheckRiskBean>> callback) {
        String gradeKey = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        // The same rule as submitRiskReport decides kf, wl and pici. The mark and select maps
        // below repeat the identical condition, so all five values always come from one source. A
        // change to the condition has to be made in all three places.
        if (type.equals("1") && reportBean != null) {
            gradeKey = reportBean.getGrade();
            wlStr = reportBean.getWl();
            pici = reportBean.getPici();
        }
        // This is read even when the report wins. With type "1" and a report, none of its values
        // are sent.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_SELECT)
                .p0(context)).f0("risk_type", risk_type)).f0("kq", kq)).f0("kf", gradeKey)).f0("wl", wlStr))
                .f0("pici", pici)).f0("detail_list", detailList))
                .h0(type.equals("1") && reportBean != null ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean)))
                .h0(type.equals("1") && reportBean != null ? GradeRankBean.createSelect(reportBean) : GradeRankBean.createSelect(gradeRankBean)))
                .D(callback);
    }

    public static void submitRiskWithMark(Context context, String risk_type, String pici, String kq, String type,
                                          ReportBean reportBean, String detailList, SimpleCallback<BaseBean<FormZyCheckRiskBean>> callback) {
        String gradeKey = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        // A string type "1" with a non-null report makes the report supply kf, wl, pici and both
        // maps. Any other case uses the user's kf and wl, the caller's pici and the selected
        // grade. type must not be null.
        if (type.equals("1") && reportBean != null) {
            gradeKey = reportBean.getGrade();
            wlStr = reportBean.getWl();

            pici = reportBean.getPici();
        }
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_WITH_MARK)
                .p0(context)).f0("risk_type", risk_type)).f0("kq", kq)).f0("kf", gradeKey)).f0("pici", pici)).f0("wl", wlStr))
                .f0("detail_list", detailList))
                .h0(type.equals("1") && reportBean != null ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean)))
                .h0(type.equals("1") && reportBean != null ? GradeRankBean.createSelect(reportBean) : GradeRankBean.createSelect(gradeRankBean)))
                .D(callback);
    }

    public static void submitRiskDetail(Context context, String pici, String kq, String kf, String risk_type,
                                        String detailList, String type, ReportBean reportBean, SimpleCallback<BaseBean<FormZyCheckRiskReportBean>> callback) {
        String gradeKey = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        // The same type "1" rule picks kf, wl and pici. This endpoint gets no mark or select maps.
        // Only these three values depend on the report.
        if (type.equals("1") && reportBean != null) {
            gradeKey = reportBean.getGrade();
            wlStr = reportBean.getWl();
            pici = reportBean.getPici();
        }

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_DETAIL)
                .p0(context)).f0("kq", kq)).f0("kf", gradeKey)).f0("wl", wlStr))
                .f0("pici", pici)).f0("risk_type", risk_type)).f0("detail_list", detailList))
                .D(callback);
    }

    /**
     * This sends the same keys as saveFormTypeObservable, but to a fixed endpoint and with a
     * callback.
     */
    public static void updateFormType(Context context, String id, String type, SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.UPDATE_FORM_TYPE)
                .p0(context)).f0("id", id)).f0("type", type)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }


    /**
     * glType goes out as "cwb". This method sends the select map but no mark map. kf and wl come
     * from gradeRankBean.
     */
    public static void getUnivInfoPage(Object object, GradeRankBean gradeRankBean, String categoryId, int page, String glType, String glSort,
                                       String dq, String fw, String zd, String schoolType, String keyword, SimpleCallback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.UNIV_INFO_PAGE)
                        .p0(object)).f0("kq", UserInstance.getInstance().getKQ()))
                        .f0("kf", gradeRankBean.getGrade()))
                        .f0("wl", gradeRankBean.getWl()))
                        .f0("pici", categoryId))
                        .h0(GradeRankBean.createSelect(gradeRankBean)))
                        .d0("page", page))
                        .f0("cwb", glType))
                        .f0("glsort", glSort))
                        .f0("dq", dq))
                        .f0("fw", fw))
                        .f0("zd", zd))
                        .f0("school_type", schoolType))
                        .f0("keyword", keyword))
                        .D(callback);
    }

    /**
     * All subject values are strings here, passed through unchanged.
     */
    public static void getVoluntaryDetail(Context context, String zyid, String kq, String kf,
                                          String wuli, String sw, String hx, String js,
                                          String ls, String dl, String zz,
                                          SimpleCallback<BaseBean<VoluntaryDetailBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.VOLUNTARY_DETAIL)
                .p0(context)).f0("zyid", zyid)).f0("kq", kq)).f0("kf", kf))
                .f0("wuli", wuli)).f0("sw", sw))
                .f0("hx", hx)).f0("js", js))
                .f0("ls", ls)).f0("dl", dl)).f0("zz", zz)).d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }


    /**
     * keyword goes out as "key". kq, year, zyid and page are ints, and the subject values are
     * strings.
     */
    public static void searchUnivListByKey(Context context, int kq, String kf, int year, String dq, String fw, String pici, String keyword, String wuli, String sw, String hx, String js, String ls, String dl, String zz, int zyid, int page, SimpleCallback<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_SEARCH_BY_KEY)
                .p0(context)).d0("kq", kq)).f0("kf", kf)).d0("year", year))
                .f0("dq", dq)).f0("fw", fw)).f0("pici", pici))
                .f0("key", keyword)).f0("wuli", wuli)).f0("sw", sw))
                .f0("hx", hx)).f0("js", js))
                .f0("ls", ls)).f0("dl", dl)).f0("zz", zz)).d0("zyid", zyid))
                .d0("page", page)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    public static void submitBatchNum(Context context, String kf, String kq, String wl, String categoryId, String dq,
                                      String fw, String major, SimpleCallback<BaseBean<BatchNum>> callback) {
        // The subject values and both select grades come from the stored selected grade, not from
        // the arguments. kf, kq and wl are taken as passed in.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.BATCH_NUM)
                .p0(context)).f0("kq", kq)).f0("kf", kf)).f0("wl", wl))
                .f0("category_id", categoryId)).f0("dq", dq)).f0("fw", fw))
                .f0("major", major)).f0("wuli", gradeRankBean.getWuli())).f0("sw", gradeRankBean.getSw()))
                .f0("hx", gradeRankBean.getHx())).f0("ls", gradeRankBean.getLs())).f0("dl", gradeRankBean.getDl()))
                .f0("zz", gradeRankBean.getZz())).f0("select_grade1", gradeRankBean.getSelect_grade1()))
                .f0("select_grade2", gradeRankBean.getSelect_grade2()))
                .d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * This takes the same subject strings as searchUnivListByKey, but sends no js and no zyid, and
     * keyword goes out as "keyword".
     */
    public static void getUnivListPaged(Context context, int kq, String kf, int year, String dq, String fw,
                                        String pici, String wuli, String sw, String hx,
                                        String ls, String dl, String zz, String keyword, int page, SimpleCallback<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.UNIV_LIST_PAGED)
                        .p0(context)).d0("kq", kq)).f0("kf", kf)).d0("year", year))
                        .f0("dq", dq)).f0("fw", fw))
                        .f0("pici", pici)).f0("wuli", wuli)).f0("sw", sw))
                        .f0("hx", hx)).f0("ls", ls)).f0("dl", dl)).f0("zz", zz))
                        .f0("keyword", keyword)).d0("page", page)).d0("app", VipOpenHelper.getMjType()))
                        .f0("appver", d_2.B())).D(callback);

    }

    /**
     * keyword goes out as "kw", pageNo as "page" and sortBy as "glsort". glType is an int sent as
     * "gl_type". The select grades are passed in directly rather than read from a bean.
     */
    public static void getUnivListFiltered(Context context, String keyword, String kq, String kf, String dq,
                                           String fw, String zd, String pici, String wl,
                                           int pageNo, String sortBy, String selectGrade1,
                                           String selectGrade2, int glType, String schoolType,
                                           SimpleCallback<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_FILTERED)
                .p0(context)).f0("kw", keyword)).f0("kq", kq)).f0("kf", kf))
                .f0("dq", dq)).f0("fw", fw)).f0("zd", zd))
                .f0("pici", pici)).f0("wl", wl)).d0("page", pageNo))
                .f0("glsort", sortBy)).f0("select_grade1", selectGrade1))
                .f0("select_grade2", selectGrade2)).d0("gl_type", glType))
                .f0("school_type", schoolType)).d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }

    /**
     * The url comes from the caller. Only kq, app and appver are sent.
     */
    public static void getReportList(Context context, String url, SimpleCallback<BaseBean<List<ReportBean>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(url)
                .f0("kq", UserInstance.getInstance().getKQ()))
                .d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B()))
                .p0(context)).D(callback);
    }

    /**
     * page is a String here, and app and appver are not sent.
     */
    public static void getUnivListByPici(Context context, String kq, String pici, String wl,
                                         String kf, String page, SimpleCallback<BaseBean<List<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_PICI)
                .p0(context)).f0("kq", kq)).f0("pici", pici))
                .f0("wl", wl)).f0("kf", kf)).f0("page", page))
                .D(callback);
    }

    /**
     * The three score/zdwc pairs go out as part1_ to part3_ keys in that order. Every count and
     * flag is an int. Many consecutive parameters share a type, so an argument swap is not caught
     * by the compiler.
     */
    public static void getCollegeMajorStat(Context context, String cid, int year, int kq, String pici, String majorCode,
                                           String majorName, String majorMark, String collegeCode, String collegeName,
                                           String location, String lq, int sort, int wuli, int sw, int hx, int js,
                                           int ls, int dl, int zz, int kf, String part1Score, String part1Zdwc,
                                           String part2Score, String part2Zdwc, String part3Score, String part3Zdwc,
                                           SimpleCallback<BaseBean<Map<String, String>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.COLLEGE_MAJOR_STAT)
                .p0(context)).f0("cid", cid)).d0("year", year)).d0("kq", kq)).f0("pici", pici)).f0("major_code", majorCode))
                .f0("major_name", majorName)).f0("major_mark", majorMark)).f0("college_code", collegeCode)).f0("college_name", collegeName))
                .f0("location", location)).f0("lq", lq)).d0("sort", sort)).d0("wuli", wuli)).d0("sw", sw))
                .d0("hx", hx)).d0("js", js)).d0("ls", ls)).d0("dl", dl)).d0("zz", zz)).d0("kf", kf)).f0("part1_score", part1Score))
                .f0("part1_zdwc", part1Zdwc)).f0("part2_score", part2Score)).f0("part2_zdwc", part2Zdwc)).f0("part3_score", part3Score))
                .f0("part3_zdwc", part3Zdwc)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B()))
                .D(callback);
    }

    /**
     * This takes a Context. getFormItemStatusFor sends the same request with any Object.
     */
    public static void getFormItemStatus(Context context, String id, SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.FORM_ITEM_STATUS)
                .p0(context)).f0("id", id)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B()))
                .D(callback);
    }

    /**
     * This is the same endpoint and the same keys as getFormItemStatus, but accepts an Object
     * where that one needs a Context.
     */
    public static void getFormItemStatusFor(Object object, String id, SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.FORM_ITEM_STATUS)
                .p0(object)).f0("id", id)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * The delete is sent as a GET with only the id, app and appver.
     */
    public static void deleteFormItem(Context context, String id, SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.DELETE_FORM_ITEM)
                .p0(context)).f0("id", id)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B()))
                .D(callback);
    }

    public static void getUnivListBySubject(Context context, String pici, SimpleCallback<BaseBean<UnivListBean>> callback) {
        // Each subject flag is 1 when the stored "subject" string contains the character tested
        // for it, and 0 otherwise. "ls" is 1 if either of two characters appears. The test is a
        // substring check, so order and separators in the stored value do not matter. For example,
        // a stored value holding the wuli, hx and dl characters gives wuli=1, hx=1, dl=1 and the
        // other four 0. With nothing stored, the default string contains none of the tested
        // characters, so every flag is 0.
        String subject = SPUtils.getInstance().getString("subject", "未选科");
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_SUBJECT)
                .p0(context)).f0("pici", pici)).f0("kq", UserInstance.getInstance().getKQ())).f0("kf", UserInstance.getInstance().getKF())).d0("wuli", subject.contains("物") ? 1 : 0))
                .d0("sw", subject.contains("生") ? 1 : 0)).d0("hx", subject.contains("化") ? 1 : 0)).d0("js", subject.contains("技") ? 1 : 0))
                .d0("ls", subject.contains("历") || subject.contains("史") ? 1 : 0)).d0("dl", subject.contains("地") ? 1 : 0)).d0("zz", subject.contains("政") ? 1 : 0))
                .d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B()))
                .D(callback);
    }

    public static void getSubjectFormInfo(Object object, SimpleCallback<BaseBean<Map<String, String>>> callback) {
        // The flags are derived from the stored "subject" string exactly as in
        // getUnivListBySubject, and the two derivations must stay identical. zyid is always sent
        // as "0", and kq and kf come from UserInstance.
        String subject = SPUtils.getInstance().getString("subject", "未选科");
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.SUBJECT_FORM_INFO)
                .f0("zyid", "0")).f0("kq", UserInstance.getInstance().getKQ())).f0("kf", UserInstance.getInstance().getKF())).d0("wuli", subject.contains("物") ? 1 : 0))
                .d0("sw", subject.contains("生") ? 1 : 0)).d0("hx", subject.contains("化") ? 1 : 0)).d0("js", subject.contains("技") ? 1 : 0))
                .d0("ls", subject.contains("历") || subject.contains("史") ? 1 : 0)).d0("dl", subject.contains("地") ? 1 : 0)).d0("zz", subject.contains("政") ? 1 : 0))
                .d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B()))
                .p0(object)).D(callback);
    }

    /**
     * The id argument goes out as "cid".
     */
    public static void getMajorListByCidPage(Object object, String id, String kq, String kf, int wuli, int sw, int hx, int js, int ls, int dl, int zz, String pici, int page, c_2<BaseBean<MajorListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_LIST_BY_CID_PAGE)
                .p0(object)).f0("cid", id)).f0("kq", kq)).f0("kf", kf)).d0("wuli", wuli)).d0("sw", sw))
                .d0("hx", hx)).d0("js", js)).d0("ls", ls))
                .d0("dl", dl)).d0("zz", zz)).f0("appver", d_2.B()))
                .f0("pici", pici)).d0("page", page))
                .d0("app", VipOpenHelper.getMjType())).D(callback);
    }


    /**
     * zyid is the only selector sent.
     */
    public static void getMajorListByZy(Object object, int zyid, c_2<BaseBean<MajorListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_LIST_BY_ZY)
                .p0(object))
                .d0("zyid", zyid))
                .d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B()))
                .D(callback);
    }

    public static void saveDetailList(Context context, int zyid, List<Major> list, int kf, int year, int kq,
                                      int wuli, int sw, int hx, int js, int ls, int dl, int zz, String name,
                                      SimpleCallback<BaseBean<Void>> callback) {

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_DETAIL_LIST)
                .p0(context)).d0("zyid", zyid))
                .f0("detail_list", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(list))).d0("kf", kf))
                .d0("year", year)).d0("kq", kq)).d0("wuli", wuli))
                .d0("sw", sw)).d0("hx", hx)).d0("js", js))
                .d0("ls", ls)).d0("dl", dl)).d0("zz", zz))
                .f0("name", name)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B()))
                .D(callback);
    }

    /**
     * This takes the same grade and subject ints as saveDetailList, plus the name to check.
     */
    public static void checkFormName(Context context, int kf, String name, int year, int kq, int wuli, int sw, int hx, int js, int ls, int dl, int zz, SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.CHECK_FORM_NAME)
                .p0(context)).d0("kf", kf)).f0("name", name)).d0("year", year)).d0("kq", kq)).d0("wuli", wuli)).d0("sw", sw))
                .d0("hx", hx)).d0("js", js)).d0("ls", ls))
                .d0("dl", dl)).d0("zz", zz)).d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B()))
                .D(callback);
    }


    /**
     * This is the same field set as submitFormAdjust without "id", posted to SUBMIT_FORM_DETAIL.
     * js is not among the subject flags.
     */
    public static void submitFormDetail(Context context, int kq, int kf, int sort,
                                        String pici, String cid, String collegeCode,
                                        String score, String year, String majorMark,
                                        String istj, int wuli, int sw, int hx,
                                        int ls, int dl, int zz,
                                        SimpleCallback<BaseBean<IdAndName>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SUBMIT_FORM_DETAIL)
                .p0(context)).d0("kq", kq)).d0("kf", kf)).d0("sort", sort))
                .f0("year", year)).f0("pici", pici)).f0("score", score))
                .f0("cid", cid)).f0("college_code", collegeCode))
                .f0("major_mark", majorMark)).f0("istj", istj)).d0("wuli", wuli))
                .d0("sw", sw)).d0("hx", hx)).d0("ls", ls))
                .d0("dl", dl)).d0("zz", zz)).d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }

    /**
     * detailList is taken as an already-serialized string, unlike saveDetailList, which serializes
     * its own list. The caller decides which Major fields it contains.
     */
    public static void submitFormFullDetail(Context context, int kq, String kf, String id,
                                            String name, String year, String wuli,
                                            String sw, String hx, String ls, String dl,
                                            String zz, String detailList, String pici,
                                            SimpleCallback<BaseBean<IdAndName>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_FORM_FULL_DETAIL)
                .p0(context)).f0("id", id)).d0("kq", kq)).f0("kf", kf))
                .f0("name", name)).f0("year", year)).f0("pici", pici))
                .f0("detail_list", detailList)).f0("wuli", wuli)).f0("sw", sw))
                .f0("hx", hx)).f0("ls", ls)).f0("dl", dl))
                .f0("zz", zz)).d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }

    /**
     * info and major must not be null, since their getters are called while building the request.
     * isTj is sent as 1 or 0. The major's getNum goes out as "jhrs", and college_mark comes from
     * UnivSearchHistoryUtils for the given univ. kf and kq are read from UserInstance, not passed
     * in.
     */
    public static void getChangeMajorInfo(Context context, Univ info, String pici, boolean isTj, int wuli
            , int sw, int hx, int js, int ls, int dl, int zz, Major major, SimpleCallback<BaseBean<FormChangeMajorHttpBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.CHANGE_MAJOR_INFO)
                .p0(context))
                .f0("cid", info.getCid()))
                .f0("college_code", info.getCollege_code()))
                .f0("pici", pici))
                .d0("is_tj", isTj ? 1 : 0))
                .f0("kf", UserInstance.getInstance().getKF()))
                .f0("kq", UserInstance.getInstance().getKQ()))
                .d0("wuli", wuli))
                .d0("sw", sw))
                .d0("hx", hx))
                .d0("js", js))
                .d0("ls", ls))
                .d0("dl", dl))
                .d0("zz", zz))
                .f0("college_name", info.getName()))
                .f0("college_mark", UnivSearchHistoryUtils.INSTANCE.getCollegeMark(info)))
                .f0("gl_type", info.getGl_type()))
                .f0("location", info.getLocationSimple()))
                .f0("major_code", major.getMajor_code()))
                .f0("major_name", major.getMajor()))
                .f0("major_mark", major.getMajor_mark()))
                .f0("major_year", major.getZsjh_major_year()))
                .f0("major_money", major.getZsjh_major_money()))
                .f0("jhrs", major.getNum()))
                .f0("appver", d_2.B()))
                .d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }

    /**
     * This posts to CREATE_FORM. kf is an int here, and name, year and pici are strings.
     */
    public static void submitFormItemWithWuli(Context context, int kq, int kf, String name, String year,
                                              int wuli, int sw, int hx, int ls, int dl, int zz, String pici,
                                              SimpleCallback<BaseBean<IdAndName>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.CREATE_FORM)
                .p0(context)).d0("kq", kq)).d0("kf", kf))
                .f0("name", name)).f0("year", year)).f0("pici", pici))
                .d0("wuli", wuli)).d0("sw", sw)).d0("hx", hx))
                .d0("ls", ls)).d0("dl", dl)).d0("zz", zz))
                .d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }

    /**
     * Only kq from UserInstance is sent.
     */
    public static void getCommonJson(Context context, SimpleCallback<BaseBean<CommonJsonD>> callback) {
        ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.COMMON_JSON)
                .p0(context))
                .f0("kq", UserInstance.getInstance().getKQ()))
                .D(callback);
    }


    public static void getRiskUnivsBySenior(Context context, String seniorType, String riskType, String kq, String kf, String wl, String pici, int type, ReportBean reportBean, AfterConvertCallback<BaseBean<ArrayList<Univ>>> callback) {
        // Here type is an int and the report is used when it equals 2. The submit methods use the
        // string "1" instead. The mark ternary tests type == 2 and the select ternary tests type
        // != 2 with its branches swapped, so both always pick the same source. Keep the two in
        // step when editing either one.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RISK_UNIVS_BY_SENIOR)
                .f0("senior_type", seniorType)).f0("risk_type", riskType)).f0("kq", kq)).f0("kf", kf))
                .f0("wl", wl)).f0("pici", pici))
                .h0(GradeRankBean.createMark(type == 2 ? reportBean : gradeRankBean)))
                .h0(GradeRankBean.createSelect(type != 2 ? gradeRankBean : reportBean)))
                .p0(context)).D(callback);
    }

    public static void getRiskUnivs(Context context, String seniorType, String riskType, String kq, String kf, String wl, String pici, int type, ReportBean reportBean, AfterConvertCallback<BaseBean<ArrayList<Univ>>> callback) {
        // This uses the same int type rule as getRiskUnivsBySenior: type 2 takes mark and select
        // from the report, and any other value takes them from the selected grade. kf, wl and pici
        // always come from the arguments, whatever type is.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RISK_UNIVS)
                .f0("senior_type", seniorType)).f0("risk_type", riskType)).f0("kq", kq)).f0("kf", kf))
                .f0("wl", wl)).f0("pici", pici))
                .h0(GradeRankBean.createMark(type == 2 ? reportBean : gradeRankBean)))
                .h0(GradeRankBean.createSelect(type != 2 ? gradeRankBean : reportBean)))
                .p0(context)).D(callback);
    }

    /**
     * pici comes from the caller, and kq from UserInstance.
     */
    public static void getAllMajors(Context context, String pici, SimpleCallback<BaseBean<List<FormAllMajorBean>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ALL_MAJORS)
                .p0(context)).f0("pici", pici))
                .f0("kq", UserInstance.getInstance().getKQ()))
                .D(callback);
    }

    /**
     * The sort goes out as "gl_sort" here, not "glsort" as elsewhere. Each endpoint keeps its own
     * key.
     */
    public static void searchMgSchools(Object object, String kf, String cid, String city,
                                       String fw, String schoolType, String glType, String glSort,
                                       int page, SimpleCallback<BaseBean<FormMGSearchBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.MG_SCHOOL_SEARCH)
                        .p0(object))
                        .f0("kq", UserInstance.getInstance().getKQ()))
                        .f0("kf", kf))
                        .f0("cid", cid))
                        .f0("city", city))
                        .f0("fw", fw))
                        .f0("school_type", schoolType))
                        .f0("gl_type", glType))
                        .f0("gl_sort", glSort))
                        .d0("page", page))
                        .D(callback);
    }

    /**
     * keyword goes out as "kw", and majorGroupCode as "major_group_code".
     */
    public static void getMajorList(Object object, String kf, String cid, String majorGroupCode, String keyword,
                                    SimpleCallback<BaseBean<List<Major>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.MAJOR_LIST_BY_GROUP)
                        .p0(object))
                        .f0("kq", UserInstance.getInstance().getKQ()))
                        .f0("kf", kf))
                        .f0("cid", cid))
                        .f0("major_group_code", majorGroupCode))
                        .f0("kw", keyword))
                        .D(callback);
    }

    /**
     * kq is read from UserInstance.
     */
    public static void getEnjoyMajor(Context context, String pici, SimpleCallback<BaseBean<FormEnjoyMajorResult>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_MAJOR)
                .p0(context)).f0("pici", pici))
                .f0("kq", UserInstance.getInstance().getKQ()))
                .D(callback);
    }

    /**
     * Only kq is sent.
     */
    public static void getEnjoyProvince(Context context, SimpleCallback<BaseBean<FormEnjoyProvinceBean>> callback) {
        ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_PROVINCE).p0(context))
                .f0("kq", UserInstance.getInstance().getKQ()
                ))
                .D(callback);
    }

    /**
     * dq comes from the caller, and kq from UserInstance.
     */
    public static void getFormCityList(Context context, String dq, SimpleCallback<BaseBean<String>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.FORM_CITY_LIST).p0(context))
                .f0("dq", dq))
                .f0("kq", UserInstance.getInstance().getKQ()))
                .D(callback);
    }


    /**
     * This is the _ALL variant of getEnjoyMajor and takes no pici.
     */
    public static void getEnjoyMajorAll(Context context, SimpleCallback<BaseBean<FormEnjoyMajorResult>> callback) {
        ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_MAJOR_ALL)
                .p0(context)).f0("kq", UserInstance.getInstance().getKQ()))
                .D(callback);
    }

    /**
     * majorCode and pici come from the caller, and kq from UserInstance.
     */
    public static void getMajorCodeStatus(Context context, String majorCode, String pici, SimpleCallback<BaseBean<String>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_CODE_STATUS)
                .p0(context)).f0("major_code", majorCode))
                .f0("pici", pici))
                .f0("kq", UserInstance.getInstance().getKQ()))
                .D(callback);
    }

    /**
     * This is the _ALL variant of getEnjoyCollege. kq comes from UserInstance, not from an
     * argument.
     */
    public static void getEnjoyCollegeAll(Context context, SimpleCallback<BaseBean<FormEnjoyCollegeBean>> callback) {
        ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_COLLEGE_ALL)
                .p0(context)).f0("kq", UserInstance.getInstance().getKQ()))
                .D(callback);
    }

    /**
     * typeId goes out as "type_id".
     */
    public static void getEnjoyTypeString(Context context, String cid, String pici, String typeId, SimpleCallback<BaseBean<String>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_TYPE)
                .p0(context)).f0("cid", cid)).f0("pici", pici))
                .f0("kq", UserInstance.getInstance().getKQ()))
                .f0("type_id", typeId))
                .D(callback);
    }

    /**
     * kq comes from the argument here, unlike getEnjoyCollegeAll.
     */
    public static void getEnjoyCollege(Context context, String kq, String pici, SimpleCallback<BaseBean<FormEnjoyCollegeBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_COLLEGE)
                .p0(context)).f0("kq", kq))
                .f0("pici", pici))
                .D(callback);
    }

    /**
     * zyid comes from the caller, and kq from UserInstance.
     */
    public static void getZyidStatus(Context context, String zyid, SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ZYID_STATUS)
                .p0(context)).f0("zyid", zyid))
                .f0("kq", UserInstance.getInstance().getKQ()))
                .D(callback);
    }

    /**
     * path is the full url from the caller, and de_id goes out as "id".
     */
    public static void getFormDetail(Context context, String path, String de_id, String kq, String kf, String wl, SimpleCallback<BaseBean<FormDetailBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(path)
                .p0(context)).f0("kq", kq)).f0("kf", kf)).f0("id", de_id)).f0("wl", wl))
                .d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B()))
                .D(callback);
    }

    /**
     * Every numeric filter here is an int, including kf and zyid.
     */
    public static void getUnivPageWithSubjects(Context context, int kq, int year, String dq, String fw, String pici,
                                               int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page,
                                               int kf, int zyid, c_2<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_PAGE_WITH_SUBJECTS)
                .p0(context)).d0("kq", kq)).d0("year", year)).f0("dq", dq)).f0("fw", fw)).f0("pici", pici)).d0("wuli", wuli))
                .d0("sw", sw)).d0("hx", hx)).d0("js", js)).d0("ls", ls)).d0("dl", dl)).d0("zz", zz)).d0("page", page))
                .d0("kf", kf)).d0("zyid", zyid)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * kf and zyid are strings here, and glType is an int. The parameter order differs from
     * getUnivListByRegion and getUnivListByArea, so check positions when calling.
     */
    public static void getUnivListByGlType(Context context, String kq, String dq, String zd, String fw, String pici,
                                           int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page,
                                           String kf, String schoolType, int glType, String zyid, String keyword,
                                           c_2<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_GL_TYPE)
                .p0(context)).f0("kq", kq)).f0("dq", dq)).f0("zd", zd)).f0("fw", fw)).f0("pici", pici)).d0("wuli", wuli))
                .d0("sw", sw)).d0("hx", hx)).d0("js", js)).d0("ls", ls)).d0("dl", dl)).d0("zz", zz))
                .f0("appver", d_2.B())).d0("page", page)).f0("kf", kf)).f0("school_type", schoolType)).d0("gl_type", glType))
                .f0("zyid", zyid)).f0("keyword", keyword)).d0("app", VipOpenHelper.getMjType())).D(callback);
    }

    /**
     * pici comes right after fw here, but last in getUnivListByArea. The strings around it will
     * swap without a compiler error if the two are confused.
     */
    public static void getUnivListByRegion(Context context, String kq, String dq, String zd, String fw, String pici,
                                           int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page,
                                           String kf, String zyid, String keyword, String schoolType,
                                           c_2<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_REGION)
                .p0(context)).f0("kq", kq)).f0("dq", dq)).f0("zd", zd)).f0("fw", fw)).f0("pici", pici)).d0("wuli", wuli))
                .d0("sw", sw)).d0("hx", hx)).d0("js", js)).d0("ls", ls)).d0("dl", dl)).d0("zz", zz))
                .f0("appver", d_2.B())).d0("app", VipOpenHelper.getMjType())).d0("page", page)).f0("kf", kf)).f0("zyid", zyid))
                .f0("keyword", keyword)).f0("school_type", schoolType)).D(callback);
    }

    /**
     * pici is the last String parameter here. The key set matches getUnivListByRegion.
     */
    public static void getUnivListByArea(Context context, String kq, String dq, String zd, String fw,
                                         int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page,
                                         String kf, String zyid, String keyword, String schoolType, String pici,
                                         c_2<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_AREA)
                .p0(context)).f0("kq", kq)).f0("dq", dq)).f0("zd", zd)).f0("fw", fw)).d0("wuli", wuli)).d0("sw", sw))
                .d0("hx", hx)).d0("js", js)).d0("ls", ls)).d0("dl", dl)).d0("zz", zz)).f0("appver", d_2.B()))
                .d0("page", page)).f0("kf", kf)).f0("zyid", zyid)).f0("keyword", keyword)).f0("school_type", schoolType)).f0("pici", pici))
                .d0("app", VipOpenHelper.getMjType())).D(callback);
    }

    /**
     * isTj goes out as 1 or 0 under "is_tj", and kq comes from UserInstance. This update is sent
     * as a GET.
     */
    public static void updateCollegeTiaoji(Context context, String zyid, boolean isTj, String collegeCode, String cid,
                                           SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.COLLEGE_TIAOJI)
                .p0(context)).f0("zyid", zyid)).f0("kq", UserInstance.getInstance().getKQ())).d0("is_tj", isTj ? 1 : 0))
                .f0("college_code", collegeCode)).f0("cid", cid)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    public static void submitRiskReportWithGrade(Context context, String pici, String kq, String kf, String riskType,
                                                 String detailList, String type, ReportBean reportBean,
                                                 SimpleCallback<BaseBean<FormZyCheckRiskReportBean>> callback) {
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        String gradeKey = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        // The report replaces kf, wl and pici only for type "1" with a non-null report. The mark
        // and select maps below test the same condition, so they agree with these three values.
        if (type.equals("1") && reportBean != null) {
            gradeKey = reportBean.getGrade();
            wlStr = reportBean.getWl();
            pici = reportBean.getPici();
        }
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_REPORT_WITH_GRADE)
                .p0(context)).f0("kq", kq)).f0("kf", gradeKey)).f0("wl", wlStr)).f0("pici", pici))
                .h0(type.equals("1") && reportBean != null ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean)))
                .h0(type.equals("1") && reportBean != null ? GradeRankBean.createSelect(reportBean) : GradeRankBean.createSelect(gradeRankBean)))
                .f0("risk_type", riskType)).f0("detail_list", detailList)).D(callback);
    }

    public static void submitRiskCheckReport(Context context, String pici, String kq, String kf, String riskType,
                                             String detailList, String type, ReportBean reportBean,
                                             SimpleCallback<BaseBean<FormZyCheckRiskReportBean>> callback) {
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        String gradeKey = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        // This is the same switch as submitRiskReportWithGrade. Here risk_type is sent before the
        // maps and detail_list after them, but the set of keys is the same apart from the
        // endpoint.
        if (type.equals("1") && reportBean != null) {
            gradeKey = reportBean.getGrade();
            wlStr = reportBean.getWl();
            pici = reportBean.getPici();
        }
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_CHECK_REPORT)
                .p0(context)).f0("kq", kq)).f0("kf", gradeKey)).f0("wl", wlStr)).f0("pici", pici)).f0("risk_type", riskType))
                .h0(type.equals("1") && reportBean != null ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean)))
                .h0(type.equals("1") && reportBean != null ? GradeRankBean.createSelect(reportBean) : GradeRankBean.createSelect(gradeRankBean)))
                .f0("detail_list", detailList)).D(callback);
    }

    /**
     * cid, kf and zyid are ints here, and pici is the only string filter.
     */
    public static void getMajorsBySubjects(Context context, int cid, int year, int kq, String pici, int wuli, int sw,
                                           int hx, int js, int ls, int dl, int zz, int kf, int zyid,
                                           SimpleCallback<BaseBean<List<Major>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJORS_BY_SUBJECTS)
                .p0(context)).d0("cid", cid)).d0("year", year)).d0("kq", kq)).f0("pici", pici)).d0("wuli", wuli)).d0("sw", sw))
                .d0("hx", hx)).d0("js", js)).d0("ls", ls)).d0("dl", dl)).d0("zz", zz)).d0("kf", kf)).d0("zyid", zyid))
                .d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * kq is an int, and the other values are strings passed through. No js is sent.
     */
    public static void getStructInfoByYear(Context context, int kq, String kf, String zyid, String year, String wuli,
                                           String sw, String hx, String ls, String dl, String zz, String pici,
                                           SimpleCallback<BaseBean<StructBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.STRUCT_INFO_BY_YEAR)
                .p0(context)).d0("kq", kq)).f0("kf", kf)).f0("zyid", zyid)).f0("year", year)).f0("pici", pici)).f0("wuli", wuli))
                .f0("sw", sw)).f0("hx", hx)).f0("ls", ls)).f0("dl", dl)).f0("zz", zz)).d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }

    public static void getRiskUnivsByType(Context context, String seniorType, String riskType, String kq, String kf, String wl, String pici, int type, ReportBean reportBean, AfterConvertCallback<BaseBean<ArrayList<Univ>>> callback) {
        // This is the same source rule as getRiskUnivs: both ternaries resolve to the report only
        // when type is 2. kf and wl are not switched to the report here, unlike in the
        // string-typed submit methods.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RISK_UNIVS_BY_TYPE)
                .f0("senior_type", seniorType)).f0("risk_type", riskType)).f0("kq", kq)).f0("kf", kf))
                .f0("wl", wl)).f0("pici", pici))
                .h0(GradeRankBean.createMark(type == 2 ? reportBean : gradeRankBean)))
                .h0(GradeRankBean.createSelect(type != 2 ? gradeRankBean : reportBean)))
                .p0(context)).D(callback);
    }

    /**
     * No kf is sent, so the grade goes only through the mark map from gradeRankBean.
     */
    public static void getUnivListWithMark(Object object, GradeRankBean gradeRankBean, String pici, int page, String dq,
                                           String fw, String zd, String schoolType, String keyword,
                                           SimpleCallback<BaseBean<List<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_WITH_MARK)
                .p0(object)).f0("kq", UserInstance.getInstance().getKQ())).f0("pici", pici)).d0("page", page)).f0("dq", dq))
                .f0("fw", fw)).f0("zd", zd)).f0("school_type", schoolType)).f0("keyword", keyword))
                .h0(GradeRankBean.createMark(gradeRankBean))).D(callback);
    }

    // type 2 takes the grade from the report instead of the given grade bean
    public static void getRecommendReport(Object object, GradeRankBean gradeRankBean, String pici, int type, ReportBean reportBean,
                                          SimpleCallback<BaseBean<FormRecommendReportBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RECOMMEND_REPORT)
                .p0(object)).f0("kq", UserInstance.getInstance().getKQ()))
                .f0("kf", type == 2 ? reportBean.getGrade() : gradeRankBean.getGrade())).f0("pici", pici))
                .f0("wl", type == 2 ? reportBean.getWl() : gradeRankBean.getWl())).D(callback);
    }

    /**
     * Type 2 takes both kf and the mark map from reportBean, which must then not be null. Any
     * other type uses gradeRankBean. wl is not sent here.
     */
    public static void getRecommendReportByMark(Object object, GradeRankBean gradeRankBean, String pici, int type, ReportBean reportBean,
                                                SimpleCallback<BaseBean<FormRecommendReportBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RECOMMEND_REPORT_BY_MARK)
                .p0(object)).f0("kq", UserInstance.getInstance().getKQ()))
                .f0("kf", type == 2 ? reportBean.getGrade() : gradeRankBean.getGrade())).f0("pici", pici))
                .h0(type == 2 ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean))).D(callback);
    }

    /**
     * This follows the same type 2 rule as getRecommendReportByMark, but on a different endpoint.
     */
    public static void getRecommendReportWithMark(Object object, GradeRankBean gradeRankBean, String pici, int type, ReportBean reportBean,
                                                  SimpleCallback<BaseBean<FormRecommendReportBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RECOMMEND_REPORT_WITH_MARK)
                .p0(object)).f0("kq", UserInstance.getInstance().getKQ()))
                .f0("kf", type == 2 ? reportBean.getGrade() : gradeRankBean.getGrade())).f0("pici", pici))
                .h0(type == 2 ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean))).D(callback);
    }

    /**
     * kf and the mark map both come from gradeRankBean.
     */
    public static void getUnivListByCid(Object object, GradeRankBean gradeRankBean, String cid, String pici,
                                        SimpleCallback<BaseBean<List<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_CID)
                .p0(object)).f0("kq", UserInstance.getInstance().getKQ())).f0("kf", gradeRankBean.getGrade())).f0("cid", cid))
                .f0("pici", pici)).h0(GradeRankBean.createMark(gradeRankBean))).D(callback);
    }

    /**
     * Only kq from UserInstance and the given kf are sent.
     */
    public static void getRecommendReportByKf(Object object, String kf,
                                              SimpleCallback<BaseBean<FormRecommendReportBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RECOMMEND_REPORT_BY_KF)
                .p0(object)).f0("kq", UserInstance.getInstance().getKQ())).f0("kf", kf)).D(callback);
    }

    /**
     * kf and the mark map come from gradeRankBean, and majorGroupCode goes out as
     * "major_group_code".
     */
    public static void getMajorsByGroupWithMark(Object object, GradeRankBean gradeRankBean, String cid, String pici, String majorGroupCode,
                                                SimpleCallback<BaseBean<List<Major>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJORS_BY_GROUP_WITH_MARK)
                .p0(object)).f0("kq", UserInstance.getInstance().getKQ())).f0("kf", gradeRankBean.getGrade())).f0("cid", cid))
                .f0("pici", pici)).f0("major_group_code", majorGroupCode)).h0(GradeRankBean.createMark(gradeRankBean))).D(callback);
    }

    /**
     * This builds the same request as postFormByMap, but parses the reply as Void.
     */
    public static void submitByMap(Context context, String url, Map<String, String> map,
                                   SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(url).p0(context)).h0(map))
                .d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * kf comes from UserInstance, not from gradeRankBean, while wl does come from gradeRankBean.
     */
    public static void getMajorsByTypeId(Object object, GradeRankBean gradeRankBean, String cid, String tbId, String pici, String typeId,
                                         SimpleCallback<BaseBean<List<Major>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJORS_BY_TYPE_ID)
                .p0(object)).f0("kq", UserInstance.getInstance().getKQ())).f0("kf", UserInstance.getInstance().getKF()))
                .f0("wl", gradeRankBean.getWl())).f0("cid", cid)).f0("tb_id", tbId)).f0("pici", pici)).f0("type_id", typeId)).D(callback);
    }

    /**
     * This sends the same keys as updateIstjStatus, but to FORM_ITEM_ISTJ.
     */
    public static void updateFormItemIstj(Context context, String id, String istj,
                                          SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.FORM_ITEM_ISTJ)
                .p0(context)).f0("id", id)).f0("istj", istj)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B())).D(callback);
    }

    /**
     * All values are ints, and no pici is sent.
     */
    public static void getMajorListBySubjects(Object object, int year, int kq, int kf, int wuli, int sw, int hx, int js,
                                              int ls, int dl, int zz, c_2<BaseBean<MajorListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_LIST_BY_SUBJECTS)
                .p0(object)).d0("year", year)).d0("kq", kq)).d0("kf", kf)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B()))
                .d0("wuli", wuli)).d0("sw", sw)).d0("hx", hx)).d0("js", js)).d0("ls", ls)).d0("dl", dl)).d0("zz", zz))
                .D(callback);
    }

    /**
     * This sends the select map but no mark map. kf and wl come from gradeRankBean.
     */
    public static void getUnivInfoPageBySelect(Object object, GradeRankBean gradeRankBean, String pici, int page, String cwb, String glSort,
                                               SimpleCallback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_INFO_PAGE_BY_SELECT)
                .p0(object)).f0("kq", UserInstance.getInstance().getKQ())).f0("kf", gradeRankBean.getGrade())).f0("wl", gradeRankBean.getWl()))
                .f0("pici", pici)).h0(GradeRankBean.createSelect(gradeRankBean))).d0("page", page)).f0("cwb", cwb)).f0("glsort", glSort))
                .D(callback);
    }

    /**
     * idStr goes out as "idstr" exactly as given. This method does not split or check it.
     */
    public static void submitFormIds(Context context, String idStr, SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.FORM_IDS)
                .p0(context)).f0("idstr", idStr)).f0("kq", UserInstance.getInstance().getKQ())).d0("app", VipOpenHelper.getMjType()))
                .f0("appver", d_2.B())).D(callback);
    }

    /**
     * ids and sorts are sent as two separate strings. The server has to pair them, so the caller
     * must keep them in the same order.
     */
    public static void updateFormSorts(Context context, String ids, String sorts, String type,
                                       SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.UPDATE_FORM_SORTS)
                .p0(context)).f0("ids", ids)).f0("type", type)).f0("sorts", sorts)).d0("app", VipOpenHelper.getMjType())).f0("appver", d_2.B()))
                .D(callback);
    }
}
