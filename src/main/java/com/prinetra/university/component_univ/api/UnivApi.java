/*
 * Wraps each server call the university screens need in a static method. The method turns its
 * arguments into query or form fields on a fixed ApiUrls endpoint and hands the parsed response to
 * the caller's callback. No state is kept between calls: every method builds a fresh request, so
 * calls need no order and several can be pending at once. Fields the caller does not pass come
 * from Constants for fixed type codes, from UserInstance for the user's kq, or from VipOpenHelper
 * and AppUtils for app and appver. The set of fields differs per endpoint, and some methods send
 * no app or appver at all.
 */
package com.prinetra.university.component_univ.api;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.base.JsonCallback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivHotBean;
import com.prinetra.university.common_work.bean.UnivListBean;
import com.prinetra.university.common_work.bean.WarnTip;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_univ.bean.CommonEnrollBean;
import com.prinetra.university.component_univ.bean.CommonRecruitBean;
import com.prinetra.university.component_univ.bean.ImgListBean;
import com.prinetra.university.component_univ.bean.KqArrBean;
import com.prinetra.university.component_univ.bean.MajorScoreBean;
import com.prinetra.university.component_univ.bean.MajorScoreListBean;
import com.prinetra.university.component_univ.bean.MajorScoreSHBean;
import com.prinetra.university.component_univ.bean.MajorScoreXGKBean;
import com.prinetra.university.component_univ.bean.RecruitListBean;
import com.prinetra.university.component_univ.bean.RecruitListGZGZBean;
import com.prinetra.university.component_univ.bean.SpecialMajorScoreBean;
import com.prinetra.university.component_univ.bean.SpringRecruitGroupBean;
import com.prinetra.university.component_univ.bean.SubjectReviewBean;
import com.prinetra.university.component_univ.bean.TypeIdBean;
import com.prinetra.university.component_univ.bean.UnivEnrollScoreSpringBean;
import com.prinetra.university.component_univ.bean.UnivFamousPeopleHttpBean;
import com.prinetra.university.component_univ.bean.UnivNavBean;
import com.prinetra.university.component_univ.bean.UnivPkBean;
import com.prinetra.university.component_univ.bean.UnivPkDetail;
import com.prinetra.university.component_univ.bean.UnivPkNum;
import com.prinetra.university.component_univ.bean.UnivScholarshipsHttpBean;
import com.prinetra.university.component_univ.bean.UnivScoreBean;
import com.prinetra.university.component_univ.bean.UnivSubjectTypeBean;
import com.prinetra.university.component_univ.bean.ZjEnRollBeanV2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static entry points for this component's HTTP calls. Each method builds one OkGo GET or POST,
 * attaches the caller's tag and calls execute, which returns at once. Results arrive later through
 * the callback. The tag lets a screen cancel all of its pending requests together through OkGo's
 * tag-based cancel. Where app and appver are sent, they are read fresh from
 * VipOpenHelper.getMjType() and AppUtils.getAppVersionName() on every call.
 */
public class UnivApi {

    /**
     * 获得高招高就招生信息列表
     * @param cid
     * @param kq
     * @param year
     * @param pici
     * @param callback
     */
    public static void getRecruitListGzgz(Object tag, String cid, String kq, String year,
				 									   String pici, Callback<BaseBean<RecruitListGZGZBean>> callback){
	
        // The type field is always Constants.SPECIAL_TYPE here, so the caller cannot choose it;
        // only cid, kq, year and pici vary per call.
        GetRequest request = OkGo.get(ApiUrls.RECRUIT_LIST_GZGZ).tag(tag)
            .params("cid", cid)
            .params("kq", kq)
            .params("type", Constants.SPECIAL_TYPE)
            .params("year", year)
            .params("pici", pici)
            .params("app", VipOpenHelper.getMjType())
            .params("appver", AppUtils.getAppVersionName())
            ;
        // The callback must accept BaseBean<RecruitListGZGZBean>; with OkGo, execute queues the
        // request and returns before any response arrives.
        request.execute(callback);
    }

