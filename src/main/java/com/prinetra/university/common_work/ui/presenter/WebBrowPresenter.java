/*
 * Builds JavaScript call strings that pass data back to a web page through a triggerByNative
 * function. Each method serialises a ParamToH5Bean with Gson. The methods return the script text
 * rather than running it, so the caller decides where it is evaluated.
 */
package com.prinetra.university.common_work.ui.presenter;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.bean.ParamFromH5Bean;
import com.prinetra.university.bean.ParamToH5Bean;
import com.prinetra.university.common_work.mvp.view.ActivityView;
import com.prinetra.university.common_work.util.AppUtils2;

public class WebBrowPresenter extends BasePresent<ActivityView> {
    /**
     * A null info, and any null or empty field, becomes an empty string, so all three keys carry a
     * string in the JSON. The JSON is wrapped in single quotes and reaches the page as a string
     * argument.
     */
    @Keep
    public String backToH5Common(ParamFromH5Bean info) {
        String pageUrl = info != null ? info.getPageUrl() : "";
        String action = info != null ? info.getAction() : "";
        String method = info != null ? info.getMethod() : "";
        ParamToH5Bean paramsToH5 = new ParamToH5Bean();
        paramsToH5.setPageUrl(TextUtils.isEmpty(pageUrl) ? "" : pageUrl);
        paramsToH5.setAction(TextUtils.isEmpty(action) ? "" : action);
        paramsToH5.setMethod(TextUtils.isEmpty(method) ? "" : method);
        Gson gson = new Gson();
        String json = gson.toJson(paramsToH5);
        return "triggerByNative('" + json + "')";
    }

    //返回给h5系统信息
    @Keep
    public String backToH5ForSystemInfo(ParamFromH5Bean paramsNative) {
        ParamToH5Bean paramsToH5 = new ParamToH5Bean();
        paramsToH5.setPageUrl(paramsNative.getPageUrl());
        paramsToH5.setMethod("getSystemInfo");
        paramsToH5.setIsRelease("1");//发布环境
        paramsToH5.setIsVerifyPass("1");//审核通过
        // The view reports the status bar height in pixels and it is sent in dp; for example 72 px
        // at density 3 becomes 24.
        paramsToH5.setStatusBarHeight(String.valueOf(com.blankj.utilcode.util.ConvertUtils.px2dp(view.statusBarHeight())));
        paramsToH5.setVersion(AppUtils2.getAppVersion(view.getActivity()));

        Gson gson = new Gson();
        String json = gson.toJson(paramsToH5);
        return "triggerByNative('" + json + "')";
    }

    /**
     * Returns an empty string for null input. The JSON is encoded a second time with Gson, which
     * turns it into a quoted, escaped string literal, so quotes inside text or partialText are
     * escaped instead of ending the argument.
     */
    @Keep
    public String backToH5ForVosk(ParamFromH5Bean paramsNative, String text, String partialText) {
        if (paramsNative == null) {
            return "";
        }
        ParamToH5Bean paramsToH5 = new ParamToH5Bean();
        paramsToH5.setPageUrl(paramsNative.getPageUrl());
        paramsToH5.setMethod(paramsNative.getMethod());
        paramsToH5.setText(text);
        paramsToH5.setPartialText(partialText);

        Gson gson = new Gson();
        String json = gson.toJson(paramsToH5);
        return "triggerByNative(" + gson.toJson(json) + ")";
    }
}
