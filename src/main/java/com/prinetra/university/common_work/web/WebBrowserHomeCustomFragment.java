/*
 * Hosts a browser child fragment, handles its page callbacks, and routes link clicks, payment
 * pages and image saving. onCreateView reads the arguments bundle and commits a BrowserRawFragment
 * into the layout container. init then receives the WebView, and the page-finished, title and URL
 * callbacks arrive here before being forwarded to whichever parent fragment or activity implements
 * BrowserCallback. EventBus registration runs from onCreate to onDestroy, so back-page events can
 * move the WebView back. Long-pressing an image, confirming the dialog and passing the
 * write-permission check saves the image to DCIM on a background task and shows a toast with the
 * result.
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
import com.prinetra.university.common_work.bean.TabFragCanBack;
import com.prinetra.university.common_work.bean.WebviewBackPage;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.prinetra.x5webview.browser.BrowserCallback;
import com.prinetra.x5webview.browser.BrowserRawFragment;
import com.kyle.rxutil2.d.h.IOTask;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageSaveListener;

/**
 * Sits between the child browser fragment and an outer BrowserCallback, adding its own handling
 * before it forwards each callback.
 */
public class WebBrowserHomeCustomFragment extends Fragment implements BrowserCallback {
    public static final String TAG = "WebBrowserHomeCustomFragment";
    private WebView webView;
    /**
     * Taken from the parent fragment if it implements BrowserCallback, otherwise from the
     * activity; it stays null when neither does, and every forward checks for that.
     */
    private BrowserCallback parentCallback;
    /**
     * Overwritten with scheme and host on each http(s) navigation seen by
     * shouldOverrideUrlLoading, so the payment-host load sends the origin of the last page visited
     * before it.
     */
    String referer = "https://pay-referer.example/";

    /**
     * Falls back to the fixed default in onCreateView when the argument is missing or empty.
     */
    private String homeUrl;

    /**
     * Read from the "toListenImg" argument; when true, every finished page gets the image click
     * script.
     */
    private boolean listenImages = false;

