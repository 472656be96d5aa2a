/*
 * Wraps the live-classroom server calls as static methods that build an OkGo GET or POST request,
 * attach parameters and pass the parsed response to the caller's Callback. Every request carries
 * the app type from VipOpenHelper and the app version name. Most also carry the user id and
 * session token, read from the LiveSession singleton at the moment the method is called. Requests
 * are tagged with the passed Context, or with any Object for the statistics call, so a screen can
 * cancel its pending requests by that tag. No method returns a value or keeps state, and results
 * reach the caller only through the callback.
 */
package com.prinetra.university.component_live;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.vip.NumBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.component_live.bean.IMMsgRecordBean;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.prinetra.university.component_live.bean.LiveMyAttentionBean;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.bean.LiveTeacherDetailBean;
import com.prinetra.university.component_live.bean.LiveTeacherInfoBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Network requests of the live classroom module.
 */
public class LiveApi extends ApiRequests {

    /**
     * Fetches the teacher shown for a classroom, parsed as LiveTeacherInfoBean. It sends no uid or
     * token, so it depends only on the classroom guid and the app identity and can run before the
     * user session is read.
     */
    public static void getClassroomTeacherInfo(Context context, String classroomGuid, Callback<BaseBean<LiveTeacherInfoBean>> callback) {
        // The generic type given to OkGo.get decides how the response body is converted for the
        // callback, so it must match the Callback's type argument.
        OkGo.<BaseBean<LiveTeacherInfoBean>>get(ApiUrls.LIVE_CLASSROOM_TEACHER_INFO)
                .tag(context)
                .params("classroom_guid", classroomGuid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Requests an access key string for a classroom, using the current user's uid and token.
     * Because both are read at call time, calling this before LiveSession holds a token sends
     * whatever value it holds then.
     */
    public static void getClassroomAccessKey(Context context, String classroomGuid, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.LIVE_CLASSROOM_ACCESS_KEY)
                .tag(context)
                .params("classroom_guid", classroomGuid)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Requests an entry key string for a classroom. It sends the same parameters as
     * getClassroomAccessKey but targets a different endpoint, so the two keys come from separate
     * server routes.
     */
    public static void getClassroomEntryKey(Context context, String classroomGuid, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.LIVE_CLASSROOM_ENTRY_KEY)
                .tag(context)
                .params("classroom_guid", classroomGuid)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Posts a payment order for a classroom and expects a plain string result. The addr field is
     * the device IP from NetworkUtils.getIPAddress(true), which in that library prefers an IPv4
     * address. The call sends no uid or token.
     */
    public static void createRechargeOrder(Context context, String type, String classroomGuid, String money, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.VIP_PAY_ORDER)
                .tag(context)
                .params("type", type)
                .params("classroom_guid", classroomGuid)
                .params("money", money)
                .params("addr", NetworkUtils.getIPAddress(true))
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Posts to the same order endpoint with the same fields as createRechargeOrder. The only
     * difference is that the response is parsed as a WechatPayBean, so the caller picks the method
     * that matches the payment type it passes in.
     */
    public static void createWechatPrepay(Context context, String type, String classroomGuid, String money, Callback<BaseBean<WechatPayBean>> callback) {
        OkGo.<BaseBean<WechatPayBean>>post(ApiUrls.VIP_PAY_ORDER)
                .tag(context)
                .params("type", type)
                .params("classroom_guid", classroomGuid)
                .params("money", money)
                .params("addr", NetworkUtils.getIPAddress(true))
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Marks a course as watched for the current user. The Void result type means the callback only
     * learns whether the BaseBean wrapper reports success.
     */
    public static void markCourseWatched(Context context, String courseGuid, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.LIVE_COURSE_WATCHED)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("course_guid", courseGuid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Fetches counts for a course under a target id. The result is read as a map from string keys
     * to integers, so any value the server returns that is not an integer fails conversion in the
     * callback's parsing.
     */
    public static void getTargetCourseCounts(Context context, String targetId, String courseGuid, Callback<BaseBean<Map<String, Integer>>> callback) {
        OkGo.<BaseBean<Map<String, Integer>>>get(ApiUrls.LIVE_TARGET_COURSE_COUNTS)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("tarid", targetId)
                .params("course_guid", courseGuid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Removes the current user's mark on a course. It sends only the course guid besides the
     * session and app fields.
     */
    public static void removeCourseMark(Context context, String courseGuid, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.LIVE_REMOVE_COURSE_MARK)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("course_guid", courseGuid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Changes the type of a course under a given target id. The type is an int that is sent as
     * text by OkGo's params, for example type 2 goes out as "2".
     */
    public static void updateTargetCourseType(Context context, String targetId, String courseGuid, int type, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.LIVE_UPDATE_TARGET_COURSE_TYPE)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("tarid", targetId)
                .params("course_guid", courseGuid)
                .params("type", type)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Sets a course's type for the current user without a target id, on a different endpoint from
     * updateTargetCourseType.
     */
    public static void setCourseType(Context context, String courseGuid, int type, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.LIVE_SET_COURSE_TYPE)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("course_guid", courseGuid)
                .params("type", type)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Leaves a chat group for the current user and returns no data beyond the wrapper's status.
     */
    public static void quitChatGroup(Context context, String groupId, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.LIVE_QUIT_CHAT_GROUP)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("group_id", groupId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Loads chat history for a group. The key and token arguments are supplied by the caller and
     * are sent alongside the session guid, so they are separate values from LiveSession's token.
     */
    public static void getChatRecords(Context context, String groupId, int pageSize, String key, String token, Callback<BaseBean<IMMsgRecordBean>> callback) {
        OkGo.<BaseBean<IMMsgRecordBean>>get(ApiUrls.LIVE_CHAT_RECORDS)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("group_id", groupId)
                .params("pageSize", pageSize)
                .params("key", key)
                .params("token", token)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Loads one page of chat messages for a group as a list of IMMsgBean. The caller controls
     * pageNumber and pageSize, for example page 2 with size 20 asks the server for the second
     * block of 20 messages.
     */
    public static void getChatMessages(Context context, String groupId, int pageNumber, int pageSize, Callback<BaseBean<List<IMMsgBean>>> callback) {
        OkGo.<BaseBean<List<IMMsgBean>>>get(ApiUrls.LIVE_CHAT_MESSAGES)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("group_id", groupId)
                .params("pageNumber", pageNumber)
                .params("pageSize", pageSize)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Sends a private chat message from id to toId within a course. The type is an int chosen by
     * the caller, and the token is passed in rather than read from LiveSession.
     */
    public static void sendPrivateMessage(Context context, String courseGuid, String id, String toId, int type, String token, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.LIVE_SEND_PRIVATE_MESSAGE)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("course_guid", courseGuid)
                .params("id", id)
                .params("toId", toId)
                .params("type", type)
                .params("token", token)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Removes a course record for the current user on its own endpoint, distinct from
     * removeCourseMark, with the same parameters.
     */
    public static void removeCourseRecord(Context context, String courseGuid, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.LIVE_REMOVE_COURSE_RECORD)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("course_guid", courseGuid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Uploads a chat attachment as POST form fields, so the possibly large fileStr goes in the
     * request body instead of the URL. The file content travels as a string in filestr with its
     * extension in fileext, and the server replies with a string-to-string map.
     */
    public static void uploadChatFile(Context context, String courseGuid, int type, String content, String fileStr, String fileExt, Callback<BaseBean<Map<String, String>>> callback) {
        OkGo.<BaseBean<Map<String, String>>>post(ApiUrls.LIVE_UPLOAD_CHAT_FILE)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("course_guid", courseGuid)
                .params("type", type)
                .params("content", content)
                .params("filestr", fileStr)
                .params("fileext", fileExt)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Fetches the user's share information as a string map, using only the session and app fields.
     */
    public static void getUserShareInfo(Context context, Callback<BaseBean<Map<String, String>>> callback) {
        OkGo.<BaseBean<Map<String, String>>>get(ApiUrls.LIVE_USER_SHARE_INFO)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Fetches live share information as a string map, with the same parameters as getUserShareInfo
     * but a different endpoint.
     */
    public static void getLiveShareInfo(Context context, Callback<BaseBean<Map<String, String>>> callback) {
        OkGo.<BaseBean<Map<String, String>>>get(ApiUrls.LIVE_SHARE_INFO)
                .tag(context)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Fetches the chat setup for a lesson, parsed as LessonIMBean. It needs both the classroom and
     * course guids plus the course name.
     */
    public static void getLessonIM(Context context, String classroomGuid, String courseGuid, String courseName, Callback<BaseBean<LessonIMBean>> callback) {
        OkGo.<BaseBean<LessonIMBean>>get(ApiUrls.LIVE_LESSON_IM)
                .tag(context)
                .params("classroom_guid", classroomGuid)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("course_guid", courseGuid)
                .params("course_name", courseName)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Tells the server the current user is leaving a classroom. The result carries no data, so
     * callers rely on the wrapper's status only.
     */
    public static void leaveClassroom(Context context, String classroomGuid, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.LIVE_LEAVE_CLASSROOM)
                .tag(context)
                .params("classroom_guid", classroomGuid)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Loads one page of the teachers the user follows, as a list of LiveMyAttentionBean.
     */
    public static void getMyAttentionList(Context context, int page, Callback<BaseBean<List<LiveMyAttentionBean>>> callback) {
        OkGo.<BaseBean<List<LiveMyAttentionBean>>>get(ApiUrls.LIVE_MY_ATTENTION)
                .tag(context)
                .params("page", page)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Loads one page of a classroom's lessons. It sends no uid or token, and the result is typed
     * as ArrayList rather than List so it can be handed on without copying.
     */
    public static void getClassroomLessons(Context context, String classroomGuid, int page, Callback<BaseBean<ArrayList<LessonBean>>> callback) {
        OkGo.<BaseBean<ArrayList<LessonBean>>>get(ApiUrls.LIVE_CLASSROOM_LESSONS)
                .tag(context)
                .params("classroom_guid", classroomGuid)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Posts a statistics request for the given type. Unlike the other methods it tags the request
     * with any Object, so a non-Context owner can cancel it by that same object.
     */
    public static void getLiveNumStat(Object target, String type, Callback<BaseBean<NumBean>> callback) {
        OkGo.<BaseBean<NumBean>>post(ApiUrls.VIP_NUM_STAT)
                .tag(target)
                .params("type", type)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Fetches share content for a classroom, course and teacher, parsed as LiveShareBean. It sends
     * no uid or token.
     */
    public static void getLiveShare(Context context, String type, String classroomGuid, String courseName, String courseGuid, String teacherGuid, Callback<BaseBean<LiveShareBean>> callback) {
        OkGo.<BaseBean<LiveShareBean>>get(ApiUrls.LIVE_SHARE)
                .tag(context)
                .params("type", type)
                .params("classroom_guid", classroomGuid)
                .params("course_name", courseName)
                .params("course_guid", courseGuid)
                .params("teacher_guid", teacherGuid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Requests a live ticket string for a course. It also sends the session mode from LiveSession
     * as project_type and the jpushID field from UserInstance as tsid. The openid parameter is
     * always sent with an empty value.
     */
    public static void getLiveTicket(Context context, String courseGuid, String courseTitle, String classroomGuid, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.LIVE_TICKET)
                .tag(context)
                .params("project_type", LiveSession.getInstance().getMode())
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("openid", "")
                .params("tsid", UserInstance.getInstance().jpushID)
                .params("course_guid", courseGuid)
                .params("course_title", courseTitle)
                .params("classroom_guid", classroomGuid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Loads one page of a teacher's detail for the current user. The tag is set after the
     * parameters, which has the same effect because the OkGo builder applies both to one request.
     */
    public static void getTeacherDetail(Context context, int page, String teacherGuid, Callback<BaseBean<LiveTeacherDetailBean>> callback) {
        OkGo.<BaseBean<LiveTeacherDetailBean>>get(ApiUrls.LIVE_TEACHER_DETAIL)
                .params("page", page)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("teacher_guid", teacherGuid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }

    /**
     * Fetches the current user's follow state for a teacher as a string, tagged with the Context
     * like the other calls.
     */
    public static void getTeacherFollowState(Context context, String teacherGuid, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.LIVE_TEACHER_FOLLOW_STATE)
                .params("teacher_guid", teacherGuid)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }

    /**
     * Calls the teacher attention endpoint with the same parameters as getTeacherFollowState and
     * returns a string, which the caller must interpret.
     */
    public static void getTeacherAttention(Context context, String teacherGuid, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.LIVE_TEACHER_ATTENTION)
                .params("teacher_guid", teacherGuid)
                .params("uid", LiveSession.getInstance().getUid(context))
                .params("guid", LiveSession.getInstance().getToken())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }

}
