/*
 * Hosts a single WebView page inside WebRawBrowserFragment and connects it to native features
 * through a JavaScript bridge. onCreate reads intent extras, appends child_id to the start URL and
 * adds the fragment; init then stores the WebView and registers a JsBridgeWebHandler, whose
 * callbacks update back and close flags, share data, image picking and image sharing. Picked or
 * captured images are compressed to base64 and returned to the page through triggerByNative, and
 * EventBus events are also passed into the page as triggerByNative or other javascript: calls.
 * imagePickerBean and imageUri are shared with ImagePickerClickListener, which must set them
 * before either result path reads them.
 */
package com.prinetra.university.common_work.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.AlertShowEvent;
import com.prinetra.university.bean.ParamToH5Bean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AlertShowBeginPop;
import com.prinetra.university.common_work.bean.AlertShowEndPop;
import com.prinetra.university.common_work.bean.ClearCookie;
import com.prinetra.university.common_work.bean.CloseOperationalDynamicsEvent;
import com.prinetra.university.common_work.bean.ImagePickerBean;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.bean.ShareImageBean;
import com.prinetra.university.common_work.bean.UpdateClockInDetailEvent;
import com.prinetra.university.common_work.bean.UpdateFollowListEvent;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.holder.FindDynamicHolder;
import com.prinetra.university.common_work.holder.WebActivityHolder;
import com.prinetra.university.common_work.holder.WebBrowserState;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.JsLifeCaller;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.alert.AlertShowHelper;
import com.prinetra.university.common_work.util.alert.AlertShowUtils;
import com.prinetra.university.common_work.util.worksequence.WorkItemFactory;
import com.prinetra.university.util.EyeCareUtils;
import com.prinetra.university.util.PictureUtils;
import com.prinetra.university.util.WeChatHelper;
import com.prinetra.x5webview.browser.BrowserCallback;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the BrowserCallback, so page setup, title, URL-override and page-finished hooks arrive
 * through the overrides below.
 */
