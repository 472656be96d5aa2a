/*
 * Shows a web page in a browser activity configured from intent extras, which the static getIntent
 * and goHere builders write and onCreate reads. Navigation is filtered so that app-scheme links
 * open in other apps and one payment host gets a Referer header; everything else passes through a
 * PayTask interceptor. Long-pressing an image asks for confirmation and storage permission, then
 * saves the image to DCIM, by local decoding for data URIs or through SaveImageTask otherwise.
 * Eye-care mode follows a stored preference, re-applied by a brightness observer that is
 * registered in onResume and removed in onStop.
 */
package com.prinetra.university.common_work.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.JsLifeCaller;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EyeCareUtils;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.prinetra.x5webview.BrowserActivity;
import com.kyle.rxutil2.d.RxJavaUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cookie;

public class WebBrowserActivity extends BrowserActivity {
    public static final String TAG = "WebBrowserActivity";
    String refererUrl = "https://referer.example/";

    /**
     * Shorter builder that leaves the share menu off and the share URL empty.
     */
    public static Intent getIntent(Context context, String homeUrl, String staticTitle, boolean showTitle) {
        return getIntent(context, homeUrl, staticTitle, showTitle, false, "");
    }

    /**
     * Opens the page with no static title and the title bar hidden, without waiting for a result.
     */
    public static void goHere(Context context, String homeUrl) {
        goHere(context, homeUrl, "", false);
    }

    /**
     * Sets the toListenImg extra that onCreate reads into listenImg; it returns the same intent so
     * the call can be chained.
     */
    public static Intent handleIntent(Intent intent, boolean toListenImage) {
        intent.putExtra("toListenImg", toListenImage);
        return intent;
    }


