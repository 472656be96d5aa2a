/*
 * Exposes the methods that a page in the wrapped web view calls through the JavaScript bridge, and
 * turns them into native actions: finishing the activity, showing or hiding bars, launching app
 * components, opening VIP payment flows, sharing, and opening WeChat or QQ. Android calls bridge
 * methods on a background thread, so most entries move their work onto the UI thread with
 * webView.post or runOnUiThread before touching views or launching screens. A few entries post
 * EventBus events or call host callbacks straight from the bridge thread. Results go back to the
 * page as "javascript:" URLs built in callJsFunctionWithArg. The handler registers itself on
 * EventBus only in cooperationVIPPay, and unregisters once eventbus(VipEvent) sees category "15"
 * or "16".
 */
package com.prinetra.university.common_work.web;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.CouponRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.H5MoleiParamObj;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AlertShowBeginPop;
import com.prinetra.university.common_work.bean.AlertShowEndPop;
import com.prinetra.university.common_work.bean.ClearCookie;
import com.prinetra.university.common_work.bean.HideTabBarBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.JsAdBean;
import com.prinetra.university.common_work.bean.JsJumpRawPage;
import com.prinetra.university.common_work.bean.JsJumpRawPageWithGeneric;
import com.prinetra.university.common_work.bean.JsRaiseReportBean;
import com.prinetra.university.common_work.bean.JsShareBean;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.eventbus.CareerTaskTestBus;
import com.prinetra.university.common_work.bean.eventbus.CooperationEvent;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.interfaces.JsLifeCaller;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.CategoryConditionUtils;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.Condition;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.WeChatHelper;
import com.prinetra.x5webview.utils.X5WebView;
import com.tornetec.besttimer.pluginwidget.f.SafeNumbers;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JsBridgeWebHandler {
    /**
     * Log tag that beginPopView and endPopView pass to DialogUtils.logDebug.
     */
    private static final String TAG = "m";
    /**
     * Assigned only in the constructor, where a LifeCaller is bound to this handler.
     */
    private JsLifeCaller jsLifeCaller;
    public com.prinetra.university.common_work.interfaces.JsLifeCaller getJsLifeCaller() {
        return jsLifeCaller;
    }

    /**
     * Typed as View so that either the platform WebView or an X5WebView can be held. Each URL load
     * and reload checks for both types, and any other View type gets neither.
     */
    final View webView;
    private final View navigationView;
    /**
     * Resolved from the web view's context in the constructor. That context must lead to a
     * FragmentActivity, or the cast there throws.
     */
    final FragmentActivity activity;

    /**
     * Host callbacks. Any of them may be null, and every method that uses one checks for null
     * before calling it.
     */
    private final OnItemClickListener<Boolean> spreadsGesturesCallback;
    private final OnItemClickListener<Boolean> closeButtonCallback;
    private final OnItemClickListener<ShareBean> shareButtonCallback;
    private final OnItemClickListener<String> backCallback;
    private final OnItemClickListener<String> imagePickerCallback;
    private final OnItemClickListener<String> shareImageCallback;
    /**
     * Created on the first show by ensureProgressDialog and reused afterwards.
     */
    private Dialog progressDialog;

    String webUrl;

    /**
     * When true, hideTabBar requests from the page are ignored.
     */
    private boolean tabBarEnabled;
    /**
     * The parameter order differs from the field order: backCallback comes before
     * shareButtonCallback. Callers must pass the arguments in this positional order.
     */
    public JsBridgeWebHandler(View webView, View navigationView, boolean tabBarEnabled, OnItemClickListener<Boolean> spreadsGesturesCallback, OnItemClickListener<Boolean> closeButtonCallback, OnItemClickListener<String> backCallback, OnItemClickListener<ShareBean> shareButtonCallback, OnItemClickListener<String> imagePickerCallback, OnItemClickListener<String> shareImageCallback) {
        this.jsLifeCaller = new LifeCaller(this);
        this.webView = webView;
        this.navigationView = navigationView;
        this.tabBarEnabled = tabBarEnabled;
        // getActivityByContext walks the view's context to find its Activity. The result is then
        // cast to FragmentActivity.
        this.activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(webView.getContext());
        this.spreadsGesturesCallback = spreadsGesturesCallback;
        this.closeButtonCallback = closeButtonCallback;
        this.shareButtonCallback = shareButtonCallback;
        this.backCallback = backCallback;
        this.imagePickerCallback = imagePickerCallback;
        this.shareImageCallback = shareImageCallback;
    }

    /**
     * Builds the loading dialog once. It is non-cancelable and does not close on outside taps, so
     * only dismissProgressDialog closes it.
     */
    private void ensureProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new DialogUtils.DefaultProgressDialog(activity, R.layout.common_loading_dialog_2);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }

    //跳转微信小程序
    private void launchMiniProgram(Activity context, String appId, String path, int miniprogramType) {
        // Does nothing when the WeChat check fails, so neither the dialog nor the request appears.
        if (CommonUtils2.checkWechatInstalled(context)) {
            // The dialog is shown before sendReq and stays up after it returns. Only
            // dismissProgressDialog closes it.
            showProgressDialog();
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // The request's userName carries the appId that the page passed in. The path and
            // miniprogramType are also passed through unchanged.
            req.userName = appId;
            req.path = path;
            req.miniprogramType = miniprogramType;
            api.sendReq(req);
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * EventBus.register throws if this subscriber is already registered. The isRegistered guard
     * lets this method be called again while a previous registration is still active.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Creates the dialog on demand. The isShowing check keeps it from being shown twice.
     */
    private void showProgressDialog() {
        ensureProgressDialog();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Calls a page function that takes no argument.
     */
    final void callJsFunction(String jsMethod) {
        callJsFunctionWithArg(jsMethod, null);
    }

    /**
     * For example, ("paySuccessFromApp", null) gives "javascript:paySuccessFromApp()". ("f", "{}")
     * gives "javascript:f('{}')". An empty json string is treated like null.
     */
    private void callJsFunctionWithArg(String jsMethod, String json) {
        String url = String.format("javascript:%s()", jsMethod);
        if (!TextUtils.isEmpty(json)) {
            url = String.format("javascript:%s('%s')", jsMethod, json);
        }

        // loadUrl with a "javascript:" URL runs the script in the current page instead of
        // navigating away.
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url);
            // Passes the same view and URL to the analytics auto-track helper after the load.
            SensorsDataAutoTrackHelper.loadUrl2((WebView) webView, url);
        } else if (webView instanceof X5WebView) {
            ((X5WebView) webView).loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2((X5WebView) webView, url);
        }

    }

    /**
     * Called only from the VipEvent subscriber, which runs only while this handler is registered.
     */
    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * Posted to the UI thread, then launches the career component's recommend-test action without
     * a context.
     */
    @JavascriptInterface
    public void CPESRecomAction() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_RECOME_TEST"));
            }
        });
    }

    /**
     * Hands the page's function name to the host on the UI thread. The host decides what to do
     * with it.
     */
    @JavascriptInterface
    public void backforJs(final String jsBackFunction) {
        webView.post(new Runnable() {
            public void run() {
                if (backCallback != null) backCallback.onClick(jsBackFunction);
            }

        });
    }

    /**
     * Posted straight from the bridge thread. With EventBus's default thread mode, subscribers of
     * ClearCookie run on that same thread.
     */
    @JavascriptInterface
    public void beginClearCookie() {
        EventBus.getDefault().post(new ClearCookie());
    }

    //启动弹窗
    @JavascriptInterface
    public void beginPopView(String s) {
        // The lazy first group stops at the first '=', and the second group takes the rest. For
        // example, "module_type=5" gives key "module_type" and value "5". "a=b=c" gives key "a"
        // and value "b=c".
        String regex = "(.*?)=(.*)";  //定义正则表达式
        Matcher matcher = Pattern.compile(regex).matcher(s);  //进行正则配置
        String paramKey = "";
        String paramValue = "";
        // When there is no '=', the key and value stay empty, so the else branch is taken.
        if (matcher.find()) {  //开始验证
            paramKey = matcher.group(1);//获取分组1的内容（key）
            paramValue = matcher.group(2); //获取分组2的内容（value）
        }
        // Both parts must match exactly. For example, "module_type=5&x=1" yields the value "5&x=1"
        // and falls through to the else branch.
        if (Objects.equals(paramKey, "module_type") && Objects.equals(paramValue, "5")) {
            DialogUtils.logDebug(TAG, "进入海外留学首页");
            EventBus.getDefault().post(new AlertShowBeginPop("5", ""));
        } else {
            DialogUtils.logDebug(TAG, "进入资讯详情页");
            // In the else branch the whole raw string is posted with type "9", not just the parsed
            // value.
            EventBus.getDefault().post(new AlertShowBeginPop("9", s));
        }

    }

    /**
     * Opens the VIP payment with category "2" and the COOPERATION subcategory. A successful result
     * reloads the held web view. A failed result leaves the page as it is.
     */
    @JavascriptInterface
    public void cooperationPay() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                VipOpenHelper.openVipPay(activity, "2", ComponentParameter.VipOpenParameter.SubCategory.COOPERATION, "中外合作", new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        if (result.isSuccess()) {
                            if (webView instanceof WebView) {
                                ((WebView) webView).reload();
                            } else if (webView instanceof X5WebView) {
                                ((X5WebView) webView).reload();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * The bridge picks an overload by the number of arguments the page passes. This one-argument
     * form uses an empty code.
     */
    @JavascriptInterface
    public void cooperationVIPPay(final String id) {
        cooperationVIPPay(id, "");
    }

    @JavascriptInterface
    public void cooperationVIPPay(final String categoryId, final String code) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Fetches the VIP conditions for the category. The launch happens in the success
                // callback, so nothing opens if the request fails.
                ApiRequests.getVipConditionByGrade(activity, categoryId, null, new SimpleCallback<BaseBean<List<VipChooseCondition3Bean>>>(activity) {

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                        super.onSimpleSuccess(response);
                        // find returns null when no condition matches categoryId, and in that case
                        // nothing is launched.
                        VipChooseCondition3Bean bean=  VipChooseCondition3Bean.find(response.body().getExtraData(),categoryId,"");
                        if (bean!=null){
                            // The launch below has no callback, so the only reaction here comes
                            // through eventbus(VipEvent). Registering before the launch means
                            // events posted during the flow are received.
                            registerEventBus();
                            ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.VipPay(bean,code),null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs on the bridge thread without posting. It parses the page's JSON, loads the VIP
     * condition for its category, and opens the payment with the profession id and name. A
     * successful payment calls the page's paySuccessFromApp.
     */
    @JavascriptInterface
    public void cpesPay(String param) {
        H5MoleiParamObj paramObj = new Gson().fromJson(param, H5MoleiParamObj.class);
        LogUtils.d("cpesPay：：categoryId_moleiceping：" + paramObj.getCategoryId());
        CategoryConditionUtils.INSTANCE.loadVipChooseCondition3(activity, paramObj.getCategoryId(), new Function1<VipChooseCondition3Bean, Unit>() {
            @Override
            public Unit invoke(VipChooseCondition3Bean vipChooseCondition3Bean) {
                // A null bean means no condition was found, and nothing is launched.
                if (vipChooseCondition3Bean != null) {
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.VipPay(vipChooseCondition3Bean, "",paramObj.getProfessionId(),paramObj.getProfessionName()), new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            if (result.isSuccess()) {
                                callJsFunction("paySuccessFromApp");
                            }
                        }
                    });
                }

                // Returning null satisfies the Function1<…, Unit> signature from Java, because the
                // result carries no value.
                return null;
            }
        });
    }


    //关闭弹窗
    @JavascriptInterface
    public void endPopView() {
        DialogUtils.logDebug(TAG, "endPopView");
        EventBus.getDefault().post(new AlertShowEndPop());
    }


    /**
     * Runs on the thread that posted the VipEvent, under the default thread mode. Category "15"
     * goes back and "16" reloads the page. Any other category keeps the handler registered, so
     * later events still arrive.
     */
    @Subscribe
    public void eventbus(VipEvent event) {
        if (TextUtils.equals(event.getCategory_id(), "15")) {
            // Unregistering after the back press ends this subscription once the event is handled.
            activity.onBackPressed();
            unregisterEventBus();
        } else if (TextUtils.equals(event.getCategory_id(), "16")) {
            if (webView instanceof WebView) {
                ((WebView) webView).reload();
            } else if (webView instanceof X5WebView) {
                ((X5WebView) webView).reload();
            }
            // Unregisters here too, so a "16" event is handled only once per registration.
            unregisterEventBus();
        }
    }

    /**
     * Finishes the host activity on the UI thread. inforSubSuccessAction also calls it after a
     * successful component result.
     */
    @JavascriptInterface
    public void exit() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void getUserInfo() {
        // The cached profile is removed before the fetch, so it is cleared even when the fetch
        // fails.
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getHomeInfoByWork(activity, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                // Only a successful fetch posts LoginEvent. The error branch posts nothing.
                EventBus.getDefault().post(new LoginEvent());
            }

            @Override
            public void error(String msg, Object data) {

            }
        });
    }

    @JavascriptInterface
    public void goMinProgram(final String userName, final String path, final int miniprogramType) {
        // runOnUiThread runs at once if already on the UI thread and otherwise queues the work.
        // Here it is always called from the bridge thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                launchMiniProgram(activity, userName, path, miniprogramType);
            }
        });
    }

    @JavascriptInterface
    public void goToWechatCustomerService(String url) {
        // Ignores empty URLs and calls made while the activity is finishing. This runs on the
        // bridge thread.
        if (!TextUtils.isEmpty(url) && activity != null && !activity.isFinishing())
            WeChatHelper.openCustomerServiceChat(activity, url);
    }

    @JavascriptInterface
    public void gotoQQ(final String qq) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The page's QQ string is passed on unchanged.
                CommonUtils.openQqChat(webView.getContext(), qq);
            }
        });
    }

    @JavascriptInterface
    public void hideNavigation(final boolean hide) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (navigationView != null) {
                    // GONE removes the bar from layout, so the web view can take its space. A null
                    // navigationView makes the call do nothing.
                    navigationView.setVisibility(hide ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @JavascriptInterface
    public void hideNavigationNew(final int hideV) {
        // Maps 0 to hiding and any other number to showing. For example, hideV 1 gives
        // hideNavigation(false), which makes the bar VISIBLE.
        hideNavigation(hideV == 0);
    }

    @JavascriptInterface
    public void hideTabBar(int tabBarHeight) {
        // The page's height is forwarded as given, and only when the constructor's tabBarEnabled
        // is false.
        if (!tabBarEnabled) EventBus.getDefault().post(new HideTabBarBean(tabBarHeight));
    }

    @JavascriptInterface
    public void imagePicker(String imagePickerJson) {
        // The callback runs on the bridge thread, not the UI thread, so the host must handle
        // threading.
        if (imagePickerCallback != null) imagePickerCallback.onClick(imagePickerJson);
    }

    @JavascriptInterface
    public void inforSubSuccessAction(final String s) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // "1" opens the VIP success page and closes this screen when that returns success.
                // Any other value, including null, posts a CooperationEvent marked as a successful
                // push intention.
                if (TextUtils.equals(s, "1")) {
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V4"), new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            if (result.isSuccess()) {
                                exit();
                            }
                        }
                    });
                } else {
                    EventBus.getDefault().post(new CooperationEvent().setPushIntentionSuccess(true));
                }
            }
        });
    }

    /**
     * Parses the page's JSON into a type string and a params lookup, then opens the matching
     * native screen. Unknown types are ignored. Any exception thrown during parsing or dispatch is
     * caught and printed, such as malformed JSON or missing params. The page gets no error back
     * either way.
     */
    @JavascriptInterface
    public void jumpRawPage(final String json) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JsJumpRawPage params = new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<JsJumpRawPage>() {
                    }.getType());
                    if (params != null) {
                        if (TextUtils.equals(params.getType(), "volunteerClass")) {
                            // The launch is handed to SingleCall with a LoginCheck appended as a
                            // condition, and proceed() starts that chain.
                            SingleCall.getDefault().addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.LiveHome("首页", "选科指导"), new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {

                                        }
                                    });
                                }
                            }).appendCondition(new LoginCheck(activity)).proceed();
                        } else if (TextUtils.equals(params.getType(), "svipDetail")) {
                            ComponentLauncher.launch(activity, new ComponentParameter.SuperDetail(params.getParams().get("uid")));
                        } else if (TextUtils.equals(params.getType(), "match")) {
                            ComponentNavigator.openSmartMatch(activity, "H5");
                        } else if (TextUtils.equals(params.getType(), "form")) {
                            ComponentNavigator.openFormOrHome(activity, "H5");
                        } else if (TextUtils.equals(params.getType(), "raise")) {
                            // Each validator from getHpScoreRaiseValidators is appended in list
                            // order before proceed(). An empty list leaves only the openRaise
                            // callback.
                            SingleCall call = SingleCall.getDefault().addCallbackFirst(() -> ComponentNavigator.openRaise(activity));
                            List<Condition> conditions = ComponentNavigator.getHpScoreRaiseValidators(activity);
                            if (!conditions.isEmpty()) {
                                for (Condition condition : conditions) {
                                    call.appendCondition(condition);
                                }
                            }
                            call.proceed();
                        } else if (TextUtils.equals(params.getType(), "college")) {
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivList(false,"H5"));
                        } else if (TextUtils.equals(params.getType(), "call")) {
                            // The number from params goes to PhoneUtils.dial.
                            PhoneUtils.dial(params.getParams().get("number"));
                        } else if (TextUtils.equals(params.getType(), "service")) {
                            CommonUtils.openKfWithPrompt(activity);
                        } else if (TextUtils.equals(params.getType(), "schoolDetail")) {
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(params.getParams().get("cid")));
                        } else if (TextUtils.equals(params.getType(), "specialityScoreLine")) {
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivNewSearch(false, true, "H5"));
                        } else if (TextUtils.equals(params.getType(), "enrollmentPlan")) {
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivNewSearch(false, false, "H5"));
                        } else if (TextUtils.equals(params.getType(), "probability")) {
                            ComponentNavigator.openProbability(activity, "H5");
                        } else if (TextUtils.equals(params.getType(), "subjectDetail")) {
                            ComponentNavigator.openWithRecord(activity,  params.getParams().get("idStr"));
                        } else if (TextUtils.equals(params.getType(), "topicDetail")) {
                            ComponentNavigator.openWithAlternate(activity, params.getParams().get("idStr"));
                        } else if (TextUtils.equals(params.getType(), "news")) {
                            ComponentNavigator.openComponent(params.getParams().get("idStr"),params.getParams().get("fr"));
                        }else if (TextUtils.equals(params.getType(), "automaticQA")) {
                            ComponentNavigator.openAfterLogin(activity,false,"H5");
                        } else if (TextUtils.equals(params.getType(), "expertOneToOne")) {
                            VipOpenHelper.openVipWithCategory(activity, "5", "H5", null);
                        }
                        else if (TextUtils.equals(params.getType(), "courseDetail")) {
                            // Like volunteerClass, the detail launch is chained behind a
                            // LoginCheck.
                            SingleCall.getDefault().addCallbackFirst(() -> ComponentLauncher.launchWithoutContext(new ComponentParameter.LiveDetail(params.getParams().get("classroom_guid")))).appendCondition(new LoginCheck(activity)).proceed();
                        } else if (TextUtils.equals(params.getType(), "banner")) {
                            // Re-parses the same JSON with a generic type, so params are read as a
                            // JsAdBean instead of the key lookups the other branches use.
                            TypeToken<JsJumpRawPageWithGeneric<JsAdBean>> typeToken = new com.google.gson.reflect.TypeToken<JsJumpRawPageWithGeneric<JsAdBean>>() {
                            };
                            JsJumpRawPageWithGeneric<JsAdBean> generic = new Gson().fromJson(json, typeToken.getType());
                            // transfer() converts the page's ad into the AdBean that handleAdClick
                            // expects.
                            AdBean bean = generic.getParams().transfer();
                            IntentUtil.handleAdClick(activity, bean);
                        } else if (TextUtils.equals(params.getType(), "openVIP")){
                            VipOpenHelper.openVipWithCategory(activity, params.getParams().get("vipType"), "H5", null);
                        } else if (TextUtils.equals(params.getType(), "dataFileDetail")){//数据
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.SourceDetail(params.getParams().get("id")));
                        } else if (TextUtils.equals(params.getType(), "paperAnswerDetail")){//真题答案解析
                            // The boolean passed to ExamDetail is true only when library_type is
                            // exactly "3".
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.ExamDetail(params.getParams().get("id"),TextUtils.equals(params.getParams().get("library_type"),"3")));
                        }else if (TextUtils.equals(params.getType(), "myDownload")){//我的下载
                            SingleCall.getDefault().addCallbackFirst(()->{
                                // index "1" selects EXAM. Any other value, including a missing
                                // key, selects DATABASE.
                                SourceType sourceType = TextUtils.equals(params.getParams().get("index"),"1") ? SourceType.EXAM : SourceType.DATABASE;
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.DownloadList(sourceType,null,null,null,true));
                            }).appendCondition(new LoginCheck(activity)).proceed();
                        }else if (TextUtils.equals(params.getType(), "testReportPay")){//测评结果页，付款
                            // Follows the same flow as cpesPay, but takes the category and id from
                            // params and passes true to VipPay. Success calls the page's
                            // paySuccessFromApp.
                            CategoryConditionUtils.INSTANCE.loadVipChooseCondition3(activity, params.getParams().get("vip_list_category_id"), new Function1<VipChooseCondition3Bean, Unit>() {
                                @Override
                                public Unit invoke(VipChooseCondition3Bean vipChooseCondition3Bean) {
                                    if (vipChooseCondition3Bean != null) {
                                        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.VipPay(vipChooseCondition3Bean, params.getParams().get("id"),true), new IComponentCallback() {
                                            @Override
                                            public void onResult(CC cc, CCResult result) {
                                                if (result.isSuccess()) {
                                                    callJsFunction("paySuccessFromApp");
                                                }
                                            }
                                        });
                                    }

                                    return null;
                                }
                            });
                        }else if (TextUtils.equals(params.getType(), "postUpdates")){//发动态
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.PublishDynamic());
                        } else if (TextUtils.equals(params.getType(), "userCenter")){//个人中心
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.PersonCenter(params.getParams().get("uid")));
                        }else if (TextUtils.equals(params.getType(), "clockInDetail")){//动态详情
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.DynamicDetail(params.getParams().get("id")));
                        }else if (TextUtils.equals(params.getType(), "report")){//举报
                            // Builds FindReport from six params keys, each passed as looked up,
                            // even when missing.
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.FindReport(params.getParams().get("type_id"),params.getParams().get("type"),params.getParams().get("uid"),params.getParams().get("nickname"),params.getParams().get("content"),params.getParams().get("content_id")));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @JavascriptInterface
    public void mobShareWeChat(final String title, final String text, final String url, final String fileUrl,
                               final String platform, final String wxminpath) {
        // The six-argument form passes a null programId to the seven-argument overload.
        mobShareWeChat(title, text, url, fileUrl, platform, wxminpath, null);
    }

    @JavascriptInterface
    public void mobShareWeChat(final String title, final String text, final String url, final String fileUrl,
                               final String platform, final String wxminpath, final String programId) {
        // Posts a MobShareWeChatTask, built from all seven arguments and this handler, to the UI
        // thread.
        webView.post(new MobShareWeChatTask(this, title, text, url, fileUrl, platform, wxminpath, programId));
    }

    @JavascriptInterface
    public void openVIPAction() {
        // Because of the mapping in the overload, any parsed value other than 3 ends up as type
        // "4".
        openVIPAction(SafeNumbers.parseIntOrZero("4"));
    }


    @JavascriptInterface
    public void openVIPAction(final int sVIP) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // When isAboveDuokuiVip is true, the requested number is ignored and openVipByType
                // is used instead.
                if (UserUtils.isAboveDuokuiVip()) {
                    VipOpenHelper.openVipByType(activity, null, "H5", null);
                } else {
                    // For example, sVIP 3 gives "3", while 5 or 0 gives "4". Only "3" and "4" ever
                    // reach openVipWithCategory.
                    String type = String.valueOf(sVIP);
                    if (!TextUtils.equals(type, "3")) {
                        type = "4";
                    }
                    VipOpenHelper.openVipWithCategory(activity, type, "H5", new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {

                        }
                    });
                }
            }
        });
    }

    @JavascriptInterface
    public void popViewController() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    /**
     * The JSON argument is ignored. It exists only so the page can call popViewController with one
     * argument.
     */
    @JavascriptInterface
    public void popViewController(String json) {
        popViewController();
    }

    @JavascriptInterface
    public void pushLoginAction() {
        LogUtils.d("pushLoginAction 调用");
        // The token request starts only after LoginCheck in the SingleCall chain lets proceed()
        // through.
        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                ApiRequests.getSsoToken(activity, "2", new AfterConvertCallback<BaseBean<SsoTokenBean>>() {

                    private void sendSsoToken(String ssoToken) {
                        // Returns the token together with the current uid to the page's
                        // getSSOToken function.
                        H5JsCaller.callJsFunction(webView, "getSSOToken", ssoToken, UserUtils.getUid());
                    }

                    @Override
                    public void onError(Response<BaseBean<SsoTokenBean>> response) {
                        super.onError(response);
                        // On error the page gets an empty token, so getSSOToken is called in both
                        // outcomes.
                        sendSsoToken("");
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<SsoTokenBean>> response) {
                        super.onSuccess(response);
                        // The token is read from the response's extra data, and the page receives
                        // it as is.
                        String token = response.body().getExtraData().getSso_token();
                        sendSsoToken(token);
                    }

                    @Override
                    public void afterConvertSuccess(BaseBean<SsoTokenBean> data) {

                    }
                });
            }
        }).appendCondition(new LoginCheck(this.activity)).proceed();
    }

    @JavascriptInterface
    public void pushPraticeReportAction(String reportJson) {
        // Gson returns null for empty input, and in that case nothing happens.
        JsRaiseReportBean report = (JsRaiseReportBean) new Gson().fromJson(reportJson, new com.google.gson.reflect.TypeToken<JsRaiseReportBean>() {
        }.getType());
        if (report != null)
            pushPraticeReportAction(report.getSubjectId(), report.getExamId(), report.getKnowledgeId(), report.getType());
    }

    @JavascriptInterface
    public void pushPraticeReportAction(final String subjectId, final String examId, final String knowledgeId, final int type) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // type 1 maps to true, and any other value maps to false. The report is launched
                // before this screen finishes.
                ComponentLauncher.launchWithoutContext(new ComponentParameter.RaiseReport(subjectId,examId,knowledgeId,type==1));
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void putSpreadsGesturesAction(final boolean putUniversal) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The host receives the inverse of the page's flag. For example, true is passed on
                // as false.
                if (spreadsGesturesCallback != null) spreadsGesturesCallback.onClick(!putUniversal);
            }
        });
    }

    @JavascriptInterface
    public void receiveCouponAction() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Posted from the UI thread, so subscribers that use the default thread mode run
                // there.
                EventBus.getDefault().post(new CouponRefreshEvent());
            }
        });
    }

    @JavascriptInterface
    public void redeemVipSuccess() {
        // Clears the cached profile, then fetches it again with no callback, so nothing is told
        // when the fetch finishes.
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getProfileByWork(null);
    }

    @JavascriptInterface
    public void share(final String content, final String url, final String title) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The page's argument order is content, url, title. The uid comes from the current
                // login bean.
                ShareBean shareBean = new ShareBean();
                shareBean.setContent(content);
                shareBean.setTitle(title);
                shareBean.setUid(UserInstance.getInstance().getLoginBean().getUid());
                shareBean.setUrl(url);
                shareBean.setUi(SharePopUi.NONE);
                shareBean.setIsCollected(false);
                // The listener's methods are empty, so target, collect and report clicks cause no
                // further action from this handler.
                ShareManager.showSharePop(webView.getContext(), webView, shareBean, new ShareManager.SharePopListener() {


                    @Override
                    public void onTargetClick(SharePopTargetUi ui) {

                    }

                    @Override
                    public void onCollectClick(String uid, int option) {

                    }

                    @Override
                    public void onJubaoClick(String uid, String title, String content, int type) {

                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void share(String shareJson) {
        try {
            JsShareBean shareBean = (JsShareBean) new Gson().fromJson(shareJson, new com.google.gson.reflect.TypeToken<JsShareBean>() {
            }.getType());
            // The JSON field text becomes the share content. A parse failure or a null bean is
            // caught here and printed.
            share(shareBean.getText(), shareBean.getUrl(), shareBean.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void shareImage(String shareImageJson) {
        // Like imagePicker, the host callback runs on the bridge thread.
        if (shareImageCallback != null) shareImageCallback.onClick(shareImageJson);
    }

    @JavascriptInterface
    public void showCloseButton(final boolean putUniversal) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Unlike putSpreadsGesturesAction, the flag is passed through unchanged.
                if (closeButtonCallback != null) closeButtonCallback.onClick(putUniversal);
            }
        });
    }

    @JavascriptInterface
    public void showShareButton(final String title, final String content, final String url, final String flag) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (shareButtonCallback != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setContent(content);
                    shareBean.setTitle(title);
                    shareBean.setUrl(url);
                    // Only the exact string "1" sets showHide. null and any other value clear it,
                    // and equals on the literal does not throw for null.
                    shareBean.setShowHide("1".equals(flag));
                    shareButtonCallback.onClick(shareBean);
                }
            }
        });
    }

    @JavascriptInterface
    public void toLogin() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The screen finishes before the login component opens, so login does not return
                // to this page.
                activity.finish();
                HttpRequestManager.getInstance().openLoginComponent();
            }
        });
    }

    @JavascriptInterface
    public void updateTaskAction() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Posted from the UI thread for subscribers to CareerTaskTestBus.
                EventBus.getDefault().post(new CareerTaskTestBus());
            }
        });
    }

}
