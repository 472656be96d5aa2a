/*
 * Hooks a callback into PushHelper so that opening a push notification runs handleOpenedMessage.
 * That handler logs the message and notifies NotificationUtils, then stores count = 1 in
 * PreferenceHelper. It parses the message as JSON into type, id, fr and dids, and restarts
 * SplashActivity in a fresh task with those values in a Bundle. onReady does nothing.
 */
package com.prinetra.university.common_work.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.SplashActivity;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NotificationUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.kyle.thirdpushmodule.app.PushCallback;
import com.kyle.thirdpushmodule.app.PushHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushHandle {

    private static final String TAG = "JPushHandle";

    /**
     * Package-private, so other classes in this package can send a message through the same
     * handling path.
     */
    static void openFromPush(String message) {
        handleOpenedMessage(message);
    }

    public static void register() {
        PushHelper.setPushCallback(new PushCallback() {
            @Override
            public void onNotificationOpened(String message) {
                openFromPush(message);
            }


            @Override
            public void onReady(Context applicationContext) {
            }
        });
    }


    /**
     * 处理点击通知
     */
    private static void handleOpenedMessage(String messge) {
        DialogUtils.logDebug(TAG, "[MyReceiver] 用户点击打开了通知");
        DialogUtils.logDebug(TAG, "[MyReceiver] 接收到推送下来的通知的参数: " + messge);

        IBaseApplication context = IBaseApplication.getInstance();
        NotificationUtils.onNotificationClicked(context);

        Map<String, Object> map = new HashMap<>();
        map.put("count", 1);
        PreferenceHelper.getInstance(context).putAll(map);

        // These defaults are what the Bundle carries when parsing fails. A non-JSON message keeps
        // all of them, and a missing "id" leaves id empty while type keeps any value already
        // parsed.
        int type = 0;
        String id = "";
        String from = "";
        String dids = "";


        try {
            JSONObject obj = new JSONObject(messge);
            // getString throws when the key is absent, so "type" and "id" are required, while "fr"
            // and "dids" are guarded by has().
            type = DataUtils.str2Int(obj.getString("type"));
            id = obj.getString("id");
            from = obj.has("fr") ? obj.getString("fr") : "";
            dids = obj.has("dids") ? obj.getString("dids") : "";
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("fr", from);
        bundle.putString("dids", dids);
        // NEW_TASK allows the start from a non-Activity context, and CLEAR_TASK removes the task's
        // existing activities so SplashActivity becomes its root and receives the bundle.
        IntentUtil.startActivityWithFlags(
                context,
                SplashActivity.class,
                false,
                bundle,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
    }

}
