package com.prinetra.university.component_paper.api;

import com.blankj.utilcode.util.d_2;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.okGo.httpOkGo.base.RxHttpHelper;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.prinetra.university.component_paper.bean.VideoUrlBean;
import com.lzy.okgo.b_2;
import com.lzy.okgo.d.c_2;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.z;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Video requests for the paper module. Each one adds app and appver in the same way as ExamApi.
 */
public class VideoApi {

    public static void requestVideoToken(Object tag, String vId, c_2<BaseBean<String>> callback) {
        b_2.<BaseBean<String>>w(ApiUrls.VIDEO_TOKEN_URL)
                .p0(tag)
                .f0("v_id", vId)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * Status, progress, delete and count are built with b_2.h, and the others with b_2.w. A new
     * call should use the same builder as its endpoint already does.
     */
    public static void requestVideoStatus(Object tag, String vId, String userId, c_2<BaseBean<String>> callback) {
        b_2.<BaseBean<String>>h(ApiUrls.VIDEO_STATUS_URL)
                .p0(tag)
                .f0("v_id", vId)
                .f0("user_id", userId)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestVideoProgress(Object tag, String vId, String userId, c_2<BaseBean<String>> callback) {
        b_2.<BaseBean<String>>h(ApiUrls.VIDEO_PROGRESS_URL)
                .p0(tag)
                .f0("v_id", vId)
                .f0("user_id", userId)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * Only this list sends page_len. The per-user video lists send page alone.
     */
    public static void requestVideoDetailList(Object tag, String vpId, int page, int pageLen, c_2<BaseBean<List<VideoDetailListBean>>> callback) {
        b_2.<BaseBean<List<VideoDetailListBean>>>w(ApiUrls.VIDEO_DETAIL_LIST_URL)
                .p0(tag)
                .f0("vp_id", vpId)
                .d0("page", page)
                .d0("page_len", pageLen)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * user_id and v_id are ints here, while status, progress and count send the same keys as
     * Strings.
     */
    public static void requestVideoWatchRecord(Object tag, int userId, int vId, c_2<BaseBean<Void>> callback) {
        b_2.<BaseBean<Void>>w(ApiUrls.VIDEO_WATCH_RECORD_URL)
                .p0(tag)
                .d0("user_id", userId)
                .d0("v_id", vId)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestUserVideoDetailList(Object tag, int uid, int page, c_2<BaseBean<List<VideoDetailListBean>>> callback) {
        b_2.<BaseBean<List<VideoDetailListBean>>>w(ApiUrls.USER_VIDEO_DETAIL_LIST_URL)
                .p0(tag)
                .d0("uid", uid)
                .d0("page", page)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestVideoDelete(Object tag, String id, c_2<BaseBean<Void>> callback) {
        b_2.<BaseBean<Void>>h(ApiUrls.VIDEO_DELETE_URL)
                .p0(tag)
                .f0("id", id)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * The keys here are vid and vkname, not the v_id used by the other video calls.
     */
    public static void requestVideoUrl(Object tag, String vid, String vkname, c_2<BaseBean<VideoUrlBean>> callback) {
        b_2.<BaseBean<VideoUrlBean>>w(ApiUrls.VIDEO_PLAY_URL)
                .p0(tag)
                .f0("vid", vid)
                .f0("vkname", vkname)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestUserVideoList(Object tag, int uid, int page, c_2<BaseBean<List<VideoDetailListBean>>> callback) {
        b_2.<BaseBean<List<VideoDetailListBean>>>w(ApiUrls.USER_VIDEO_LIST_URL)
                .p0(tag)
                .d0("uid", uid)
                .d0("page", page)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * Unlike the callback methods, the caller supplies both the url and the response type. The
     * result is whatever RxHttpHelper.request returns for a POST, not a callback.
     */
    public static <T> z<T> requestVideoDetail(Type type, String url, String uid, String id, int page) {
        HttpParams params = new HttpParams();
        params.m("uid", uid);
        params.m("id", id);
        params.f("page", page);
        params.f("app", VipOpenHelper.getMjType());
        params.m("appver", d_2.B());
        return RxHttpHelper.request(HttpMethod.POST, url, type, params);
    }

    /**
     * Same fields as requestVideoDetail plus first_id.
     */
    public static <T> z<T> requestVideoDetailNext(Type type, String url, String uid, String id, String firstId, int page) {
        HttpParams params = new HttpParams();
        params.m("id", id);
        params.f("page", page);
        params.m("uid", uid);
        params.m("first_id", firstId);
        params.f("app", VipOpenHelper.getMjType());
        params.m("appver", d_2.B());
        return RxHttpHelper.request(HttpMethod.POST, url, type, params);
    }

    /**
     * The argument order is userId then vId, the reverse of requestVideoStatus. Both are Strings,
     * so a swap compiles without error.
     */
    public static void requestVideoCount(Object tag, String userId, String vId, c_2<BaseBean<String>> callback) {
        b_2.<BaseBean<String>>h(ApiUrls.VIDEO_COUNT_URL)
                .p0(tag)
                .f0("v_id", vId)
                .f0("user_id", userId)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    public static void requestVideoComment(Object tag, String uid, String vId, String content, c_2<BaseBean<String>> callback) {
        b_2.<BaseBean<String>>w(ApiUrls.VIDEO_COMMENT_URL)
                .p0(tag)
                .f0("uid", uid)
                .f0("v_id", vId)
                .f0("content", content)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }

    /**
     * id, fid, uids, dt_id and content are sent as given. Nothing is checked here, so an empty
     * content is still posted.
     */
    public static void requestVideoCommentReply(Object tag, String uid, String id, String fid, String uids, String dtId, String content, c_2<BaseBean<String>> callback) {
        b_2.<BaseBean<String>>w(ApiUrls.VIDEO_COMMENT_REPLY_URL)
                .p0(tag)
                .f0("uid", uid)
                .f0("id", id)
                .f0("fid", fid)
                .f0("uids", uids)
                .f0("dt_id", dtId)
                .f0("content", content)
                .d0("app", VipOpenHelper.getMjType())
                .f0("appver", d_2.B())
                .D(callback);
    }
}
