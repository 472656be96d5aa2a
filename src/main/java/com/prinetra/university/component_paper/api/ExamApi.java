/*
 * Builds the paper module's POST requests: each public method sends a fixed set of form fields to
 * one ApiUrls endpoint through OkGo and hands the response to the caller's callback. The four
 * search-style methods (page list, old exam search, practice search, video search) all go through
 * requestExamQuery. That method posts to EXAM_QUERY_URL, and its callers differ only in the fixed
 * zy_type, sk, keyword and page length they pass. No state is kept between calls. The caller's tag
 * is attached to every request, so that caller can later cancel its requests as a group through
 * OkGo.
 */
package com.prinetra.university.component_paper.api;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ExamOldListBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_paper.bean.ExamErrorBean;
import com.prinetra.university.component_paper.bean.ExamOldUrlBean;
import com.prinetra.university.component_paper.bean.ExamPraticeListBean;
import com.prinetra.university.component_paper.bean.ExamRecommendBean;
import com.prinetra.university.component_paper.bean.ExamVideoBean;
import com.prinetra.university.component_paper.bean.VideoListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

/**
 * Static request builders for the paper module. Every request adds app from
 * VipOpenHelper.getMjType() and appver from AppUtils.getAppVersionName(). Results reach only the callback; nothing is
 * returned.
 */
public class ExamApi {

