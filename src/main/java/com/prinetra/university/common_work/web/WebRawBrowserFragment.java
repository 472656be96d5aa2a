/*
 * Hosts a BrowserRawFragment as a child and implements BrowserCallback. It adds image handling and
 * payment-aware URL routing to the WebView events it receives, then forwards them to its own
 * callback, which onAttach takes from the parent fragment or else the activity. Arguments from
 * buildArgs and buildListenImgArgs set the start URL and the child's layout, and onCreateView adds
 * the child. When the WebView arrives in init, an image bridge named imagelistener and a
 * long-press handler are installed; after each page load, optional script routes image clicks to
 * that bridge. Long-pressing an image asks to save it to DCIM, either by decoding a data URL or
 * through ImageLoaderUtil.
 */
package com.prinetra.university.common_work.web;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.prinetra.x5webview.browser.BrowserCallback;
import com.prinetra.x5webview.browser.BrowserRawFragment;
import com.kyle.rxutil2.d.h.IOTask;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageSaveListener;

/**
 * RawBrowserActivity 的fragment形式。
 */
public class WebRawBrowserFragment extends Fragment implements BrowserCallback {
    /**
     * TAG also serves as the DisposablePool key for image save tasks.
     */
    public static final String TAG = "WebBrowserActivity";
    private String homeUrl;
    String refererUrl = "https://referer.example/";

    /**
     * 是否在页面加载完成后注入图片点击监听的js
     */
    private boolean listenImg = false;
    /**
     * Set in onAttach. It stays null when neither the parent fragment nor the activity implements
     * BrowserCallback, so every forward checks it first.
     */
    private BrowserCallback callback;

    /**
     * Produces a bundle with only the toListenImg key. onCreateView reads that key from the same
     * arguments as the buildArgs keys, so callers must merge the two bundles to set both.
     */
    public static Bundle buildListenImgArgs(boolean listenImg) {
        return BundleManage.create().putValue("toListenImg", listenImg).getBundle();
    }

    /**
     * scrollable is stored under heightWrap and openOutside under jumpOutside. showBrowserFragment
     * and shouldOverrideUrlLoading read those key names.
     */
    public static Bundle buildArgs(String url, boolean isData, int nonvideoLayoutID, int videoLayoutID, boolean scrollable, boolean openOutside) {
        Bundle bundle = new Bundle();
        bundle.putString("homeUrl", url);
        bundle.putBoolean("isData", isData);
        bundle.putInt("nonvideoLayoutID", nonvideoLayoutID);
        bundle.putInt("videoLayoutID", videoLayoutID);
        bundle.putBoolean("heightWrap", scrollable);
        bundle.putBoolean("jumpOutside", openOutside);
        return bundle;
    }

    /**
     * The script gathers every img src into one comma-terminated string, such as a,b, for two
     * images. Each image's click then passes its own src and that string to
     * imagelistener.openImage, a name that must match the one given to addJavascriptInterface in
     * init. Only images present when the script runs get a handler.
     */
    private void injectImageListener(WebView webView) {
        final String javaScript = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var imgUrl = \"\";" +
                "for(var i=0;i<objs.length;i++)  " +
                "{imgUrl += objs[i].src + ',';}" +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      " +
                "{          " +
                "window.imagelistener.openImage(this.src,imgUrl);      " +
                "}  " +
                "}" +
                "})()";
        webView.loadUrl(javaScript);
        SensorsDataAutoTrackHelper.loadUrl2(webView, javaScript);
    }

