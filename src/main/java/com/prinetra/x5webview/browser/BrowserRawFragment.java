/*
 * Hosts an AdvancedWebView inside a fragment, configured from the argument bundle that
 * createArguments builds; onCreateView inflates the layout and setupWebView wires the clients,
 * applies settings and loads the URL or HTML. A host found in onAttach (the parent fragment first,
 * then the activity) receives title, init, URL-override and page-finished events through
 * BrowserCallback. File uploads requested by the page go through launchFileChooser, which starts a
 * system chooser that also offers a camera capture. The pending ValueCallback fields wait until
 * onActivityResult delivers a file URI or clearFileCallbacks resolves them with null. Fullscreen
 * video toggles window flags and orientation, and several lifecycle overrides forward to the
 * analytics helper.
 */
package com.prinetra.x5webview.browser;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.prinetra.x5webview.R;
import com.prinetra.x5webview.filechooser.FileChooserHandler;
import com.prinetra.x5webview.polyvcore.AdvancedWebView;
import com.prinetra.x5webview.polyvcore.VideoChromeClient;
import com.prinetra.x5webview.utils.FileUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.utils.TbsLog;

import io.reactivex.functions.Consumer;

import java.io.File;

public class BrowserRawFragment extends Fragment implements AdvancedWebView.PageListener {

    private static final String TAG = "BrowserRawFragment";
    /**
     * Suffix that marks cameraFilePath as a video capture; onActivityResult checks it so that a
     * recorded video wins over whatever URI the chooser returned.
     */
    private static final String VIDEO_EXTENSION = ".mp4";
    /**
     * Request code matched in onActivityResult to recognise the chooser started by
     * launchFileChooser.
     */
    private static final int REQUEST_FILE_CHOOSER = 1001;
    /**
     * Assigned in setupWebView and set to null in onDestroy; the page listener methods check it
     * for null before use.
     */
    private AdvancedWebView webView;

    private ValueCallback<Uri> uploadMessage;
    /**
     * File path the camera intent is told to write to, regenerated on each launchFileChooser call
     * and read back in onActivityResult.
     */
    private String cameraFilePath;
    /**
     * Single-URI callback from openFileChooser; onActivityResult serves it before
     * uploadMessageArray.
     */
    private ValueCallback<Uri> uploadMessageLegacy;
    /**
     * Multi-URI callback from onShowFileChooser, resolved with a one-element array or with null.
     */
    private ValueCallback<Uri[]> uploadMessageArray;

    private View rootView;
    /**
     * Set in onAttach and left null when neither the parent fragment nor the activity implements
     * BrowserCallback, so every use checks for null.
     */
    private BrowserCallback browserCallback;
    private VideoChromeClient chromeClient;

