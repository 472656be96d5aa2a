package com.prinetra.x5webview.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Serves the file inputs of a page. Android 5 and later ask through onShowFileChooser; the older
 * WebViews called one of the openFileChooser forms. Each call must answer its callback once,
 * with null when nothing was chosen.
 */
public interface FileChooserHandler {

    void openFileChooserNoType(ValueCallback<Uri> uploadMsg);

    void openFileChooserLegacy(ValueCallback<Uri> uploadMsg, String acceptType);

    void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);

    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
