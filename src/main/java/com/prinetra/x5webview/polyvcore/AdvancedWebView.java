/*
 * Wraps a system WebView so that the view keeps the two internal clients installed in init, while
 * clients that callers set later are only stored and called from them. Page starts, finishes,
 * main-frame errors and downloads go first to the PageListener and then to the stored
 * WebViewClient. Title, progress, full-screen video and file choosers go to the stored
 * WebChromeClient, and file choosers go to a FileChooserHandler instead when one is set. Headers
 * collected by addHttpHeader ride on each loadUrl, and setHandleTouch and setCanFocus let a parent
 * take touches and focus.
 */
package com.prinetra.x5webview.polyvcore;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.net.http.SslError;

import androidx.fragment.app.Fragment;

import com.prinetra.x5webview.filechooser.FileChooserHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * A system WebView that reports page events to a PageListener, sends extra HTTP headers with every
 * loadUrl, hands file inputs to a FileChooserHandler and can be told to leave touches and focus to
 * its parent (for pages shown inside a list).
 */
public class AdvancedWebView extends WebView {

    /**
     * Each callback is skipped while no listener is set, and errors arrive only for the main frame
     * (see ListenerWebViewClient).
     */
    public interface PageListener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        /**
         * For a page outside the hosts this view may open; this view opens every host, so only a
         * host that filters navigations itself reports here.
         */
        void onExternalPageRequest(String url);
    }

    /**
     * Kept for the life of the view: a name added twice keeps only its last value, and nothing
     * here removes entries.
     */
    private final Map<String, String> httpHeaders = new HashMap<>();
    private PageListener listener;
    private FileChooserHandler fileChooserHandler;
    private WebViewClient customWebViewClient;
    private WebChromeClient customWebChromeClient;
    /**
     * Starts true, so the view scrolls and clicks like a plain WebView until
     * setHandleTouch(false).
     */
    private boolean handleTouch = true;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from each constructor. It must call super.setWebViewClient and
     * super.setWebChromeClient, because this class's own overrides only store the client; through
     * them the internal clients would never be installed and no listener would fire.
     */
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        super.setWebViewClient(new ListenerWebViewClient());
        super.setWebChromeClient(new ListenerChromeClient());
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                if (listener != null) {
                    // Derives a name from the Content-Disposition header, or failing that from the
                    // URL and MIME type, so the listener gets a file name even when the server
                    // sends none.
                    String suggestedFilename = android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType);
                    listener.onDownloadRequested(url, suggestedFilename, mimeType, contentLength, contentDisposition, userAgent);
                }
            }
        });
    }

    /**
     * The fragment is the screen that hosts this view; its results reach the page through the
     * FileChooserHandler, so only the listener is kept.
     */
    public void setListener(Fragment fragment, PageListener listener) {
        this.listener = listener;
    }

    public void setiChooseFileCall(FileChooserHandler fileChooserHandler) {
        this.fileChooserHandler = fileChooserHandler;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Stored, not installed: the internal client stays the view's client and calls this one
        // after notifying the listener, and null stops the forwarding.
        customWebViewClient = client;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        customWebChromeClient = client;
    }

    public void setGeolocationEnabled(boolean enabled) {
        getSettings().setGeolocationEnabled(enabled);
    }

    public void setMixedContentAllowed(boolean allowed) {
        // Mixed content is http resources on an https page, and only the two ends are offered
        // here: always allow or never allow.
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        // Third-party cookie acceptance is set per WebView, which is why this view is passed.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    /**
     * Sent with every later loadUrl(String) of this view.
     */
    public void addHttpHeader(String name, String value) {
        httpHeaders.put(name, value);
    }

    @Override
    public void loadUrl(String url) {
        // An empty map takes the one-argument load; after addHttpHeader("Accept-Language", "en"),
        // every load of this view sends that header.
        if (httpHeaders.isEmpty()) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, httpHeaders);
        }
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Goes one page back when there is one and returns false; returns true when the host should
     * handle the back press itself.
     */
    public boolean onBackPressed() {
        // The result is inverted: false means the press was used up by the page history, and true
        // tells the host to handle it.
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    /**
     * false leaves every touch to the parent, as for a page shown inside a scrolling list.
     */
    public void setHandleTouch(boolean handleTouch) {
        this.handleTouch = handleTouch;
    }

    public void setCanFocus(boolean canFocus) {
        setFocusable(canFocus);
        setFocusableInTouchMode(canFocus);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits: with handleTouch false the WebView never sees the event, and returning
        // false reports it as not consumed, so it goes on to the parent.
        return handleTouch && super.onTouchEvent(event);
    }

    private class ListenerWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (listener != null) {
                listener.onPageStarted(url, favicon);
            }
            if (customWebViewClient != null) {
                customWebViewClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (listener != null) {
                listener.onPageFinished(url);
            }
            if (customWebViewClient != null) {
                customWebViewClient.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures reach the listener, so a broken image or script does not
            // report the page as failed; the custom client still hears about every error.
            if (request.isForMainFrame() && listener != null) {
                listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
            }
            if (customWebViewClient != null) {
                customWebViewClient.onReceivedError(view, request, error);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // With no custom client the SSL error is cancelled and the page behind the bad
            // certificate does not load; a custom client decides by calling proceed or cancel on
            // handler.
            if (customWebViewClient != null) {
                customWebViewClient.onReceivedSslError(view, handler, error);
            } else {
                handler.cancel();
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // false lets the view load the URL itself; only a custom client that returns true
            // stops the load.
            return customWebViewClient != null && customWebViewClient.shouldOverrideUrlLoading(view, url);
        }
    }

    private class ListenerChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (customWebChromeClient != null) {
                customWebChromeClient.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (customWebChromeClient != null) {
                customWebChromeClient.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (customWebChromeClient != null) {
                customWebChromeClient.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (customWebChromeClient != null) {
                customWebChromeClient.onHideCustomView();
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            // null lets the WebView use its default loading view.
            return customWebChromeClient != null ? customWebChromeClient.getVideoLoadingProgressView() : null;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The handler comes first; the custom chrome client gets the chooser only when no
            // handler is set, and with neither the result false tells the WebView that no chooser
            // was shown.
            if (fileChooserHandler != null) {
                return fileChooserHandler.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            return customWebChromeClient != null && customWebChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        // The three forms that WebViews before Android 5 look up by name.
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // The one-argument form maps to openFileChooserNoType, the two-argument form to
            // openFileChooserLegacy and the three-argument form to openFileChooser; with no
            // handler set the call does nothing.
            if (fileChooserHandler != null) {
                fileChooserHandler.openFileChooserNoType(uploadMsg);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (fileChooserHandler != null) {
                fileChooserHandler.openFileChooserLegacy(uploadMsg, acceptType);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (fileChooserHandler != null) {
                fileChooserHandler.openFileChooser(uploadMsg, acceptType, capture);
            }
        }
    }
}