	/**
	 * 获取学校名人信息
	 * @param cid
	 * @param callback
	 */
	public static void getUnivFamousPeople(Object tag, String cid, Callback<BaseBean<UnivFamousPeopleHttpBean>> callback){
		// Besides the school id, only the app and appver fields are sent; there is no paging, so
		// one response carries the whole list.
		GetRequest request = OkGo.get(ApiUrls.UNIV_FAMOUS_PEOPLE)
				.tag(tag)
				.params("cid",cid)
				.params("app",VipOpenHelper.getMjType())
				.params("appver",AppUtils.getAppVersionName());
		request.execute(callback);
	}

	/**
	 * 获取招生类别id列表
	 * @param tag
	 * @param kq
	 * @param cid
	 * @param pici
	 * @param wl
	 * @param hx
	 * @param zz
	 * @param sw
	 * @param ls
	 * @param dl
	 * @param js
	 * @param wuli
	 * @param callback
	 */
	public static void getEnrollTypeIds(Object tag, String kq, String cid, String pici, String wl, String hx,
																			String zz, String sw, String ls, String dl, String js, String wuli,
																			JsonCallback<BaseBean<List<TypeIdBean>>> callback){
		// Each subject flag (wl, hx, zz, sw, ls, dl, js, wuli) goes out as its own field under the
		// same name as the parameter, passed through unchanged; no app or appver fields are added
		// here.
		GetRequest request = OkGo.get(ApiUrls.ENROLL_TYPE_IDS)
			.tag(tag)
			.params("kq",kq)
			.params("cid",cid)
			.params("pici",pici)
			.params("wl",wl)
			.params("hx",hx)
			.params("zz",zz)
			.params("sw",sw)
			.params("ls",ls)
			.params("dl",dl)
			.params("js",js)
			.params("wuli",wuli);
		// Unlike most methods in this class, the callback type is JsonCallback rather than the
		// plain Callback interface, so callers must supply that subclass.
		request.execute(callback);
	}

	/**
	 * 学科评估,通过轮次获取结果
	 * @param tag
	 * @param cid
	 * @param roundNum
	 * @param page
	 * @param callback
	 */
	public static void getSubjectReviews(Object tag, String cid, String roundNum, int page, Callback<BaseBean<List<SubjectReviewBean>>> callback){
		// roundNum is renamed to the server's round_num key, and page is sent as an int field, so
		// the caller advances page itself to load more rows.
		GetRequest request = OkGo.get(ApiUrls.SUBJECT_REVIEWS).tag(tag)
				.params("cid",cid)
				.params("round_num",roundNum)
				.params("page",page);
		request.execute(callback);
	}

    /**
     * 获取学校列表,isNew为true时使用新版接口
     * @param tag
     * @param page
     * @param isNew
     * @param filterMap
     * @param callback
     */
	public static void getUnivList(Object tag , int page, boolean isNew, Map<String, String> filterMap, Callback<BaseBean<UnivListBean>> callback){
		// UNIV_LIST is the default; only isNew == true switches to UNIV_LIST_NEW, with the same
		// fields for both.
		String url = ApiUrls.UNIV_LIST;
		if(isNew){
			url = ApiUrls.UNIV_LIST_NEW;
		}
        // filterMap is added last, after page, app and appver, so every caller-chosen filter key
        // goes out with the same request.
        GetRequest request = OkGo.get(url).tag(tag)
			.params("page", page)
            .params("app", VipOpenHelper.getMjType())
            .params("appver", AppUtils.getAppVersionName())
            .params(filterMap);
        request.execute(callback);
    }

    /**
     * 获取大学列表，P级导航专用
     * @param tag       请求的TAG
     * @param typeName
     * @param navName
     * @param page
     * @param pageSize
     * @param fllback
     */
    public static void getUnivsByNav(Object tag , String typeName, String navName, int page, int pageSize, Callback<BaseBean<List<Univ>>> fllback){
        // Paging is driven entirely by the caller through page and pagesize; no app or appver
        // fields are sent for this endpoint.
        GetRequest request = OkGo.get(ApiUrls.UNIVS_BY_NAV).tag(tag)
            .params("type_name", typeName)
            .params("nav_name", navName)
            .params("page", page)
            .params("pagesize", pageSize);
        request.execute(fllback);
    }

