package com.prinetra.university.common_work.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinetra.university.bean.ParamFromH5Bean;

/**
 * The object an H5 page reaches as "js_yy": the page posts a JSON message whose "method" names
 * the call, and the call is handed to the JsCall on the main thread. Unknown methods and
 * unreadable messages are ignored.
 */
public class TsJavascriptInterface {

    private final JsCall jsCall;
    private final Activity activity;

    public TsJavascriptInterface(JsCall jsCall, Activity activity) {
        this.jsCall = jsCall;
        this.activity = activity;
    }

    @JavascriptInterface
    public void postMessage(String json) {
        final ParamFromH5Bean bean;
        try {
            bean = new Gson().fromJson(json, ParamFromH5Bean.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        if (bean == null || bean.getMethod() == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            switch (bean.getMethod()) {
                case "changeStatusBarStyle":
                    jsCall.changeStatusBarStyle(bean);
                    break;
                case "getSystemInfo":
                    jsCall.getSystemInfo(bean);
                    break;
                case "popViewController":
                    jsCall.popViewController(bean);
                    break;
                case "speechToText":
                    jsCall.speechToText(bean);
                    break;
                default:
                    break;
            }
        });
    }
}