public class WebRawBrowserActivity extends FragmentActivity implements BrowserCallback {
    public static final String TAG = "WebBrowserActivity";
    /**
     * Only results that carry this request code are handled as multi-image picker results in
     * onActivityResult.
     */
    private static final int RESULT_LOAD_IMAGE = 0xbc;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.titleBar)
    View titleBar;
    @BindView(R2.id.ivClose)
    ImageView ivClose;
    @BindView(R2.id.ivMenu)
    ImageView ivMenu;
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @BindView(R2.id.iv_thumb)
    ImageView iv_thumb;
    WebView webView;
    String defaultUrl = "https://portal.example/";
    /**
     * When this title is non-empty it replaces the page's own title in onReceivedTitle.
     */
    private String staticTitle = "";
    private String pageTitle = "";
    private com.prinetra.university.common_work.bean.ShareBean shareBean = null;
    private JsLifeCaller jsLifeCaller;
    /**
     * Read from the intent in onCreate and passed to JsBridgeWebHandler in init, so it has an
     * effect only if init runs after onCreate.
     */
    private boolean isPass = false;
    private boolean shouldListenImg = true;
    /**
     * Even when true, the close icon appears only while the WebView has back history.
     */
    private boolean canClose = true;
    /**
     * When false, the back key press is returned as not handled and super.onKeyDown is skipped.
     */
    private boolean backEnabled = true;
    /**
     * When non-empty, this page-supplied string is loaded into the fragment on back instead of the
     * default navigation.
     */
    private String jsBackFunction = "";

    /**
     * Set just before an image is handed to WeChat, so the next onResume can tell the page that
     * sharing finished.
     */
    private boolean awaitingShareResult;

    /**
     * Reapplies the saved eye-protection setting whenever the system brightness changes; it is
     * registered in onResume and unregistered in onStop.
     */
    private ContentObserver brightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            EyeCareUtils.setEyeProtection(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
        }
    };
    /**
     * Caches the helper for module type "5", so a repeated begin event shows the thumbnail instead
     * of opening the alert again.
     */
    AlertShowHelper alertPopHolder = null;

    /**
     * Uses false for showShare and an empty share URL.
     */
    public static Intent getIntent(Context context, String homeUrl, String staticTitle, boolean showTitle) {
        return getIntent(context, homeUrl, staticTitle, showTitle, false, "");
    }

    public static void goHere(Context context, String homeUrl) {
        goHere(context, homeUrl, "", false);
    }

    /**
     * Adds an extra to an existing intent, and onCreate reads it with a default of true.
     */
    public static Intent handleClose(Intent intent, boolean canClose) {
        intent.putExtra("canClose", canClose);
        return intent;
    }

    /**
     * Sets the "toListenImg" extra, which onCreate reads with a default of true.
     */
    public static Intent handleIntent(Intent intent, boolean listenImg) {
        intent.putExtra("toListenImg", listenImg);
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(AlertShowBeginPop event) {
        // Module type "5" opens the alert only the first time; once the cached helper has a bean,
        // later events show that bean's thumbnail instead.
        if (event.getModuleType().equals("5")) {
            if (alertPopHolder != null && alertPopHolder.getAlertShowBean() != null) {
                showAlertThumb(new AlertShowEvent(alertPopHolder.getAlertShowBean(), "5"));
            } else {
                alertPopHolder = WorkItemFactory.showAlertAndGet(this, event.getModuleType(), event.getId());
            }
        } else {
            WorkItemFactory.showAlert(this, event.getModuleType(), event.getId());
        }

    }

    @Override
    public void init(WebView webView, WebChromeClient webChromeClient) {
        this.webView = webView;
        // The six listeners are passed in this order: back-enabled flag, can-close flag, JS back
        // function, share info, image picker and image share.
        JsBridgeWebHandler jsBridgeWebHandler = new JsBridgeWebHandler(webView, titleBar, isPass, new OnItemClickListener<Boolean>() {
            @Override
            public void onClick(Boolean data) {
                backEnabled = data;
            }
        }, new OnItemClickListener<Boolean>() {
            @Override
            public void onClick(Boolean data) {
                canClose = data;
                // Refreshes the icon immediately, because it would otherwise change only on the
                // next title or page-finished callback.
                updateCloseButton(webView);
            }
        }, new OnItemClickListener<String>() {
            @Override
            public void onClick(String data) {
                jsBackFunction = data;
            }
        }, new OnItemClickListener<ShareBean>() {
            @Override
            public void onClick(ShareBean data) {
                ivMenu.setVisibility(data.isShowHide() ? View.VISIBLE : View.GONE);
                // shareBean is created in onCreate, so this callback relies on onCreate having run
                // first.
                shareBean.setContent(data.getContent());
                shareBean.setTitle(data.getTitle());
                // The page's URL is passed through ApiUrls.formatUrl before it is stored for the
                // share popup.
                shareBean.setUrl(ApiUrls.formatUrl(data.getUrl()));
            }
        }, new ImagePickerClickListener(this), new OnItemClickListener<String>() {
            @Override
            public void onClick(String data) {
                // A null bean from empty input, or an action not handled below, makes this
                // callback do nothing.
                ShareImageBean bean = new Gson().fromJson(data, ShareImageBean.class);
                if (bean != null) {
                    if (bean.getAction().equals("friend")) {
                        // The page is not notified here; the notice waits until the user comes
                        // back and onResume runs.
                        awaitingShareResult = true;
                        WeChatHelper.shareImageToWeChat(getApplicationContext(), PictureUtils.base64ToBitmap(bean.getBase64Str()), 1);
                    } else if (bean.getAction().equals("moments")) {
                        awaitingShareResult = true;
                        WeChatHelper.shareImageToWeChat(getApplicationContext(), PictureUtils.base64ToBitmap(bean.getBase64Str()), 2);
                    } else if (bean.getAction().equals("download")) {
                        // A gallery save does not leave the app, so its completion callback shows
                        // the dialog and notifies the page directly rather than through onResume.
                        PictureUtils.saveBitmapToGallery(webView.getContext(), PictureUtils.base64ToBitmap(bean.getBase64Str()), "shareImg", new CallBackAction() {
                            @Override
                            public void action(Object o) {
                                DialogWarming2 dialog = new DialogWarming2(WebRawBrowserActivity.this, "图片保存成功", R.drawable.find_toast_icon_success);
                                new XPopup.Builder(WebRawBrowserActivity.this)
                                        .dismissOnTouchOutside(false)
                                        .hasShadowBg(false)
                                        .asCustom(dialog)
                                        .show();
                                notifyShareFinished();
                            }
                        });
                    }
                }
            }
        });

        // Kept so that onPause, onResume and onStop can be forwarded to the page; it stays null
        // until init runs.
        jsLifeCaller = jsBridgeWebHandler.getJsLifeCaller();
        String homeUrl = getIntent().getStringExtra("homeUrl");
        if (!TextUtils.isEmpty(homeUrl) && homeUrl.contains(ApiUrls.EMPLOYMENT_URL)) {
            // Only the first match is used; for example, a home URL ending in
            // "detail?id=42&type=1" yields employment ID "42".
            Pattern pattern = Pattern.compile("id=(\\d+)");
            Matcher matcher = pattern.matcher(homeUrl);
            if (matcher.find()) {
                String employmentId = matcher.group(1); // 提取匹配到的ID值
                jsLifeCaller.setEmploymentID(employmentId);
            }
        }
        // Exposes the handler to the page's scripts under the name js_bkdx.
        webView.addJavascriptInterface(jsBridgeWebHandler, "js_bkdx");
    }

    /**
     * RxPermissions emits true only when every requested permission is granted, and that result is
     * passed to the callback through BooleanResultObserver.
     */
    private void requestPermissionsThen(PermissionResultCallback callback, String... permissions) {
        runOnUiThread(() -> new RxPermissions(this).request(permissions)
                .subscribe(new BooleanResultObserver(this, callback)));
    }

    private void sendImagesToH5(String images) {
        ParamToH5Bean bean = new ParamToH5Bean();
        bean.setMethod("imagePicker");
        bean.setImages(images);
        // The JSON is placed inside single quotes in a javascript: URL, and the page's
        // triggerByNative function receives it as a string.
        String jsCall = String.format("javascript:%s", "triggerByNative('" + new Gson().toJson(bean) + "')");
        webView.loadUrl(jsCall);
        // Each javascript: call in this class is loaded into the WebView and then also passed to
        // the analytics helper.
        SensorsDataAutoTrackHelper.loadUrl2(webView, jsCall);
    }

    private void notifyShareFinished() {
        // Calls the page's AfterShare function with no arguments.
        String jsCall = String.format("javascript:%s", "AfterShare()");
        webView.loadUrl(jsCall);
        SensorsDataAutoTrackHelper.loadUrl2(webView, jsCall);
    }

    /**
     * Creates a uniquely named temporary .jpg in the app's external pictures directory and returns
     * null if the file cannot be created, in which case the caller skips the camera launch.
     */
    final File createImageFile() {
        // 创建一个文档存储图片
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            imageFile = File.createTempFile("JPEG_", ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; it handles the camera path, where the photo is read back from
     * imageUri rather than from the result intent.
     */
    final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            try (InputStream in = getContentResolver().openInputStream(this.imageUri)) {
                // The size limit comes from the same request that launched the camera, so the bean
                // must still hold that request when the result arrives.
                sendImagesToH5(PictureUtils.compressBitmapToBase64(BitmapFactory.decodeStream(in), Integer.parseInt(this.imagePickerBean.getSize())));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    });
    /**
     * Written by ImagePickerClickListener just before the camera is launched.
     */
    Uri imageUri;
    /**
     * Holds the latest picker request; both result paths read its size, and a newer request
     * replaces it.
     */
    ImagePickerBean imagePickerBean;

    private void showAlertThumb(AlertShowEvent event) {
        iv_thumb.setVisibility(View.VISIBLE);
        // Rounds the corners by the dimen_10 pixel size and uses a transparent placeholder while
        // the image loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils2.getDimensionPixelSize(R.dimen.dimen_10))).placeholder(android.R.color.transparent);

        Glide.with(this).load(event.getAlertShowBean().getThumb_img()).apply(options).into(iv_thumb);
        iv_thumb.setOnClickListener(new View.OnClickListener() {
            // Each call creates a new listener with its own debouncer, so rapid taps are filtered
            // for each thumbnail binding.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    AdBean data = AlertShowUtils.toAdBean(event.getAlertShowBean());
                    // The click is recorded only when the ad has a non-empty address, but it is
                    // still handled whenever data is non-null.
                    if (data != null && !TextUtils.isEmpty(data.getAddr())) {
                        CommonUtils.recordEvent(data.getId(), data.getAddr());
                    }

                    if (data != null) {
                        IntentUtil.handleAdClick(WebRawBrowserActivity.this, data);
                    }
                }
                // Click tracking runs on every tap, including taps the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Receives a single result that is true only if every requested permission was granted.
     */
    interface PermissionResultCallback {
        void onResult(boolean granted);
    }

    @OnClick({R2.id.tvBack, R2.id.ivClose, R2.id.ivMenu})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            // The on-screen back button calls onBackPressed directly, so it skips the backEnabled
            // and jsBackFunction checks that apply to the hardware back key in onKeyDown.
            onBackPressed();
        } else if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.ivMenu) {
            // The listener methods are left empty, so collect, target and report taps in the popup
            // have no effect in this activity.
            ShareManager.showSharePop(this, view
                    , shareBean, new ShareManager.SharePopListener() {
                        @Override
                        public void onCollectClick(String id, int position) {

                        }

                        @Override
                        public void onTargetClick(SharePopTargetUi target) {

                        }

                        @Override
                        public void onJubaoClick(String id, String groupId, String userId, int position) {

                        }
                    });
        }
    }

    private void updateCloseButton(WebView webView) {
        if (canClose) {
            // Shows the close icon only when closing is allowed and the page has back history,
            // which is when back alone would not exit.
            ivClose.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
        } else {
            ivClose.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webbrowser_raw);
        // Views must be bound before the visibility calls at the end of this method use them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // canClose is read before the fragment is added, so the flag is set before any page
        // callback can use it.
        shouldListenImg = getIntent().getBooleanExtra("toListenImg", true);
        canClose = getIntent().getBooleanExtra("canClose", true);
            String homeUrl = getIntent().getStringExtra("homeUrl");
            // A null or empty homeUrl falls back to the default home page.
            if (ObjectUtils.isEmpty(homeUrl)) {
                homeUrl = "http://www.homepage.example/";
            }

            staticTitle = getIntent().getStringExtra("staticTitle");
            isPass = getIntent().getBooleanExtra("isPass", false);
            shareBean = new com.prinetra.university.common_work.bean.ShareBean();
            shareBean.setContent(staticTitle);
            shareBean.setUrl(getIntent().getStringExtra("shareUrl"));
            shareBean.setUi(SharePopUi.NONE);
            // With no bound child the parameter is appended with an empty value ("child_id=").
            String childID = UserUtils.getCurrentBindChild() != null ? UserUtils.getCurrentBindChild().getChild_id() : "";
            if (homeUrl.contains("?")) {
                homeUrl = homeUrl + "&child_id=" + childID;
            } else {
                homeUrl = homeUrl + "?child_id=" + childID;
            }
            WebRawBrowserFragment webBrowserFragment = new WebRawBrowserFragment();
            LogUtils.d("H5>>>>>jump>>>" + homeUrl);
            webBrowserFragment.setArguments(WebRawBrowserFragment.buildArgs(homeUrl, false, R.id.layout_nonVideo, R.id.videoLayout, false, false));
            // The fragment goes into layout_brower, and onKeyDown and onBackPressed later find it
            // again by that container ID.
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_brower, webBrowserFragment, WebRawBrowserFragment.class.toString()).commit();

        titleBar.setVisibility(getIntent().getBooleanExtra("showTitle", false) ? View.VISIBLE : View.GONE);
        // The share icon is set up here, but the page can show or hide it later through the share
        // callback in init.
        ivMenu.setVisibility(getIntent().getBooleanExtra("showShare", false) ? View.VISIBLE : View.GONE);
        ivMenu.setImageResource(R.drawable.common_share);
        tvMore.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!backEnabled) {
                // Returning false without calling super leaves the back press unhandled here, so
                // the activity does not navigate back.
                return false;
            }
            // the page asked for its own back handler instead of the default navigation
            if (!TextUtils.isEmpty(this.jsBackFunction)) {
                WebRawBrowserFragment fragment = (WebRawBrowserFragment) getSupportFragmentManager().findFragmentById(R.id.layout_brower);
                if (fragment != null) {
                    // The page's back function is loaded instead, and super is skipped; if the
                    // fragment is missing, normal back handling runs.
                    fragment.loadUrl(this.jsBackFunction);
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every URL itself.
        return false;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        this.pageTitle = title;
        if (ObjectUtils.isEmpty(staticTitle)) {
            tvTitle.setText(pageTitle);
        } else {
            tvTitle.setText(staticTitle);
        }
        // Unlike updateCloseButton, this leaves the icon unchanged when canClose is false.
        if (canClose) {
            ivClose.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult, requestCode:" + requestCode + ",resultCode:" + resultCode);
        if (resultCode == RESULT_OK) {
            // Handles only the multi-image picker result; camera results come through
            // imagePickerLauncher.
            if (requestCode == RESULT_LOAD_IMAGE) {
                if (data != null) {
                    List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                    if (ObjectUtils.isNotEmpty(medias)) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < medias.size(); i++) {
                            LocalMedia localMedia = medias.get(i);
                            String path = localMedia.getRealPath();
                            try {
                                // A file that fails to compress is skipped, so the rest of the
                                // selection is still sent.
                                sb.append(PictureUtils.compressFileToBase64(path, Integer.parseInt(imagePickerBean.getSize())));
                                sb.append(",");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                        // Removes the trailing comma; for example, with three images where the
                        // second fails, the page receives "A,C".
                        if (sb.length() > 0) {
                            sendImagesToH5(new StringBuilder(sb.substring(0, sb.length() - 1)).toString());
                        } else {
                            // Reached when every image failed, so the page receives an empty
                            // string; an empty selection list sends nothing at all.
                            sendImagesToH5(sb.toString());
                        }
                    }
                } else {
                    ToastUtils.showShort("图片数据获取失败");
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        WebRawBrowserFragment httpFragment = (WebRawBrowserFragment) getSupportFragmentManager().findFragmentById(R.id.layout_brower);
        // Default back handling runs only when the fragment is missing or reports that it can go
        // back; otherwise the press is ignored.
        if (httpFragment == null || httpFragment.canGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The back history may have changed after each load, so the close icon is refreshed.
        updateCloseButton(webView);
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
        EyeCareUtils.setEyeProtection(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
        // onResume can run again after onPause without an onStop in between, so the observer is
        // unregistered first to avoid registering it twice.
        getContentResolver().unregisterContentObserver(brightnessObserver);
        // Passing true also delivers changes on URIs below the brightness setting URI.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
                true, brightnessObserver);
        if (jsLifeCaller != null) {
            jsLifeCaller.onResume();
        }
        if (awaitingShareResult) {
            // The flag is cleared before notifying, so AfterShare fires once for each share and
            // not on later resumes.
            awaitingShareResult = false;
            notifyShareFinished();
        }
        // Posts this activity on every resume, so subscribers always get the current foreground
        // instance.
        EventBus.getDefault().post(new WebActivityHolder(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(brightnessObserver);
        // Turns off eye protection while the activity is not visible, and onResume applies it
        // again.
        EyeCareUtils.setEyeProtection(getWindow(), false);
        if (jsLifeCaller != null) {
            jsLifeCaller.onStop();
        }
    }

    /**
     * Does not set isPass, so onCreate reads the default value of false.
     */
    public static Intent getIntent(Context context, String homeUrl, String staticTitle, boolean showTitle, boolean showShare, String shareUrl) {
        Intent intent = new Intent(context, WebRawBrowserActivity.class);
        intent.putExtra("homeUrl", homeUrl);
        intent.putExtra("staticTitle", staticTitle);
        intent.putExtra("showTitle", showTitle);
        intent.putExtra("showShare", showShare);
        intent.putExtra("shareUrl", shareUrl);
        return intent;
    }

    public static void goHere(Context context, String homeUrl, int requestCode) {
        // The context must be an Activity; any other context makes the cast throw
        // ClassCastException.
        Intent intent = getIntent(context, homeUrl, "", false);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void goHere(Context context, String homeUrl, String staticTitle, boolean showTitle) {
        goHere(context, homeUrl, staticTitle, showTitle, false);
    }


    public static void goHere(Context context, String homeUrl, String staticTitle, boolean showTitle,boolean showShare) {
        goHere(context, homeUrl, staticTitle, showTitle, showShare,"");
    }

    public static void goHere(Context context, String homeUrl, String staticTitle, boolean showTitle, boolean showShare, String shareUrl) {
        context.startActivity(getIntent(context, homeUrl, staticTitle, showTitle, showShare,shareUrl));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(AlertShowEndPop event) {
        iv_thumb.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(AlertShowEvent event) {
        if (event != null && event.getAlertShowBean() != null) {
            // Only module types "5" and "9" are handled; an event without a thumbnail hides the
            // view instead of showing it.
            if (!event.getModuleType().equals("5") && !event.getModuleType().equals("9"))
                return;

            if (TextUtils.isEmpty(event.getAlertShowBean().getThumb_img())) {
                iv_thumb.setVisibility(View.GONE);
            } else {
                showAlertThumb(event);
            }
        }
    }

    public static Intent getIntent(Context context, String homeUrl, String staticTitle, boolean showTitle, boolean showShare) {
        // The showShare argument is stored as the isPass extra, and the showShare extra is always
        // written as false with an empty share URL.
        return getIntent(context, homeUrl, staticTitle, showTitle, false, "", showShare);
    }

    public static Intent getIntent(Context context, String homeUrl, String staticTitle, boolean showTitle, boolean showShare, String shareUrl, boolean isPass) {
        Intent intent = new Intent(context, WebRawBrowserActivity.class);
        intent.putExtra("homeUrl", homeUrl);
        intent.putExtra("staticTitle", staticTitle);
        intent.putExtra("showTitle", showTitle);
        intent.putExtra("showShare", showShare);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("isPass", isPass);
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(ClearCookie event) {
        // Clears cookies only for a logged-out user and only after init has stored the WebView.
        if (!UserUtils.isLogIn()) {
            if (webView != null) {
                String jsCall = "javascript:clearCookie()";
                webView.loadUrl(jsCall);
                SensorsDataAutoTrackHelper.loadUrl2(webView, jsCall);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UpdateFollowListEvent event) {
        // Passes the follow-state fields to the page through the same triggerByNative envelope;
        // this needs webView to be set by init.
        ParamToH5Bean bean = new ParamToH5Bean();
        bean.setMethod(event.getMethod());
        bean.setUid(event.getUid());
        bean.setConcern_status(event.getConcern_status());
        bean.setExperience_level(event.getExperience_level());
        String jsCall = String.format("javascript:%s", "triggerByNative('" + new Gson().toJson(bean) + "')");
        webView.loadUrl(jsCall);
        SensorsDataAutoTrackHelper.loadUrl2(webView, jsCall);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(CloseOperationalDynamicsEvent event) {
        // Sends only the method name to the page.
        ParamToH5Bean bean = new ParamToH5Bean();
        bean.setMethod(event.getMethod());
        String jsCall = String.format("javascript:%s", "triggerByNative('" + new Gson().toJson(bean) + "')");
        webView.loadUrl(jsCall);
        SensorsDataAutoTrackHelper.loadUrl2(webView, jsCall);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UpdateClockInDetailEvent event) {
        // Passes the clock-in detail counts and state to the page in a single triggerByNative
        // call.
        ParamToH5Bean bean = new ParamToH5Bean();
        bean.setMethod(event.getMethod());
        bean.setAction(event.getAction());
        bean.setId(event.getId());
        bean.setExperience_level(event.getExperience_level());
        bean.setShare_num(event.getShare_num());
        bean.setComment_num(event.getComment_num());
        bean.setLike_num(event.getLike_num());
        bean.setLike_emote_type(event.getLike_emote_type());
        String jsCall = String.format("javascript:%s", "triggerByNative('" + new Gson().toJson(bean) + "')");
        webView.loadUrl(jsCall);
        SensorsDataAutoTrackHelper.loadUrl2(webView, jsCall);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindDynamicHolder findDynamicHolder) {
        // Passes this activity along with the holder's data in a WebBrowserState event.
        EventBus.getDefault().post(new WebBrowserState(this, findDynamicHolder.getFlag(), findDynamicHolder.getDynamicBean(), findDynamicHolder.getExperienceBean(), findDynamicHolder.getUploadResults()));
    }
}
