package com.prinetra.x5webview;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.prinetra.x5webview.utils.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Screen that shows homeUrl in the X5WebView with id webView of the subclass's layout. The
 * subclass sets homeUrl before super.onCreate; init runs once the whole onCreate of the subclass
 * is done (its views are bound), and the page is loaded after it. The back key goes back in the
 * page history first.
 */
public abstract class BrowserActivity extends AppCompatActivity {
    protected X5WebView webView;
    protected String homeUrl;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                BrowserActivity.this.onPageStarted(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrl(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                BrowserActivity.this.onReceivedTitle(title);
            }
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        init();
        if (homeUrl != null) {
            webView.loadUrl(homeUrl);
        }
    }

    /**
     * Sets up the page's bridges; runs before the first page loads.
     */
    protected void init() {
    }

    protected void onPageStarted(WebView view, String url) {
    }

    protected void onReceivedTitle(String title) {
    }

    /**
     * true when the subclass handled url itself and the view must not load it.
     */
    protected boolean shouldOverrideUrl(WebView webView, String url) {
        return false;
    }

    /**
     * Goes one page back and returns true when the page has history.
     */
    public boolean goBackInWeb() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && goBackInWeb()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
