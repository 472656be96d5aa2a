/*
 * Hosts a WebView page whose address arrives in the KEY_URL extra and gives that page a small
 * native bridge. initViews sets the view client, settings, bridge object and chrome client, then
 * loads the address with the logged-in user's token added. Through the js_yy object the page calls
 * jsCall to change status bar icon colors, ask for system info, close the screen or drive speech
 * recognition. Answers travel back as JavaScript strings that the presenter builds and
 * safeEvaluateJavaScriptString runs on the UI thread. Speech requests wait on the record-audio
 * permission; AsrManager is initialized once that permission is known to be granted and released
 * in onDestroy.
 */
package com.prinetra.university.common_work.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.asr.AsrManager;
import com.prinetra.university.bean.ParamFromH5Bean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.binding.ActivityWebBinding;
import com.prinetra.university.common_work.mvp.view.ActivityView;
import com.prinetra.university.common_work.ui.presenter.WebBrowPresenter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.web.JsCall;
import com.prinetra.university.common_work.web.TsJavascriptInterface;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.net.MalformedURLException;
import java.net.URL;

public class WebBrowActivity extends BaseMvpActivity<ActivityView, WebBrowPresenter> implements ActivityView {

    /**
     * Extra key for the page address. launch sets it and initViews reads it.
     */
    public static final String KEY_URL = "KEY_URL";
    public static final String TAG = "WebBrowActivity.class";

    public ActivityWebBinding binding;
    /**
     * Filter for the back icon's clicks. Rejected clicks still reach the analytics tracker.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    private final Gson gson = new Gson();
    private LoadingPopupView loadingPopup;
    /**
     * Becomes true once AsrManager has been initialized after the permission check, so later
     * speech requests skip init.
     */
    private boolean recordPermissionGranted = false;
    private static final int REQUEST_RECORD_AUDIO = 1;
    /**
     * The result and error callbacks read this field when they fire, not when recognition starts.
     * A newer request from the page therefore changes which request a late result is answered for.
     */
    private ParamFromH5Bean pendingSpeechBean; // 待处理的语音识别请求
    private static final String VOSK_MODEL_NAME = "model-cn-asr";

    private void logMessage(String message) {
        Log.d(TAG, message);
    }

    private void setErrorState(String message) {
        logMessage("setErrorState:" + message);
    }

