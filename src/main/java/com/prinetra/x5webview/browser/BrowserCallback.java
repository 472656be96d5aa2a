/*
 * Hooks that a host implements to observe and steer a web view: title changes, one-time setup, URL
 * interception and page completion.
 */
package com.prinetra.x5webview.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface BrowserCallback {

    void onReceivedTitle(WebView webView, String title);

    void init(WebView webView, WebChromeClient webChromeClient);

    boolean shouldOverrideUrlLoading(WebView webView, String url);

    void onPageFinished(WebView webView, String url);

}