    /**
     * Keys written here are the ones read back in setupWebView. The two layout IDs are looked up
     * in the host activity, not in this fragment's view, so they must exist in the activity's
     * layout. When isData is true, url carries HTML markup for loadHtml rather than an address.
     */
    public static Bundle createArguments(boolean mixedContentAllowed, String url, boolean isData, int nonvideoLayoutID, int videoLayoutID, boolean heightWrap) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMixedContentAllowed", mixedContentAllowed);
        bundle.putString("url", url);
        bundle.putBoolean("isData", isData);
        bundle.putInt("nonvideoLayoutID", nonvideoLayoutID);
        bundle.putInt("videoLayoutID", videoLayoutID);
        bundle.putBoolean("heightWrap", heightWrap);
        return bundle;
    }

    /**
     * Runs from onCreateView once rootView exists. Layout and clients are set before the load so
     * the first page already uses them, and browserCallback.init comes last so the host receives a
     * fully configured view.
     */
    private void setupWebView() {
        webView = rootView.findViewById(R.id.webView);
        // The cast requires the layout to give the web view MarginLayoutParams; a missing
        // heightWrap key gives false and so MATCH_PARENT.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
        boolean heightWrap = getArguments().getBoolean("heightWrap", false);
        if(heightWrap){
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        webView.setLayoutParams(layoutParams);
        // Both views come from the activity, so fullscreen video is placed in the activity's
        // layout rather than inside this fragment.
        View nonVideoLayout = getActivity().findViewById(getArguments().getInt("nonvideoLayoutID"));
        ViewGroup videoLayout = (ViewGroup) getActivity().findViewById(getArguments().getInt("videoLayoutID"));
        // Inflated without a parent and handed to VideoChromeClient for display while video loads.
        View loadingView = getLayoutInflater().inflate(R.layout.brower_raw_view_loading_video, null);

        // The fragment is passed in both positions; page events then arrive in onPageStarted,
        // onPageFinished, onPageError, onDownloadRequested and onExternalPageRequest below.
        webView.setListener(this, this);

        webView.setGeolocationEnabled(false);
        // Mixed content stays allowed unless the argument is explicitly false.
        webView.setMixedContentAllowed(getArguments().getBoolean("isMixedContentAllowed", true));
        webView.setCookiesEnabled(true);
        webView.setThirdPartyCookiesEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient());

        // Anonymous subclass that keeps VideoChromeClient's behaviour for titles and forwards each
        // title to the host after super runs.
        chromeClient = new VideoChromeClient(nonVideoLayout, videoLayout, loadingView, webView) {

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (browserCallback != null) {
                    browserCallback.onReceivedTitle(webView, title);
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
            }

        };
        // 全屏切换时调整窗口与屏幕方向
        chromeClient.setFullscreenListener(new VideoChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean fullscreen) {
                // Entering fullscreen sets the fullscreen and keep-screen-on flags, dims the
                // system bars and forces landscape. Leaving clears both flags with a bitwise
                // AND-NOT and forces portrait rather than restoring the orientation that was in
                // use before.
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getActivity().getWindow().setAttributes(attrs);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getActivity().getWindow().setAttributes(attrs);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        webView.setWebChromeClient(chromeClient);
        // All three legacy and modern entry points end in launchFileChooser, and each stores its
        // callback for onActivityResult.
        webView.setiChooseFileCall(new FileChooserHandler() {
            @Override
            public void openFileChooserLegacy(ValueCallback<Uri> uploadMsg, String acceptType) {
                // Delegates with a null capture value. Through openFileChooserNoType, the
                // acceptType is also null, which selects video capture in openFileChooser.
                openFileChooser(uploadMsg, acceptType, null);
            }

            @Override
            public void openFileChooserNoType(ValueCallback<Uri> uploadMsg) {
                openFileChooserLegacy(uploadMsg, null);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
                // The chooser opens directly only when storage write, storage read and camera are
                // all already granted to this package.
                PackageManager pkManager = getActivity().getPackageManager();
                // 权限检查
                if (pkManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getActivity().getPackageName()) == PackageManager.PERMISSION_GRANTED
                        && pkManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getActivity().getPackageName()) == PackageManager.PERMISSION_GRANTED
                        && pkManager.checkPermission(Manifest.permission.CAMERA, getActivity().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                    // Only the first accept type is examined. For example, ["image/png"] gives
                    // "image" and launchFileChooser(false), which means photo capture to a .jpg.
                    // ["application/pdf"] gives "file", and an empty array leaves "". Both of
                    // these are not "image", so they give launchFileChooser(true), which means
                    // video capture to an .mp4.
                    String[] types = fileChooserParams.getAcceptTypes();
                    String type = "";
                    if (types.length > 0) {
                        if (types[0].contains("image/")) {
                            type = "image";
                        } else {
                            type = "file";
                        }
                    }
                    launchFileChooser(!"image".equals(type));// image则不是video，调用intent
                } else {
                    // Request permission
                    Toast.makeText(getActivity(), "该功能需要存储、相机权限，请先开启", Toast.LENGTH_SHORT).show();
                    RxPermissions rxPermissions = new RxPermissions(BrowserRawFragment.this);
                    // RxPermissions emits a single Boolean for the combined request, and it is
                    // true only when all three permissions are granted.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        String[] types = fileChooserParams.getAcceptTypes();
                                        String type = "";
                                        if (types.length > 0) {
                                            if (types[0].contains("image/")) {
                                                type = "image";
                                            } else {
                                                type = "file";
                                            }
                                        }
                                        launchFileChooser(!"image".equals(type));// image则不是video，调用intent
                                    } else {
                                        Toast.makeText(getContext(), "请先同意权限！", Toast.LENGTH_SHORT).show();
                                        // On denial, pending callbacks are answered with null so
                                        // the page is not left waiting for a file.
                                        clearFileCallbacks();
                                    }
                                }
                            });
                }
                // Stored after the chooser is requested. The result or a permission denial can
                // only arrive later, so the callback is in place by then.
                uploadMessageArray = filePathCallback;
                // Returning true takes over the chooser, so the stored callback must eventually
                // receive a value, either a URI or null.
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                launchFileChooser(TextUtils.isEmpty(acceptType) || !acceptType.contains("image"));// image则不是video，调用intent
                uploadMessageLegacy = uploadMsg;
            }

        });

        // The setting exists from API 17 on and lets media start without a user gesture.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.getSettings().setSavePassword(false);

        // 清空 X-Requested-With 请求头
        webView.addHttpHeader("X-Requested-With", "");
        String url = getArguments().getString("url");
        // With isData set, the url string is treated as markup; otherwise it is loaded as an
        // address and also reported to the analytics helper.
        if (getArguments().getBoolean("isData")) {
            webView.loadHtml(url);
        } else {
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
        if (browserCallback != null) {
            browserCallback.init(webView, chromeClient);
        }
    }

    // 打开文件
    private void launchFileChooser(boolean candidateMultiple) {
        // Builds a chooser whose main intent is GET_CONTENT for any MIME type, with one capture
        // intent added as an extra option. When candidateMultiple is true, it uses video capture
        // to <external root>/<millis>.mp4. When false, it uses image capture to <external
        // root>/<millis>.jpg.
        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getContentIntent.setType("*/*");
        Intent takePhotoIntent;
        if (candidateMultiple) {
            takePhotoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        if (candidateMultiple) {
            cameraFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                    + System.currentTimeMillis() + VIDEO_EXTENSION;
        } else {
            cameraFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                    + System.currentTimeMillis() + ".jpg";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            Uri imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".X5FileProvider", new File(cameraFilePath));
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            Uri uri = Uri.fromFile(new File(cameraFilePath));
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }

        // Create file chooser intent
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        // Set camera intent to file chooser
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "文件选择")
                .putExtra(Intent.EXTRA_INTENT, getContentIntent)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS
                        , new Intent[]{takePhotoIntent});
        // The result comes back to onActivityResult under REQUEST_FILE_CHOOSER.
        startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER);
    }

    //文件或者资源处理
    private void clearFileCallbacks() {
        // Each pending callback receives null once and is then cleared, so a repeated call does
        // nothing; uploadMessage is not touched here.
        if (uploadMessageLegacy != null) {
            uploadMessageLegacy.onReceiveValue(null);
            uploadMessageLegacy = null;
        }
        if (uploadMessageArray != null) {
            uploadMessageArray.onReceiveValue(null);
            uploadMessageArray = null;
        }
    }

    @SuppressLint("NewApi")
    @SensorsDataInstrumented
    @Override
    public void onResume() {
        // resumeTimers and pauseTimers act on the timers of every WebView in the process, not only
        // this one.
        webView.onResume();
        webView.resumeTimers();
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }


    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
    }

    public void callJavascriptFunction(String function) {
        if (!TextUtils.isEmpty(function)) {
            // The name is wrapped into a no-argument call, for example "refresh" becomes
            // "javascript:refresh()". A null or empty name is ignored.
            String script = String.format("javascript:%s()", function);
            webView.loadUrl(script);
            SensorsDataAutoTrackHelper.loadUrl2(webView, script);
        }
    }

    public boolean canGoBack() {
        // Returns whatever AdvancedWebView.onBackPressed reports. It needs webView to be non-null,
        // which holds between onCreateView and onDestroy.
        return webView.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TbsLog.d(TAG, "onActivityResult, requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Only RESULT_OK and RESULT_CANCELED are handled; other result codes leave every callback
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0: {
                    if (uploadMessage == null) {
                        return;
                    }
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                break;
                case REQUEST_FILE_CHOOSER: {
                    // The intent's data URI is taken first. When the intent has no data URI, the
                    // camera file is used if it exists.
                    Uri dataUri = null;
                    if (intent != null) {
                        dataUri = intent.getData();
                    }
                    if (dataUri == null && resultCode == RESULT_OK) {
                        if (!TextUtils.isEmpty(cameraFilePath)) {
                            File cameraFile = new File(cameraFilePath);
                            if (cameraFile.exists()) {
                                dataUri = Uri.fromFile(cameraFile);
                                // The media scanner broadcast lets the captured file show up in
                                // other apps' media listings.
                                getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, dataUri));
                            }
                        }
                    }
                    // 拍摄的视频文件优先于返回的数据
                    if (cameraFilePath != null && cameraFilePath.endsWith(VIDEO_EXTENSION)) {
                        File cameraFile = new File(cameraFilePath);
                        if (cameraFile.exists()) {
                            dataUri = Uri.fromFile(cameraFile);
                            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, dataUri));
                        }
                    }
                    if (dataUri != null) {
                        try {
                            String path = FileUtils2.getPath(getContext(), dataUri);
                            if (TextUtils.isEmpty(path)) {
                                // Leaving the switch still runs the finally block, which answers
                                // the pending callbacks with null.
                                break;
                            }
                            File realPathFile = new File(path);
                            if (!realPathFile.exists() || !realPathFile.isFile()) {
                                break;
                            }
                            Uri realPathFromURI = Uri.fromFile(realPathFile);
                            if (uploadMessageLegacy != null) {
                                if (realPathFromURI != null) {
                                    uploadMessageLegacy.onReceiveValue(realPathFromURI);
                                    uploadMessageLegacy = null;
                                    // The return still runs finally, which resolves the other
                                    // callback with null if it is also pending.
                                    return;
                                }
                            } else if (uploadMessageArray != null) {
                                if (realPathFromURI != null) {
                                    uploadMessageArray.onReceiveValue(new Uri[]{realPathFromURI});
                                    uploadMessageArray = null;
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            // A failure is only logged; finally then answers the page with null.
                            e.printStackTrace();
                        } finally {
                            clearFileCallbacks();
                        }
                    }
                    // Reached when no URI was found, or when the try finished without delivering;
                    // in the second case the finally block has already cleared everything, so this
                    // call does nothing.
                    clearFileCallbacks();
                }
                break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Cancel answers every pending callback with null. The first clearFileCallbacks call
            // handles both file callbacks, so the second check finds nothing.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageLegacy != null) {
                clearFileCallbacks();
            }
            if (uploadMessageArray != null) {
                clearFileCallbacks();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the activity. onAttach runs before
        // onCreateView, so the host is known by the time setupWebView calls init.
        if (getParentFragment() instanceof BrowserCallback) {
            browserCallback = (BrowserCallback) getParentFragment();
        } else if (getActivity() instanceof BrowserCallback) {
            browserCallback = (BrowserCallback) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; rootView must be set before setupWebView,
        // which searches it for the web view.
        rootView = inflater.inflate(R.layout.brower_fragment_web, container, false);
        setupWebView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        AdvancedWebView webView = this.webView;
        if (webView != null) {
            // Loading an empty document and clearing the history come first. The view is then
            // removed from its parent before destroy, and the field is set to null so the null
            // checks in later callbacks skip it.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // The view stays invisible from page start until onPageFinished makes it visible again.
        if (webView != null) {
            webView.setVisibility(View.INVISIBLE);
        }
    }

    // -----    -----    -----    -----    -----    -----    -----    -----    -----     interface    -----    -----    -----    -----    -----    -----    -----

    @Override
    public void onPageFinished(String url) {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Errors are shown to the user and also logged with their code, description and URL.
        String message = "onPageError(errorCode = " + errorCode + ",  description = " + description + ",  failingUrl = " + failingUrl + ")";
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        Log.e(TAG, message);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        String message = "onDownloadRequested(url = " + url + ",  suggestedFilename = " + suggestedFilename + ",  mimeType = " + mimeType + ",  contentLength = " + contentLength + ",  " +
                "contentDisposition = " + contentDisposition + ",  userAgent = " + userAgent + ")";
        Toast.makeText(getActivity(), "请先下装相关软件", Toast.LENGTH_LONG).show();
        Log.i(TAG, message);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No activity to view download: " + url, e);
        }
    }

    @Override
    public void onExternalPageRequest(String url) {
        // External page requests are only reported through a toast and the log; nothing is opened.
        String message = "onExternalPageRequest(url = " + url + ")";
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        Log.i(TAG, message);
    }

    /**
     * url的跳转拦截监听
     */
    private class BrowserWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String url) {
            if (browserCallback != null) {
                browserCallback.onPageFinished(webView, url);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load; no error type is allowed through.
            handler.cancel();
        }

        @SuppressWarnings({"deprecation"})
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // The host may claim the URL first. After that, a null URL is left to the WebView, and
            // a scheme other than http or https, such as "tel:123", is opened through ACTION_VIEW.
            if (browserCallback != null && browserCallback.shouldOverrideUrlLoading(webView, url)) {
                return true;
            }
            if (url == null) {
                return false;
            }

            try {
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // If starting the intent fails, for example when no app handles the scheme, true
                // is still returned so the WebView does not try to load it.
                return true;
            }
            //是http://和https://开头
            webView.loadUrl(url);
            //一定要记得把url传到SDK中，和SDK打通数据。
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            // http and https URLs are loaded explicitly here, so the method returns true for them
            // too.
            return true;

        }
    }

    /**
     * This override and the two that follow only call super and then forward the event to the
     * analytics helper.
     */
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