    // 保存图片
    private void saveImage(String url) {
        // Data URIs carry the image bytes inline and are decoded here; any other URL is fetched
        // and saved by the image loader.
        boolean base64 = url.startsWith("data:image");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        // Name built from the current time to the second: "img", fourteen digits, then ".jpg".
        String fileName = "img" + format.format(new Date()) + ".jpg";
        if (base64) {
            // work decodes and writes the bitmap, and onResult turns its boolean into a success or
            // failure toast; the task's disposable is pooled under the activity's tag.
            com.kyle.rxutil2.d.DisposablePool.get().add("WebBrowserActivity", RxJavaUtils.runTask(new com.kyle.rxutil2.d.h.IOTask<Object, Boolean>(this) {

                @Override
                public Boolean work(Object original) {
                    Bitmap bitmap = webData2bitmap(url);
                    if (bitmap != null) {
                        return saveBitmap(bitmap, fileName);
                    }
                    // BitmapFactory returns null for bytes it cannot decode, so a bad data URI
                    // reports failure instead of writing a file.
                    return false;
                }

                @Override
                public void onResult(Boolean result) {
                    Toast.makeText(WebBrowserActivity.this, result ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                }
            }));
        } else {
            // Remote images go to the same public DCIM directory that saveBitmap uses; the outcome
            // is shown later by SaveImageCallback, not by this task's result.
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            com.kyle.rxutil2.d.DisposablePool.get().add("WebBrowserActivity", RxJavaUtils.runTask(new SaveImageTask(this, this, url, dirPath, fileName)));
        }
    }

    // 确认保存图片
    private void confirmSaveImage(String url) {
        // The action passed here runs only for the positive button; the negative button has no
        // action. The action returns true after handing saveImage to NoticePerPurUtil2 along with
        // the write-storage permission.
        DialogUtils.showConfirmSimple(this, "提示", "是否保存图片到本地?",
                "否", "是", new ActionWithResult() {
                    @Override
                    public boolean action() {
                        ArrayList<String> permissions = new ArrayList<String>() {{
                            add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }};
                        new NoticePerPurUtil2().checkAndNotice(WebBrowserActivity.this, () -> saveImage(url), permissions);
                        return true;
                    }

                }, null);
    }

    // 将图片写入相册目录并通知媒体库扫描
    private boolean saveBitmap(Bitmap bitmap, String fileName) {
        // Writes to the public DCIM directory and overwrites any file with the same name.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 100, so PNG or transparent sources are converted and their
            // transparency is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The scan broadcast is sent only after the stream is closed, so the scanner sees the
            // complete file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                out.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webbrowser;
    }

    @Override
    protected void onPageStarted(WebView view, String url) {
        super.onPageStarted(view, url);
    }

    @Override
    protected void onReceivedTitle(String title) {
        super.onReceivedTitle(title);
        pageTitle = title;
        // A non-empty static title from the intent always wins over the page's own title;
        // staticTitle is null when the extra was absent, and isEmpty covers that case.
        if (ObjectUtils.isEmpty(staticTitle)) {
            tvTitle.setText(pageTitle);
        } else {
            tvTitle.setText(staticTitle);
        }
        // The close button shows only when the web view has history to go back to, and it is
        // re-evaluated on each title change.
        ivClose.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean shouldOverrideUrl(WebView webView, String url) {
        if (url == null) {
            return false;
        }
        DialogUtils.logDebug(TAG, "shouldOverrideUrlLoading url:" + url);


        try {
            // App-scheme links are handed to whichever app handles them. If none does, the
            // exception is swallowed and the load is still blocked.
            if (url.startsWith("tmast://")
                    || url.startsWith("bkdx://")) {
                DialogUtils.logDebug(TAG, "shouldOverrideUrlLoading start:android.intent.action.VIEW");
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            }
        } catch (Exception e) {
            return true;
        }

        try {
            // The same hand-off for weixin links, except that a failure shows the exception
            // message in a toast.
            if (url.startsWith("weixin://")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                this.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
            return true;
        }

        // The payment host page is loaded again here with the Referer saved from earlier
        // navigation, and the original load is cancelled by returning true.
        if (url.contains("https://wx.tenpay.com")) {
            Map<String, String> map = new HashMap<>();
            map.put("Referer", refererUrl);
            webView.loadUrl(url, map);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url, map);
            return true;
        }
        // Runs after the payment-host check, so the payment URL itself never overwrites the
        // Referer it needs. Each other http(s) page updates it.
        if (url.startsWith("http") || url.startsWith("https")) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String scheme = uri.getScheme();
            if (!ObjectUtils.isEmpty(host)) {
                refererUrl = scheme + "://" + host;
            }
        }

        // PayTask decides whether the URL is a payment link it takes over. A false result lets the
        // normal load go on. When the payment finishes with a return URL, the callback loads that
        // URL on the UI thread, because the web view must be touched there.
        if (!new PayTask(this).payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                final String returnUrl = result.getReturnUrl();
                if (!TextUtils.isEmpty(returnUrl)) {
                    WebBrowserActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(returnUrl);
                            SensorsDataAutoTrackHelper.loadUrl2(webView, returnUrl);
                        }
                    });
                }
            }
        })) {
            return false;
        }
        return true;
    }

    /**
     * Clears every cookie in the web view's cookie manager, then copies only the PHPSESSID session
     * cookie from OkGo's cookie store for homeUrl. The loop stops at the first match, so with
     * duplicate entries the earliest one is used. The final sync pushes the result to storage.
     */
    private void syncCookies() {
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        List<Cookie> cookies = com.lzy.okgo.OkGo.getInstance().getCookieJar().getCookieStore().getAllCookie();
        instance.removeAllCookie();
        for (int i = 0; i < cookies.size(); i++) {
            if (!"PHPSESSID".equals(cookies.get(i).name())) {
                continue;
            }

            String value = cookies.get(i).value();
            instance.setCookie(homeUrl, cookies.get(i).domain());
            instance.setCookie(homeUrl, cookies.get(i).path());
            instance.setCookie(homeUrl, "PHPSESSID=" + value);
            break;
        }
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Title from the intent; when it is set, onReceivedTitle uses it in place of the page title,
     * and the share menu uses it as the content.
     */
    private String staticTitle = "";
    /**
     * Most recent title reported by the page.
     */
    private String pageTitle = "";
    @SuppressWarnings("unused")
    @BindView(R2.id.ivClose)
    ImageView ivClose;
    @SuppressWarnings("unused")
    @BindView(R2.id.ivMenu)
    ImageView ivMenu;
    @SuppressWarnings("unused")
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @SuppressWarnings("unused")
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @SuppressWarnings("unused")
    @BindView(R2.id.titleBar)
    View titleBar;
    @SuppressWarnings("unused")
    @BindView(R2.id.navigation1)
    View navigation1;
    @SuppressWarnings("unused")
    @BindView(R2.id.toolbar1)
    View toolbar1;
    /**
     * Set in init from the JS bridge; the lifecycle callbacks check it for null and forward pause,
     * resume and stop to it.
     */
    private JsLifeCaller jsLifeCaller;

    @SuppressWarnings("unused")
    @OnClick({R2.id.tvBack, R2.id.ivClose, R2.id.ivMenu})
    public void onClickEvent(View v) {
        // The back button first walks web history and leaves the activity only when there is no
        // history left; the close button leaves at once.
        int id = v.getId();
        if (id == R.id.tvBack) {
            boolean b = goBackInWeb();
            if (!b) {
                onBackPressed();
            }
        } else if (id == R.id.ivClose) {
            onBackPressed();
        } else if (id == R.id.ivMenu) {
            // The share content is the static title, and the URL is the shareUrl extra that the
            // full getIntent overload writes.
            ShareBean shareBean = new ShareBean();
            shareBean.setContent(staticTitle);
            shareBean.setUrl(getIntent().getStringExtra("shareUrl"));
            shareBean.setUi(SharePopUi.NONE);
            ShareManager.showSharePop(this, v, shareBean, new ShareManager.SharePopListener() {
                @Override
                public void onJubaoClick(String title, String url, String content, int type) {

                }

                @Override
                public void onTargetClick(SharePopTargetUi target) {

                }

                @Override
                public void onCollectClick(String object_id, int type) {

                }
            });
        }
    }

    /**
     * True when the toListenImg extra is missing.
     */
    private boolean listenImg = true;

    /**
     * Set by the JS bridge's listener in init. While it is false, onKeyDown returns without the
     * base class handling for the back key.
     */
    private boolean backKeyEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are filled from the extras before super.onCreate, so they already hold the
        // intent's values when the base class setup runs. An empty homeUrl extra falls back to a
        // fixed default.
        listenImg = getIntent().getBooleanExtra("toListenImg", true);
        String url = getIntent().getStringExtra("homeUrl");
        homeUrl = ObjectUtils.isEmpty(url) ? "http://www.home-page.example/" : url;
        staticTitle = getIntent().getStringExtra("staticTitle");
        super.onCreate(savedInstanceState);

        // Views are bound after super.onCreate; titleBar and the other bound fields are null until
        // this line.
        ButterKnife.bind(this);
        boolean aBoolean = getIntent().getBooleanExtra("showTitle", false);
        titleBar.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        boolean showMenu = getIntent().getBooleanExtra("showShare", false);
        // The share menu is visible only when showShare was true; the more, navigation and toolbar
        // views are always hidden.
        ivMenu.setVisibility(!showMenu ? View.GONE : View.VISIBLE);
        ivMenu.setImageResource(R.drawable.common_share);
        tvMore.setVisibility(View.GONE);
        navigation1.setVisibility(View.GONE);
        toolbar1.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!backKeyEnabled) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (jsLifeCaller != null) {
            jsLifeCaller.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the saved eye-care preference each time the activity returns to the foreground.
        if (SPUtils.getInstance().getBoolean("key_eye", false)) {
            EyeCareUtils.setEyeCareMode(getWindow(), true);
        } else {
            EyeCareUtils.setEyeCareMode(getWindow(), false);
        }
        // 注册亮度监听
        getContentResolver().unregisterContentObserver(brightnessObserver);
        getContentResolver().registerContentObserver(
                Settings.System.getUriFor("screen_brightness"), true, brightnessObserver);
        if (jsLifeCaller != null) {
            jsLifeCaller.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 反注册亮度监听
        getContentResolver().unregisterContentObserver(brightnessObserver);
        // Eye care is turned off while the activity is not visible and is restored by the next
        // onResume.
        EyeCareUtils.setEyeCareMode(getWindow(), false);
        if (jsLifeCaller != null) {
            jsLifeCaller.onStop();
        }
    }

    /**
     * Re-applies the saved preference on every system brightness change; the Handler binds
     * callbacks to the thread that created the activity.
     */
    private ContentObserver brightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            EyeCareUtils.setEyeCareMode(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
        }
    };

    @Override
    protected void init() {
        super.init();

        JsBridgeWebHandler jsHandler = new JsBridgeWebHandler(webView, titleBar,
                false, new OnItemClickListener<Boolean>() {
            @Override
            public void onClick(Boolean enabled) {
                backKeyEnabled = enabled;
            }
        }, null, null, null, null, null);
        jsLifeCaller = jsHandler.getJsLifeCaller();

        webView.addJavascriptInterface(jsHandler, "js_bkdx");

        initLongClickListener();
    }

    private void initLongClickListener() {
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = webView.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();

                // Only image hits are handled. They return true even when the URL is empty, which
                // consumes the long press; every other hit type is left to default handling.
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String url = result.getExtra();
                    if (!TextUtils.isEmpty(url)) {
                        confirmSaveImage(url);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Expects a data URI such as data:image/png;base64,AAAA and decodes the text after the first
     * comma. A string without a comma throws because split[1] does not exist.
     */
    public Bitmap webData2bitmap(String base64Data) {
        String[] split = base64Data.split(",");
        byte[] bytes = Base64.decode(split[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Writes all the extras that onCreate and onClickEvent read; toListenImg is added separately
     * through handleIntent.
     */
    public static Intent getIntent(Context context, String homeUrl, String staticTitle, boolean showTitle, boolean showShare, String shareUrl) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("homeUrl", homeUrl);
        intent.putExtra("staticTitle", staticTitle);
        intent.putExtra("showTitle", showTitle);
        intent.putExtra("showShare", showShare);
        intent.putExtra("shareUrl", shareUrl);
        return intent;
    }

    /**
     * The context is cast to Activity, so it must be one; the result arrives in that activity's
     * onActivityResult under requestCode.
     */
    public static void goHere(Context context, String homeUrl, int requestCode) {
        Intent intent = getIntent(context, homeUrl, "", false);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void goHere(Context context, String homeUrl, String staticTitle, boolean showTitle) {
        // Adds the default of no share menu.
        goHere(context, homeUrl, staticTitle, showTitle, false);
    }

    public static void goHere(Context context, String homeUrl, String staticTitle, boolean showTitle, boolean showMenu) {
        // Adds the default of an empty share URL.
        goHere(context, homeUrl, staticTitle, showTitle, showMenu, "");
    }

    /**
     * All other goHere overloads, except the one taking a requestCode, end here; this one starts
     * the activity without waiting for a result.
     */
    public static void goHere(Context context, String homeUrl, String staticTitle, boolean showTitle, boolean showMenu, String shareUrl) {
        Intent intent = getIntent(context, homeUrl, staticTitle, showTitle, showMenu, shareUrl);
        context.startActivity(intent);
    }
}
