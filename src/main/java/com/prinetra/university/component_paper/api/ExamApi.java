package com.prinetra.university.component_paper.api;

import com.blankj.utilcode.util.d_2;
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
import com.lzy.okgo.b_2;
import com.lzy.okgo.d.c_2;

import java.util.List;

/**
 * Static request builders for the paper module. Every request adds app from
 * VipOpenHelper.getMjType() and appver from d_2.B(). Results reach only the callback; nothing is
 * returned.
 */
public class ExamApi {

    /**
     * isZsd comes from the caller here, while requestExamPracticeMark always sends "1". is_zt is
     * always 0.
     */
    public static void requestExamPracticeRecord(Object tag, String pid, String isZsd, String tId, String userId, c_2<BaseBean<String>> callback) {
        b_2.<BaseBean<String>>w(ApiUrls.EXAM_PRACTICE_RECORD_URL)
                .p0(tag)
                .f0("pid", pid)
                .f0("is_zsd", isZsd)
                .f0("t_id", tId)
                .f0("user_id", userId)
                .d0("is_zt", 0)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * uid is a String here but an int in most other calls. is_bk is always 1.
     */
    public static void requestExamErrorList(Object tag, String uid, int page, c_2<BaseBean<ExamErrorBean>> callback) {
        b_2.<BaseBean<ExamErrorBean>>w(ApiUrls.EXAM_ERROR_LIST_URL)
                .p0(tag)
                .f0("uid", uid)
                .d0("is_bk", 1)
                .d0("page", page)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    // Shared search request; the public callers fix the filter values.
    private static <T> void requestExamQuery(Object tag, int xdId, int zyType, int xkId, int vId, int sk, int sy, int isWl, String keyword, int page, int pageLen, c_2<BaseBean<T>> callback) {
        // uid is read from UserUtils, not passed in, so every query runs for the current user.
        // xd_id is 3 for every caller.
        b_2.<BaseBean<T>>w(ApiUrls.EXAM_QUERY_URL)
                .p0(tag)
                .d0("xd_id", xdId)
                .f0("uid", UserUtils.getUid())
                .d0("zy_type", zyType)
                .d0("xk_id", xkId)
                .d0("v_id", vId)
                .d0("sk", sk)
                .d0("sy", sy)
                .d0("is_wl", isWl)
                .f0("keyword", keyword)
                .f0("grade_id", "")
                .d0("page", page)
                .d0("page_len", pageLen)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * The response type T is set by the caller's callback. This call sends sk 1 and a null
     * keyword, and the caller picks the page size.
     */
    public static <T> void requestExamPageList(Object tag, int zyType, int page, int pageLen, c_2<BaseBean<T>> callback) {
        requestExamQuery(tag, 3, zyType, 0, 0, 1, 0, 0, null, page, pageLen, callback);
    }

    /**
     * Like the other old exam lists, this sends is_url 1.
     */
    public static void requestOldExamList(Object tag, int uid, int xkId, String versionName, int page, c_2<BaseBean<ExamOldListBean>> callback) {
        b_2.<BaseBean<ExamOldListBean>>w(ApiUrls.OLD_EXAM_LIST_URL)
                .p0(tag)
                .d0("uid", uid)
                .d0("xk_id", xkId)
                .f0("version_name", versionName)
                .d0("is_url", 1)
                .d0("page", page)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * Collect, cancel collect and like have the same shape: int pid and user_id with a Void
     * payload. Only the URL differs.
     */
    public static void requestExamCancelCollect(Object tag, int pid, int userId, c_2<BaseBean<Void>> callback) {
        b_2.<BaseBean<Void>>w(ApiUrls.EXAM_CANCEL_COLLECT_URL)
                .p0(tag)
                .d0("pid", pid)
                .d0("user_id", userId)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestExamCollect(Object tag, int pid, int userId, c_2<BaseBean<Void>> callback) {
        b_2.<BaseBean<Void>>w(ApiUrls.EXAM_COLLECT_URL)
                .p0(tag)
                .d0("pid", pid)
                .d0("user_id", userId)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestExamLike(Object tag, int pid, int userId, c_2<BaseBean<Void>> callback) {
        b_2.<BaseBean<Void>>w(ApiUrls.EXAM_LIKE_URL)
                .p0(tag)
                .d0("pid", pid)
                .d0("user_id", userId)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * Same fields as requestUserOldExamList but against a different URL.
     */
    public static void requestOldExamListByUser(Object tag, int uid, int page, c_2<BaseBean<ExamOldListBean>> callback) {
        b_2.<BaseBean<ExamOldListBean>>w(ApiUrls.OLD_EXAM_LIST_BY_USER_URL)
                .p0(tag)
                .d0("uid", uid)
                .d0("page", page)
                .d0("is_url", 1)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestOldExamUrl(Object tag, int pid, c_2<BaseBean<ExamOldUrlBean>> callback) {
        b_2.<BaseBean<ExamOldUrlBean>>w(ApiUrls.OLD_EXAM_FILE_URL)
                .p0(tag)
                .d0("pid", pid)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * The search calls pick the kind of result by zy_type: 2 for old exams, 1 for practice, 3 for
     * video. All three fix page_len at 10.
     */
    public static void requestOldExamSearch(Object tag, int id, String keyword, int page, c_2<BaseBean<ExamOldListBean>> callback) {
        requestExamQuery(tag, 3, 2, 0, 0, 0, 0, 0, keyword, page, 10, callback);
    }

    public static void requestUserOldExamList(Object tag, int uid, int page, c_2<BaseBean<ExamOldListBean>> callback) {
        b_2.<BaseBean<ExamOldListBean>>w(ApiUrls.USER_OLD_EXAM_LIST_URL)
                .p0(tag)
                .d0("uid", uid)
                .d0("page", page)
                .d0("is_url", 1)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * pid and user_id are ints here, unlike the String pair in requestExamPracticeRecord.
     */
    public static void requestExamPracticeMark(Object tag, int pid, int userId, c_2<BaseBean<Void>> callback) {
        b_2.<BaseBean<Void>>w(ApiUrls.EXAM_PRACTICE_MARK_URL)
                .p0(tag)
                .d0("pid", pid)
                .f0("is_zsd", "1")
                .d0("user_id", userId)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * No uid is sent; the list is picked by xk_id and v_id alone.
     */
    public static void requestExamPracticeList(Object tag, int xkId, int vId, int page, c_2<BaseBean<ExamPraticeListBean>> callback) {
        b_2.<BaseBean<ExamPraticeListBean>>w(ApiUrls.EXAM_PRACTICE_LIST_URL)
                .p0(tag)
                .d0("xk_id", xkId)
                .d0("v_id", vId)
                .d0("page", page)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestUserPracticeList(Object tag, int uid, int page, c_2<BaseBean<ExamPraticeListBean>> callback) {
        b_2.<BaseBean<ExamPraticeListBean>>w(ApiUrls.USER_PRACTICE_LIST_URL)
                .p0(tag)
                .d0("uid", uid)
                .d0("page", page)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestPracticeSearch(Object tag, String keyword, int page, c_2<BaseBean<ExamPraticeListBean>> callback) {
        requestExamQuery(tag, 3, 1, 0, 0, 0, 0, 0, keyword, page, 10, callback);
    }

    public static void requestUserPracticeHistory(Object tag, int uid, int page, c_2<BaseBean<ExamPraticeListBean>> callback) {
        b_2.<BaseBean<ExamPraticeListBean>>w(ApiUrls.USER_PRACTICE_HISTORY_URL)
                .p0(tag)
                .d0("uid", uid)
                .d0("page", page)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * The whole list comes back in one response, since no page is sent.
     */
    public static void requestExamRecommendList(Object tag, int uid, c_2<BaseBean<List<ExamRecommendBean>>> callback) {
        b_2.<BaseBean<List<ExamRecommendBean>>>w(ApiUrls.EXAM_RECOMMEND_LIST_URL)
                .p0(tag)
                .d0("uid", uid)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestVideoSearch(Object tag, String keyword, int page, c_2<BaseBean<VideoListBean>> callback) {
        requestExamQuery(tag, 3, 3, 0, 0, 0, 0, 0, keyword, page, 10, callback);
    }

    /**
     * Same filters as requestExamPracticeList, but against the video list URL, and the payload is
     * a bare list.
     */
    public static void requestExamVideoList(Object tag, int xkId, int vId, int page, c_2<BaseBean<List<ExamVideoBean>>> callback) {
        b_2.<BaseBean<List<ExamVideoBean>>>w(ApiUrls.EXAM_VIDEO_LIST_URL)
                .p0(tag)
                .d0("xk_id", xkId)
                .d0("v_id", vId)
                .d0("page", page)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }
}