	/**
	 * 获取大专业分数
	 * @param tag
	 * @param cid
	 * @param major
	 * @param wl
	 * @param kq
	 * @param callback
	 */
	public static void getMajorScores(Object tag, String cid, String major, String wl, String kq, Callback<BaseBean<ArrayList<MajorScoreBean>>> callback){
		// The major name and the wl and kq filters are sent as given, together with app and
		// appver.
		GetRequest request = OkGo.get(ApiUrls.MAJOR_SCORES)
			.tag(tag)
			.params("cid",cid)
			.params("major",major)
			.params("wl",wl)
			.params("kq",kq)
			.params("app",VipOpenHelper.getMjType())
			.params("appver",AppUtils.getAppVersionName());
		request.execute(callback);
	}


    /**

     * 导航栏
     */
    public static void getUnivNav(Object tag , int page, Callback<BaseBean<UnivNavBean>> callback){
        // The int argument named page is sent under the key type, not page, so whatever the caller
        // passes selects the value of type.
        GetRequest request = OkGo.get(ApiUrls.UNIV_NAV).tag(tag)
            .params("type", page);

        request.execute(callback);
    }

    /**
     * 获取学校奖学金列表
     * @param cid
     */
    public static void getUnivScholarships(Object tag, String cid, Callback<BaseBean<UnivScholarshipsHttpBean>> callback){
        // Only cid plus app and appver are sent; the response type UnivScholarshipsHttpBean holds
        // the parsed scholarship data.
        GetRequest request = OkGo.get(ApiUrls.UNIV_SCHOLARSHIPS)
            .tag(tag)
            .params("cid",cid)
            .params("app",VipOpenHelper.getMjType())
            .params("appver",AppUtils.getAppVersionName());
        request.execute(callback);
    }

    /**
     * 获取学校分数线
     * @param cid
     * @param mode
     * @param wl
     * @param year
     * @param callback
     */
    public static void getUnivScores(Object tag, boolean isNew, String cid, String mode, String wl, String year,
			Callback<BaseBean<List<UnivScoreBean>>> callback) {
		// UNIV_SCORES is used unless isNew is true, which switches to UNIV_SCORES_NEW; both
		// receive the same fields.
		String url = ApiUrls.UNIV_SCORES;
		if(isNew){
			url = ApiUrls.UNIV_SCORES_NEW;
		}
		// The argument called mode is sent under the key kq, and two fixed codes from Constants
		// fill the type and special fields.
		GetRequest request = OkGo.get(url).tag(tag)
			.params("cid", cid)
            .params("kq", mode)
            .params("type", Constants.SCORE_TYPE)
            .params("special", Constants.SPECIAL_TYPE)
            .params("wl", wl)
            .params("year", year)
            .params("app", VipOpenHelper.getMjType())
            .params("appver", AppUtils.getAppVersionName());
        request.execute(callback);
    }

    /**
     * Same callback shape as getUnivScores but sent as a POST form, keyed by type_id and pici
     * instead of year and the fixed type codes.
     */
    public static void postUnivScores(Object tag, String cid, String mode, String wl, String typeId, String pici, Callback<BaseBean<List<UnivScoreBean>>> callback){
        PostRequest request = OkGo.post(ApiUrls.UNIV_SCORES_POST).tag(tag)
            .params("cid",cid)
            .params("kq", mode)
            .params("wl", wl)
            .params("type_id", typeId)
            .params("pici", pici)
            .params("app", VipOpenHelper.getMjType())
            .params("appver", AppUtils.getAppVersionName());
        request.execute(callback);
    }

	/**
	 * 获得高招高就页面学校的分数线
	 * @param tag
	 * @param cid
	 * @param mode
	 * @param isWl
	 * @param page
	 * @param callback
	 */
    public static void postUnivScorePage(Object tag, String cid, String mode, boolean isWl, int page,
										 				Callback<BaseBean<CommonListListBean<UnivScoreBean>>> callback){
		// isWl is not sent as a Java boolean literal. The field carries whatever code
		// CommonUtils.boolToCode returns for it.
		PostRequest request = OkGo.post(ApiUrls.UNIV_SCORE_PAGE).tag(tag)
			.params("cid",cid)
			.params("kq", mode)
			.params("wl", CommonUtils.boolToCode(isWl))
			.params("page",page);
		// page lets the caller fetch successive pages of the same cid and kq into a
		// CommonListListBean.
		request.execute(callback);
	}

