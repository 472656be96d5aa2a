package com.prinetra.university.component_consult;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.component_consult.bean.IMMsgRecordBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Network requests of the expert consult chat: the chat code (where the chat server is), the
 * conversation list and a conversation's records, sending, recalling, ending and rating, and the
 * uploads of images and voice.
 */
public class ConsultApi extends ApiRequests {

    /**
     * The chat code for a talk with expert id: code, message, ip, socket_dk, data and upload_token.
     */
    public static void requestChatHistory(Context context, String uid, String id, Callback<LinkedHashMap<String, Object>> callback) {
        OkGo.<LinkedHashMap<String, Object>>get(ApiUrls.CONSULT_CHAT_CODE)
                .tag(context)
                .params("uid", uid)
                .params("id", id)
                .execute(callback);
    }

    /**
     * The user's conversations, each as its latest message.
     */
    public static void requestMsgRecords(Context context, String uid, Callback<BaseBean<IMMsgRecordBean>> callback) {
        OkGo.<BaseBean<IMMsgRecordBean>>get(ApiUrls.CONSULT_CHAT_LIST)
                .tag(context)
                .params("uid", uid)
                .execute(callback);
    }

    /**
     * A page of the conversation with toId, older than the page key.
     */
    public static void sendMessageWithKey(Context context, String uid, String toId, String key, Callback<BaseBean<IMMsgRecordBean>> callback) {
        OkGo.<BaseBean<IMMsgRecordBean>>get(ApiUrls.CONSULT_CHAT_RECORDS)
                .tag(context)
                .params("uid", uid)
                .params("to_id", toId)
                .params("key", key)
                .execute(callback);
    }

    public static void sendIMMessage(Context context, String fromId, String fromName, String avatar, String content, String to, String msgType, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.CONSULT_CHAT_SEND)
                .tag(context)
                .params("from_id", fromId)
                .params("from_name", fromName)
                .params("avatar", avatar)
                .params("content", content)
                .params("to", to)
                .params("msg_type", msgType)
                .execute(callback);
    }

    /**
     * Reports that the user has seen the conversation with msgId (the other party's uid).
     */
    public static void sendChatRequest(Context context, String uid, String msgId, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.CONSULT_CHAT_READ)
                .tag(context)
                .params("uid", uid)
                .params("to_id", msgId)
                .execute(callback);
    }

    public static void deleteChatMessage(Context context, String cid, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.CONSULT_CHAT_END)
                .tag(context)
                .params("cid", cid)
                .execute(callback);
    }

    public static void clearChatMessages(Context context, String cid, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.CONSULT_CHAT_RATE)
                .tag(context)
                .params("cid", cid)
                .execute(callback);
    }

    /**
     * The playable address (full_url) of an uploaded voice file id.
     */
    public static void requestGroupMembers(Context context, String fid, Callback<BaseBean<List<Map<String, String>>>> callback) {
        OkGo.<BaseBean<List<Map<String, String>>>>get(ApiUrls.CONSULT_CHAT_AUDIO_URL)
                .tag(context)
                .params("fid", fid)
                .execute(callback);
    }

    /**
     * Uploads an image given as Base64 with its suffix; answers its uri.
     */
    public static void uploadChatFile(Context context, int type, String base64, String suffix, Callback<BaseBean<Map<String, String>>> callback) {
        OkGo.<BaseBean<Map<String, String>>>post(ApiUrls.CONSULT_CHAT_UPLOAD_IMAGE)
                .tag(context)
                .params("type", type)
                .params("file", base64)
                .params("suffix", suffix)
                .execute(callback);
    }

    /**
     * Uploads a voice file with the chat's upload token; answers its fid.
     */
    public static void uploadFormFile(Context context, String uploadToken, String localPath, Callback<BaseBean<List<Map<String, String>>>> callback) {
        OkGo.<BaseBean<List<Map<String, String>>>>post(ApiUrls.CONSULT_CHAT_UPLOAD_AUDIO)
                .tag(context)
                .params("upload_token", uploadToken)
                .params("file", new java.io.File(localPath))
                .execute(callback);
    }
}