    /**
     * 设置网页图片点击监听
     *
     * @param view
     */
    private void injectImageListener(WebView view) {
        // The script joins every img src into one comma-terminated string and makes each image's
        // click call window.imagelistener.openImage with its own src and that list; it needs a
        // JavaScript object named imagelistener to be present in the page.
        view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var imgUrl = \"\";for(var i=0;i<objs.length;i++)  {imgUrl += objs[i].src + ',';}for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistener.openImage(this.src,imgUrl);      }  }})()");
        SensorsDataAutoTrackHelper.loadUrl2(view, "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var imgUrl = \"\";for(var i=0;i<objs.length;i++)  {imgUrl += objs[i].src + ',';}for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistener.openImage(this.src,imgUrl);      }  }})()");
    }


    /**
     * Builds a bundle holding only "toListenImg"; used alone, onCreateView finds no homeUrl, falls
     * back to the default page, and reads isData as false.
     */
    public static Bundle createListenImagesArguments(boolean toListenImg) {
        return BundleManage.create()
                .putValue("toListenImg", toListenImg)
                .getBundle();
    }

    /**
     * Keys must match the reads in onCreateView, loadBrowserFragment and shouldOverrideUrlLoading;
     * originID is stored under "videoLayoutID", and "toListenImg" is not set here, so image
     * listening stays off.
     */
    public static Bundle createArguments(String homeUrl, boolean isData, int nonvideoLayoutID, int originID, boolean hasWrapHeight, boolean openBrowserNotInApp) {
        Bundle bundle = new Bundle();
        bundle.putString("homeUrl", homeUrl);
        bundle.putBoolean("isData", isData);
        bundle.putInt("nonvideoLayoutID", nonvideoLayoutID);
        bundle.putInt("videoLayoutID", originID);
        bundle.putBoolean("heightWrap", hasWrapHeight);
        bundle.putBoolean("jumpOutside", openBrowserNotInApp);
        return bundle;
    }


    public void loadUrlInChildFragment(String url) {
        if (TextUtils.isEmpty(url)) return;
        // Finds the child by the tag that loadBrowserFragment uses in replace, and does nothing if
        // the child is not there yet.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(BrowserRawFragment.class.toString());
        if (fragment instanceof BrowserRawFragment)
            ((BrowserRawFragment) fragment).callJavascriptFunction(url);
    }

    public boolean canChildGoBack() {
        // Looks up by container id rather than tag; both match the same child because replace
        // gives it both. A missing child returns true.
        BrowserRawFragment fragment = (BrowserRawFragment) getChildFragmentManager().findFragmentById(R.id.layout_brower_main);
        return fragment==null ||fragment.canGoBack();
    }

    /**
     * 将Base64编码的图片字符串解码为Bitmap
     */
    public Bitmap decodeBase64Image(String path) {
        // Keeps the text after the first comma, so "data:image/png;base64,AAAA" decodes "AAAA";
        // input with no comma makes index 1 throw.
        byte[] imageBytes = Base64.decode(path.split(",")[1], Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image, and saveImage treats that
        // as a failed save.
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }


    @Override
    public void init(WebView webView, WebChromeClient mWebChromeClient) {

        // Storing the view here is what lets the back-page event work; events that arrive before
        // init find it null and are ignored.
        this.webView = webView;
        CommonUtils2.isPrivacyAccepted();

        // Registers the bridge under the JavaScript name "js_bkdx"; the click listener given to it
        // ignores every event.
        webView.addJavascriptInterface(new JsBridgeWebHandler(webView, null, false
                , new OnItemClickListener<Boolean>() {
            @Override
            public void onClick(Boolean event) {

            }
        }, null, null, null, null, null
        ), "js_bkdx");
        //长按保存图片
        setLongClickSaveListener(webView);
        // Forwarded last, so the outer callback gets the view after the bridge and long-press
        // listener are in place.
        if (parentCallback != null)
            parentCallback.init(webView, mWebChromeClient);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment wins over the activity when both implement the callback.
        if (getParentFragment() instanceof BrowserCallback) {
            parentCallback = (BrowserCallback) getParentFragment();
        } else if (getActivity() instanceof BrowserCallback) {
            parentCallback = (BrowserCallback) getActivity();
        }
    }


    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; registering this instance twice would make
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(WebviewBackPage webviewBack) {
        // Runs on the main thread as the annotation asks, which WebView calls need.
        if (webView != null) {
            webView.goBack();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webbrowser_raw_main, container, false);
        // getArguments() must be non-null here; a fragment created without a bundle fails on this
        // line.
        listenImages = getArguments().getBoolean("toListenImg", false);
        homeUrl = getArguments().getString("homeUrl");
        if (ObjectUtils.isEmpty(homeUrl)) {
            homeUrl = "http://www.home-page.example/";
        }
        loadBrowserFragment(homeUrl, getArguments().getBoolean("isData"));
        return view;
    }

    private void loadBrowserFragment(String homeUrl, boolean isData) {
        BrowserRawFragment browserInnerFragment = new BrowserRawFragment();
        // Passes true as the first argument and forwards the layout ids and the height flag
        // unchanged from this fragment's own arguments.
        browserInnerFragment.setArguments(BrowserRawFragment.createArguments(
                true, homeUrl, isData, getArguments().getInt("nonvideoLayoutID"), getArguments().getInt("videoLayoutID"), getArguments().getBoolean("heightWrap", false)));
        // replace swaps out any earlier child in the container, so calling this again leaves one
        // browser child.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layout_brower_main, browserInnerFragment, BrowserRawFragment.class.toString())
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops later back-page events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Injected again on each finished page because a new document drops the earlier click
        // handlers.
        if (listenImages)
            injectImageListener(view);
        if (parentCallback != null) {
            parentCallback.onPageFinished(view, url);
        }
        // Tells listeners whether the WebView now has history, so a tab can decide whether back
        // stays inside the page.
        EventBus.getDefault().post(new TabFragCanBack(view.canGoBack()));
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (parentCallback != null) {
            parentCallback.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, String mUrl) {
        //如果设置为不在web页面拦截
        if (getArguments().getBoolean("jumpOutside", false)) {
            // This check runs before the null check, so with "jumpOutside" set every URL, even
            // null, opens the external browser activity and the WebView never loads it.
            WebRawBrowserActivity.goHere(getContext(), mUrl, null, true);
            return true;
        }
        // Returning false lets the WebView load the URL itself.
        if (mUrl == null) return false;
        DialogUtils.logDebug(TAG, "shouldOverrideUrlLoading url:" + mUrl);
        try {

            // These two schemes are handed to the system with ACTION_VIEW; if no app handles them,
            // the catch still returns true, so the WebView does not try to load them.
            if (mUrl.startsWith("tmast://") || mUrl.startsWith("bkdx://")) {
                DialogUtils.logDebug(TAG, "shouldOverrideUrlLoading start:" + Intent.ACTION_VIEW);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                startActivity(intent);
                return true;
            }

        } catch (Exception e) {
            return true;
        }

        try {
            // If this scheme cannot be opened, the exception message is shown as a toast and true
            // is still returned.
            if (mUrl.startsWith("weixin://")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mUrl));
                startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
            return true;
        }

        // Loads the URL again with a Referer header from the field and returns true, so the
        // default load, which lacks that header, is skipped.
        if (mUrl.contains("https://wx.tenpay.com")) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", referer);
            webView.loadUrl(mUrl, extraHeaders);
            SensorsDataAutoTrackHelper.loadUrl2(webView, mUrl, extraHeaders);
            return true;
        }

        if (mUrl.startsWith("http") || mUrl.startsWith("https")) {
            Uri uri = Uri.parse(mUrl);
            String host = uri.getHost();
            String scheme = uri.getScheme();
            if (!ObjectUtils.isEmpty(host)) {
                referer = scheme + "://" + host;
            }
        }

        //支付宝支付拦截
        PayTask task = new PayTask(getActivity());
        // The SDK decides whether the URL is a payment page it takes over; the callback can arrive
        // after this method has returned.
        boolean isIntercepted = task.payInterceptorWithUrl(mUrl, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                // /支付结果返回
                final String url = result.getReturnUrl();
                if (!TextUtils.isEmpty(url)) {
                    // Posting to the view runs loadUrl on the view's thread, since the result
                    // callback may come from another thread; an empty return URL leaves the page
                    // as it is.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(url);
                            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                        }
                    });
                }
            }
        });

        // 判断是否成功拦截
        if (!isIntercepted) {
            // Not taken over by the SDK, so the WebView loads the URL normally.
            return false;
        }

        return true;
    }


    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these overrides calls super first, then reports the lifecycle change to the
        // analytics helper.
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


    private void saveImage(final String imgUrl) {

        // Names look like "photo" followed by 14 digits in yyyyMMddHHmmss form and ".jpg"; two
        // saves in the same second produce the same name.
        final String fileName = "photo" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        //Base64内嵌图片
        if (imgUrl.startsWith("data:image")) {
            // Data URLs are decoded and written on a background task, and onResult shows a toast
            // for the saved or failed result.
            com.kyle.rxutil2.d.DisposablePool.get().add(TAG,
                    com.kyle.rxutil2.d.RxJavaUtils.runTask(new IOTask<Object, Boolean>(this) {
                        @Override
                        public Boolean work(Object input) {
                            Bitmap bitmap = decodeBase64Image(imgUrl);
                            if (bitmap != null)
                                return saveBitmapToFile(bitmap, fileName);
                            return false;
                        }

                        @Override
                        public void onResult(Boolean success) {
                            Toast.makeText(getContext(), success ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    })
            );
        } else {
            // Other URLs go to SaveImageTask with the public DCIM directory; the result toast
            // comes from ImageSaveCallback, not from the task.
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            com.kyle.rxutil2.d.DisposablePool.get().add(TAG,
                    com.kyle.rxutil2.d.RxJavaUtils.runTask(new SaveImageTask(this, this, imgUrl, filePath, fileName))
            );

        }

    }

    /**
     * 长按保存图片
     *
     * @param webView
     */

    private void setLongClickSaveListener(final WebView webView) {
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads what sits under the long press; a null result lets the default long-press
                // handling go ahead.
                final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                final int type = hitTestResult.getType();
                // Both plain images and images inside links count; for these the extra holds the
                // image URL or data URL.
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String image = hitTestResult.getExtra();
                    // 支持传base64明文或者img标签包含的图片URL。
                    if (!TextUtils.isEmpty(image)) {
                        confirmSaveImage(image);
                    }
                    // Consumes the long press for any image hit, even when its extra is empty and
                    // no dialog is shown.
                    return true;
                }
                return false;
            }
        });
    }

    private void confirmSaveImage(final String url) {
        DialogUtils.showConfirmSimple(getContext(), "提示", "是否保存图片到本地?", "否", "是", new ActionWithResult() {
            @Override
            public boolean action() {
                // Only write access to external storage is requested before saving.
                ArrayList<String> p = new ArrayList<String>() {
                    {
                        add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                };
                // saveImage runs only after the permission check calls this callback.
                new NoticePerPurUtil2().checkAndNotice(getActivity(), () -> saveImage(url), p);
                return true;
            }
        }, null);

    }

    private boolean saveBitmapToFile(Bitmap bitmap, String fileName) {
        // Writes into the public DCIM directory, so a file already there with the same name is
        // replaced.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 100, the highest quality value compress accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            //广播更新图库
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            // The media scan broadcast is sent before returning true, so the gallery can list the
            // new file.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Errors from this second close are ignored, so a failed close here does not
                // change the returned result.
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static, so it holds only the references passed in; work returns true right after handing the
     * download to the image loader, and the real outcome comes through ImageSaveCallback.
     */
    static class SaveImageTask extends IOTask<Object, Boolean> {
        final WebBrowserHomeCustomFragment fragment;
        final String imgUrl;
        final String filePath;
        final String fileName;

        SaveImageTask(WebBrowserHomeCustomFragment fragment, final Object owner, final String imgUrl, final String filePath, final String fileName) {
            super(owner);
            this.fragment = fragment;
            this.imgUrl = imgUrl;
            this.filePath = filePath;
            this.fileName = fileName;
        }

        @Override
        public Boolean work(final Object input) {
            // The callback keeps this task so it can rebuild the saved file's path and reach the
            // fragment.
            ImageLoaderUtil.getInstance().saveImage(this.fragment.getContext(), this.imgUrl, this.filePath, this.fileName, new ImageSaveCallback(this));
            return true;
        }

        @Override
        public void onResult(final Boolean success) {
            // 保存结果在ImageSaveCallback中提示
        }
    }

    /**
     * Reports the image loader's result on the UI thread through the fragment's activity, which
     * must still be attached when the loader calls back.
     */
    static class ImageSaveCallback implements ImageSaveListener {
        final SaveImageTask task;

        ImageSaveCallback(final SaveImageTask task) {
            this.task = task;
        }

        @Override
        public void onSaveFail() {
            // Posts the failure toast to the UI thread because the loader may call back from
            // another thread.
            task.fragment.getActivity().runOnUiThread(new SaveFailToast(this));
        }

        @Override
        public void onSaveSuccess() {
            // Rebuilds the saved path from the directory and name given to the loader, so a media
            // scan is only correct if the loader wrote the file exactly there.
            final File saveFile = new File(task.filePath, task.fileName);
            //广播更新图库

            task.fragment.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));
            task.fragment.getActivity().runOnUiThread(new SaveSuccessToast(this));
        }
    }

    /**
     * Runnable for the UI thread that shows the failure toast, reaching the context through
     * callback, task and fragment.
     */
    static class SaveFailToast implements Runnable {
        final ImageSaveCallback callback;

        SaveFailToast(final ImageSaveCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            Toast.makeText(callback.task.fragment.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runnable for the UI thread that shows the success toast once the media scan broadcast has
     * gone out.
     */
    static class SaveSuccessToast implements Runnable {
        final ImageSaveCallback callback;

        SaveSuccessToast(final ImageSaveCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            Toast.makeText(callback.task.fragment.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
        }
    }
}