	/**
	 * 获取学校分数线列表，按物理/历史区分
	 * @param cid
	 * @param isMode true:物理 false:历史
	 * @param callback
	 */
	public static void getUnivScoreListByMode(Object tag, String cid, boolean isMode,
											  											Callback<BaseBean<CommonListListBean<UnivScoreBean>>> callback){

		// kq is read from the user singleton when the call is made, not passed in. The two flags
		// are always opposite: isMode true gives wuli=1 and ls=0, false gives wuli=0 and ls=1.
		GetRequest request = OkGo.get(ApiUrls.UNIV_SCORE_LIST_BY_MODE).tag(tag)
			.params("cid",cid)
			.params("kq",UserInstance.getInstance().getKQ())
			.params("wuli",isMode ? "1" : "0")
			.params("ls",isMode ? "0" : "1");
		request.execute(callback);
	}

	/**
	 * 获取学校分数线列表
	 * @param cid
	 * @param callback
	 */
	public static void getUnivScoreList(Object tag, String cid, Callback<BaseBean<CommonListListBean<UnivScoreBean>>> callback){

		// kq is again taken from UserInstance at call time, so the result follows whatever region
		// the user has selected when this runs.
		GetRequest request = OkGo.get(ApiUrls.UNIV_SCORE_LIST).tag(tag)
			.params("cid",cid)
			.params("kq",UserInstance.getInstance().getKQ());
		request.execute(callback);
	}

	/**
	 * 获取当前学校的录取分数（按学校、分春招，招生类型分组）
	 * @param tag
	 * @param cid
	 * @param callback
	 */
	public static void getUnivEnrollScoreSpring(Object tag, String cid, Callback<BaseBean<CommonListListBean<UnivEnrollScoreSpringBean>>> callback){
		// Like getUnivScoreList, the request needs only cid from the caller and fills kq from the
		// current user.
		GetRequest request = OkGo.get(ApiUrls.UNIV_ENROLL_SCORE_SPRING).tag(tag)
			.params("cid",cid)
			.params("kq",UserInstance.getInstance().getKQ());
		request.execute(callback);
	}

	/**
	 * The parameter is named cids but goes out under the singular key cid, passed through
	 * unchanged.
	 */
	public static void postUnivFavorite(Object tag, String cids, Callback<BaseBean<Void>> callback) {
		// tag is set after params here; the builder order has no effect because the request is
		// only sent by execute.
		PostRequest request = OkGo.post(ApiUrls.UNIV_FAVORITE).params("cid",cids).tag(tag);
		request.execute(callback);
	}

	/**
	 * 收藏提示信息
	 * @param callback
	 */
	public static void getWarnTip(Object tag, String type, Callback<BaseBean<WarnTip>> callback) {
		// type is passed through unchanged to choose which tip the server returns, and no app or
		// appver fields are added.
		GetRequest request = OkGo.get(ApiUrls.WARN_TIP).params("type",type).tag(tag);
		request.execute(callback);
	}

	/**
	 * 获取热门高校
	 * @param tag
	 * @param kq
	 * @param cids
	 * @param callback
	 */
	public static void getUnivHot(Object tag, String kq, String cids, Callback<BaseBean<UnivHotBean>> callback) {
		// Both kq and the cids string come from the caller, as do the filters; app and appver are
		// appended as in most calls.
		GetRequest request = OkGo.get(ApiUrls.UNIV_HOT).tag(tag)
			.params("kq",kq)
			.params("cids",cids)
			.params("app",VipOpenHelper.getMjType())
			.params("appver",AppUtils.getAppVersionName());
		request.execute(callback);
	}


    /**
     * cids is passed through as one string, so any joining of several ids must be done by the
     * caller.
     */
    public static void getUnivPkDetails(Object tag, String cids, Callback<BaseBean<List<UnivPkDetail>>> callback) {
        GetRequest request = OkGo.get(ApiUrls.UNIV_PK_DETAILS)
            .params("app",VipOpenHelper.getMjType())
            .params("appver",AppUtils.getAppVersionName())
            .params("cids",cids)
            .tag(tag);
        request.execute(callback);
    }

    /**
     * The list request carries no caller fields at all; only app and appver identify the client.
     */
    public static void getUnivPkList(Object tag, Callback<BaseBean<List<UnivPkBean>>> callback) {
        GetRequest request = OkGo.get(ApiUrls.UNIV_PK_LIST)
            .params("app",VipOpenHelper.getMjType())
            .params("appver",AppUtils.getAppVersionName())
            .tag(tag);
        request.execute(callback);
    }