    /**
     * onShowCustomView and onHideCustomView are left empty, so a page's request for a custom
     * full-screen view gets no view here.
     */
    private void initWebChromeClient() {
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(null, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                return true;
            }
        });
    }


    /**
     * Receives the page's calls through TsJavascriptInterface. WebView calls bridge methods on a
     * background thread, which is why some UI work below is posted and replies go through
     * safeEvaluateJavaScriptString.
     */
    JsCall jsCall = new JsCall() {
        @Override
        public void changeStatusBarStyle(@NonNull ParamFromH5Bean paraBean) {
            // "light" clears the light-status-bar appearance so icons turn light, and "dark" sets
            // it so icons turn dark. Any other status value changes nothing.
            if (paraBean.getStatus().equals("light")) {
                // Android 11 及以上 (API 级别 30)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.setSystemBarsAppearance(
                                0, // 清除特定标志
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS // 要清除的外观标志
                        );
                    }
                }
                // Android 6.0 到 Android 10 (API 级别 23 到 29)
                else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // Posting runs the change on the decor view's thread. Reading the current
                    // flags first and masking only this bit keeps the other system UI flags.
                    getWindow().getDecorView().post(() -> {
                        int flags = getWindow().getDecorView().getSystemUiVisibility();
                        flags &= ~0x00002000;  // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 的常量值
                        getWindow().getDecorView().setSystemUiVisibility(flags);
                    });
                }
                // Android 6.0 以下 (API 级别小于 23)
                else {
                    // Below API 23 the status bar icon color cannot be switched, so the bar color
                    // is set instead: black here, white in the dark branch.
                    getWindow().setStatusBarColor(Color.BLACK);
                }
            }
            else if (paraBean.getStatus().equals("dark")) {
                // Android 11 及以上 (API 级别 30)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.setSystemBarsAppearance(
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, // 设置特定标志
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS // 要设置的外观标志
                        );
                    }
                }
                // Android 6.0 到 Android 10 (API 级别 23 到 29)
                else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    getWindow().getDecorView().post(() -> {
                        int flags = getWindow().getDecorView().getSystemUiVisibility();
                        flags |= 0x00002000;  // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 的常量值
                        getWindow().getDecorView().setSystemUiVisibility(flags);
                    });
                }
                // Android 6.0 以下 (API 级别小于 23)
                else {
                    getWindow().setStatusBarColor(Color.WHITE);
                }
            }
        }


        @Override
        public void getSystemInfo(@NonNull ParamFromH5Bean paraBean) {
            // The presenter builds the reply script from the request, and that script is run back
            // in the page.
            safeEvaluateJavaScriptString(presenter.backToH5ForSystemInfo(paraBean));
        }


        @Override
        public void popViewController(@NonNull ParamFromH5Bean paraBean) {
            // Closing the screen is the whole response; nothing is sent back to the page.
            finishPost();
        }

        @Override
        public void speechToText(@NonNull ParamFromH5Bean paraBean) {
            pendingSpeechBean = paraBean; // 保存待处理的请求参数

            // There are three paths. Without the permission, the request is parked and resumed in
            // onRequestPermissionsResult. With it and an already initialized AsrManager, the
            // request runs at once. With it on the first request, AsrManager is initialized before
            // running.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), 
                    Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                // 请求权限
                ActivityCompat.requestPermissions(WebBrowActivity.this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        REQUEST_RECORD_AUDIO);
            } else {
                // 已经有权限，直接处理语音识别请求
                if (recordPermissionGranted) {
                    handleSpeechRecognition();
                } else {
                    // 标记权限已获取并初始化 AsrManager
                    recordPermissionGranted = true;
                    AsrManager.INSTANCE.init();
                    handleSpeechRecognition();
                }
            }
        }
    };

    /**
     * Registered in initViews before loadUrl, because an interface added to a WebView only becomes
     * visible to pages loaded afterwards.
     */
    private void initJsBridge() {
        // js_yy 需与 H5 端调用的对象名一致
        binding.webView.addJavascriptInterface(
                // 传入 JsCall 回调，处理 H5 的调用
                new TsJavascriptInterface(jsCall, this)
                , "js_yy");
    }

    /**
     * LayoutAlgorithm is set twice, and the later NARROW_COLUMNS call is the one in effect. File
     * URLs may be opened, but their scripts are kept from reaching other files or origins. The
     * database and geolocation paths point to private app directories made by getDir.
     */
    private void configureWebSettings() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 允许http和https混合模式
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        // 媒体播放需要用户手势触发
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setNeedInitialFocus(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(true);
        }
        webSettings.setSaveFormData(true);   // 保存表单数据
        webSettings.setAllowFileAccess(true); //设置允许访问文件数据
        webSettings.setUseWideViewPort(true); // 使用宽视口
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);  //启用DOM存储
        webSettings.setJavaScriptEnabled(true); //设置WebView对js的支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过js打开窗口
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(false); // 关闭内置缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);  // 视窗大小适应


        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置WebView是否应该加载图像资源。请注意，此方法控制的所有图像（不仅仅是网络上加载的图像）。默认值为true。
        webSettings.setLoadsImagesAutomatically(true);
        // 不允许 file URL 中的 JS 访问其他 file URL
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 不允许 file URL 中的 JS 跨源访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setDatabaseEnabled(true); //启用数据库
        String dir = getDir("databases", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir); //设置数据库路径
        webSettings.setGeolocationEnabled(true); //启用地理定位
        //设置地理位置访问持久数据
        webSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        //控制对Flash内容播放支持的设置。
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 按窄列重新排版内容
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }


    /**
     * initData shows the native title bar only when a titleTxt extra is present, and launch does
     * not add one.
     */
    public static void launch(Context context, String userUrl) {
        Intent intent = new Intent(context, WebBrowActivity.class);
        intent.putExtra(KEY_URL, userUrl);
        context.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    /**
     * Reads the action of pendingSpeechBean, so speechToText must set that field first. "begin"
     * and "continue" start recognition with the same callbacks, "pause" and "stop" both cancel it,
     * and any other action does nothing.
     */
    private void handleSpeechRecognition() {
        switch (pendingSpeechBean.getAction()) {
            case "begin":
                AsrManager.INSTANCE.start2(
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE,
                        // onStart 回调为 kotlin 中的 lambda 表达式，因此返回值为 Unit
                        () -> null,
                        resultText -> {
                            // Empty results are dropped. A non-empty result goes back with an
                            // empty error string, and an error goes back with an empty text
                            // string, so which field is filled marks the kind of reply.
                            if (!resultText.isEmpty()) {
                                safeEvaluateJavaScriptString(presenter.backToH5ForVosk(pendingSpeechBean, resultText, ""));
                            }
                            // Kotlin 的 Lambda 要求有返回值 Unit，如果不写 null 就会编译失败或者运行异常
                            return null;
                        },
                        errorText -> {
                            if (!errorText.isEmpty()) {
                                safeEvaluateJavaScriptString(presenter.backToH5ForVosk(pendingSpeechBean, "", errorText));
                            }
                            return null;
                        });
                break;

            case "pause":
                AsrManager.INSTANCE.cancel();
                break;
            case "continue":
                AsrManager.INSTANCE.start2(
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE,
                        // onStart 回调为 kotlin 中的 lambda 表达式，因此返回值为 Unit
                        () -> null,
                        resultText -> {
                            if (!resultText.isEmpty()) {
                                safeEvaluateJavaScriptString(presenter.backToH5ForVosk(pendingSpeechBean, resultText, ""));
                            }
                            // Kotlin 的 Lambda 要求有返回值 Unit，如果不写 null 就会编译失败或者运行异常
                            return null;
                        },
                        errorText -> {
                            if (!errorText.isEmpty()) {
                                safeEvaluateJavaScriptString(presenter.backToH5ForVosk(pendingSpeechBean, "", errorText));
                            }
                            return null;
                        });
            break;
            case "stop":
                AsrManager.INSTANCE.cancel();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ActivityWebBinding) getContentViewByBinding(layoutId);
    }


    @Override
    protected void initImmersionBar() {
        setImmersionBarDarkText(false);

    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    public float statusBarHeight() {
        return getStatusBarHeight();
    }

    /**
     * The native title bar is made visible only when the titleTxt extra is non-empty; otherwise it
     * keeps the visibility from the layout.
     */
    @Override
    protected void initData() {

        String titleText = getIntent().getStringExtra("titleTxt");

        if (!TextUtils.isEmpty(titleText)) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(titleText);
        }
    }

    @Override
    protected void initListener() {
        binding.icon.setOnClickListener(view -> {
            if (clickFilter.isValidClick(view)) {
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 软键盘弹出时为 WebView 留出底部空间
        binding.webView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            binding.webView.getWindowVisibleDisplayFrame(rect);
            int height = binding.webView.getRootView().getHeight();
            int keyboardHeight = height - rect.bottom;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.webView.getLayoutParams();
            if (keyboardHeight > height * 0.15) {
                layoutParams.bottomMargin = keyboardHeight;
            } else {
                layoutParams.bottomMargin = 0;
            }
            binding.webView.setLayoutParams(layoutParams);
        });
    }


    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // Client, settings, bridge and chrome client are all set before the try block loads the
        // page, so the first load already uses them.
        setStatusBarSpace(binding.divider, false);

        binding.webView.setWebViewClient(new WebBrowViewClient());
        configureWebSettings();
        initJsBridge();
        initWebChromeClient();

        try {
            String url = getIntent().getStringExtra(KEY_URL);
            if (url == null || TextUtils.isEmpty(url)) {
                throw new Exception("url 为空");
            }
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }

            LoginBean loginBean = UserInstance.getInstance().getLoginBean();
            // A logged-in user's token is appended as a token query parameter. It follows ? when
            // the address has no query yet and & when it already has one.
            if (loginBean != null && !TextUtils.isEmpty(loginBean.getToken())) {
                if (!url.contains("?")) {
                    url += "?token=" + loginBean.getToken();
                } else {
                    url += "&token=" + loginBean.getToken();
                }
            }
            // An address the URL class cannot parse lands in the first catch and is only printed,
            // with no toast. That catch must come before the general one.
            URL uri = new URL(url);

            // 日志中不输出带 token 的查询参数
            LogUtils.d("url：" + uri.getProtocol() + "://" + uri.getHost() + uri.getPath());
            WebView webView = binding.webView;
            String loadUrl = uri.toString();
            webView.loadUrl(loadUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, loadUrl);
        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases AsrManager whenever the screen is destroyed, whether or not speech was used.
        AsrManager.INSTANCE.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        if (requestCode == REQUEST_RECORD_AUDIO) {
            // An interrupted request can return empty results, which the length check treats as a
            // refusal. On refusal the parked request is kept but not run.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                recordPermissionGranted = true;
                AsrManager.INSTANCE.init();
                // 权限已获取，直接处理语音识别请求
                handleSpeechRecognition();
            } else {
                Toast.makeText(this, "需要麦克风权限才能使用语音功能", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public WebBrowPresenter initPresenter() {
        return new WebBrowPresenter();
    }

    /**
     * The loading popup is built on first use and reused afterwards. true shows it and false
     * dismisses it, and a false call before any true still builds the popup first.
     */
    public void switchLoadingPopupView(boolean isOpenPage) {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(activity).asLoading("");
        }
        if (isOpenPage) {
            loadingPopup.show();
        } else {
            loadingPopup.dismiss();
        }
    }

    /**
     * Only shouldOverrideUrlLoading changes behaviour; the other overrides pass through to the
     * defaults and add log lines.
     */
    public class WebBrowViewClient extends WebViewClient {

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.d("加载完毕");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.d("加载开始-url" + url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        /**
         * Every navigation is consumed. Non-http(s) schemes are dropped without opening anything,
         * and http(s) ones are loaded by hand in this same WebView and reported to the analytics
         * tracker. Returning true keeps WebView from loading the address a second time.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            String scheme = request.getUrl().getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return true;
            }
            view.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(view, url);
            return true;
        }
    }

    /**
     * WebView must be used from the UI thread, so the call is posted there, which lets it be
     * called from bridge and other background callbacks. The result callback logs the script that
     * was sent, not the value the page returned.
     */
    public void safeEvaluateJavaScriptString(String jsString) {
        runOnUiThread(() -> {
            binding.webView.evaluateJavascript("javascript:" + jsString, value -> {
                LogUtils.d("info", "传给H5的信息：" + jsString);
            });
        });
    }
}
