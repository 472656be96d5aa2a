/*
 * Static wrappers that each send one asynchronous OkGo request to a URL taken from ApiUrls and
 * pass the parsed BaseBean response to the caller's SimpleCallback. Each method builds the request
 * in one chain: HTTP method and URL, then endpoint parameters, then a tag, then execute. Methods
 * that take a Context tag the request with it, and the others tag it with any Object, so OkGo can
 * cancel requests as a group by that tag. Every method except postWithParams also sends "app" from
 * VipOpenHelper.getMjType() and "appver" from AppUtils.getAppVersionName(). The class holds no
 * state of its own, and calls can run in any order.
 */
package com.prinetra.university.component_find.c0;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_find.bean.FindSubjectDetailHttpBean;
import com.prinetra.university.component_find.bean.FindSubjectRecommendListHttpBean;
import com.prinetra.university.component_find.bean.FindTopicDetailHttpBean;
import com.prinetra.university.component_find.bean.FindTopicRecommendListHttpBean;
import com.prinetra.university.component_find.bean.FindUpdateDetailHttpBean;
import com.prinetra.university.component_find.bean.FindUpdateRecommendListHttpBean;
import com.prinetra.university.component_find.bean.FindUpdateSquareHttpBean;
import com.prinetra.university.component_find.bean.FocusMsg;
import com.lzy.okgo.OkGo;

import java.util.Map;

/**
 * Inherits from ApiRequests but adds only static methods, so callers invoke it as
 * FindHttpApi.method(...) and never create an instance.
 */