    /**
     * Same shape as getUnivPkList, returning a single UnivPkNum instead of a list.
     */
    public static void getUnivPkNum(Object tag, Callback<BaseBean<UnivPkNum>> callback) {
        GetRequest request = OkGo.get(ApiUrls.UNIV_PK_NUM)
            .params("app",VipOpenHelper.getMjType())
            .params("appver",AppUtils.getAppVersionName())
            .tag(tag);
        request.execute(callback);
    }

	/**
	 * 获取学校的常规招生数据
	 * @param tag
	 * @param cid
	 * @param pici
	 * @param kq
	 * @param callback
	 */
    public static void getCommonEnrolls(Object tag, String cid, String pici, String kq,
																				  SimpleCallback<BaseBean<List<CommonEnrollBean>>> callback){
		// Callers must pass a SimpleCallback rather than any Callback; the fields are cid, pici
		// and kq plus app and appver.
		GetRequest request = OkGo.get(ApiUrls.COMMON_ENROLLS).tag(tag)
			.params("cid",cid)
			.params("pici",pici)
			.params("kq",kq)
			.params("app",VipOpenHelper.getMjType())
			.params("appver",AppUtils.getAppVersionName());
		request.execute(callback);
	}

	/**
	 *
	 * @param activity
	 * @param cid
	 * @param reportType
	 * @param pici
	 * @param kq
	 * @param callback
	 */
	public static void getCommonRecruitsByActivity(Activity activity, String cid, String reportType,
																								 String pici, String kq, SimpleCallback<BaseBean<List<CommonRecruitBean>>> callback){
		// The Activity itself is the tag, so cancelling by that Activity drops this request.
		// reportType is sent under the key year.
		GetRequest request = OkGo.get(ApiUrls.COMMON_RECRUITS_PICI).tag(activity)
			.params("cid",cid)
			.params("year",reportType)
			.params("pici",pici)
			.params("kq",kq)
			.params("app",VipOpenHelper.getMjType())
			.params("appver",AppUtils.getAppVersionName());
		request.execute(callback);
	}

	/**
	 *
	 * @param tag
	 * @param cid
	 * @param reportType
	 * @param kq
	 * @param callback
	 */
	public static void getCommonRecruits(Object tag, String cid, String reportType, String kq,
																						SimpleCallback<BaseBean<List<CommonRecruitBean>>> callback){
		// Same as getCommonRecruitsByActivity but with no pici field and a different endpoint,
		// COMMON_RECRUITS, and any object as tag.
		GetRequest request = OkGo.get(ApiUrls.COMMON_RECRUITS).tag(tag)
			.params("cid",cid)
			.params("year",reportType)
			.params("kq",kq)
			.params("app",VipOpenHelper.getMjType())
			.params("appver",AppUtils.getAppVersionName());
		request.execute(callback);
	}

	public static void getMajorScoreSh(Activity activity, String cid, String reportType, String pici, String kq,
																   												  SimpleCallback<BaseBean<MajorScoreSHBean>> callback){
		// As in getCommonRecruitsByActivity, the Activity is the tag and reportType is sent as
		// year.
		GetRequest request = OkGo.get(ApiUrls.MAJOR_SCORE_SH).tag(activity)
			.params("cid",cid)
			.params("year",reportType)
			.params("pici",pici)
			.params("kq",kq)
			.params("app",VipOpenHelper.getMjType())
			.params("appver",AppUtils.getAppVersionName());
		request.execute(callback);
	}

	public static void postSpecialMajorScore(Object tag, String cid, String pici, String year, String typeId,
																																SimpleCallback<BaseBean<SpecialMajorScoreBean>> callback){
		// kq is not a parameter; it is read from UserInstance when the request is built, while
		// pici, year and type_id come from the caller.
		PostRequest request = OkGo.post(ApiUrls.SPECIAL_MAJOR_SCORE).tag(tag)
			.params("cid",cid)
			.params("kq",UserInstance.getInstance().getKQ())
			.params("pici",pici)
			.params("year",year)
			.params("type_id",typeId);
		request.execute(callback);
	}

