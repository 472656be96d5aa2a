/*
 * Hosts a child BrowserRawFragment that shows a home URL, and acts as a BrowserCallback that adds
 * page behaviour before forwarding each callback to a parent fragment or activity that also
 * implements BrowserCallback. onCreateView reads the arguments built by createArgs or
 * createListenImgArgs, picks the home URL and places the child. init receives a WebView, exposes a
 * JavaScript bridge to it and installs a long-press image saver. shouldOverrideUrlLoading routes
 * app schemes and payment links, and can also send every link to a separate activity. Long-pressed
 * images go to the public DCIM folder, either decoded from a data URL or fetched by the image
 * loader, and toasts report the result.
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
import com.prinetra.university.common_work.util.ConfigUtil;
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

public class WebBrowserHomeFragment extends Fragment implements BrowserCallback {
    /**
     * Used as the log tag. The disposables that saveImage adds are keyed by the same text, written
     * as a literal there.
     */
    public static final String TAG = "WebBrowserActivity";
    private String homeUrl;
    private WebView webView;
    String refererUrl = "https://referer-default.example/";
    /**
     * Set in onAttach and receives the forwarded init, onPageFinished and onReceivedTitle calls.
     * It stays null when neither the parent fragment nor the activity implements BrowserCallback,
     * so every forward checks for null first.
     */
    private BrowserCallback parentCallback;
    /**
     * Delivered on the main thread while the fragment is registered, which is from onCreate to
     * onDestroy. Each event steps the WebView back one page and does nothing until init has stored
     * a WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(WebviewBackPage webviewBackPage) {
        if (null != webView) {
            webView.goBack();
        }
    }
    /**
     * Finds the child by the tag that showBrowserFragment gives it and passes the string to the
     * child's callJavascriptFunction. An empty string, or a child that is absent or of another
     * type, does nothing.
     */
    public void loadUrlInChild(String url){
        if(!TextUtils.isEmpty(url)){
            Fragment fragment = getChildFragmentManager().findFragmentByTag(BrowserRawFragment.class.toString());
            if(fragment instanceof BrowserRawFragment){
                ((BrowserRawFragment) fragment).callJavascriptFunction(url);
            }
        }
    }
    /**
     * Looks the child up by its container id, not by its tag, and uses the child's own back
     * history.
     */
    public boolean canGoBack(){
        BrowserRawFragment fragment = (BrowserRawFragment) getChildFragmentManager().findFragmentById(R.id.layout_brower);
        return fragment == null || fragment.canGoBack();
    }
    /**
     * Keeps the WebView for eventbus, exposes a JsBridgeWebHandler to page scripts under the name
     * js_bkdx, and installs the long-press handler. Only then does it forward to the parent, so
     * the parent gets a WebView that is already set up. The click listener passed to the bridge
     * does nothing.
     */
    @Override
    public void init(WebView webView,WebChromeClient webChromeClient) {
        this.webView=webView;
        CommonUtils2.isPrivacyAccepted();
        webView.addJavascriptInterface(new JsBridgeWebHandler(webView, null, false, new OnItemClickListener<Boolean>() {
            @Override
            public void onClick(Boolean item) {
            }
        }, null, null, null, null, null), "js_bkdx");
        bindLongClickSave(webView);
        if(parentCallback!=null){
            parentCallback.init(webView,webChromeClient);
        }
    }
    /**
     * A parent fragment that implements BrowserCallback wins; the host activity is used only when
     * the parent fragment does not implement it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(getParentFragment() instanceof  BrowserCallback){
            parentCallback= (BrowserCallback) getParentFragment();
        }else if (getActivity() instanceof BrowserCallback){
            parentCallback= (BrowserCallback) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_webbrowser_raw,container,false);
        // Read later by onPageFinished to decide whether to add the image click script.
        listenImg=getArguments().getBoolean("toListenImg",false);
        homeUrl=getArguments().getString("homeUrl");
        if (ObjectUtils.isEmpty(homeUrl)) {
            // the item bank tab's home: the address the configuration gives
            homeUrl = ConfigUtil.getItembankUrl();
        }
        // The child is placed each time the view is created; replace swaps out any child already
        // in the container.
        showBrowserFragment(homeUrl,getArguments().getBoolean("isData"));
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the event bus drops its reference to this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The tag is the class's toString, the same key that loadUrlInChild searches by; the layout
     * ids default to 0 and heightWrap to false when absent.
     */
    private void showBrowserFragment(String url,boolean isdata){
        BrowserRawFragment browserRawFragment=new BrowserRawFragment();
        browserRawFragment.setArguments(BrowserRawFragment.createArguments(true,url, isdata,
                getArguments().getInt("nonvideoLayoutID"), getArguments().getInt("videoLayoutID"), getArguments().getBoolean("heightWrap",false)));
        getChildFragmentManager().beginTransaction().replace(R.id.layout_brower,browserRawFragment,BrowserRawFragment.class.toString()).commit();
    }


    /**
     * The bundle holds only the toListenImg flag, so every other key falls back to its default
     * where it is read.
     */
    public static Bundle createListenImgArgs(boolean isListenImg){
        return BundleManage.create().putValue("toListenImg",isListenImg).getBundle();
    }

    /**
     * Each key matches one that is read elsewhere: homeUrl and isData in onCreateView, the layout
     * ids and heightWrap in showBrowserFragment, and jumpOutside in shouldOverrideUrlLoading.
     * toListenImg is not set here, so image click listening stays off.
     */
    public static Bundle createArgs(String url, boolean isData, int nonvideoLayoutID, int videoLayoutID, boolean heightWrap,boolean jumpOutside){
        Bundle args=new Bundle();
        args.putString("homeUrl",url);
        args.putBoolean("isData",isData);
        args.putInt("nonvideoLayoutID",nonvideoLayoutID);
        args.putInt("videoLayoutID",videoLayoutID);
        args.putBoolean("heightWrap",heightWrap);
        args.putBoolean("jumpOutside",jumpOutside);

        return args;
    }
    /**
     * Runs script in the page that joins every img src into one string ending in a comma; two
     * images give "a,b,". A click on any image then calls openImage on the page object named
     * imagelistener, with the clicked src and that list.
     */
    private void injectImageListener(WebView webView) {
        String js = "javascript:("
                + "function(){"
                + "var objs = document.getElementsByTagName(\"img\");"
                + " var imgUrl = \"\";"
                + "for(var i=0;i<objs.length;i++) "
                + " {"
                + "imgUrl += objs[i].src + ',';"
                + "}"
                + "for(var i=0;i<objs.length;i++) "
                + " {"
                + "    objs[i].onclick=function()"
                + "      {"
                + "          window.imagelistener.openImage(this.src,imgUrl);"
                + "      }"
                + "  }"
                + "})()";

        // The script runs through a javascript: URL, and the analytics helper is told of the same
        // load.
        webView.loadUrl(js);
        SensorsDataAutoTrackHelper.loadUrl2(webView, js);
    }


    /**
     * Written from the toListenImg argument in onCreateView. When true, each finished page gets
     * the image click script.
     */
    private boolean listenImg=false;
    @Override
    public void onPageFinished(WebView view, String url) {
        // Injection waits until the page has finished loading so that its img elements exist.
        if(listenImg){
            injectImageListener(view);
        }
        if(parentCallback!=null){
            parentCallback.onPageFinished(view,url);
        }
        // Reports whether this page has back history so that listeners can update their back
        // controls.
        EventBus.getDefault().post(new TabFragCanBack(view.canGoBack()));
    }
    @Override
    public void onReceivedTitle(WebView view, String title){
        if(parentCallback!=null){
            parentCallback.onReceivedTitle(view,title);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){
//        判断是否自动跳出，手动加载下链接
        if(getArguments().getBoolean("jumpOutside",false)){
            // In jump-out mode every link opens in WebRawBrowserActivity before any other check,
            // and this WebView stays on its current page.
            WebRawBrowserActivity.goHere(getContext(),url,null,true);
            return true;
        }

        if (null == url) {
            return false;
        }
        DialogUtils.logDebug(TAG, "shouldOverrideUrlLoading url:" + url);
        try {
            // A WebView cannot load these schemes, so they go to an activity that handles
            // ACTION_VIEW. If none does, the exception message is toasted and true is still
            // returned so the WebView does not try the URL itself.
            if (url.startsWith("tmast://") || url.startsWith("bkdx://")) {
                DialogUtils.logDebug(TAG, "shouldOverrideUrlLoading start:"
                        + Intent.ACTION_VIEW);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
            return true;
        }

        // 微信支付
        try {
            // Handed off with the same intent action and the same failure handling as the app
            // schemes above.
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
        //进行微信h5支付，需要在header中设置referer
        if (url.contains("https://wx.tenpay.com")) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", refererUrl);
            view.loadUrl(url, extraHeaders);
            SensorsDataAutoTrackHelper.loadUrl2(view, url, extraHeaders);
            return true;
        }
        if (url.startsWith("http")|| url.startsWith("https")) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String scheme = uri.getScheme();
            if (!ObjectUtils.isEmpty(host)) {
                refererUrl = scheme + "://" + host;
            }
        }


        // The payment SDK decides whether the URL is one of its payment links; if it is, the SDK
        // takes over and returns true. When a payment ends with a return URL, that URL is loaded,
        // and posting to the view runs the load on the UI thread.
        PayTask pay = new PayTask(this.getActivity());
        boolean isIntercepted = pay.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(H5PayResultModel result) {
                final String url = result.getReturnUrl();
                if (!TextUtils.isEmpty(url)) {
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
        if (isIntercepted) {
            return true;
        }
        return false;
    }

    /**
     * Expects a data URL shaped like data:image/...;base64,data. Only the text between the first
     * and second comma is decoded, and a string with no comma throws. BitmapFactory returns null
     * for bytes it cannot decode, and saveImage checks for that.
     */
    public Bitmap decodeBase64Image(String base64Data) {
        byte[] imageData = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
    }


    /**
     * Writes the bitmap as JPEG at quality 100 into the public DCIM directory, replacing any file
     * with the same name. It then broadcasts a media scan so gallery apps list the file. It
     * returns true only when every step finishes; any exception is printed and false is returned.
     */
    private boolean saveBitmapToFile(Bitmap bitmap, String filename) {
        FileOutputStream fos = null;
        boolean success = false;

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), filename);
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            fos.close();

            // 通知媒体库更新
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            getContext().sendBroadcast(mediaScanIntent);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e1) {
                // ignore
            }
        }
        return success;
    }

    /**
     * 确认保存图片
     */
    private void confirmSaveImage(final String url) {
        // On the positive button, NoticePerPurUtil2 checks WRITE_EXTERNAL_STORAGE with a notice
        // and then runs saveImage as its callback.
        DialogUtils.showConfirmSimple(getContext(), "提示", "是否保存图片到本地?", "否", "是", new ActionWithResult() {
            @Override
            public boolean action() {
                ArrayList<String> per = new ArrayList<String>() {
                    {
                        add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                };
                new NoticePerPurUtil2().checkAndNotice(getActivity(), () -> saveImage(url), per);
                return true;
            }
        }, null);
    }

    /**
     * The file name is img, then a 14-digit local timestamp to the second, then .jpg, so two saves
     * in the same second share one name. A data:image URL is decoded and written on an IO task;
     * any other URL goes to the image loader. Both tasks are added to the disposable pool under
     * the same key.
     */
    private void saveImage(String url) {
        //判断是base64的图片还是普通的网络图片
        boolean isBase64Image = url.startsWith("data:image");
        //创建保存的文件名
        String fileName = "img" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                .format(new Date()) + ".jpg";
        if (isBase64Image) {
            //利用rx2执行耗时操作
            com.kyle.rxutil2.d.DisposablePool.get().add("WebBrowserActivity",
                    com.kyle.rxutil2.d.RxJavaUtils.runTask(new IOTask<Object, Boolean>(this) {
                        @Override
                        public Boolean work(Object input) {
                            // Decoding and writing run in work, the off-main step of the IO task,
                            // and onResult shows the outcome afterwards.
                            Bitmap bitmap = decodeBase64Image(url);
                            if (bitmap != null) {
                                return saveBitmapToFile(bitmap, fileName);
                            }
                            return false;
                        }

                        @Override
                        public void onResult(Boolean result) {
                            // true only when decoding gave a bitmap and saveBitmapToFile finished
                            // every step.
                            Toast.makeText(getContext(), result ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }));
        } else {
            //如果是网络的图片，使用图片加载工具类保存
            String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            //保存到DCIM文件夹里
            com.kyle.rxutil2.d.DisposablePool.get().add("WebBrowserActivity",
                    com.kyle.rxutil2.d.RxJavaUtils.runTask(new SaveImageTask(this, this, url, directory, fileName)));
        }
    }
    /**
     * Long presses on an image, or on an image inside a link, are consumed and offer a save. Any
     * other hit returns false so the WebView's default long-press handling still runs. An image
     * hit with no URL is still consumed, but no dialog appears.
     */
    private void bindLongClickSave(final WebView webView) {
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = webView.getHitTestResult();
                if (null == result) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取保存图片的链接
                    String saveImgUrl = result.getExtra();
                    if (!TextUtils.isEmpty(saveImgUrl)) {
                        confirmSaveImage(saveImgUrl);
                    }
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * This override and the three after it call super first and then report the same lifecycle
     * event to the analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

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

    /**
     * work only starts the loader's save and returns true at once. SaveImageListener reports
     * whether the save worked, so onResult does nothing. The fragment is kept so the listener can
     * reach its context and activity.
     */
    static class SaveImageTask extends IOTask<Object, Boolean> {
        final String url;
        final String directory;
        final String fileName;
        final WebBrowserHomeFragment fragment;
        /**
         * o goes to IOTask; saveImage passes the fragment both as o and as fragment.
         */
        SaveImageTask(WebBrowserHomeFragment fragment, Object o, String url, String directory, String fileName) {
            super(o);
            this.fragment = fragment;
            this.url = url;
            this.directory = directory;
            this.fileName = fileName;
        }

        @Override
        public Boolean work(Object input) {
            ImageLoaderUtil.getInstance().saveImage(
                    fragment.getContext(),
                    url,
                    directory,
                    fileName,
                    new SaveImageListener(this)
            );
            return true;
        }

        @Override
        public void onResult(Boolean result) {
        }
    }

    /**
     * Reaches the fragment, directory and file name through its task. Each callback shows its
     * toast through runOnUiThread, so the toast appears on the UI thread whatever thread the
     * loader calls back on.
     */
    static class SaveImageListener implements ImageSaveListener {
        final SaveImageTask task;
        SaveImageListener(SaveImageTask task) {
            this.task = task;
        }

        @Override
        public void onSaveFail() {
            task.fragment.getActivity()
                    .runOnUiThread(new SaveFailToast(this));
        }

        /**
         * Scans the same directory and file name that the loader was asked to write, so the image
         * appears in gallery apps, and then shows the success toast.
         */
        @Override
        public void onSaveSuccess() {
            // 通知媒体库更新
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(task.directory, task.fileName));
            mediaScanIntent.setData(contentUri);
            task.fragment.getContext().sendBroadcast(mediaScanIntent);
            task.fragment.getActivity()
                    .runOnUiThread(new SaveSuccessToast(this));
        }
    }

    /**
     * Runnable handed to runOnUiThread on failure; it reaches the fragment's context through the
     * listener and its task.
     */
    static class SaveFailToast implements Runnable {
        final SaveImageListener imageListener;

        SaveFailToast(SaveImageListener imageListener) {
            this.imageListener = imageListener;
        }

        @Override
        public void run() {
            Toast.makeText(imageListener.task.fragment.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Success counterpart of SaveFailToast, posted after the media scan broadcast.
     */
    static class SaveSuccessToast implements Runnable {

        final SaveImageListener imageListener;

        SaveSuccessToast(SaveImageListener imageListener) {
            this.imageListener = imageListener;
        }

        @Override
        public void run() {
            Toast.makeText(imageListener.task.fragment.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
        }

    }
}
