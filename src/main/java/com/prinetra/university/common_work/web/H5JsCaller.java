/*
 * Builds a javascript: URL that calls a named page function with string arguments, then runs it in
 * whichever of the two WebView kinds it is given. Each argument is escaped and wrapped in single
 * quotes, and arguments are joined by commas. The result is logged, loaded and reported to the
 * analytics helper.
 */
package com.prinetra.university.common_work.web;

import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.x5webview.utils.X5WebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class H5JsCaller {

    public static void callJsFunction(View mWebView, String jsFunctionName, String... data) {
        StringBuilder builder = new StringBuilder();
        // Example: the name getSSOToken with arguments a'b and c yields
        // javascript:getSSOToken('a\'b','c'), and with no arguments it yields
        // javascript:getSSOToken().
        builder.append(String.format("javascript:%s(", jsFunctionName));
        for (int i = 0; i < data.length; i++) {
            String datum = data[i];
            /* 参数按String类型传入 */
            builder.append("'").append(escapeJsString(datum)).append("'");
            if (i != data.length - 1) {
                //如果参数不止一个,用逗号分割
                builder.append(",");
            }
        }
        builder.append(")");
        String finalStr = builder.toString();

        LogUtils.d("调用H5的js方法: " + finalStr);

        if (mWebView instanceof WebView) {
            WebView webView = (WebView) mWebView;
            webView.loadUrl(finalStr);
            SensorsDataAutoTrackHelper.loadUrl2(webView, finalStr);

        } else if (mWebView instanceof X5WebView) {
            com.tencent.smtt.sdk.WebView x5WebView = (X5WebView) mWebView;
            x5WebView.loadUrl(finalStr);
            SensorsDataAutoTrackHelper.loadUrl2(x5WebView, finalStr);
        } else {
            LogUtils.e("mWebView参数 不是 WebView 或 X5WebView");
        }
    }

    /**
     * Maps each character on its own, so an escaped backslash never merges with a following
     * escape. U+2028 and U+2029 are escaped because JavaScript can treat them as line terminators
     * inside a string literal.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