	public static void postMajorScoreXgk(Object tag, String cid, String pici, String year, String typeId, String
		majorMark,SimpleCallback<BaseBean<MajorScoreXGKBean>> callback){
		// Same fields as postSpecialMajorScore plus major_mark, sent to MAJOR_SCORE_XGK and parsed
		// as MajorScoreXGKBean.
		PostRequest request = OkGo.post(ApiUrls.MAJOR_SCORE_XGK).tag(tag)
			.params("cid",cid)
			.params("kq",UserInstance.getInstance().getKQ())
			.params("pici",pici)
			.params("year",year)
			.params("type_id",typeId)
			.params("major_mark",majorMark);
		request.execute(callback);
	}

	public static void getZjEnroll(Object tag, String cid, String reportType, String part, String kq,
																		 SimpleCallback<BaseBean<ZjEnRollBeanV2>> callback){
		// reportType is sent as year and part under its own name; kq is supplied by the caller
		// here rather than read from UserInstance.
		GetRequest request = OkGo.get(ApiUrls.ZJ_ENROLL).tag(tag)
			.params("cid",cid)
			.params("year",reportType)
			.params("part",part)
			.params("kq",kq)
			.params("app",VipOpenHelper.getMjType())
			.params("appver",AppUtils.getAppVersionName());
		request.execute(callback);
	}

	public static void getSpringRecruitGroup(Object tag, String cid, String part, String reportType,
																			 SimpleCallback<BaseBean<SpringRecruitGroupBean>> callback){
		// The argument named part is sent under year, and the one named reportType under
		// subject_type, so callers must pass them in that crosswise sense.
		GetRequest request = OkGo.get(ApiUrls.SPRING_RECRUIT_GROUP).tag(tag)
			.params("cid",cid)
			.params("kq",UserInstance.getInstance().getKQ())
			.params("year",part)
			.params("subject_type",reportType);
		request.execute(callback);
	}

	public static void getUnivSubjectTypes(Object tag, String cid, String year,
																																		SimpleCallback<BaseBean<List<UnivSubjectTypeBean>>> callback){
		// kq comes from UserInstance; only cid and year are chosen by the caller, and the result
		// is a list of UnivSubjectTypeBean.
		GetRequest request = OkGo.get(ApiUrls.UNIV_SUBJECT_TYPES).tag(tag)
			.params("kq",UserInstance.getInstance().getKQ())
			.params("cid",cid)
			.params("year",year);
		request.execute(callback);
	}

	public static void postSpecialMajorScoreMark(Object tag, String cid, String pici, String year, String majorId,
																		String majorMark, SimpleCallback<BaseBean<SpecialMajorScoreBean>> callback){
		// majorId is sent under the key type_id, and the response reuses SpecialMajorScoreBean
		// from postSpecialMajorScore.
		PostRequest request = OkGo.post(ApiUrls.SPECIAL_MAJOR_SCORE_MARK).tag(tag)
			.params("cid",cid)
			.params("kq",UserInstance.getInstance().getKQ())
			.params("pici", pici)
			.params("year",year)
			.params("type_id", majorId)
			.params("major_mark", majorMark);
		request.execute(callback);
	}

	public static void getUnivYears(Object tag,String cid,String kq,Callback<BaseBean<List<String>>> callback){
    	// Returns the available years for one cid and kq as plain strings, which callers can feed
    	// back as the year field of other calls here.
    	GetRequest getRequest = OkGo.get(ApiUrls.UNIV_YEARS)
				.tag(tag)
				.params("cid",cid)
				.params("kq",kq)
				.params("app",VipOpenHelper.getMjType())
				.params("appver",AppUtils.getAppVersionName());
    	getRequest.execute(callback);
	}

	public static void getUnivImgList(Object tag,String cid,int page,Callback<BaseBean<ImgListBean>> callback){
    	// page is an int the caller increments to load further images of the same school.
    	GetRequest getRequest = OkGo.get(ApiUrls.UNIV_IMG_LIST)
				.tag(tag)
				.params("cid",cid)
				.params("page",page)
				.params("app",VipOpenHelper.getMjType())
				.params("appver",AppUtils.getAppVersionName());
    	getRequest.execute(callback);
	}

	public static void getUnivImgListPlain(Object tag,String cid,int page,Callback<BaseBean<ImgListBean>> callback){
    	// Same endpoint fields as getUnivImgList minus app and appver, sent to
    	// UNIV_IMG_LIST_PLAIN.
    	GetRequest getRequest = OkGo.get(ApiUrls.UNIV_IMG_LIST_PLAIN)
				.tag(tag)
				.params("cid",cid)
				.params("page",page);
    	getRequest.execute(callback);
	}

