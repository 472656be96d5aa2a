/*
 * Routes taps on promotional items to screens, browsers or mini-program shares, and offers generic
 * activity-launch helpers. The two ad handlers read target fields from a bean in a fixed priority
 * and build an Intent or URL. Most of them hand the work to SingleCall with a login condition and
 * then call proceed(). In-app web targets get a session id, user id and an SSO token from
 * fetchSsoToken before the browser activity opens. Other helpers detect the system
 * always-finish-activities setting and end the process, and a volatile flag makes repeat exit
 * calls return early.
 */
package com.prinetra.university.common_work.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.LoginValidator;
import com.lzy.okgo.model.Response;

public class IntentUtil {

    private static final String TAG = "IntentUtil";

    /**
     * These are android_vc values that handleAdClick maps to component screens. Anything starting
     * with SPRING goes to the switch, while MOMENT must match exactly.
     */
    private static final String SPRING = "spring";
    private static final String SPRING_HOME = "spring_home";
    private static final String SPRING_PROB = "spring_prob";
    private static final String SPRING_FORM = "spring_form";
    private static final String MOMENT = "moment";

    /**
     * Does nothing unless isKeepActivitiesEnabled reports the system setting on. Otherwise it
     * shows a dialog asking the user to turn that option off, and its right-hand button opens the
     * developer settings screen.
     */
    public static void showDevOptionsWarning(final Context context){
        if(!IntentUtil.isKeepActivitiesEnabled(context)){
            return;
        }
        DialogUtils.showDialogFull(context, "提示", "因为您已开启'不保留活动',会导致app部分功能无法正常使用，我们建议您点击右下方'设置'按钮，在'开发人员选项'中关闭'不保留活动'功能", Gravity.START, null, null, "取消", "设置", new ActionWithResult() {
            @Override
            public boolean action() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                context.startActivity(intent);
                return true;
            }
        }, null, false, 0, R.color.colorPrimary);
    }


    /**
     * NEW_TASK lets a non-activity context start the target. CLEAR_TOP brings forward an existing
     * instance in the task and closes the activities above it.
     */
    public static void startActivityAndFinish(Context context, Class<?> clazz, boolean shouldFinish, Bundle bundle){
        startActivityWithFlags(context, clazz, shouldFinish, bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static void startActivityWithFlags(Context context, Class<?> clazz, boolean shouldFinish, Bundle bundle, int flags){
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        // setFlags replaces all flags on the intent rather than adding to them.
        intent.setFlags(flags);
        context.startActivity(intent);
        // A BaseActivity is closed through its own finishPost and a plain Activity through finish.
        // Any other context, such as an application context, is left running.
        if(shouldFinish){
            if(context instanceof BaseActivity){
                ((BaseActivity)context).finishPost();
            } else if(context instanceof Activity){
                ((Activity)context).finish();
            }
        }
    }

    /**
     * Requests an SSO token and answers through callback. On success it passes the token from the
     * response's extra data, and on error it passes an empty string, so callers still append the
     * parameter after a failed request.
     */
    public static void fetchSsoToken(final Context context, final CallBackAction callback){
        ApiRequests.getSsoToken(context, "2", new AfterConvertCallback<BaseBean<SsoTokenBean>>() {

            @Override
            public void afterConvertSuccess(BaseBean<SsoTokenBean> result) {

            }

            @Override
            public void onError(Response<BaseBean<SsoTokenBean>> response) {
                super.onError(response);
                callback.action("");
            }

            @Override
            public void onSuccess(Response<BaseBean<SsoTokenBean>> response) {
                super.onSuccess(response);
                SsoTokenBean extraData = response.body().getExtraData();
                callback.action(extraData.getSso_token());

            }
        });
    }

    /**
     * Opens the target of an activity pop-up. skip_type '1' means android_vc names an activity,
     * and anything else means h5_url is a web page. The work is wrapped in a callback given to
     * SingleCall with a LoginCheck condition, then proceed() is called.
     */
    public static void handleActivityAd(final Context context, final AdForActivityBean bean){
        SingleCall.getDefault().addCallbackFirst(new Callback() {

            @Override
            public void call() {
                try {
                    if (TextUtils.equals(bean.getSkip_type(), "1")) {
                        // The VIP welcome screen is not started by class name; VipOpenHelper opens
                        // it instead, after a record name is logged.
                        if (TextUtils.equals(bean.getAndroid_vc(), "com.prinetra.university.component_vip.activity.NewVipWelcomeActivity")) {
                            CommonUtils.recordName("活动弹窗-VIP开通");
                            VipOpenHelper.openVipDefault(context);
                        } else {
                            Intent intent;
                            try {
                                // android_vc is first tried as a class name for an explicit
                                // intent. If no such class exists, the same string is used as an
                                // intent action.
                                intent = new Intent(context, Class.forName(bean.getAndroid_vc()));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                                intent = new Intent(bean.getAndroid_vc());
                            }
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException | SecurityException ignore) {
                                DialogUtils.showToast(context, "跳转失败~请联系客服!");
                            }
                        }
                    } else {
                        String url = bean.getH5_url();
                        if (url != null) {
                            url = url.trim();
                        }
                        if (!ObjectUtils.isEmpty(url)) {
                            DialogUtils.logDebug(TAG, "HP ad url:" + url);
                            // The session id is added unless the url already carries one or the
                            // page opens outside the app (inapp '2'). For example, 'page' becomes
                            // 'page?PHPSESSID=<id>', and the uid step then gives
                            // 'page?PHPSESSID=<id>&uid=<uid>'.
                            if (!url.contains("PHPSESSID") && !TextUtils.equals("2", bean.getInapp())) {
                                if (url.contains("?")) {
                                    url += "&PHPSESSID=" + ApiRequests.getSessionId();
                                } else {
                                    url += "?PHPSESSID=" + ApiRequests.getSessionId();
                                }
                            }
                            // Both '?uid=' and '&uid=' are checked so a uid already in the query
                            // is not added twice.
                            if (UserUtils.isLogIn() && !url.contains("?uid=") && !url.contains("&uid=")) {
                                if (url.contains("?")) {
                                    url += "&uid=" + UserUtils.getUid();
                                } else {
                                    url += "?uid=" + UserUtils.getUid();
                                }
                            }
                            // inapp '2' hands the url to any app handling ACTION_VIEW. If none is
                            // found, a toast is shown instead of a crash.
                            if (TextUtils.equals("2", bean.getInapp())) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException | SecurityException e) {
                                    DialogUtils.showToast(context, "跳转失败~请联系客服!");
                                }
                            } else {
                                if (UserUtils.isLogIn()) {
                                    // A one-element array lets the anonymous callback extend the
                                    // url, since captured locals must be effectively final.
                                    final String[] finalUrl = {url};
                                    fetchSsoToken(context, new CallBackAction() {
                                        @Override
                                        public void action(Object token) {
                                            String ssoToken = token.toString();
                                            // If the token request failed, the token is empty and
                                            // the url ends with '&ssotoken='.
                                            finalUrl[0] += "&ssotoken=" + ssoToken;
                                            WebRawBrowserActivity.goHere(context, finalUrl[0], null, true, false, finalUrl[0]);
                                        }
                                    });
                                } else {
                                    WebLauncher.openUrl(context, url);
                                }
                            }
                        }
                    }
                } catch (ActivityNotFoundException e){
                    DialogUtils.showToast(context, "跳转失败~请联系客服!");
                }

            }
        }).appendCondition(new LoginCheck(context)).proceed();
    }

    /**
     * Delegates with an empty bundle, so the started activity gets no extras.
     */
    public static void startActivityClearTop(Context context, Class<?> clazz){
        startActivityNewTask(context, clazz, new Bundle());
    }

    public static void startActivityNewTask(Context context, Class<?> clazz, Bundle bundle){
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task,
        // delivering the intent to it and closing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Handles a tap on an ad and returns true when the bean has a target to open. It returns false
     * when mini_url, android_vc and addr are all empty, or when an ActivityNotFoundException is
     * caught. The fields are checked in that order, and only the first non-empty one is used. Most
     * launches go through SingleCall with a LoginValidator built from isNeedLoginToOpen.
     */
    public static boolean handleAdClick(final FragmentActivity activity, final AdBean bean){
        try {
            if (!ObjectUtils.isEmpty(bean.getMini_url())) {
                // With an app id, the mini program share runs at once without a login condition.
                // Without one, it goes through Mob behind the validator.
                if (!ObjectUtils.isEmpty(bean.getMini_appid())) {
                    ShareManager.shareMiniProgram(activity, bean.getMini_appid(), bean.getMini_url(), 0);
                } else {
                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            ShareManager.shareMiniProgramByMob(activity, bean.getMini_url(), bean.getMini_type());
                        }
                    }).appendCondition(new LoginValidator(activity, bean.isNeedLoginToOpen())).proceed();
                }
                return true;
            } else if(!ObjectUtils.isEmpty(bean.getAndroid_vc())){
                if ("com.prinetra.university.component_vip.activity.NewVipWelcomeActivity".equals(bean.getAndroid_vc())) {
                    SingleCall.getDefault().addCallbackFirst(() -> VipOpenHelper.openVipDefault(activity)
                    ).appendCondition(new LoginValidator(activity, bean.isNeedLoginToOpen())).proceed();
                } else if ("com.prinetra.university.component_match.ui.activity.MatchHpActivity".equals(bean.getAndroid_vc())) {
                    ComponentNavigator.openSmartMatch(activity, "首页");
                } else if (bean.getAndroid_vc().startsWith(SPRING)) {
                    switch (bean.getAndroid_vc()) {
                        case SPRING_HOME:
                            ComponentNavigator.openSpringHome(activity);
                            break;
                        case SPRING_FORM:
                            ComponentNavigator.openSpring(activity);
                            break;
                        case SPRING_PROB:
                            ComponentNavigator.openSpringEntry(activity);
                            break;
                    }
                } else if (bean.getAndroid_vc().equals(MOMENT)) {
                    ComponentNavigator.openFindPage(activity);
                } else if("LiveHome".equals(bean.getAndroid_vc())){
                    ComponentNavigator.openHomePage();
                } else if("ClockInDynamicDetail".equals(bean.getAndroid_vc())){
                    SingleCall.getDefault().addCallbackFirst(
                            () -> ComponentNavigator.openPage(bean.getHt_id())
                    ).appendCondition(new LoginValidator(activity, bean.isNeedLoginToOpen())).proceed();
                } else {
                    // As a fallback, android_vc is used as a class name or, if no class is found,
                    // as an action. ht_id is attached as the 'id' extra when present.
                    SingleCall.getDefault().addCallbackFirst(() -> {
                        Intent intent;
                        try {
                            intent = new Intent(activity, Class.forName(bean.getAndroid_vc()));
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            intent = new Intent(bean.getAndroid_vc());
                        }
                        if (!ObjectUtils.isEmpty(bean.getHt_id())) {
                            intent.putExtra("id", bean.getHt_id());
                        }
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException | SecurityException ignore) {
                            DialogUtils.showToast(activity, "跳转失败~请联系客服!");
                        }
                    }).appendCondition(new LoginValidator(activity, bean.isNeedLoginToOpen())).proceed();
                }
                return true;
            } else if(!ObjectUtils.isEmpty(bean.getAddr())){
                SingleCall.getDefault().addCallbackFirst(new Callback() {

                    @Override
                    public void call() {
                        // getAddr was non-empty above, but trimming can still leave an empty
                        // string, which is skipped.
                        String url = bean.getAddr().trim();
                        if (!ObjectUtils.isEmpty(url)) {
                            // A url without the substring 'http' is treated as relative and
                            // prefixed, so 'news/1' becomes BASE_URL + 'news/1'.
                            if (!url.contains("http")) {
                                url = Constants.BASE_URL + url;
                            }
                            // Here inapp '0' means an external browser, and any other value opens
                            // WebRawBrowserActivity. In handleActivityAd it is '2' that selects
                            // the external path.
                            if ("0".equals(bean.getInapp())) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    activity.startActivity(intent);
                                } catch (ActivityNotFoundException | SecurityException e) {
                                    DialogUtils.showToast(activity, "跳转失败~请联系客服!");
                                }
                            } else {
                                // Uses '?' or '&' depending on whether a query already exists, so
                                // 'news/1' gives 'news/1?PHPSESSID=<id>'.
                                String finalUrl = url.contains("?") ? url + "&PHPSESSID=" + ApiRequests.getSessionId() : url + "?PHPSESSID=" + ApiRequests.getSessionId();
                                DialogUtils.logDebug(TAG, "HP ad url:" + finalUrl);
                                if (UserUtils.isLogIn()) {
                                    final String[] urls = {finalUrl};
                                    fetchSsoToken(activity, new CallBackAction() {
                                        @Override
                                        public void action(Object token) {
                                            String ssoToken = token.toString();
                                            // After the token arrives, uid, login_token derived
                                            // from the token, ssotoken and token are appended in
                                            // that order. All four use '&', which fits because the
                                            // PHPSESSID step already opened a query.
                                            urls[0] += "&uid=" + UserUtils.getUid();
                                            urls[0] += "&login_token=" + ApiRequests.getToken(ssoToken);
                                            urls[0] += "&ssotoken=" + ssoToken;
                                            urls[0] += "&token=" + ssoToken;
                                            WebRawBrowserActivity.goHere(activity, urls[0], null, true, true, urls[0]);
                                        }
                                    });
                                } else {
                                    WebRawBrowserActivity.goHere(activity, finalUrl, null, true, true, finalUrl);
                                }
                            }
                        }
                    }
                }).appendCondition(new LoginValidator(activity, bean.isNeedLoginToOpen())).proceed();
                return true;
            }
        } catch (ActivityNotFoundException e){
            DialogUtils.showToast(activity, "跳转失败~请联系客服!");
        }
        // Reached when no target field is set or the catch above ran.
        return false;
    }

    /**
     * Reads the global ALWAYS_FINISH_ACTIVITIES setting, treating a missing value as 0. It returns
     * true only when the value is 1, meaning the system destroys each activity once the user
     * leaves it.
     */
    public static boolean isKeepActivitiesEnabled(Context context){
        int alwaysFinish = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0);
        return alwaysFinish == 1;
    }


    /**
     * Set by exitApp and never cleared, because the process ends right after.
     */
    private static volatile boolean exiting = false;
    public static void exitApp(Context context){
        // 1. check keep activity switch status
        if(isKeepActivitiesEnabled(context)){
            return;
        }
        // Repeat calls return here; volatile makes the flag write visible to other threads.
        if(exiting) {
            return;
        }
        exiting = true;

        // 2. do normal recycle
        AppManager.getInstance().finishAll();
        // Called after all activities tracked by AppManager are finished and before System.exit
        // ends the process.
        CommonUtils2.restartApp(context);

        // 3. kill application process
        System.exit(0);
    }
}
