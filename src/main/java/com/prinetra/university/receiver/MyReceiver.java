/*
 * Handles JPush broadcasts: it logs the action and the extras, then branches on the action. A
 * registration ID is saved as "tsid" through PreferenceHelper. A received notification sets the
 * app badge from the stored "count" and stores count + 1. An opened notification clears the badge,
 * resets "count" to 1 and launches SplashActivity with type, id and fr read from the
 * notification's extra JSON. Custom messages, rich-push callbacks, connection changes and unknown
 * actions are only logged, and the "count" preference is the state the received and opened
 * branches share.
 */
package com.prinetra.university.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.prinetra.university.SplashActivity;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.BadgeUtils;
import com.prinetra.university.util.PreferenceHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Builds a log text with one "\nkey:..., value:..." line per bundle key, reading each value
     * with the getter that fits its key. The notification ID is read as an int, the connection
     * flag as a boolean and every other key as a string, while the extra JSON is expanded into one
     * line per JSON field.
     */
    private static String formatExtras(Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                builder.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                builder.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra string adds no line for that key; the loop moves on to the next
                // key.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    DialogUtils.logDebug("JPush-MyReceiver", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String extraKey = it.next().toString();
                        // For an extra such as {"type":2,"id":"7"} this adds "[type - 2]" and "[id
                        // - 7]" lines, each prefixed with the extra's key name.
                        builder.append("\nkey:" + key + ", value: [" +
                                extraKey + " - " + json.optString(extraKey) + "]");
                    }
                } catch (JSONException e) {
                    // On malformed JSON, only the fields appended before the parse error stay in
                    // the text; the error itself is only logged.
                    DialogUtils.logDebug("JPush-MyReceiver", "Get message extra JSON error!");
                }

            } else {
                builder.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return builder.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver] onReceive - " + intent.getAction());
        if (null != extras) {
            DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver] onReceive - extras: " + formatExtras(extras));
        }
        // Each branch compares the action string with one JPush constant, so at most one branch
        // runs per broadcast.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // 保存TSID
            String regId = extras.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("tsid", regId);
            PreferenceHelper.getInstance(context).putAll(params);
            DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver] 接收到推送下来的自定义消息: " + extras.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // The count defaults to 1, so the first notification after an open, or on a fresh
            // install, shows badge 1. If the stored value is 3, the badge becomes 3 and 4 is saved
            // for the next notification.
            int count = PreferenceHelper.getInstance(context).getInt("count", 1);
            DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver] 接收到推送下来的通知 count:" + count);
            int notifactionId = extras.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            // 设置BadgeNumber
            BadgeUtils.setBadgeCount(context, count);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("count", count + 1);
            PreferenceHelper.getInstance(context).putAll(params);
            DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver] 用户点击打开了通知");
            String extra = extras.getString(JPushInterface.EXTRA_EXTRA);
            DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver] 接收到推送下来的通知的参数: " + extra);

            // 清除BadgeNumber
            BadgeUtils.clearBadge(context);

            // Resetting to 1 makes the next received notification start the badge again at 1.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("count", 1);
            PreferenceHelper.getInstance(context).putAll(params);

            // These defaults are what SplashActivity receives when parsing fails. The reads run in
            // order, so a missing "type" leaves id and fr empty, while a missing "id" keeps the
            // parsed type; "fr" is optional.
            int type = 0;
            String id = "";
            String fr = "";
            try {

                JSONObject object = new JSONObject(extra);
                type = object.getInt("type");
                id = object.getString("id");
                if (object.has("fr")) {
                    fr = object.getString("fr");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent splashIntent = new Intent(context, SplashActivity.class);
            splashIntent.putExtra("type", type);
            splashIntent.putExtra("id", id);
            splashIntent.putExtra("fr", fr);
            // NEW_TASK is needed because the activity is started from a receiver's context rather
            // than from an activity. CLEAR_TOP removes any activities above an existing
            // SplashActivity in that task.
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(splashIntent);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + extras.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // The flag is read from the intent itself and is false when it is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            DialogUtils.logDebug("JPush-MyReceiver", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

}