    /**
     * File names have second precision, so two saves in the same second share a name. This class
     * decodes and writes data URLs itself, and hands any other URL to SaveImageTask to download
     * into DCIM.
     */
    private void saveImageToGallery(String imgUrl) {
        final boolean base64 = imgUrl.startsWith("data:image");
        final String fileNameImg = "htjy" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        if (base64) {
            // The decode and write happen in work, and onResult turns the Boolean into a success
            // or failure toast. A bitmap that cannot be decoded gives false without writing
            // anything.
            com.kyle.rxutil2.d.DisposablePool.get().add(TAG, com.kyle.rxutil2.d.RxJavaUtils.runTask(new IOTask<Object, Boolean>(this) {
                @Override
                public Boolean work(Object input) {
                    Bitmap bitmap = decodeBase64Image(imgUrl);
                    return bitmap != null && saveBitmapToFile(bitmap, fileNameImg);
                }

                @Override
                public void onResult(Boolean saved) {
                    Toast.makeText(getContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                }
            }));
            return;
        }
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        com.kyle.rxutil2.d.DisposablePool.get().add(TAG, com.kyle.rxutil2.d.RxJavaUtils.runTask(new SaveImageTask(this, this, imgUrl, filePath, fileNameImg)));
    }

    private void confirmSaveImage(final String imgUrl) {

        // The action asks for WRITE_EXTERNAL_STORAGE through NoticePerPurUtil2, and the save runs
        // only from the lambda passed to checkAndNotice.
        DialogUtils.showConfirmSimple(getContext(), "提示", "是否保存图片到本地?", "否", "是", new ActionWithResult() {
            @Override
            public boolean action() {
                ArrayList<String> permissions = new ArrayList<String>() {{
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }};
                new NoticePerPurUtil2().checkAndNotice(WebRawBrowserFragment.this.getActivity(), () -> {
                    saveImageToGallery(imgUrl);
                }, permissions);
                return true;
            }
        }, null);

    }

    /**
     * replace() drops any earlier child. loadUrl looks the child up by the tag set here, while
     * canGoBack looks it up by container id. getArguments() must be non-null.
     */
    private void showBrowserFragment(String url, boolean isData) {
        Fragment fragment = new BrowserRawFragment();
        fragment.setArguments(BrowserRawFragment.createArguments(true, url, isData, getArguments().getInt("nonvideoLayoutID"), getArguments().getInt("videoLayoutID"), getArguments().getBoolean("heightWrap", false)));
        getChildFragmentManager().beginTransaction().replace(R.id.layout_brower, fragment, BrowserRawFragment.class.toString()).commit();
    }

    /**
     * Writes a full-quality JPEG to DCIM, then broadcasts a media scan so the gallery lists the
     * file. Any exception makes it return false.
     */
    private boolean saveBitmapToFile(Bitmap bitmap, String fileName) {

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                out.close();
            } catch (Exception e) {
            }
        }
        return true;
    }

    /**
     * Only image and image-link hits are consumed. Returning true for them, even with an empty
     * URL, stops the WebView's default long-press handling, while other hits return false so that
     * handling still runs.
     */
    private void installLongClickHandler(final WebView view) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view1) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult == null) {
                    return false;
                }
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取图片的路径
                    final String imgUrl = hitTestResult.getExtra();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        // 保存
                        confirmSaveImage(imgUrl);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Despite its name, this passes the string to the child's callJavascriptFunction. Nothing
     * happens for an empty string, or before the child transaction from showBrowserFragment has
     * run, since commit() is applied later.
     */
    public void loadUrl(String url){
        if(!TextUtils.isEmpty(url)) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(BrowserRawFragment.class.toString());
            if (fragment instanceof BrowserRawFragment) {
                BrowserRawFragment browserRawFragment = (BrowserRawFragment) fragment;
                browserRawFragment.callJavascriptFunction(url);
            }
        }
    }

    /**
     * Delegates to the child's history, and returns true when no child is in the container.
     */
    public boolean canGoBack() {
        BrowserRawFragment fragment = (BrowserRawFragment) getChildFragmentManager().findFragmentById(R.id.layout_brower);
        if (fragment != null) {
            return fragment.canGoBack();
        }
        return true;
    }

    /**
     * The bridge and long-press handler are installed before the callback's init runs, so a
     * long-click listener set there replaces this one.
     */
    @Override
    public void init(WebView mWebView, WebChromeClient mWebChromeClient) {
        CommonUtils2.prepareWebView();
        //添加js交互 @JavascriptInterface
        mWebView.addJavascriptInterface(new ImageJsBridge(getContext()), "imagelistener");
        //长按点击事件
        installLongClickHandler(mWebView);
        if (callback != null) {
            callback.init(mWebView, mWebChromeClient);
        }
    }

    /**
     * Expects a data URL with the Base64 payload as its second comma-separated part, such as
     * data:image/png;base64,AAAA. Without a comma, the [1] index throws. decodeByteArray returns
     * null for bytes it cannot decode.
     */
    public Bitmap decodeBase64Image(String url) {
        byte[] decodedString = Base64.decode(url.split(",")[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes priority over the activity.
        if (getParentFragment() instanceof BrowserCallback) {
            this.callback = (BrowserCallback) getParentFragment();
        } else if (getActivity() instanceof BrowserCallback) {
            this.callback = (BrowserCallback) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webbrowser_raw, container, false);

        listenImg = getArguments().getBoolean("toListenImg", false);
        homeUrl = getArguments().getString("homeUrl");
        // When ObjectUtils.isEmpty reports true for the given URL, a fixed home page is loaded instead.
        homeUrl = ObjectUtils.isEmpty(homeUrl) ? "http://www.home.example/" : homeUrl;

        showBrowserFragment(homeUrl, getArguments().getBoolean("isData"));
        return view;
    }


    @Override
    public void onPageFinished(WebView mWebView, String url) {
        // Runs on every finished page, so image handlers are re-bound after each navigation.
        if (listenImg) {
            injectImageListener(mWebView);
        }
        if (callback != null) {
            callback.onPageFinished(mWebView, url);
        }
    }

    @Override
    public void onReceivedTitle(WebView mWebView, String title) {
        if (callback != null) {
            callback.onReceivedTitle(mWebView, title);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
        // The first matching rule below decides the result, so their order matters. With
        // jumpOutside set, every URL, null included, goes to WebRawBrowserActivity.goHere, and
        // returning true keeps this WebView where it is.
        if (getArguments().getBoolean("jumpOutside", false)) {  //强制跳转到外部
            WebRawBrowserActivity.goHere(getContext(), url, null, true);
            return true;
        } else {
            if (url == null) {
                return false;
            }
            DialogUtils.logDebug(TAG, "shouldOverrideUrlLoading url:" + url);
            try {
                // If no app can be started for these schemes, the URL is dropped, as the WebView
                // cannot load it itself.
                if (url.startsWith("tmast://") || url.startsWith("bkdx://")) {
                    DialogUtils.logDebug(TAG, "shouldOverrideUrlLoading start:android.intent.action.VIEW");
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                }
            } catch (Exception e) {
                return true;
            }

            try {
                // 微信支付
                if (url.startsWith("weixin://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
                return true;
            }
            // Checked before refererUrl is updated, so the header carries the previous page's
            // origin rather than the payment host's.
            if (url.contains("https://wx.tenpay.com")) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", refererUrl);
                view.loadUrl(url, extraHeaders);
                SensorsDataAutoTrackHelper.loadUrl2(view, url, extraHeaders);
                return true;
            }

            // Updates refererUrl for every http or https URL that has a host, whether or not the
            // Alipay SDK then intercepts it.
            if (url.startsWith("http") || url.startsWith("https")) {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String scheme = uri.getScheme();
                if (!ObjectUtils.isEmpty(host)) {
                    refererUrl = scheme + "://" + host;
                }
            }
            // The Alipay SDK decides whether the URL belongs to its payment flow. When it
            // intercepts, returning true stops the WebView from loading the URL, and the pay
            // result's return URL is loaded later.
            PayTask task = new PayTask(getActivity());
            boolean intercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    // 支付宝支付结果返回
                    final String url = result.getReturnUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // post runs the load on the view's UI thread, where WebView calls belong,
                        // whichever thread the result callback uses.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl(url);
                                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                            }
                        });
                    }
                }
            });
            if (intercepted) {
                return true;
            }
            // Returning false lets the WebView load the URL itself.
            return false;
        }
    }

    /**
     * Each lifecycle override below calls super first, then reports the event to the analytics
     * helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Calls ImageLoaderUtil.saveImage with the fragment's context. The fragment, directory and
     * file name are kept so the listener can rebuild the saved path and reach the UI.
     */
    static class SaveImageTask extends IOTask<Object, Boolean> {
        final WebRawBrowserFragment fragment;
        final String url;
        final String directory;
        final String fileName;

        SaveImageTask(WebRawBrowserFragment fragment, Object object, String url, String directory, String fileName) {
            super(object);
            this.fragment = fragment;
            this.url = url;
            this.directory = directory;
            this.fileName = fileName;
        }

        @Override
        public Boolean work(Object input) {
            ImageLoaderUtil.getInstance().saveImage(fragment.getContext(), url, directory, fileName, new SaveImageListener(this)   // 保存到系统相册
            );
            // true only means the save was started. The outcome arrives through SaveImageListener, so
            // onResult() ignores this value.
            return true;
        }

        @Override
        public void onResult(Boolean saved) {
        }
    }

    static class SaveImageListener implements ImageSaveListener {
        final SaveImageTask task;

        SaveImageListener(SaveImageTask task) {
            this.task = task;
        }

        /**
         * runOnUiThread shows the toast on the main thread, whatever thread the loader reports
         * from.
         */
        @Override
        public void onSaveFail() {
            task.fragment.getActivity().runOnUiThread(new ToastFailRunnable(this));
        }

        @Override
        public void onSaveSuccess() {
            // Rebuilds the same directory and file name that were passed to saveImage, so the
            // media scan points at the saved file.
            File file = new File(task.directory, task.fileName);

            task.fragment.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

            task.fragment.getActivity().runOnUiThread(new ToastSuccessRunnable(this));
        }
    }

    /**
     * These static nested classes reach the fragment through listener.task.fragment.
     */
    static class ToastFailRunnable implements Runnable {
        final SaveImageListener listener;

        ToastFailRunnable(SaveImageListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Toast.makeText(listener.task.fragment.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    static class ToastSuccessRunnable implements Runnable {
        final SaveImageListener listener;

        ToastSuccessRunnable(SaveImageListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Toast.makeText(listener.task.fragment.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
        }
    }
}