	public static void getKqArr(Object tag, Callback<BaseBean<KqArrBean>> callback){
    	// No caller fields; only app and appver go out, and the result is parsed as KqArrBean.
    	GetRequest getRequest = OkGo.get(ApiUrls.KQ_ARR)
				.params("app",VipOpenHelper.getMjType())
				.params("appver",AppUtils.getAppVersionName())
				.tag(tag);
    	getRequest.execute(callback);
	}

	public static void getMajorScoreList(Object tag,String cid,String kf,String kq,String bz,
																							String wl,String pici,String year,Callback<BaseBean<MajorScoreListBean>> callback){
    	// Combines caller filters (kf, kq, bz, wl, pici, year) with the two fixed Constants codes
    	// also used by getUnivScores.
    	GetRequest getRequest = OkGo.get(ApiUrls.MAJOR_SCORE_LIST)
				.tag(tag)
				.params("cid",cid)
				.params("kf",kf)
				.params("kq",kq)
				.params("bz",bz)
				.params("type",Constants.SCORE_TYPE)
				.params("special",Constants.SPECIAL_TYPE)
				.params("wl",wl)
				.params("pici",pici)
				.params("year",year)
				.params("app",VipOpenHelper.getMjType())
				.params("appver",AppUtils.getAppVersionName());
    	getRequest.execute(callback);
	}

	public static void postMajorScoreList(Object tag,String cid,String kq,String wl,String pici,String year,String typeId,
																						  Callback<BaseBean<MajorScoreListBean>> callback){
    	// POST form variant of getMajorScoreList: it drops kf, bz and the fixed codes and adds
    	// type_id from typeId.
    	PostRequest postRequest = OkGo.post(ApiUrls.MAJOR_SCORE_LIST_POST)
				.tag(tag)
				.params("cid",cid)
				.params("kq",kq)
				.params("wl",wl)
				.params("pici",pici)
				.params("year",year)
				.params("type_id",typeId)
				.params("app",VipOpenHelper.getMjType())
				.params("appver",AppUtils.getAppVersionName());
    	postRequest.execute(callback);
	}

	public static void postUnivChecked(Object tag,String cid,String isChecked,Callback<BaseBean<String>> callback){
    	// isChecked is a String, sent as is under is_checked, so the caller decides its encoding.
    	PostRequest postRequest = OkGo.post(ApiUrls.UNIV_CHECKED)
				.params("cid",cid)
				.params("is_checked",isChecked)
				.params("app",VipOpenHelper.getMjType())
				.params("appver",AppUtils.getAppVersionName())
				.tag(tag);
    	postRequest.execute(callback);
	}

	public static void postUnivStatus(Object tag,String id,Callback<BaseBean<String>> callback){
    	// Only the record id plus app and appver are posted; the reply body is parsed as a String.
    	PostRequest postRequest = OkGo.post(ApiUrls.UNIV_STATUS)
				.params("id",id)
				.params("app",VipOpenHelper.getMjType())
				.params("appver",AppUtils.getAppVersionName())
				.tag(tag);
    	postRequest.execute(callback);
	}

	public static void postUnivCheckedById(Object tag,String id,String isChecked,Callback<BaseBean<String>> callback){
    	// Like postUnivChecked but the row is picked by id rather than cid.
    	PostRequest postRequest = OkGo.post(ApiUrls.UNIV_CHECKED_BY_ID)
				.params("id",id)
				.params("is_checked",isChecked)
				.params("app",VipOpenHelper.getMjType())
				.params("appver",AppUtils.getAppVersionName())
				.tag(tag);
    	postRequest.execute(callback);
	}

	public static void postRecruitList(Object tag,String cid,String kq,String wl,String year,String subjectType,
																						 String pici,Callback<BaseBean<RecruitListBean>> callback){
    	// subjectType is sent under type_id; there are no app or appver fields on this POST.
    	PostRequest postRequest = OkGo.post(ApiUrls.RECRUIT_LIST)
				.tag(tag)
				.params("cid",cid)
				.params("kq",kq)
				.params("wl",wl)
				.params("year",year)
				.params("type_id",subjectType)
				.params("pici",pici);

    	postRequest.execute(callback);
	}
}