public class FindHttpApi extends ApiRequests {
    /**
     * The did argument is sent under the plural key "dids", while id and type keep their own
     * names.
     */
    public static void postShareStat(Context context, String id, String did, String type, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.SHARE_STAT).params("id", id).params("dids", did).params("type", type)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).tag(context).execute(callback);
    }

    public static void postFeedback(Context context, String uid, String type, String content, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.FEEDBACK).params("uid", uid).params("type", type).params("content", content)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).tag(context).execute(callback);
    }

    /**
     * The Java parameter names do not match the wire keys: id goes out as "zt_id", uid as "id",
     * zid as "uid" and did as "fpl_id". Callers must pass values by position to match these keys.
     */
    public static void postTopicComment(Context context, String id, String uid, String zid, String did, String content, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.TOPIC_COMMENT).params("zt_id", id).params("id", uid).params("uid", zid).params("fpl_id", did).params("content", content)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).tag(context).execute(callback);
    }

    /**
     * Sends only the target id and the comment text, plus the shared app/appver pair.
     */
    public static void postDynamicComment(Context context, String id, String content, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.DYNAMIC_COMMENT).params("id", id).params("content", content)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).tag(context).execute(callback);
    }

    /**
     * A GET request, so the parameters go into the query string and are not sent as a form body.
     */
    public static void getSubjectDetail(Object tag, String id, SimpleCallback<BaseBean<FindSubjectDetailHttpBean>> callback) {
        OkGo.<BaseBean<FindSubjectDetailHttpBean>>get(ApiUrls.SUBJECT_DETAIL).tag(tag).params("id", id)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * page is an int and is sent as its decimal text, so page 2 goes out as "page=2".
     */
    public static void getSubjectRecommendList(Object tag, int page, SimpleCallback<BaseBean<FindSubjectRecommendListHttpBean>> callback) {
        OkGo.<BaseBean<FindSubjectRecommendListHttpBean>>get(ApiUrls.SUBJECT_RECOMMEND_LIST).tag(tag).params("page", page)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).execute(callback);
    }

    public static void getTopicRecommendList(Object tag, int page, SimpleCallback<BaseBean<FindTopicRecommendListHttpBean>> callback) {
        OkGo.<BaseBean<FindTopicRecommendListHttpBean>>get(ApiUrls.TOPIC_RECOMMEND_LIST).tag(tag).params("page", page)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * Takes both an id and a page, so the detail endpoint returns one page of the topic's list for
     * each call.
     */
    public static void getTopicDetail(Object tag, String id, int page, SimpleCallback<BaseBean<FindTopicDetailHttpBean>> callback) {
        OkGo.<BaseBean<FindTopicDetailHttpBean>>get(ApiUrls.TOPIC_DETAIL).tag(tag).params("id", id).params("page", page)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * Decodes into the same bean type as getTopicRecommendList, so one adapter can show both the
     * hot list and the recommended list.
     */
    public static void getTopicHotList(Object tag, int page, SimpleCallback<BaseBean<FindTopicRecommendListHttpBean>> callback) {
        OkGo.<BaseBean<FindTopicRecommendListHttpBean>>get(ApiUrls.TOPIC_HOT_LIST).tag(tag).params("page", page)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * Deleting is sent as a POST with only the dynamic's id.
     */
    public static void deleteDynamic(Context context, String id, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.DELETE_DYNAMIC).params("id", id)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).tag(context).execute(callback);
    }

    /**
     * Works like getTopicDetail but on the update-detail endpoint, with its own bean type.
     */
    public static void getUpdateDetail(Object tag, String id, int page, SimpleCallback<BaseBean<FindUpdateDetailHttpBean>> callback) {
        OkGo.<BaseBean<FindUpdateDetailHttpBean>>get(ApiUrls.UPDATE_DETAIL).tag(tag).params("id", id).params("page", page)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * The caller's map is added first, and app/appver are appended after it in the same request.
     */
    public static void postDynamicWithParams(Context context, Map<String, String> params, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.POST_DYNAMIC_WITH_PARAMS).params(params)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).tag(context).execute(callback);
    }

    /**
     * Sends only the caller's map, with no app/appver pair, unlike the other methods here.
     */
    public static void postWithParams(Context context, Map<String, String> params, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.POST_WITH_PARAMS).params(params).tag(context).execute(callback);
    }

    /**
     * Paged like the other list calls. Page numbering is whatever the server expects, and no
     * default is set here.
     */
    public static void getUpdateRecommendList(Object tag, int page, SimpleCallback<BaseBean<FindUpdateRecommendListHttpBean>> callback) {
        OkGo.<BaseBean<FindUpdateRecommendListHttpBean>>get(ApiUrls.UPDATE_RECOMMEND_LIST).tag(tag).params("page", page)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * Uses the same positional remapping as postTopicComment but with different keys: id becomes
     * "dt_id", uid becomes "id", zid becomes "uid" and did becomes "fid".
     */
    public static void postCommentReply(Context context, String id, String uid, String zid, String did, String content, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.COMMENT_REPLY).params("dt_id", id).params("id", uid).params("uid", zid).params("fid", did).params("content", content)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).tag(context).execute(callback);
    }

    /**
     * The content parameter is added after app/appver. This changes only the order of fields in
     * the form, not which fields are sent.
     */
    public static void postReportContent(Context context, String id, String uid, String content, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.REPORT_CONTENT).params("id", id).params("uid", uid)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).params("content", content).tag(context).execute(callback);
    }

    /**
     * Takes no id or page, so each call fetches the same square data for the current app/appver.
     */
    public static void getUpdateSquare(Object tag, SimpleCallback<BaseBean<FindUpdateSquareHttpBean>> callback) {
        OkGo.<BaseBean<FindUpdateSquareHttpBean>>get(ApiUrls.UPDATE_SQUARE)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).tag(tag).execute(callback);
    }

    /**
     * The id argument goes out as "uid". The next two methods build the same query against
     * different URLs.
     */
    public static void getUpdateRecommendListByUser(Object tag, String id, int page, SimpleCallback<BaseBean<FindUpdateRecommendListHttpBean>> callback) {
        OkGo.<BaseBean<FindUpdateRecommendListHttpBean>>get(ApiUrls.UPDATE_RECOMMEND_LIST_BY_USER).tag(tag).params("page", page).params("uid", id)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).execute(callback);
    }

    public static void getUpdateUserList(Object tag, String id, int page, SimpleCallback<BaseBean<FindUpdateRecommendListHttpBean>> callback) {
        OkGo.<BaseBean<FindUpdateRecommendListHttpBean>>get(ApiUrls.UPDATE_USER_LIST).tag(tag).params("page", page).params("uid", id)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).execute(callback);
    }

    public static void getUpdateFollowList(Object tag, String uid, int page, SimpleCallback<BaseBean<FindUpdateRecommendListHttpBean>> callback) {
        OkGo.<BaseBean<FindUpdateRecommendListHttpBean>>get(ApiUrls.UPDATE_FOLLOW_LIST).tag(tag).params("page", page).params("uid", uid)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * isNew chooses between the two message endpoints, and both get the same parameters. id goes
     * out as "uid" and type as "kw".
     */
    public static void getFocusMessages(Context context, boolean isNew, String id, String type, int page, SimpleCallback<BaseBean<FocusMsg>> callback) {
        OkGo.<BaseBean<FocusMsg>>get(isNew ? ApiUrls.FOCUS_MESSAGES_NEW : ApiUrls.FOCUS_MESSAGES_OLD).params("page", page).params("uid", id).params("kw", type)
                .params("app", VipOpenHelper.getMjType()).params("appver", AppUtils.getAppVersionName()).tag(context).execute(callback);
    }
}
