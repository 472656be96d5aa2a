/*
 * Builds the paper module's video requests. Most methods send a fixed set of fields to one ApiUrls
 * endpoint through OkGo, tagged with the caller's tag, and deliver the result to the caller's
 * callback. requestVideoDetail and requestVideoDetailNext instead take the url and response Type
 * from the caller and return whatever RxRequest.request gives back. Requests in both styles add
 * app and appver, and no state is shared between calls.
 */
package com.prinetra.university.component_paper.api;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.okGo.httpOkGo.base.RxRequest;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.prinetra.university.component_paper.bean.VideoUrlBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class VideoApi {

    /**
     * vId is a String here, while requestVideoWatchRecord takes it as an int; both end up in the
     * v_id field.
     */
    public static void requestVideoToken(Object tag, String vId, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.VIDEO_TOKEN_URL)
                .tag(tag)
                .params("v_id", vId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Status, progress, delete and count are built with OkGo.get, and the others with OkGo.post. A new
     * call should use the same builder as its endpoint already does.
     */
    public static void requestVideoStatus(Object tag, String vId, String userId, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.VIDEO_STATUS_URL)
                .tag(tag)
                .params("v_id", vId)
                .params("user_id", userId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestVideoProgress(Object tag, String vId, String userId, Callback<BaseBean<String>> callback) {
        // Same fields as requestVideoStatus, sent to VIDEO_PROGRESS_URL. Because OkGo.get is used,
        // the fields travel in the query string rather than a form body.
        OkGo.<BaseBean<String>>get(ApiUrls.VIDEO_PROGRESS_URL)
                .tag(tag)
                .params("v_id", vId)
                .params("user_id", userId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Sends vp_id rather than v_id. It is the only callback method in this class that lets the
     * caller set page_len.
     */
    public static void requestVideoDetailList(Object tag, String vpId, int page, int pageLen, Callback<BaseBean<List<VideoDetailListBean>>> callback) {
        OkGo.<BaseBean<List<VideoDetailListBean>>>post(ApiUrls.VIDEO_DETAIL_LIST_URL)
                .tag(tag)
                .params("vp_id", vpId)
                .params("page", page)
                .params("page_len", pageLen)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * The order is userId then vId, the reverse of requestVideoStatus. Both are ints here, so
     * swapped arguments compile without error and send each value under the wrong name.
     */
    public static void requestVideoWatchRecord(Object tag, int userId, int vId, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.VIDEO_WATCH_RECORD_URL)
                .tag(tag)
                .params("user_id", userId)
                .params("v_id", vId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestUserVideoDetailList(Object tag, int uid, int page, Callback<BaseBean<List<VideoDetailListBean>>> callback) {
        // Same uid and page fields as requestUserVideoList; only the endpoint differs.
        OkGo.<BaseBean<List<VideoDetailListBean>>>post(ApiUrls.USER_VIDEO_DETAIL_LIST_URL)
                .tag(tag)
                .params("uid", uid)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestVideoDelete(Object tag, String id, Callback<BaseBean<Void>> callback) {
        // Sent as a GET with only id, app and appver; the Void payload means only the BaseBean
        // wrapper comes back.
        OkGo.<BaseBean<Void>>get(ApiUrls.VIDEO_DELETE_URL)
                .tag(tag)
                .params("id", id)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestVideoUrl(Object tag, String vid, String vkname, Callback<BaseBean<VideoUrlBean>> callback) {
        // The fields here are named vid and vkname, not v_id, and the result is parsed into a
        // VideoUrlBean.
        OkGo.<BaseBean<VideoUrlBean>>post(ApiUrls.VIDEO_PLAY_URL)
                .tag(tag)
                .params("vid", vid)
                .params("vkname", vkname)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestUserVideoList(Object tag, int uid, int page, Callback<BaseBean<List<VideoDetailListBean>>> callback) {
        OkGo.<BaseBean<List<VideoDetailListBean>>>post(ApiUrls.USER_VIDEO_LIST_URL)
                .tag(tag)
                .params("uid", uid)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Unlike the callback methods, the caller supplies both the url and the response type. The
     * result is whatever RxRequest.request returns for a POST, not a callback.
     */
    public static <T> Observable<T> requestVideoDetail(Type type, String url, String uid, String id, int page) {
        // The fields are collected in an HttpParams because RxRequest.request takes them as one
        // object instead of a builder chain. For example, uid "7", id "12" and page 2 give those
        // three fields plus app and appver.
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("id", id);
        params.put("page", page);
        params.put("app", VipOpenHelper.getMjType());
        params.put("appver", AppUtils.getAppVersionName());
        return RxRequest.request(HttpMethod.POST, url, type, params);
    }

    public static <T> Observable<T> requestVideoDetailNext(Type type, String url, String uid, String id, String firstId, int page) {
        // Same fields as requestVideoDetail plus first_id, which is passed through as given. The
        // method is also fixed to POST, with the caller's url and Type.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("page", page);
        params.put("uid", uid);
        params.put("first_id", firstId);
        params.put("app", VipOpenHelper.getMjType());
        params.put("appver", AppUtils.getAppVersionName());
        return RxRequest.request(HttpMethod.POST, url, type, params);
    }

    public static void requestVideoCount(Object tag, String userId, String vId, Callback<BaseBean<String>> callback) {
        // Parameters come as userId then vId, but the fields are put v_id first. Both are Strings,
        // so swapped arguments compile and send each value under the other's name.
        OkGo.<BaseBean<String>>get(ApiUrls.VIDEO_COUNT_URL)
                .tag(tag)
                .params("v_id", vId)
                .params("user_id", userId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestVideoComment(Object tag, String uid, String vId, String content, Callback<BaseBean<String>> callback) {
        // Posts content for v_id as uid. requestVideoCommentReply adds id, fid, uids and dt_id and
        // uses its own endpoint.
        OkGo.<BaseBean<String>>post(ApiUrls.VIDEO_COMMENT_URL)
                .tag(tag)
                .params("uid", uid)
                .params("v_id", vId)
                .params("content", content)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void requestVideoCommentReply(Object tag, String uid, String id, String fid, String uids, String dtId, String content, Callback<BaseBean<String>> callback) {
        // All six values are Strings sent unchanged under their own field names, so a null or
        // empty one is forwarded to OkGo as is.
        OkGo.<BaseBean<String>>post(ApiUrls.VIDEO_COMMENT_REPLY_URL)
                .tag(tag)
                .params("uid", uid)
                .params("id", id)
                .params("fid", fid)
                .params("uids", uids)
                .params("dt_id", dtId)
                .params("content", content)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }
}