    /**
     * pid, isZsd, tId and userId are sent as the strings given, while is_zt is always 0, so this
     * method cannot send any other is_zt value. requestExamPracticeMark sends pid, user_id and
     * is_zsd to a different endpoint, with is_zsd fixed at "1".
     */
    public static void requestExamPracticeRecord(Object tag, String pid, String isZsd, String tId, String userId, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.EXAM_PRACTICE_RECORD_URL)
                .tag(tag)
                .params("pid", pid)
                .params("is_zsd", isZsd)
                .params("t_id", tId)
                .params("user_id", userId)
                .params("is_zt", 0)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Fetches one page of the error list for uid with is_bk fixed at 1. page is passed through
     * unchanged, so paging starts wherever the caller's counter starts.
     */
    public static void requestExamErrorList(Object tag, String uid, int page, Callback<BaseBean<ExamErrorBean>> callback) {
        OkGo.<BaseBean<ExamErrorBean>>post(ApiUrls.EXAM_ERROR_LIST_URL)
                .tag(tag)
                .params("uid", uid)
                .params("is_bk", 1)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    // Shared search request; the public callers fix the filter values.
    private static <T> void requestExamQuery(Object tag, int xdId, int zyType, int xkId, int vId, int sk, int sy, int isWl, String keyword, int page, int pageLen, Callback<BaseBean<T>> callback) {
        // uid is read from UserUtils.getUid() at call time rather than taken as an argument, so
        // every query runs for the currently stored user. T only ties this request to the
        // callback's BaseBean<T>. The same endpoint and fields serve callers that expect
        // ExamOldListBean, ExamPraticeListBean or VideoListBean.
        OkGo.<BaseBean<T>>post(ApiUrls.EXAM_QUERY_URL)
                .tag(tag)
                .params("xd_id", xdId)
                .params("uid", UserUtils.getUid())
                .params("zy_type", zyType)
                .params("xk_id", xkId)
                .params("v_id", vId)
                .params("sk", sk)
                .params("sy", sy)
                .params("is_wl", isWl)
                .params("keyword", keyword)
                .params("grade_id", "")
                .params("page", page)
                .params("page_len", pageLen)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Lists papers with no keyword: xd_id is 3 and sk is 1, while xk_id, v_id, sy and is_wl are 0.
     * For example, zyType 2, page 1 and pageLen 20 post zy_type=2, page=1 and page_len=20
     * alongside those fixed values.
     */
    public static <T> void requestExamPageList(Object tag, int zyType, int page, int pageLen, Callback<BaseBean<T>> callback) {
        requestExamQuery(tag, 3, zyType, 0, 0, 1, 0, 0, null, page, pageLen, callback);
    }

    /**
     * Unlike requestOldExamListByUser and requestUserOldExamList, this one narrows the list by
     * xk_id and version_name; all three send is_url as 1.
     */
    public static void requestOldExamList(Object tag, int uid, int xkId, String versionName, int page, Callback<BaseBean<ExamOldListBean>> callback) {
        OkGo.<BaseBean<ExamOldListBean>>post(ApiUrls.OLD_EXAM_LIST_URL)
                .tag(tag)
                .params("uid", uid)
                .params("xk_id", xkId)
                .params("version_name", versionName)
                .params("is_url", 1)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * requestExamCancelCollect, requestExamCollect and requestExamLike post the same pid and
     * user_id pair and differ only in endpoint. Their result type is BaseBean<Void>, so its
     * payload slot can only ever be null.
     */
    public static void requestExamCancelCollect(Object tag, int pid, int userId, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.EXAM_CANCEL_COLLECT_URL)
                .tag(tag)
                .params("pid", pid)
                .params("user_id", userId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestExamCollect(Object tag, int pid, int userId, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.EXAM_COLLECT_URL)
                .tag(tag)
                .params("pid", pid)
                .params("user_id", userId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestExamLike(Object tag, int pid, int userId, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.EXAM_LIKE_URL)
                .tag(tag)
                .params("pid", pid)
                .params("user_id", userId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Records that the user opened the paper pid, for the user's history of papers.
     */
    public static void requestOldExamBrowse(Object tag, int pid, int userId, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.OLD_EXAM_BROWSE_URL)
                .tag(tag)
                .params("pid", pid)
                .params("user_id", userId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Sends only uid, page and is_url=1. requestUserOldExamList sends the same fields to
     * USER_OLD_EXAM_LIST_URL, so which list comes back depends only on the endpoint.
     */
    public static void requestOldExamListByUser(Object tag, int uid, int page, Callback<BaseBean<ExamOldListBean>> callback) {
        OkGo.<BaseBean<ExamOldListBean>>post(ApiUrls.OLD_EXAM_LIST_BY_USER_URL)
                .tag(tag)
                .params("uid", uid)
                .params("page", page)
                .params("is_url", 1)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Sends nothing but pid, and the answer arrives in the callback as an ExamOldUrlBean.
     */
    public static void requestOldExamUrl(Object tag, int pid, Callback<BaseBean<ExamOldUrlBean>> callback) {
        OkGo.<BaseBean<ExamOldUrlBean>>post(ApiUrls.OLD_EXAM_FILE_URL)
                .tag(tag)
                .params("pid", pid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Goes through requestExamQuery with zy_type 2, sk 0 and page_len fixed at 10. For example, a
     * keyword on page 3 posts page=3 and page_len=10.
     */
    public static void requestOldExamSearch(Object tag, int id, String keyword, int page, Callback<BaseBean<ExamOldListBean>> callback) {
        requestExamQuery(tag, 3, 2, 0, 0, 0, 0, 0, keyword, page, 10, callback);
    }

    public static void requestUserOldExamList(Object tag, int uid, int page, Callback<BaseBean<ExamOldListBean>> callback) {
        OkGo.<BaseBean<ExamOldListBean>>post(ApiUrls.USER_OLD_EXAM_LIST_URL)
                .tag(tag)
                .params("uid", uid)
                .params("page", page)
                .params("is_url", 1)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * is_zsd is the fixed string "1" here, whereas requestExamPracticeRecord takes it from the
     * caller.
     */
    public static void requestExamPracticeMark(Object tag, int pid, int userId, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.EXAM_PRACTICE_MARK_URL)
                .tag(tag)
                .params("pid", pid)
                .params("is_zsd", "1")
                .params("user_id", userId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Pages by xk_id and v_id and sends no page_len, unlike the searches built on
     * requestExamQuery, which fix it at 10.
     */
    public static void requestExamPracticeList(Object tag, int xkId, int vId, int page, Callback<BaseBean<ExamPraticeListBean>> callback) {
        OkGo.<BaseBean<ExamPraticeListBean>>post(ApiUrls.EXAM_PRACTICE_LIST_URL)
                .tag(tag)
                .params("xk_id", xkId)
                .params("v_id", vId)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Same uid and page fields as requestUserPracticeHistory; only the endpoint differs.
     */
    public static void requestUserPracticeList(Object tag, int uid, int page, Callback<BaseBean<ExamPraticeListBean>> callback) {
        OkGo.<BaseBean<ExamPraticeListBean>>post(ApiUrls.USER_PRACTICE_LIST_URL)
                .tag(tag)
                .params("uid", uid)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestPracticeSearch(Object tag, String keyword, int page, Callback<BaseBean<ExamPraticeListBean>> callback) {
        // zy_type 1 is the only value that sets this search apart from the old exam and video
        // searches.
        requestExamQuery(tag, 3, 1, 0, 0, 0, 0, 0, keyword, page, 10, callback);
    }

    public static void requestUserPracticeHistory(Object tag, int uid, int page, Callback<BaseBean<ExamPraticeListBean>> callback) {
        OkGo.<BaseBean<ExamPraticeListBean>>post(ApiUrls.USER_PRACTICE_HISTORY_URL)
                .tag(tag)
                .params("uid", uid)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * The only list request in this class without a page field: it sends uid alone and expects the
     * payload as a plain List.
     */
    public static void requestExamRecommendList(Object tag, int uid, Callback<BaseBean<List<ExamRecommendBean>>> callback) {
        OkGo.<BaseBean<List<ExamRecommendBean>>>post(ApiUrls.EXAM_RECOMMEND_LIST_URL)
                .tag(tag)
                .params("uid", uid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestVideoSearch(Object tag, String keyword, int page, Callback<BaseBean<VideoListBean>> callback) {
        // zy_type 3 with page_len 10; the callback expects a VideoListBean.
        requestExamQuery(tag, 3, 3, 0, 0, 0, 0, 0, keyword, page, 10, callback);
    }

    /**
     * Same xk_id, v_id and page fields as requestExamPracticeList, but sent to
     * EXAM_VIDEO_LIST_URL. The payload is a bare List of ExamVideoBean rather than a wrapper bean.
     */
    public static void requestExamVideoList(Object tag, int xkId, int vId, int page, Callback<BaseBean<List<ExamVideoBean>>> callback) {
        OkGo.<BaseBean<List<ExamVideoBean>>>post(ApiUrls.EXAM_VIDEO_LIST_URL)
                .tag(tag)
                .params("xk_id", xkId)
                .params("v_id", vId)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }
}
