/*
 * Turns form-screen inputs into OkGo requests against fixed ApiUrls endpoints or caller-given
 * URLs, with GET values placed in the query string and POST values sent as form fields. Control
 * runs one way: a caller passes plain values or a grade bean, the method attaches them as
 * key/value pairs and hands the request to OkGo, and the asynchronous result reaches the caller's
 * callback or, for the two Observable builders, the subscriber. The class has no fields of its
 * own. It reads shared state from the UserInstance singleton (kq, kf, wl and the selected grade),
 * from the stored "subject" preference, and from VipOpenHelper and AppUtils. No call order is
 * needed between the methods, but every value read from that shared state is taken as it stands
 * when the method runs.
 */
package com.prinetra.university.component_form.api;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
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
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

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
 * all, add "app" from VipOpenHelper.getMjType() and "appver" from AppUtils.getAppVersionName(). The code follows no
 * common rule for which ones do, so keep each method's set of keys as it is.
 */
public class FormApi2 {

    /**
     * Every argument is forwarded unchanged as a query value, except science, which goes out as
     * "wl". The seven subject values and the two select_grade values are plain strings here, so
     * the caller decides their format. Compare getStructInfoByYear, which sends the same six
     * subject keys but takes kq as an int, adds year and pici, and drops state, js, wl and the
     * select grades.
     */
    public static void getStructInfo(Context context, String kq, String kf, String science, String state, String zyid, String wuli, String sw, String hx, String ls, String dl, String zz, String js, String select_grade1, String select_grade2, Callback<BaseBean<StructBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.STRUCT_INFO)
                .tag(context)).params("kq", kq)).params("kf", kf)).params("wl", science))
                .params("state", state)).params("zyid", zyid)).params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).params("wuli", wuli)).params("sw", sw))
                .params("hx", hx)).params("ls", ls)).params("dl", dl))
                .params("zz", zz)).params("js", js)).params("select_grade1", select_grade1))
                .params("select_grade2", select_grade2)).execute(callback);
    }

    /**
     * Posts to FORM_ADJUST with the same keys as submitFormDetail plus a leading "id", and expects
     * a Void payload. The int arguments such as kq, kf, sort and the subject flags are turned into
     * text by OkGo's int overload of params. No "js" key is sent, unlike several getters that
     * carry all seven subject flags.
     */
    public static void submitFormAdjust(Context context, String id, int kq, int kf, int sort,
                                        String pici, String cid, String collegeCode,
                                        String score, String year, String majorMark,
                                        String istj, int wuli, int sw, int hx,
                                        int ls, int dl, int zz,
                                        SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.FORM_ADJUST)
                .tag(context)).params("id", id)).params("kq", kq)).params("kf", kf))
                .params("sort", sort)).params("year", year)).params("pici", pici))
                .params("score", score)).params("cid", cid)).params("college_code", collegeCode))
                .params("major_mark", majorMark)).params("istj", istj)).params("wuli", wuli))
                .params("sw", sw)).params("hx", hx)).params("ls", ls))
                .params("dl", dl)).params("zz", zz)).params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * This is the smallest request in the class: just kq and zyid, with neither "app" nor
     * "appver". getSpringByKq parses its reply into the same FormSpringResultBean type, but it
     * looks the data up by kq and kf instead of zyid.
     */
    public static void getSpringResult(Context context, String kq, String zyid, SimpleCallback<BaseBean<FormSpringResultBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.SPRING_RESULT)
                .tag(context)).params("kq", kq)).params("zyid", zyid)).execute(callback);
    }

    /**
     * The caller sets the url and the whole key set. The map's entries are added before "app" and
     * "appver", so the map needs only the endpoint's own fields, and every value must already be a
     * String because the map is typed Map<String, String>. submitByMap builds the same request
     * shape with a Void payload instead of IdAndName.
     */
    public static void postFormByMap(Context context, String url, Map<String, String> map, Callback<BaseBean<IdAndName>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(url)
                .tag(context)).params(map))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * The caller picks the endpoint. The search text goes out under "kwd", a key no other method
     * here uses; others use "kw" or "key", so these keys are not interchangeable. The reply is
     * parsed as a list of strings.
     */
    public static void getKeywordSuggestions(Context context, String url, String keyword, SimpleCallback<BaseBean<List<String>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(url)
                .tag(context)).params("kwd", keyword))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * Builds a cold Observable: calling this only configures the POST, and the request runs when
     * the Observable is subscribed. It sends the same id, type, app and appver fields as
     * updateFormType, but to a url the caller chooses.
     */
    public static Observable<BaseBean<Void>> saveFormTypeObservable(Context context, String url, String id, String type) {
        // The empty braces create an anonymous subclass of JsonConvert, which records
        // BaseBean<Void> in its generic superclass where it can be read at runtime; a plain
        // instance would carry no such type. The raw (Observable) cast lets the adapted result be
        // returned as Observable<BaseBean<Void>>.
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(url)
                .tag(context)).params("id", id)).params("type", type)).params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .converter(new JsonConvert<BaseBean<Void>>() {})).adapt(new ObservableBody<>());
    }

    /**
     * gradeRankBean is dereferenced for nine keys (seven subject values and two select grades), so
     * it must not be null. The other keys come straight from the arguments. The request is tagged
     * with a plain Object rather than a Context, and the tag never goes on the wire. As with
     * saveFormTypeObservable, nothing is sent until the Observable is subscribed.
     */
    public static Observable<BaseBean<FormInfo>> getFormInfoObservable(Object object, String pici, String kq, String kf, String wl, String zyid, String state, GradeRankBean gradeRankBean
    ) {
        // Unlike getFormInfo, this goes to FORM_INFO_BY_GRADE and identifies the form by zyid
        // together with pici and state, not by "id". The converter receives the BaseBean<FormInfo>
        // type through the same anonymous-subclass form, and ObservableBody makes the Observable
        // emit the parsed body itself rather than a response wrapper.
        return (Observable) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo
                .get(ApiUrls.FORM_INFO_BY_GRADE)
                .params("pici", pici))
                .params("kq", kq))
                .params("kf", kf))
                .params("wl", wl))
                .params("zyid", zyid))
                .params("state", state))
                .params("wuli", gradeRankBean.getWuli()))
                .params("hx", gradeRankBean.getHx()))
                .params("sw", gradeRankBean.getSw()))
                .params("ls", gradeRankBean.getLs()))
                .params("dl", gradeRankBean.getDl()))
                .params("zz", gradeRankBean.getZz()))
                .params("js", gradeRankBean.getJs()))
                .params("select_grade1", gradeRankBean.getSelect_grade1()))
                .params("select_grade2", gradeRankBean.getSelect_grade2()))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .tag(object))
                .converter(new JsonConvert<BaseBean<FormInfo>>() {}))
                .adapt(new ObservableBody<>());
    }

    /**
     * gradeRemainNum is sent twice, under "grade_remain_num" and under "num", so both keys always
     * carry the same value. tbId goes out as "tb_id", sort stays a string, and kq is an int turned
     * into text by OkGo.
     */
    public static void submitFormItem(Context context, int kq, String tbId, String year,
                                      String cid, String collegeCode, String majorCode,
                                      String majorName, String sort, String gradeRemainNum,
                                      SimpleCallback<BaseBean<IdAndName>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.ADD_FORM_ITEM)
                .tag(context)).params("kq", kq)).params("tb_id", tbId)).params("year", year)).params("cid", cid))
                .params("college_code", collegeCode)).params("major_code", majorCode)).params("major_name", majorName))
                .params("sort", sort)).params("grade_remain_num", gradeRemainNum)).params("num", gradeRemainNum))
                .params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * The tag is set after the parameters, which does not change what is sent; OkGo keeps the tag
     * with the request and does not put it on the wire. The form is chosen by "id", together with
     * the kq, kf and wl the caller passes.
     */
    public static void getFormInfo(Object object, String kq, String kf, String wl, String id, SimpleCallback<BaseBean<FormInfo>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.FORM_INFO)
                .params("kq", kq))
                .params("kf", kf))
                .params("wl", wl))
                .params("id", id))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .tag(object))
                .execute(callback);
    }

    /**
     * kq comes from the user instance at call time while kf comes from the caller, so the two
     * values can come from different sources. The callback is an AfterConvertCallback rather than
     * a SimpleCallback, and no app or appver keys are added.
     */
    public static void getSpringByKq(Context context, String kf, AfterConvertCallback<BaseBean<FormSpringResultBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.SPRING_BY_KQ)
                .params("kq", UserInstance.getInstance().getKQ()))
                .params("kf", kf))
                .tag(context))
                .execute(callback);
    }

    /**
     * kf comes from gradeRankBean.getGrade(), so the bean must not be null. The map returned by
     * GradeRankBean.createMark for the same bean is then merged into the query, and its entries
     * decide which extra grade keys the server sees. cwb and glsort are forwarded as given. No wl
     * is sent; getUnivInfoByKfWl sends the same keys plus wl to a different endpoint.
     */
    public static void getUnivInfoByMark(Object object, GradeRankBean gradeRankBean, String category_id, String cwb, String glsort, SimpleCallback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_INFO_BY_MARK)
                .tag(object))
                .params("kq", UserInstance.getInstance().getKQ()))
                .params("kf", gradeRankBean.getGrade()))
                .params(GradeRankBean.createMark(gradeRankBean)))
                .params("pici", category_id))
                .params("cwb", cwb))
                .params("glsort", glsort))
                .execute(callback);
    }

    /**
     * This paged request sends no "kf" key; the grade reaches the server only through the
     * createMark map of gradeRankBean. The filters dq, fw, zd, school_type and keyword are
     * forwarded as given. getUnivListWithMark sends this same key set to UNIV_LIST_WITH_MARK.
     */
    public static void getUnivPageByMark(Object object, String category_id, int page, GradeRankBean gradeRankBean, String dq, String fw, String zd, String schoolType, String keyword, SimpleCallback<BaseBean<List<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.UNIV_PAGE_BY_MARK)
                        .tag(object))
                        .params("kq", UserInstance.getInstance().getKQ()))
                        .params("pici", category_id))
                        .params("page", page))
                        .params(GradeRankBean.createMark(gradeRankBean)))
                        .params("dq", dq))
                        .params("fw", fw))
                        .params("zd", zd))
                        .params("school_type", schoolType))
                        .params("keyword", keyword))
                        .execute(callback);
    }

    /**
     * Lists universities for one college id and one type: kf and the mark map come from the bean,
     * then cid, pici and typeId (as "type_id"). The reply is a bare list, not a paged wrapper.
     * getMajorsByTypeId takes the same cid, pici and type_id but reads kf from the user instance.
     */
    public static void getUnivListByTypeId(Object object, GradeRankBean gradeRankBean, String cid, String pici, String typeId, SimpleCallback<BaseBean<List<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.UNIV_LIST_BY_TYPE_ID)
                        .tag(object))
                        .params("kq", UserInstance.getInstance().getKQ()))
                        .params("kf", gradeRankBean.getGrade()))
                        .params(GradeRankBean.createMark(gradeRankBean)))
                        .params("cid", cid))
                        .params("pici", pici))
                        .params("type_id", typeId))
                        .execute(callback);
    }

    /**
     * kf and wl both come from the bean, followed by pici and the bean's mark map, so every grade
     * value in this request comes from one bean. cwb and glsort are forwarded as given.
     */
    public static void getUnivInfoByKfWl(Object object, GradeRankBean gradeRankBean, String pici, String cwb, String glSort, SimpleCallback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.UNIV_INFO_BY_KF_WL)
                        .tag(object))
                        .params("kq", UserInstance.getInstance().getKQ()))
                        .params("kf", gradeRankBean.getGrade()))
                        .params("wl", gradeRankBean.getWl()))
                        .params("pici", pici))
                        .params(GradeRankBean.createMark(gradeRankBean)))
                        .params("cwb", cwb))
                        .params("glsort", glSort))
                        .execute(callback);
    }

    /**
     * Two sources meet here. kq, wl and kf come from the arguments, while the mark and select maps
     * are built from the user instance's selected grade, read below. A caller whose kf differs
     * from the selected grade therefore sends both values side by side. page is a String in this
     * method, unlike the int page used by most others.
     */
    public static void getUnivListByGrade(Context context, String kq, String wl, String kf, String dq,
                                          String fw, String zd, String schoolType, String pici,
                                          String keyword, String page, SimpleCallback<BaseBean<List<Univ>>> callback) {
        // The selected grade is read once per call, so a grade chosen after this method returns
        // does not affect a request already built. The same bean feeds both createMark and
        // createSelect.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_GRADE)
                .tag(context)).params("kq", kq)).params("wl", wl)).params("kf", kf)).params("dq", dq)).params("fw", fw)).params("zd", zd))
                .params(GradeRankBean.createMark(gradeRankBean)))
                .params(GradeRankBean.createSelect(gradeRankBean)))
                .params("school_type", schoolType)).params("pici", pici)).params("keyword", keyword)).params("page", page)).execute(callback);
    }

    /**
     * This paged browse sends no grade data: only dq, fw, school type, kq and page. Its reply type
     * is CommonListListBean, unlike the CommonInfoListBean of the grade-based pages, so a callback
     * typed for one cannot be passed to the other.
     */
    public static void getUnivPage(Context context, String dq, String fw, String schoolType, int page, SimpleCallback<BaseBean<CommonListListBean<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_PAGE)
                .tag(context)).params("dq", dq)).params("fw", fw)).params("school_type", schoolType))
                .params("kq", UserInstance.getInstance().getKQ())).params("page", page)).execute(callback);
    }

    /**
     * enjoy_college_json is passed through untouched, so the caller must serialise the selection
     * first. pici scopes the save, and kq is taken from the user instance. saveEnjoyCollegeNoPici
     * is the variant without pici, sent to SAVE_ENJOY_COLLEGE_ALL.
     */
    public static void saveEnjoyCollege(Context context, String pici, String enjoy_college_json, SimpleCallback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ENJOY_COLLEGE)
                .tag(context)).params("enjoy_college_json", enjoy_college_json)).params("pici", pici)).params("kq", UserInstance.getInstance().getKQ())).execute(callback);
    }

    /**
     * Same body as saveEnjoyCollege minus pici, posted to SAVE_ENJOY_COLLEGE_ALL. The reply
     * payload is a plain String.
     */
    public static void saveEnjoyCollegeNoPici(Context context, String enjoy_college_json, SimpleCallback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ENJOY_COLLEGE_ALL)
                .tag(context)).params("enjoy_college_json", enjoy_college_json)).params("kq", UserInstance.getInstance().getKQ())).execute(callback);
    }

    /**
     * This is the major counterpart of saveEnjoyCollege: the JSON string and pici are forwarded as
     * given, and kq is read from the user instance. None of the five enjoy-save methods sends app
     * or appver.
     */
    public static void saveEnjoyMajor(Context context, String pici,
                                      String enjoy_major_json,
                                      SimpleCallback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ENJOY_MAJOR)
                .tag(context)).params("pici", pici)).params("enjoy_major_json", enjoy_major_json)).params("kq", UserInstance.getInstance().getKQ())).execute(callback);
    }

    /**
     * Variant of saveEnjoyMajor without pici, posting to SAVE_ENJOY_MAJOR_ALL.
     */
    public static void saveEnjoyMajorNoPici(Context context, String enjoy_major_json, SimpleCallback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ENJOY_MAJOR_ALL)
                .tag(context)).params("enjoy_major_json", enjoy_major_json)).params("kq", UserInstance.getInstance().getKQ())).execute(callback);
    }

    /**
     * The parameter named enjob_provice goes out under the key "enjoy_province_json", and the
     * caller supplies it already serialised. There is no pici variant for provinces.
     */
    public static void saveEnjoyProvince(Context context, String enjob_provice, SimpleCallback<BaseBean<String>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ENJOY_PROVINCE)
                .tag(context)).params("enjoy_province_json", enjob_provice)).params("kq", UserInstance.getInstance().getKQ())).execute(callback);
    }

    /**
     * Both kq and pici are explicit arguments here, so the list follows the caller's values rather
     * than the user instance. No app fields are sent.
     */
    public static void getTbStyles(Context context, String pici, String kq, SimpleCallback<BaseBean<List<FormTbStyle>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.TB_STYLES)
                .tag(context)).params("kq", kq)).params("pici", pici)).execute(callback);
    }

    /**
     * Apart from the renames listed above the class, tbName goes out as "name", dataYear as "year"
     * and wish as "save_type". detailList must already be a serialised string; saveDetailList
     * builds a similar "detail_list" value itself with Gson from Major objects.
     */
    public static void saveZyb(Context context, String pici, String tbStyleId, String tbName,
                               String kf, String dataYear, String kq, String wuli, String sw,
                               String hx, String js, String ls,
                               String dl, String zz, String detailList, String wish,
                               SimpleCallback<BaseBean<ZYBSave>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_ZYB)
                .tag(context)).params("pici", pici)).params("zyid", tbStyleId)).params("name", tbName))
                .params("kf", kf)).params("year", dataYear)).params("kq", kq))
                .params("wuli", wuli)).params("sw", sw)).params("hx", hx))
                .params("js", js)).params("ls", ls)).params("dl", dl))
                .params("zz", zz)).params("save_type", wish)).params("detail_list", detailList))
                .params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * This sends the same keys as updateFormItemIstj, but to ISTJ_STATUS and with a plain Callback.
     */
    public static void updateIstjStatus(Context context, String id, String tiaoji, Callback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.ISTJ_STATUS)
                .tag(context)).params("id", id)).params("istj", tiaoji)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * The search text goes out under "kw" and tbId under "tb_id". wl is taken from the caller, not
     * from the user instance.
     */
    public static void getMajorsByCid(Context context, String pici, String kq, String wl, String cid,
                                      String tbId, String keyword, SimpleCallback<BaseBean<List<Major>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJORS_BY_CID)
                .tag(context)).params("cid", cid)).params("wl", wl)).params("kq", kq))
                .params("pici", pici)).params("tb_id", tbId)).params("kw", keyword))
                .params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * Requests the major list from kq (an int), kf, year, pici, tb_id, cid and college_code. All
     * of them are forwarded without checks.
     */
    public static void getMajorListInfo(Context context, int kq, String kf, String pici,
                                        String tbId, String cid, String collegeCode,
                                        String year, SimpleCallback<BaseBean<MajorListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_LIST_INFO)
                .tag(context)).params("kq", kq)).params("kf", kf)).params("year", year))
                .params("pici", pici)).params("tb_id", tbId)).params("cid", cid)).params("college_code", collegeCode))
                .params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * kw is the search text and page the page number. kq comes from the user instance, and no
     * grade, subject or app keys are sent.
     */
    public static void getMajorNamePage(Context context, String kw, int page, SimpleCallback<BaseBean<CommonInfoListBean<MajorName>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_NAME_PAGE)
                .tag(context)).params("kq", UserInstance.getInstance().getKQ())).params("kw", kw)).params("page", page)).execute(callback);
    }

    /**
     * kq always comes from the caller. kf, wl and pici come from the user instance and the pici
     * argument by default; when type is "1" and report is non-null, all three come from the report
     * instead. Unlike submitRiskSelect and the other mark-carrying risk methods, this one sends no
     * mark or select maps.
     */
    public static void submitRiskReport(Context context, String risk_type, String pici, String kq, String type,
                                        ReportBean report, String detailList, SimpleCallback<BaseBean<FormZyCheckRiskBean>> callback) {

        // with type "1" and a report given, the report's grade replaces the user's
        String kfStr = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        // Calling equals on type means a null type throws a NullPointerException before any
        // request is built. A null report, by contrast, just keeps the user-instance values.
        if (type.equals("1") && report != null) {
            kfStr = report.getGrade();
            wlStr = report.getWl();
            // pici is overwritten too, so with type "1" the caller's pici argument is ignored. For
            // example, a caller passing pici "2" with a report whose getPici() returns "3" sends
            // "3".
            pici = report.getPici();
        }

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_REPORT)
                .tag(context)).params("risk_type", risk_type)).params("kq", kq)).params("kf", kfStr))
                .params("wl", wlStr)).params("pici", pici)).params("detail_list", detailList)).execute(callback);
    }

    /**
     * Uses the same override rule as submitRiskReport, but the request also carries a mark map and
     * a select map. Both maps follow the same condition as kf, wl and pici, so those five values
     * all share one source: the report or the user instance.
     */
    public static void submitRiskSelect(Context context, String risk_type, String pici, String kq, String type,
                                        ReportBean reportBean, String detailList, SimpleCallback<BaseBean<FormZyCheckRiskBean>> callback) {
        // These defaults are read from the user instance at call time. They apply whenever type is
        // not "1" or reportBean is null.
        String gradeKey = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        if (type.equals("1") && reportBean != null) {
            gradeKey = reportBean.getGrade();
            wlStr = reportBean.getWl();
            pici = reportBean.getPici();
        }
        // The selected grade is fetched even when the report will be used, but Java evaluates only
        // the chosen branch of each ternary, so this bean is read only in the non-report case.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_SELECT)
                .tag(context)).params("risk_type", risk_type)).params("kq", kq)).params("kf", gradeKey)).params("wl", wlStr))
                .params("pici", pici)).params("detail_list", detailList))
                .params(type.equals("1") && reportBean != null ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean)))
                .params(type.equals("1") && reportBean != null ? GradeRankBean.createSelect(reportBean) : GradeRankBean.createSelect(gradeRankBean)))
                .execute(callback);
    }

    /**
     * Same inputs and override rule as submitRiskSelect, sent to RISK_WITH_MARK. Apart from the
     * endpoint, only the order of pici and wl in the chain differs, which does not change which
     * fields are sent.
     */
    public static void submitRiskWithMark(Context context, String risk_type, String pici, String kq, String type,
                                          ReportBean reportBean, String detailList, SimpleCallback<BaseBean<FormZyCheckRiskBean>> callback) {
        String gradeKey = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        if (type.equals("1") && reportBean != null) {
            gradeKey = reportBean.getGrade();
            wlStr = reportBean.getWl();

            pici = reportBean.getPici();
        }
        // With type "1" and a report, createMark and createSelect receive reportBean; otherwise
        // they receive this bean.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_WITH_MARK)
                .tag(context)).params("risk_type", risk_type)).params("kq", kq)).params("kf", gradeKey)).params("pici", pici)).params("wl", wlStr))
                .params("detail_list", detailList))
                .params(type.equals("1") && reportBean != null ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean)))
                .params(type.equals("1") && reportBean != null ? GradeRankBean.createSelect(reportBean) : GradeRankBean.createSelect(gradeRankBean)))
                .execute(callback);
    }

    /**
     * Detail variant of the risk check. It uses the same override rule for kf, wl and pici, sends
     * no mark or select maps, and parses its reply as FormZyCheckRiskReportBean instead of
     * FormZyCheckRiskBean. The "kf" sent is gradeKey, chosen below.
     */
    public static void submitRiskDetail(Context context, String pici, String kq, String kf, String risk_type,
                                        String detailList, String type, ReportBean reportBean, SimpleCallback<BaseBean<FormZyCheckRiskReportBean>> callback) {
        String gradeKey = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        // For example, type "0" with a non-null reportBean still sends the user instance's kf and
        // wl, because both conditions must hold for the report values to be used.
        if (type.equals("1") && reportBean != null) {
            gradeKey = reportBean.getGrade();
            wlStr = reportBean.getWl();
            pici = reportBean.getPici();
        }

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_DETAIL)
                .tag(context)).params("kq", kq)).params("kf", gradeKey)).params("wl", wlStr))
                .params("pici", pici)).params("risk_type", risk_type)).params("detail_list", detailList))
                .execute(callback);
    }

    /**
     * Callback twin of saveFormTypeObservable: the same id, type, app and appver fields, but
     * posted to the fixed UPDATE_FORM_TYPE endpoint and executed at once.
     */
    public static void updateFormType(Context context, String id, String type, SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.UPDATE_FORM_TYPE)
                .tag(context)).params("id", id)).params("type", type)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }


    /**
     * categoryId goes out as "pici". The bean supplies kf, wl and the select map (not the mark
     * map, unlike getUnivInfoByMark), and because getGrade is called on it, it must not be null.
     * The filters dq, fw, zd, school_type and keyword follow page and the sort pair and are
     * forwarded unchanged.
     */
    public static void getUnivInfoPage(Object object, GradeRankBean gradeRankBean, String categoryId, int page, String glType, String glSort,
                                       String dq, String fw, String zd, String schoolType, String keyword, SimpleCallback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.UNIV_INFO_PAGE)
                        .tag(object)).params("kq", UserInstance.getInstance().getKQ()))
                        .params("kf", gradeRankBean.getGrade()))
                        .params("wl", gradeRankBean.getWl()))
                        .params("pici", categoryId))
                        .params(GradeRankBean.createSelect(gradeRankBean)))
                        .params("page", page))
                        .params("cwb", glType))
                        .params("glsort", glSort))
                        .params("dq", dq))
                        .params("fw", fw))
                        .params("zd", zd))
                        .params("school_type", schoolType))
                        .params("keyword", keyword))
                        .execute(callback);
    }

    /**
     * Fetches one form's detail by zyid, together with kq, kf and the seven subject values. All of
     * them arrive as strings and are forwarded unchanged.
     */
    public static void getVoluntaryDetail(Context context, String zyid, String kq, String kf,
                                          String wuli, String sw, String hx, String js,
                                          String ls, String dl, String zz,
                                          SimpleCallback<BaseBean<VoluntaryDetailBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.VOLUNTARY_DETAIL)
                .tag(context)).params("zyid", zyid)).params("kq", kq)).params("kf", kf))
                .params("wuli", wuli)).params("sw", sw))
                .params("hx", hx)).params("js", js))
                .params("ls", ls)).params("dl", dl)).params("zz", zz)).params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }


    /**
     * The search text goes out under "key", which only this method uses. kq, year, zyid and page
     * are ints while kf and the subject values are strings; zyid is sent as given, including 0.
     */
    public static void searchUnivListByKey(Context context, int kq, String kf, int year, String dq, String fw, String pici, String keyword, String wuli, String sw, String hx, String js, String ls, String dl, String zz, int zyid, int page, SimpleCallback<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_SEARCH_BY_KEY)
                .tag(context)).params("kq", kq)).params("kf", kf)).params("year", year))
                .params("dq", dq)).params("fw", fw)).params("pici", pici))
                .params("key", keyword)).params("wuli", wuli)).params("sw", sw))
                .params("hx", hx)).params("js", js))
                .params("ls", ls)).params("dl", dl)).params("zz", zz)).params("zyid", zyid))
                .params("page", page)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * categoryId goes out under "category_id", not "pici". kq, kf and wl come from the arguments,
     * but the subject flags and select grades come from the user instance's selected grade, read
     * below. No "js" key is sent.
     */
    public static void submitBatchNum(Context context, String kf, String kq, String wl, String categoryId, String dq,
                                      String fw, String major, SimpleCallback<BaseBean<BatchNum>> callback) {
        // The bean's getters are called directly, so the user instance must hold a selected grade
        // when this runs; a null bean would throw before the request is built.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.BATCH_NUM)
                .tag(context)).params("kq", kq)).params("kf", kf)).params("wl", wl))
                .params("category_id", categoryId)).params("dq", dq)).params("fw", fw))
                .params("major", major)).params("wuli", gradeRankBean.getWuli())).params("sw", gradeRankBean.getSw()))
                .params("hx", gradeRankBean.getHx())).params("ls", gradeRankBean.getLs())).params("dl", gradeRankBean.getDl()))
                .params("zz", gradeRankBean.getZz())).params("select_grade1", gradeRankBean.getSelect_grade1()))
                .params("select_grade2", gradeRankBean.getSelect_grade2()))
                .params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * Paged list by year and region with six subject strings and a keyword, without js or zyid.
     * searchUnivListByKey sends a similar set that adds js and zyid and uses "key" instead of
     * "keyword".
     */
    public static void getUnivListPaged(Context context, int kq, String kf, int year, String dq, String fw,
                                        String pici, String wuli, String sw, String hx,
                                        String ls, String dl, String zz, String keyword, int page, SimpleCallback<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.UNIV_LIST_PAGED)
                        .tag(context)).params("kq", kq)).params("kf", kf)).params("year", year))
                        .params("dq", dq)).params("fw", fw))
                        .params("pici", pici)).params("wuli", wuli)).params("sw", sw))
                        .params("hx", hx)).params("ls", ls)).params("dl", dl)).params("zz", zz))
                        .params("keyword", keyword)).params("page", page)).params("app", VipOpenHelper.getMjType()))
                        .params("appver", AppUtils.getAppVersionName())).execute(callback);

    }

    /**
     * Several Java names differ from the keys here: keyword goes out as "kw", pageNo as "page",
     * sortBy as "glsort" and glType (an int) as "gl_type". The select grades come from the caller
     * rather than from a grade bean, so this call does not read the user instance.
     */
    public static void getUnivListFiltered(Context context, String keyword, String kq, String kf, String dq,
                                           String fw, String zd, String pici, String wl,
                                           int pageNo, String sortBy, String selectGrade1,
                                           String selectGrade2, int glType, String schoolType,
                                           SimpleCallback<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_FILTERED)
                .tag(context)).params("kw", keyword)).params("kq", kq)).params("kf", kf))
                .params("dq", dq)).params("fw", fw)).params("zd", zd))
                .params("pici", pici)).params("wl", wl)).params("page", pageNo))
                .params("glsort", sortBy)).params("select_grade1", selectGrade1))
                .params("select_grade2", selectGrade2)).params("gl_type", glType))
                .params("school_type", schoolType)).params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * The caller chooses the report endpoint. Only kq from the user instance plus app and appver
     * are sent. The reply is a list of ReportBean, the same type the risk and recommend methods
     * accept as their report argument.
     */
    public static void getReportList(Context context, String url, SimpleCallback<BaseBean<List<ReportBean>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(url)
                .params("kq", UserInstance.getInstance().getKQ()))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .tag(context)).execute(callback);
    }

    /**
     * Every value, page included, is a String, so the caller formats the page number. No subject
     * keys or app fields are sent.
     */
    public static void getUnivListByPici(Context context, String kq, String pici, String wl,
                                         String kf, String page, SimpleCallback<BaseBean<List<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_PICI)
                .tag(context)).params("kq", kq)).params("pici", pici))
                .params("wl", wl)).params("kf", kf)).params("page", page))
                .execute(callback);
    }

    /**
     * Takes the identity, names and location of one college and major (cid, college_code,
     * major_code, major_name, major_mark, college_name, location, lq). It adds sort, the seven
     * subject flags, kf and three score/zdwc pairs for part1 to part3. The reply is a plain string
     * map, so no bean checks its keys.
     */
    public static void getCollegeMajorStat(Context context, String cid, int year, int kq, String pici, String majorCode,
                                           String majorName, String majorMark, String collegeCode, String collegeName,
                                           String location, String lq, int sort, int wuli, int sw, int hx, int js,
                                           int ls, int dl, int zz, int kf, String part1Score, String part1Zdwc,
                                           String part2Score, String part2Zdwc, String part3Score, String part3Zdwc,
                                           SimpleCallback<BaseBean<Map<String, String>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.COLLEGE_MAJOR_STAT)
                .tag(context)).params("cid", cid)).params("year", year)).params("kq", kq)).params("pici", pici)).params("major_code", majorCode))
                .params("major_name", majorName)).params("major_mark", majorMark)).params("college_code", collegeCode)).params("college_name", collegeName))
                .params("location", location)).params("lq", lq)).params("sort", sort)).params("wuli", wuli)).params("sw", sw))
                .params("hx", hx)).params("js", js)).params("ls", ls)).params("dl", dl)).params("zz", zz)).params("kf", kf)).params("part1_score", part1Score))
                .params("part1_zdwc", part1Zdwc)).params("part2_score", part2Score)).params("part2_zdwc", part2Zdwc)).params("part3_score", part3Score))
                .params("part3_zdwc", part3Zdwc)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName()))
                .execute(callback);
    }

    /**
     * Looks up one form item's status by id. getFormItemStatusFor sends the same GET but is tagged
     * with any object instead of a Context.
     */
    public static void getFormItemStatus(Context context, String id, SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.FORM_ITEM_STATUS)
                .tag(context)).params("id", id)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName()))
                .execute(callback);
    }

    /**
     * Lets callers that hold no Context make the same status request; the tag object affects only
     * how the request can be found and cancelled, not what is sent.
     */
    public static void getFormItemStatusFor(Object object, String id, SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.FORM_ITEM_STATUS)
                .tag(object)).params("id", id)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * Deletion is done with a GET carrying just the id and the app fields. The reply payload is
     * Void, so only the BaseBean wrapper carries a result.
     */
    public static void deleteFormItem(Context context, String id, SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.DELETE_FORM_ITEM)
                .tag(context)).params("id", id)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName()))
                .execute(callback);
    }

    /**
     * Derives the seven subject flags from the saved "subject" preference instead of taking them
     * as arguments, and reads kq and kf from the user instance, so only pici comes from the
     * caller.
     */
    public static void getUnivListBySubject(Context context, String pici, SimpleCallback<BaseBean<UnivListBean>> callback) {
        // Each flag below is 1 when this string contains the character tested for that key and 0
        // otherwise; "ls" is 1 when either of its two characters appears. The default value
        // contains none of the tested characters, so with no saved subject every flag is 0.
        String subject = SPUtils.getInstance().getString("subject", "未选科");
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_SUBJECT)
                .tag(context)).params("pici", pici)).params("kq", UserInstance.getInstance().getKQ())).params("kf", UserInstance.getInstance().getKF())).params("wuli", subject.contains("物") ? 1 : 0))
                .params("sw", subject.contains("生") ? 1 : 0)).params("hx", subject.contains("化") ? 1 : 0)).params("js", subject.contains("技") ? 1 : 0))
                .params("ls", subject.contains("历") || subject.contains("史") ? 1 : 0)).params("dl", subject.contains("地") ? 1 : 0)).params("zz", subject.contains("政") ? 1 : 0))
                .params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName()))
                .execute(callback);
    }

    /**
     * Uses the same subject-flag derivation as getUnivListBySubject, but sends no pici and fixes
     * zyid to "0". The reply is a string map.
     */
    public static void getSubjectFormInfo(Object object, SimpleCallback<BaseBean<Map<String, String>>> callback) {
        // The preference is read on each call, so a subject saved just before this runs is already
        // used.
        String subject = SPUtils.getInstance().getString("subject", "未选科");
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.SUBJECT_FORM_INFO)
                .params("zyid", "0")).params("kq", UserInstance.getInstance().getKQ())).params("kf", UserInstance.getInstance().getKF())).params("wuli", subject.contains("物") ? 1 : 0))
                .params("sw", subject.contains("生") ? 1 : 0)).params("hx", subject.contains("化") ? 1 : 0)).params("js", subject.contains("技") ? 1 : 0))
                .params("ls", subject.contains("历") || subject.contains("史") ? 1 : 0)).params("dl", subject.contains("地") ? 1 : 0)).params("zz", subject.contains("政") ? 1 : 0))
                .params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName()))
                .tag(object)).execute(callback);
    }

    /**
     * id goes out as "cid". The seven subject flags are ints forwarded as given. appver is added
     * in the middle of the chain and app at the end, which changes only the order of the query
     * keys.
     */
    public static void getMajorListByCidPage(Object object, String id, String kq, String kf, int wuli, int sw, int hx, int js, int ls, int dl, int zz, String pici, int page, Callback<BaseBean<MajorListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_LIST_BY_CID_PAGE)
                .tag(object)).params("cid", id)).params("kq", kq)).params("kf", kf)).params("wuli", wuli)).params("sw", sw))
                .params("hx", hx)).params("js", js)).params("ls", ls))
                .params("dl", dl)).params("zz", zz)).params("appver", AppUtils.getAppVersionName()))
                .params("pici", pici)).params("page", page))
                .params("app", VipOpenHelper.getMjType())).execute(callback);
    }


    /**
     * Only zyid (an int) and the app fields are sent; no grade or subject values.
     */
    public static void getMajorListByZy(Object object, int zyid, Callback<BaseBean<MajorListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_LIST_BY_ZY)
                .tag(object))
                .params("zyid", zyid))
                .params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName()))
                .execute(callback);
    }

    public static void saveDetailList(Context context, int zyid, List<Major> list, int kf, int year, int kq,
                                      int wuli, int sw, int hx, int js, int ls, int dl, int zz, String name,
                                      SimpleCallback<BaseBean<Void>> callback) {

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_DETAIL_LIST)
                .tag(context)).params("zyid", zyid))
                .params("detail_list", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(list))).params("kf", kf))
                .params("year", year)).params("kq", kq)).params("wuli", wuli))
                .params("sw", sw)).params("hx", hx)).params("js", js))
                .params("ls", ls)).params("dl", dl)).params("zz", zz))
                .params("name", name)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName()))
                .execute(callback);
    }

    /**
     * Sends the proposed name with kf, year, kq and all seven subject flags as a GET. The reply
     * has a Void payload.
     */
    public static void checkFormName(Context context, int kf, String name, int year, int kq, int wuli, int sw, int hx, int js, int ls, int dl, int zz, SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.CHECK_FORM_NAME)
                .tag(context)).params("kf", kf)).params("name", name)).params("year", year)).params("kq", kq)).params("wuli", wuli)).params("sw", sw))
                .params("hx", hx)).params("js", js)).params("ls", ls))
                .params("dl", dl)).params("zz", zz)).params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .execute(callback);
    }


    /**
     * Posts a new detail row to SUBMIT_FORM_DETAIL with the same keys as submitFormAdjust but
     * without "id", and reads back an IdAndName rather than Void. As in submitFormAdjust, no "js"
     * key is sent.
     */
    public static void submitFormDetail(Context context, int kq, int kf, int sort,
                                        String pici, String cid, String collegeCode,
                                        String score, String year, String majorMark,
                                        String istj, int wuli, int sw, int hx,
                                        int ls, int dl, int zz,
                                        SimpleCallback<BaseBean<IdAndName>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SUBMIT_FORM_DETAIL)
                .tag(context)).params("kq", kq)).params("kf", kf)).params("sort", sort))
                .params("year", year)).params("pici", pici)).params("score", score))
                .params("cid", cid)).params("college_code", collegeCode))
                .params("major_mark", majorMark)).params("istj", istj)).params("wuli", wuli))
                .params("sw", sw)).params("hx", hx)).params("ls", ls))
                .params("dl", dl)).params("zz", zz)).params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * Posts a whole form in one request: id, name, year, pici and the serialised detailList. kq is
     * an int and the other values are strings. No "js" key is sent.
     */
    public static void submitFormFullDetail(Context context, int kq, String kf, String id,
                                            String name, String year, String wuli,
                                            String sw, String hx, String ls, String dl,
                                            String zz, String detailList, String pici,
                                            SimpleCallback<BaseBean<IdAndName>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.SAVE_FORM_FULL_DETAIL)
                .tag(context)).params("id", id)).params("kq", kq)).params("kf", kf))
                .params("name", name)).params("year", year)).params("pici", pici))
                .params("detail_list", detailList)).params("wuli", wuli)).params("sw", sw))
                .params("hx", hx)).params("ls", ls)).params("dl", dl))
                .params("zz", zz)).params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * info and major are both dereferenced for their fields, so neither may be null. The college
     * fields come from info (cid, college_code, name, gl_type, location), the major fields from
     * major, kf and kq from the user instance, and the seven subject flags from the arguments.
     * isTj goes out as "is_tj", 1 for true and 0 for false, and college_mark is the type text that
     * UnivSearchHistoryUtils derives from info.
     */
    public static void getChangeMajorInfo(Context context, Univ info, String pici, boolean isTj, int wuli
            , int sw, int hx, int js, int ls, int dl, int zz, Major major, SimpleCallback<BaseBean<FormChangeMajorHttpBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.CHANGE_MAJOR_INFO)
                .tag(context))
                .params("cid", info.getCid()))
                .params("college_code", info.getCollege_code()))
                .params("pici", pici))
                .params("is_tj", isTj ? 1 : 0))
                .params("kf", UserInstance.getInstance().getKF()))
                .params("kq", UserInstance.getInstance().getKQ()))
                .params("wuli", wuli))
                .params("sw", sw))
                .params("hx", hx))
                .params("js", js))
                .params("ls", ls))
                .params("dl", dl))
                .params("zz", zz))
                .params("college_name", info.getName()))
                .params("college_mark", UnivSearchHistoryUtils.INSTANCE.getUnivTypeText(info)))
                .params("gl_type", info.getGl_type()))
                .params("location", info.getLocationSimple()))
                .params("major_code", major.getMajor_code()))
                .params("major_name", major.getMajor()))
                .params("major_mark", major.getMajor_mark()))
                .params("major_year", major.getZsjh_major_year()))
                .params("major_money", major.getZsjh_major_money()))
                .params("jhrs", major.getNum()))
                .params("appver", AppUtils.getAppVersionName()))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * Creates a form at CREATE_FORM from kq, kf, name, year, pici and six subject flags (no js).
     * The reply is parsed as IdAndName.
     */
    public static void submitFormItemWithWuli(Context context, int kq, int kf, String name, String year,
                                              int wuli, int sw, int hx, int ls, int dl, int zz, String pici,
                                              SimpleCallback<BaseBean<IdAndName>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.CREATE_FORM)
                .tag(context)).params("kq", kq)).params("kf", kf))
                .params("name", name)).params("year", year)).params("pici", pici))
                .params("wuli", wuli)).params("sw", sw)).params("hx", hx))
                .params("ls", ls)).params("dl", dl)).params("zz", zz))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * Fetches the CommonJsonD payload for the current kq. No app fields are sent.
     */
    public static void getCommonJson(Context context, SimpleCallback<BaseBean<CommonJsonD>> callback) {
        ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.COMMON_JSON)
                .tag(context))
                .params("kq", UserInstance.getInstance().getKQ()))
                .execute(callback);
    }


    /**
     * The int type picks the grade source for both maps: with type 2, createMark and createSelect
     * both get reportBean; with any other value, such as 0 or 1, they get the user instance's
     * selected grade. The second ternary is written inverted but picks the same bean. kq, kf, wl
     * and pici always come from the caller.
     */
    public static void getRiskUnivsBySenior(Context context, String seniorType, String riskType, String kq, String kf, String wl, String pici, int type, ReportBean reportBean, AfterConvertCallback<BaseBean<ArrayList<Univ>>> callback) {
        // Only the non-2 branches of the ternaries below read this bean.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RISK_UNIVS_BY_SENIOR)
                .params("senior_type", seniorType)).params("risk_type", riskType)).params("kq", kq)).params("kf", kf))
                .params("wl", wl)).params("pici", pici))
                .params(GradeRankBean.createMark(type == 2 ? reportBean : gradeRankBean)))
                .params(GradeRankBean.createSelect(type != 2 ? gradeRankBean : reportBean)))
                .tag(context)).execute(callback);
    }

    /**
     * Same request as getRiskUnivsBySenior, sent to RISK_UNIVS; getRiskUnivsByType is a third copy
     * sent to RISK_UNIVS_BY_TYPE. A change to the type-2 rule has to be made in all three.
     */
    public static void getRiskUnivs(Context context, String seniorType, String riskType, String kq, String kf, String wl, String pici, int type, ReportBean reportBean, AfterConvertCallback<BaseBean<ArrayList<Univ>>> callback) {
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RISK_UNIVS)
                .params("senior_type", seniorType)).params("risk_type", riskType)).params("kq", kq)).params("kf", kf))
                .params("wl", wl)).params("pici", pici))
                .params(GradeRankBean.createMark(type == 2 ? reportBean : gradeRankBean)))
                .params(GradeRankBean.createSelect(type != 2 ? gradeRankBean : reportBean)))
                .tag(context)).execute(callback);
    }

    /**
     * Loads every major for one pici and the current kq; the result is a list of FormAllMajorBean.
     */
    public static void getAllMajors(Context context, String pici, SimpleCallback<BaseBean<List<FormAllMajorBean>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ALL_MAJORS)
                .tag(context)).params("pici", pici))
                .params("kq", UserInstance.getInstance().getKQ()))
                .execute(callback);
    }

    /**
     * The sort goes out as "gl_sort" here, while the univ-info requests use "glsort". city and cid
     * are sent beside fw, school_type and gl_type, and kf comes from the caller, not from the user
     * instance.
     */
    public static void searchMgSchools(Object object, String kf, String cid, String city,
                                       String fw, String schoolType, String glType, String glSort,
                                       int page, SimpleCallback<BaseBean<FormMGSearchBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.MG_SCHOOL_SEARCH)
                        .tag(object))
                        .params("kq", UserInstance.getInstance().getKQ()))
                        .params("kf", kf))
                        .params("cid", cid))
                        .params("city", city))
                        .params("fw", fw))
                        .params("school_type", schoolType))
                        .params("gl_type", glType))
                        .params("gl_sort", glSort))
                        .params("page", page))
                        .execute(callback);
    }

    /**
     * Lists the majors of one group (major_group_code) in college cid, filtered by kw. kf is sent
     * as the caller gives it, while kq is read from the user instance.
     */
    public static void getMajorList(Object object, String kf, String cid, String majorGroupCode, String keyword,
                                    SimpleCallback<BaseBean<List<Major>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.get(ApiUrls.MAJOR_LIST_BY_GROUP)
                        .tag(object))
                        .params("kq", UserInstance.getInstance().getKQ()))
                        .params("kf", kf))
                        .params("cid", cid))
                        .params("major_group_code", majorGroupCode))
                        .params("kw", keyword))
                        .execute(callback);
    }

    /**
     * Reads the major choices stored for one pici. getEnjoyMajorAll returns the same bean type
     * without pici.
     */
    public static void getEnjoyMajor(Context context, String pici, SimpleCallback<BaseBean<FormEnjoyMajorResult>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_MAJOR)
                .tag(context)).params("pici", pici))
                .params("kq", UserInstance.getInstance().getKQ()))
                .execute(callback);
    }

    /**
     * Only kq is sent, and there is no pici variant.
     */
    public static void getEnjoyProvince(Context context, SimpleCallback<BaseBean<FormEnjoyProvinceBean>> callback) {
        ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_PROVINCE).tag(context))
                .params("kq", UserInstance.getInstance().getKQ()
                ))
                .execute(callback);
    }

    /**
     * Fetches data for region dq under the current kq. The reply payload is a single String rather
     * than a list.
     */
    public static void getFormCityList(Context context, String dq, SimpleCallback<BaseBean<String>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.FORM_CITY_LIST).tag(context))
                .params("dq", dq))
                .params("kq", UserInstance.getInstance().getKQ()))
                .execute(callback);
    }


    /**
     * pici-free counterpart of getEnjoyMajor, sending only kq.
     */
    public static void getEnjoyMajorAll(Context context, SimpleCallback<BaseBean<FormEnjoyMajorResult>> callback) {
        ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_MAJOR_ALL)
                .tag(context)).params("kq", UserInstance.getInstance().getKQ()))
                .execute(callback);
    }

    /**
     * Checks one major_code within pici for the current kq. The payload comes back as a String
     * inside BaseBean.
     */
    public static void getMajorCodeStatus(Context context, String majorCode, String pici, SimpleCallback<BaseBean<String>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_CODE_STATUS)
                .tag(context)).params("major_code", majorCode))
                .params("pici", pici))
                .params("kq", UserInstance.getInstance().getKQ()))
                .execute(callback);
    }

    /**
     * pici-free counterpart of getEnjoyCollege, which takes kq as an argument instead of reading
     * it.
     */
    public static void getEnjoyCollegeAll(Context context, SimpleCallback<BaseBean<FormEnjoyCollegeBean>> callback) {
        ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_COLLEGE_ALL)
                .tag(context)).params("kq", UserInstance.getInstance().getKQ()))
                .execute(callback);
    }

    /**
     * Sends cid, pici, kq and type_id. "type_id" is the same key that getUnivListByTypeId and
     * getMajorsByTypeId send, but this request returns a String.
     */
    public static void getEnjoyTypeString(Context context, String cid, String pici, String typeId, SimpleCallback<BaseBean<String>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_TYPE)
                .tag(context)).params("cid", cid)).params("pici", pici))
                .params("kq", UserInstance.getInstance().getKQ()))
                .params("type_id", typeId))
                .execute(callback);
    }

    /**
     * Unlike getEnjoyCollegeAll, kq comes from the argument here, so a caller can send a kq other
     * than the one the user instance holds.
     */
    public static void getEnjoyCollege(Context context, String kq, String pici, SimpleCallback<BaseBean<FormEnjoyCollegeBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ENJOY_COLLEGE)
                .tag(context)).params("kq", kq))
                .params("pici", pici))
                .execute(callback);
    }

    /**
     * Queries one zyid under the current kq. The reply has a Void payload.
     */
    public static void getZyidStatus(Context context, String zyid, SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.ZYID_STATUS)
                .tag(context)).params("zyid", zyid))
                .params("kq", UserInstance.getInstance().getKQ()))
                .execute(callback);
    }

    /**
     * The caller supplies the endpoint path. de_id goes out as "id" alongside kq, kf and wl.
     */
    public static void getFormDetail(Context context, String path, String de_id, String kq, String kf, String wl, SimpleCallback<BaseBean<FormDetailBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(path)
                .tag(context)).params("kq", kq)).params("kf", kf)).params("id", de_id)).params("wl", wl))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName()))
                .execute(callback);
    }

    /**
     * Every numeric input is an int here, including kf and zyid, which other univ-list methods
     * take as strings. The request sends the seven subject flags, dq, fw, pici, year and page.
     */
    public static void getUnivPageWithSubjects(Context context, int kq, int year, String dq, String fw, String pici,
                                               int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page,
                                               int kf, int zyid, Callback<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_PAGE_WITH_SUBJECTS)
                .tag(context)).params("kq", kq)).params("year", year)).params("dq", dq)).params("fw", fw)).params("pici", pici)).params("wuli", wuli))
                .params("sw", sw)).params("hx", hx)).params("js", js)).params("ls", ls)).params("dl", dl)).params("zz", zz)).params("page", page))
                .params("kf", kf)).params("zyid", zyid)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * glType is an int sent as "gl_type" and schoolType goes out as "school_type", while zyid and
     * kf are strings. The chain places appver before page and app at the end, which changes only
     * the key order.
     */
    public static void getUnivListByGlType(Context context, String kq, String dq, String zd, String fw, String pici,
                                           int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page,
                                           String kf, String schoolType, int glType, String zyid, String keyword,
                                           Callback<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_GL_TYPE)
                .tag(context)).params("kq", kq)).params("dq", dq)).params("zd", zd)).params("fw", fw)).params("pici", pici)).params("wuli", wuli))
                .params("sw", sw)).params("hx", hx)).params("js", js)).params("ls", ls)).params("dl", dl)).params("zz", zz))
                .params("appver", AppUtils.getAppVersionName())).params("page", page)).params("kf", kf)).params("school_type", schoolType)).params("gl_type", glType))
                .params("zyid", zyid)).params("keyword", keyword)).params("app", VipOpenHelper.getMjType())).execute(callback);
    }

    /**
     * Same inputs as getUnivListByGlType minus glType, sent to UNIV_LIST_BY_REGION.
     * getUnivListByArea sends this same key set.
     */
    public static void getUnivListByRegion(Context context, String kq, String dq, String zd, String fw, String pici,
                                           int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page,
                                           String kf, String zyid, String keyword, String schoolType,
                                           Callback<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_REGION)
                .tag(context)).params("kq", kq)).params("dq", dq)).params("zd", zd)).params("fw", fw)).params("pici", pici)).params("wuli", wuli))
                .params("sw", sw)).params("hx", hx)).params("js", js)).params("ls", ls)).params("dl", dl)).params("zz", zz))
                .params("appver", AppUtils.getAppVersionName())).params("app", VipOpenHelper.getMjType())).params("page", page)).params("kf", kf)).params("zyid", zyid))
                .params("keyword", keyword)).params("school_type", schoolType)).execute(callback);
    }

    /**
     * Same key set as getUnivListByRegion, but pici is the last parameter of this Java signature,
     * so positional arguments must follow this order, not the region method's.
     */
    public static void getUnivListByArea(Context context, String kq, String dq, String zd, String fw,
                                         int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page,
                                         String kf, String zyid, String keyword, String schoolType, String pici,
                                         Callback<BaseBean<UnivListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_AREA)
                .tag(context)).params("kq", kq)).params("dq", dq)).params("zd", zd)).params("fw", fw)).params("wuli", wuli)).params("sw", sw))
                .params("hx", hx)).params("js", js)).params("ls", ls)).params("dl", dl)).params("zz", zz)).params("appver", AppUtils.getAppVersionName()))
                .params("page", page)).params("kf", kf)).params("zyid", zyid)).params("keyword", keyword)).params("school_type", schoolType)).params("pici", pici))
                .params("app", VipOpenHelper.getMjType())).execute(callback);
    }

    /**
     * Uses a GET. isTj goes out as "is_tj" (1 for true, 0 for false) together with zyid,
     * college_code, cid and the current kq.
     */
    public static void updateCollegeTiaoji(Context context, String zyid, boolean isTj, String collegeCode, String cid,
                                           SimpleCallback<BaseBean<Void>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.COLLEGE_TIAOJI)
                .tag(context)).params("zyid", zyid)).params("kq", UserInstance.getInstance().getKQ())).params("is_tj", isTj ? 1 : 0))
                .params("college_code", collegeCode)).params("cid", cid)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * Combines submitRiskReport's override rule for kf, wl and pici with the mark and select maps
     * of submitRiskSelect. risk_type and detail_list are added last, after the maps.
     */
    public static void submitRiskReportWithGrade(Context context, String pici, String kq, String kf, String riskType,
                                                 String detailList, String type, ReportBean reportBean,
                                                 SimpleCallback<BaseBean<FormZyCheckRiskReportBean>> callback) {
        // The selected grade is read first so createMark and createSelect have a bean whenever the
        // report branch is not taken.
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        String gradeKey = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        // For example, type "1" with a non-null report sends the report's grade, wl and pici plus
        // maps built from the report, while type "1" with a null report falls back to every
        // user-instance value.
        if (type.equals("1") && reportBean != null) {
            gradeKey = reportBean.getGrade();
            wlStr = reportBean.getWl();
            pici = reportBean.getPici();
        }
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_REPORT_WITH_GRADE)
                .tag(context)).params("kq", kq)).params("kf", gradeKey)).params("wl", wlStr)).params("pici", pici))
                .params(type.equals("1") && reportBean != null ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean)))
                .params(type.equals("1") && reportBean != null ? GradeRankBean.createSelect(reportBean) : GradeRankBean.createSelect(gradeRankBean)))
                .params("risk_type", riskType)).params("detail_list", detailList)).execute(callback);
    }

    /**
     * Same fields and override rule as submitRiskReportWithGrade, posted to RISK_CHECK_REPORT.
     * Only the position of risk_type in the chain differs.
     */
    public static void submitRiskCheckReport(Context context, String pici, String kq, String kf, String riskType,
                                             String detailList, String type, ReportBean reportBean,
                                             SimpleCallback<BaseBean<FormZyCheckRiskReportBean>> callback) {
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        String gradeKey = UserInstance.getInstance().getKF();
        String wlStr = UserInstance.getInstance().getWL();
        if (type.equals("1") && reportBean != null) {
            gradeKey = reportBean.getGrade();
            wlStr = reportBean.getWl();
            pici = reportBean.getPici();
        }
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.RISK_CHECK_REPORT)
                .tag(context)).params("kq", kq)).params("kf", gradeKey)).params("wl", wlStr)).params("pici", pici)).params("risk_type", riskType))
                .params(type.equals("1") && reportBean != null ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean)))
                .params(type.equals("1") && reportBean != null ? GradeRankBean.createSelect(reportBean) : GradeRankBean.createSelect(gradeRankBean)))
                .params("detail_list", detailList)).execute(callback);
    }

    /**
     * Every input except pici is an int: cid, year, kq, the seven subject flags, kf and zyid are
     * turned into text by OkGo.
     */
    public static void getMajorsBySubjects(Context context, int cid, int year, int kq, String pici, int wuli, int sw,
                                           int hx, int js, int ls, int dl, int zz, int kf, int zyid,
                                           SimpleCallback<BaseBean<List<Major>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJORS_BY_SUBJECTS)
                .tag(context)).params("cid", cid)).params("year", year)).params("kq", kq)).params("pici", pici)).params("wuli", wuli)).params("sw", sw))
                .params("hx", hx)).params("js", js)).params("ls", ls)).params("dl", dl)).params("zz", zz)).params("kf", kf)).params("zyid", zyid))
                .params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * kq is an int while the other values, year included, are strings. No "js" key is sent, unlike
     * getStructInfo.
     */
    public static void getStructInfoByYear(Context context, int kq, String kf, String zyid, String year, String wuli,
                                           String sw, String hx, String ls, String dl, String zz, String pici,
                                           SimpleCallback<BaseBean<StructBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.STRUCT_INFO_BY_YEAR)
                .tag(context)).params("kq", kq)).params("kf", kf)).params("zyid", zyid)).params("year", year)).params("pici", pici)).params("wuli", wuli))
                .params("sw", sw)).params("hx", hx)).params("ls", ls)).params("dl", dl)).params("zz", zz)).params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * Same keys and type-2 rule as getRiskUnivsBySenior, sent to RISK_UNIVS_BY_TYPE.
     */
    public static void getRiskUnivsByType(Context context, String seniorType, String riskType, String kq, String kf, String wl, String pici, int type, ReportBean reportBean, AfterConvertCallback<BaseBean<ArrayList<Univ>>> callback) {
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RISK_UNIVS_BY_TYPE)
                .params("senior_type", seniorType)).params("risk_type", riskType)).params("kq", kq)).params("kf", kf))
                .params("wl", wl)).params("pici", pici))
                .params(GradeRankBean.createMark(type == 2 ? reportBean : gradeRankBean)))
                .params(GradeRankBean.createSelect(type != 2 ? gradeRankBean : reportBean)))
                .tag(context)).execute(callback);
    }

    /**
     * Same key set as getUnivPageByMark, sent to UNIV_LIST_WITH_MARK. kf is carried only inside
     * the mark map.
     */
    public static void getUnivListWithMark(Object object, GradeRankBean gradeRankBean, String pici, int page, String dq,
                                           String fw, String zd, String schoolType, String keyword,
                                           SimpleCallback<BaseBean<List<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_WITH_MARK)
                .tag(object)).params("kq", UserInstance.getInstance().getKQ())).params("pici", pici)).params("page", page)).params("dq", dq))
                .params("fw", fw)).params("zd", zd)).params("school_type", schoolType)).params("keyword", keyword))
                .params(GradeRankBean.createMark(gradeRankBean))).execute(callback);
    }

    // type 2 takes the grade from the report instead of the given grade bean
    public static void getRecommendReport(Object object, GradeRankBean gradeRankBean, String pici, int type, ReportBean reportBean,
                                          SimpleCallback<BaseBean<FormRecommendReportBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RECOMMEND_REPORT)
                .tag(object)).params("kq", UserInstance.getInstance().getKQ()))
                .params("kf", type == 2 ? reportBean.getGrade() : gradeRankBean.getGrade())).params("pici", pici))
                .params("wl", type == 2 ? reportBean.getWl() : gradeRankBean.getWl())).execute(callback);
    }

    /**
     * With type 2, kf and the mark map both come from reportBean, so reportBean must not be null
     * then; any other type reads gradeRankBean, which then must not be null.
     * getRecommendReportWithMark sends these same keys to another endpoint.
     */
    public static void getRecommendReportByMark(Object object, GradeRankBean gradeRankBean, String pici, int type, ReportBean reportBean,
                                                SimpleCallback<BaseBean<FormRecommendReportBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RECOMMEND_REPORT_BY_MARK)
                .tag(object)).params("kq", UserInstance.getInstance().getKQ()))
                .params("kf", type == 2 ? reportBean.getGrade() : gradeRankBean.getGrade())).params("pici", pici))
                .params(type == 2 ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean))).execute(callback);
    }

    /**
     * Same keys and type-2 rule as getRecommendReportByMark; only the URL differs.
     */
    public static void getRecommendReportWithMark(Object object, GradeRankBean gradeRankBean, String pici, int type, ReportBean reportBean,
                                                  SimpleCallback<BaseBean<FormRecommendReportBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RECOMMEND_REPORT_WITH_MARK)
                .tag(object)).params("kq", UserInstance.getInstance().getKQ()))
                .params("kf", type == 2 ? reportBean.getGrade() : gradeRankBean.getGrade())).params("pici", pici))
                .params(type == 2 ? GradeRankBean.createMark(reportBean) : GradeRankBean.createMark(gradeRankBean))).execute(callback);
    }

    /**
     * gradeRankBean supplies kf and the mark map, so it must not be null; cid and pici narrow the
     * list.
     */
    public static void getUnivListByCid(Object object, GradeRankBean gradeRankBean, String cid, String pici,
                                        SimpleCallback<BaseBean<List<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_LIST_BY_CID)
                .tag(object)).params("kq", UserInstance.getInstance().getKQ())).params("kf", gradeRankBean.getGrade())).params("cid", cid))
                .params("pici", pici)).params(GradeRankBean.createMark(gradeRankBean))).execute(callback);
    }

    /**
     * Sends only kq from the user instance and the caller's kf, with no pici, wl or maps.
     */
    public static void getRecommendReportByKf(Object object, String kf,
                                              SimpleCallback<BaseBean<FormRecommendReportBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.RECOMMEND_REPORT_BY_KF)
                .tag(object)).params("kq", UserInstance.getInstance().getKQ())).params("kf", kf)).execute(callback);
    }

    /**
     * Requests the majors of one group in college cid. kf and the mark map come from
     * gradeRankBean, which must therefore not be null.
     */
    public static void getMajorsByGroupWithMark(Object object, GradeRankBean gradeRankBean, String cid, String pici, String majorGroupCode,
                                                SimpleCallback<BaseBean<List<Major>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJORS_BY_GROUP_WITH_MARK)
                .tag(object)).params("kq", UserInstance.getInstance().getKQ())).params("kf", gradeRankBean.getGrade())).params("cid", cid))
                .params("pici", pici)).params("major_group_code", majorGroupCode)).params(GradeRankBean.createMark(gradeRankBean))).execute(callback);
    }

    /**
     * Same request shape as postFormByMap; only the reply type differs, with a Void payload.
     */
    public static void submitByMap(Context context, String url, Map<String, String> map,
                                   SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(url).tag(context)).params(map))
                .params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * kf comes from the user instance while wl comes from gradeRankBean, so the two can reflect
     * different grade selections when the bean is not the user's current one.
     */
    public static void getMajorsByTypeId(Object object, GradeRankBean gradeRankBean, String cid, String tbId, String pici, String typeId,
                                         SimpleCallback<BaseBean<List<Major>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJORS_BY_TYPE_ID)
                .tag(object)).params("kq", UserInstance.getInstance().getKQ())).params("kf", UserInstance.getInstance().getKF()))
                .params("wl", gradeRankBean.getWl())).params("cid", cid)).params("tb_id", tbId)).params("pici", pici)).params("type_id", typeId)).execute(callback);
    }

    /**
     * Posts id and istj to FORM_ITEM_ISTJ; updateIstjStatus sends the same fields to ISTJ_STATUS.
     */
    public static void updateFormItemIstj(Context context, String id, String istj,
                                          SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.FORM_ITEM_ISTJ)
                .tag(context)).params("id", id)).params("istj", istj)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * All inputs are ints. app and appver are placed before the subject flags, which changes only
     * the key order.
     */
    public static void getMajorListBySubjects(Object object, int year, int kq, int kf, int wuli, int sw, int hx, int js,
                                              int ls, int dl, int zz, Callback<BaseBean<MajorListBean>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.MAJOR_LIST_BY_SUBJECTS)
                .tag(object)).params("year", year)).params("kq", kq)).params("kf", kf)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName()))
                .params("wuli", wuli)).params("sw", sw)).params("hx", hx)).params("js", js)).params("ls", ls)).params("dl", dl)).params("zz", zz))
                .execute(callback);
    }

    /**
     * Requests a page of universities using kf, wl and the select map from gradeRankBean (no mark
     * map), plus pici, page, cwb and glsort. getUnivInfoPage sends the same keys and adds the dq,
     * fw, zd, school_type and keyword filters.
     */
    public static void getUnivInfoPageBySelect(Object object, GradeRankBean gradeRankBean, String pici, int page, String cwb, String glSort,
                                               SimpleCallback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(ApiUrls.UNIV_INFO_PAGE_BY_SELECT)
                .tag(object)).params("kq", UserInstance.getInstance().getKQ())).params("kf", gradeRankBean.getGrade())).params("wl", gradeRankBean.getWl()))
                .params("pici", pici)).params(GradeRankBean.createSelect(gradeRankBean))).params("page", page)).params("cwb", cwb)).params("glsort", glSort))
                .execute(callback);
    }

    /**
     * idStr goes out as "idstr" in a single value, so the caller joins the ids itself; kq comes
     * from the user instance.
     */
    public static void submitFormIds(Context context, String idStr, SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.FORM_IDS)
                .tag(context)).params("idstr", idStr)).params("kq", UserInstance.getInstance().getKQ())).params("app", VipOpenHelper.getMjType()))
                .params("appver", AppUtils.getAppVersionName())).execute(callback);
    }

    /**
     * ids, type and sorts are each sent as one string value. Nothing here splits or checks them,
     * so the caller sets their format.
     */
    public static void updateFormSorts(Context context, String ids, String sorts, String type,
                                       SimpleCallback<BaseBean<Void>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.UPDATE_FORM_SORTS)
                .tag(context)).params("ids", ids)).params("type", type)).params("sorts", sorts)).params("app", VipOpenHelper.getMjType())).params("appver", AppUtils.getAppVersionName()))
                .execute(callback);
    }
}
