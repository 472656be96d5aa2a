/*
 * Runs the app's login flows from one shared instance: password login, SMS-code quick login, two
 * HJY variants whose parameters come from a cache, third-party sign-in, and an auto-login that
 * picks one of these from saved state. Each network login posts to an ApiUrls endpoint through
 * OkGo with a SimpleCallback. When the body carries extra data, the LoginBean is stored in
 * UserInstance and SPUtils, and a LoginCallback listener is told the token was refreshed. Only
 * then is the user profile fetched, and the listener's onSuccess or onFail waits for that fetch.
 * Password and code logins first load the app config, then send their fields AES-encrypted as one
 * Base64 "passdata" value.
 */
package com.prinetra.university.common_work.action;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.check.UserInfoCheck;
import com.prinetra.university.util.AppStartup;
import com.prinetra.university.util.AesCipher;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HttpRequestManager {
    /**
     * Tag passed to DialogUtils.logDebug by the login flows below.
     */
    private static final String TAG = "HttpRequestManager";
    /**
     * The single shared manager, created lazily by getInstance and reused for every later call.
     */
    private static HttpRequestManager instance;

    private HttpRequestManager() {

    }

    /**
     * The unlocked first check skips synchronization once the instance exists. The second check
     * inside the lock stops a thread that waited on the lock from building a second instance.
     */
    public static HttpRequestManager getInstance() {
        if (instance == null) {
            synchronized (HttpRequestManager.class) {
                if (instance == null) {
                    instance = new HttpRequestManager();
                }
            }
        }
        return instance;
    }

    //先拉取用户个人资料，拉取完成后再回调登录结果
    private void loadProfileThenFinish(@Nullable Activity activity, boolean isBlock, LoginBean extraData, OnItemClickListener<BaseException> callback) {
        // Clears the held profile, then fetches it again for the account just logged in. The
        // activity is cast to FragmentActivity, so callers must pass a FragmentActivity or null;
        // any other Activity throws ClassCastException here. The second argument is !isBlock, the
        // same inversion each login passes to SimpleCallback.
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getProfileByWork((FragmentActivity) activity, !isBlock, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile profile) {
                // The uid comes from the login response, but the token comes from the freshly
                // fetched profile. Adding both as OkGo common headers makes every later OkGo
                // request carry them.
                HttpHeaders headers = new HttpHeaders();
                headers.put("uid", extraData.getUid());
                headers.put("token", profile.getLogin_token());
                OkGo.getInstance().addCommonHeaders(headers); //自带的header集合也存了uid，
                // Runs only after the new headers are installed, so the cache is cleared under the
                // new identity.
                ApiRequests.clearCache(activity);
                CommonUtils2.trackLogin();
                // A null argument means success. Every caller checks error == null and only then
                // forwards the login body to its listener.
                callback.onClick(null);
            }

            @Override
            public void error(String msg, Object reason) {
                // The login itself has already been saved at this point. Only the profile step
                // failed, so the listener gets code 100006 instead of the login result.
                callback.onClick(new BaseException("100006", "获取用户个人资料信息失败"));
            }
        });
    }

    /**
     * Reached only from loginByPassword, after the config load succeeds. It reports the phone,
     * clears the "HJY_SET" preferences, encrypts the credentials and posts them to LOGIN_BY_PWD.
     */
    private void loginByPhone(@Nullable Activity activity, String phoneNum, String password, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        AppStartup.INSTANCE.reportUserPhone(activity, phoneNum);
        SPUtils.getInstance("HJY_SET").clear();
        // A LinkedHashMap keeps insertion order, so the JSON that Gson builds in encryptParams
        // lists its fields as phone, dev, pwd, appver, app, tsid.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("phone", phoneNum);
        map.put("dev", "2");
        map.put("pwd", password);
        map.put("appver", AppUtils.getAppVersionName());
        map.put("app", String.valueOf(1));
        map.put("tsid", UserInstance.getInstance().jpushID);
        String key = ConfigUtil.getAppEncKey();
        // All six fields travel together as the single encrypted "passdata" parameter; no field is
        // sent in the clear.
        String dataPass = encryptParams(map, key);
        Log.i("手机号登录加密后>>>>", dataPass);

        OkGo.<BaseBean<LoginBean>>post(ApiUrls.LOGIN_BY_PWD)
                .params("passdata", dataPass)
                .execute(new SimpleCallback<BaseBean<LoginBean>>(activity, !isBlock, false, true) {
                    @Override
                    public void onSuccess(Response<BaseBean<LoginBean>> response) {
                        super.onSuccess(response);

                        // A missing response, body or extra data is reported as code 100001, with
                        // no state stored.
                        if (response != null && response.body() != null && response.body().getExtraData() != null) {
                            LoginBean extraData = response.body().getExtraData();
                            UserInstance.getInstance().setLoginBean(extraData);
                            CommonUtils.saveLoginInfo(extraData, true, "");
                            DialogUtils.logDebug(TAG, "extraData:" + extraData.toString());

                            UserInstance.getInstance().setUserPhone(phoneNum);
                            // Saves the password next to the phone stored just above. loginAuto
                            // reads both back to repeat this login.
                            SPUtils.getInstance().put("pwd", password);
                            SPUtils.getInstance().put("allinfo", extraData.getAllinfo());
                            UserInstance.getInstance().setKQ(extraData.getKq());
                            // onTokenRefreshed fires before the profile fetch. It therefore runs
                            // even when the fetch later fails and onFail is reported.
                            if (listener instanceof Callbacks.LoginCallback) {
                                ((Callbacks.LoginCallback) listener).onTokenRefreshed(response.body());
                            }
                            // The listener's final result waits for loadProfileThenFinish, so the
                            // profile and common headers are in place before onSuccess.
                            loadProfileThenFinish(activity, isBlock, extraData, error -> {
                                //用户已经登陆成功，只要获取个人资料的时候失败，就给出一个错误的提示代码
                                if (error == null) {
                                    listener.onSuccess(response.body());
                                } else {
                                    listener.onFail(error);
                                }
                            });
                        } else {
                            listener.onFail(new BaseException("100001", "数据为空"));
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<LoginBean>> response) {
                        super.onError(response);
                        // Code 9001 ends here without calling the listener. Any other
                        // BaseException except 100001 shows its error and is then passed on. A
                        // non-BaseException becomes code 100002.
                        Throwable t = response.getException();
                        if (listener != null) {
                            if (t instanceof BaseException) {
                                BaseException base = (BaseException) t;
                                if (base.getCode().equals("9001")) {
                                } else {
                                    if (!base.getCode().equals("100001")) {
                                        base.showError();
                                    }
                                    listener.onFail(base);
                                }
                            } else {
                                listener.onFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }

    /**
     * Sends the phone, SMS code and quick-login token, encrypted the same way as loginByPhone, to
     * QUICK_LOGIN. Reached only from loginByCode after the config load.
     */
    private void quickLoginByPhone(@Nullable Activity activity, String phoneNum, String code, String token, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        SPUtils.getInstance("HJY_SET").clear();
        AppStartup.INSTANCE.reportUserPhone(activity, phoneNum);
        // Insertion order fixes the JSON field order: phone, dev, smscode, token, app, appver,
        // tsid.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("phone", phoneNum);
        map.put("dev", "2");
        map.put("smscode", code);
        map.put("token", token);
        map.put("app", String.valueOf(1));
        map.put("appver", AppUtils.getAppVersionName());
        map.put("tsid", UserInstance.getInstance().jpushID);

        String key = ConfigUtil.getAppEncKey();

        String dataPass = encryptParams(map, key);
        Log.i("手机号快速登录加密后>>>>", dataPass);
        OkGo.<BaseBean<LoginBean>>post(ApiUrls.QUICK_LOGIN)
                .params("passdata", dataPass)
                .execute(new SimpleCallback<BaseBean<LoginBean>>(
                        activity, !isBlock, false, true) {
                    @Override
                    public void onError(Response<BaseBean<LoginBean>> response) {
                        super.onError(response);
                        // Same branching as loginByPhone: code 9001 reaches no listener, 100001
                        // skips showError, and non-BaseException failures become 100002.
                        Throwable e = response.getException();
                        if (listener != null) {
                            if (e instanceof BaseException) {
                                BaseException base = (BaseException) e;
                                if (base.getCode().equals("9001")) {

                                } else {
                                    if (!base.getCode().equals("100001")) {
                                        base.showError();
                                    }
                                    listener.onFail(base);
                                }
                            } else {
                                listener.onFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<LoginBean>> response) {
                        super.onSuccess(response);
                        if (response != null && response.body() != null && response.body().getExtraData() != null) {
                            LoginBean extraData = response.body().getExtraData();
                            UserInstance.getInstance().setLoginBean(extraData);
                            CommonUtils.saveLoginInfo(extraData, true, "");
                            DialogUtils.logDebug(TAG, "是否设置了密码1111::" + extraData.getIssetpwd());
                            DialogUtils.logDebug(TAG, "extraData:" + extraData.toString());

                            // Phone and token are taken from the response, not from the arguments.
                            // The saved "quick_token" is what loginAuto later passes back in with
                            // an empty code.
                            UserInstance.getInstance().setUserPhone(extraData.getPhone());
                            SPUtils.getInstance().put("quick_token", extraData.getToken());
                            SPUtils.getInstance().put("allinfo", extraData.getAllinfo());
                            UserInstance.getInstance().setKQ(extraData.getKq());
                            if (listener instanceof Callbacks.LoginCallback) {
                                ((Callbacks.LoginCallback) listener).onTokenRefreshed(response.body());
                            }
                            // As in the other logins, success is reported only after the profile
                            // fetch. A fetch failure turns into onFail even though login data is
                            // already stored.
                            loadProfileThenFinish(activity, isBlock, extraData, error -> {
                                //用户已经登陆成功，只要获取个人资料的时候失败，就给出一个错误的提示代码
                                if (error == null) {
                                    listener.onSuccess(response.body());
                                } else {
                                    listener.onFail(error);
                                }
                            });
                        } else {
                            listener.onFail(new BaseException("100001", "数据为空"));
                        }

                    }
                });
    }

    /**
     * 加密密码，手机号等参数
     */
    public String encryptParams(LinkedHashMap<String, String> map, String key) {
        // Serializes the map to a JSON object. Its field order follows the map's iteration order,
        // which is why callers pass a LinkedHashMap.
        String json = new Gson().toJson(map);
        byte[] key_byte = new byte[0];

        // The key is used as its raw UTF-8 bytes. With a null key the NullPointerException is
        // caught, and the empty array set above goes on to the cipher.
        try {
            key_byte = key.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        byte[] realKey = key_byte;
        byte[] encrypt_bytes = new byte[0];
        // If AesCipher throws, encrypt_bytes stays the empty array, so the method returns an empty
        // string. json.getBytes() uses the platform default charset, which is UTF-8 on Android.
        try {
            encrypt_bytes = AesCipher.getInstance().encrypt(json.getBytes(), realKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // NO_WRAP leaves out line breaks, so the result can be sent as one form field value.
        return Base64.encodeToString(encrypt_bytes, Base64.NO_WRAP);
    }

    /**
     * When UserInfoCheck is satisfied, the grade list is loaded, then callback.action(null) runs.
     * Otherwise the callback runs at once. The callback always receives null, so callers learn
     * only that the step finished.
     */
    public void checkGradeThenNotify(FragmentActivity activity, CallBackAction callback) {
        UserInfoCheck check = new UserInfoCheck(activity);
        if (check.isSatisfied()) {
            // Wrapped in a Runnable so it can run at once or after getBase, depending on the
            // branch below.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    UserInstance.getInstance().getGradeListByWork(activity, new UserInstance.MsgCaller<List<GradeRankBean>>() {
                        @Override
                        public void data(List<GradeRankBean> beans) {
                            // LoginEvent is posted only when the grade list loads. On error the
                            // callback still runs, but no event is sent.
                            EventBus.getDefault().post(new LoginEvent());
                            callback.action(null);
                        }

                        @Override
                        public void error(String msg, Object reason) {
                            callback.action(null);
                        }
                    });
                }
            };
            // When MjMsg.isBkdx() is true, the base request is skipped. Otherwise the grade fetch
            // runs only from getBase's onSimpleSuccess, after "IS_SET_ZHUANJIA" is saved.
            if (MjMsg.isBkdx()) {
                run.run();
            } else {
                ApiRequests.getBase(activity, new SimpleCallback<BaseBean<GetBaseBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<GetBaseBean>> response) {
                        super.onSimpleSuccess(response);
                        // Reads the body without a null check, so this line relies on getBase
                        // delivering extra data on success.
                        SPUtils.getInstance().put("IS_SET_ZHUANJIA", response.body().getExtraData().getSet_zhuanjia());
                        run.run();
                    }
                });
            }
        } else {
            callback.action(null);
        }
    }

    public void openLoginComponent() {
        // Starts the component registered as "COMPONENT_LOGIN", with no Context and a null
        // payload.
        ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_LOGIN", null));
    }

    /**
     * Posts the key-value pairs cached under "FROM_HJY_GX" to LOGIN_HJY_GX, unencrypted.
     */
    public void loginByHjyGx(@Nullable Activity activity, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        String url = ApiUrls.LOGIN_HJY_GX;
        HttpParams params = new HttpParams();
        // When nothing is cached, the empty default map leaves the request with no parameters. The
        // cached value must be a HashMap of strings, or this cast throws.
        HashMap<String, String> hjygx = (HashMap<String, String>) CacheDoubleUtils.getInstance().getSerializable("FROM_HJY_GX", new HashMap<>());
        for (Map.Entry<String, String> entry : hjygx.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        DialogUtils.logDebug(TAG, "hjy login url:" + url + ",params:" + params.toString());
        // Tagging with the activity groups the request under that activity in OkGo, so it can be
        // cancelled by tag.
        OkGo.<BaseBean<LoginBean>>post(url)
                .params(params)
                .tag(activity)
                .execute(new SimpleCallback<BaseBean<LoginBean>>(activity, !isBlock, false, true) {
                    @Override
                    public void onError(Response<BaseBean<LoginBean>> response) {
                        super.onError(response);
                        Throwable t = response.getException();
                        if (listener != null) {
                            if (t instanceof BaseException) {
                                BaseException base = (BaseException) t;
                                if (base.getCode().equals("9001")) {

                                } else {
                                    // Code 20200701 also clears the "HJY_SET" preferences before
                                    // the failure is passed on. Unlike the phone logins, this path
                                    // never calls showError.
                                    if (base.getCode().equals("20200701")) {
                                        SPUtils.getInstance("HJY_SET").clear();
                                    }
                                    listener.onFail(base);
                                }
                            } else {
                                listener.onFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<LoginBean>> response) {
                        super.onSuccess(response);
                        if (response != null && response.body() != null && response.body().getExtraData() != null) {
                            LoginBean extraData = response.body().getExtraData();
                            DialogUtils.logDebug(TAG, "是否设置了密码2222::" + extraData.getIssetpwd());
                            // Unlike loginByHjySd, this path also saves the login through
                            // CommonUtils.saveLoginInfo.
                            CommonUtils.saveLoginInfo(extraData, true, "");
                            UserInstance.getInstance().setLoginBean(extraData);
                            DialogUtils.logDebug(TAG, "extraData:" + extraData.toString());
                            DialogUtils.logDebug(TAG, "hjy login uid:" + extraData.getUid());
                            UserInstance.getInstance().setUserPhone(extraData.getPhone());
                            SPUtils.getInstance().put("allinfo", extraData.getAllinfo());
                            UserInstance.getInstance().setKQ(extraData.getKq());
                            if (listener instanceof Callbacks.LoginCallback) {
                                ((Callbacks.LoginCallback) listener).onTokenRefreshed(response.body());
                            }
                            loadProfileThenFinish(activity, isBlock, extraData, error -> {
                                //用户已经登陆成功，只要获取个人资料的时候失败，就给出一个错误的提示代码
                                if (error == null) {
                                    listener.onSuccess(response.body());
                                } else {
                                    listener.onFail(error);
                                }
                            });
                        } else {
                            listener.onFail(new BaseException("100001", "数据为空"));
                        }
                    }
                });
    }

    /**
     * Same flow as loginByHjyGx, but it reads the "FROM_HJY_SD" cache and posts to LOGIN_HJY_SD.
     */
    public void loginByHjySd(Activity activity, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        String url = ApiUrls.LOGIN_HJY_SD;
        HttpParams params = new HttpParams();
        HashMap<String, String> hjygx = (HashMap<String, String>) CacheDoubleUtils.getInstance().getSerializable("FROM_HJY_SD", new HashMap<>());
        for (Map.Entry<String, String> entry : hjygx.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        // Added after the cached entries, so a cached "dev" value is replaced with "2".
        params.put("dev", "2");
        DialogUtils.logDebug(TAG, "hjy login url:" + url + ",params:" + params.toString());
        OkGo.<BaseBean<LoginBean>>post(url)
                .params(params)
                .tag(activity)
                .execute(new SimpleCallback<BaseBean<LoginBean>>(activity, !isBlock, false, true) {
                    @Override
                    public void onError(Response<BaseBean<LoginBean>> response) {
                        super.onError(response);
                        Throwable t = response.getException();
                        if (listener != null) {
                            if (t instanceof BaseException) {
                                BaseException base = (BaseException) t;
                                if (base.getCode().equals("9001")) {

                                } else {
                                    // As in loginByHjyGx, code 20200701 clears "HJY_SET" before
                                    // onFail.
                                    if (base.getCode().equals("20200701")) {
                                        SPUtils.getInstance("HJY_SET").clear();
                                    }
                                    listener.onFail(base);
                                }
                            } else {
                                listener.onFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<LoginBean>> response) {
                        super.onSuccess(response);
                        if (response != null && response.body() != null && response.body().getExtraData() != null) {
                            LoginBean extraData = response.body().getExtraData();
                            DialogUtils.logDebug(TAG, "是否设置了密码2222::" + extraData.getIssetpwd());
                            // This path stores the bean in UserInstance and SPUtils but does not
                            // call CommonUtils.saveLoginInfo.
                            UserInstance.getInstance().setLoginBean(extraData);
                            DialogUtils.logDebug(TAG, "extraData:" + extraData.toString());
                            DialogUtils.logDebug(TAG, "hjy login uid:" + extraData.getUid());
                            UserInstance.getInstance().setUserPhone(extraData.getPhone());
                            SPUtils.getInstance().put("allinfo", extraData.getAllinfo());
                            UserInstance.getInstance().setKQ(extraData.getKq());
                            if (listener instanceof Callbacks.LoginCallback) {
                                ((Callbacks.LoginCallback) listener).onTokenRefreshed(response.body());
                            }
                            loadProfileThenFinish(activity, isBlock, extraData, error -> {
                                //用户已经登陆成功，只要获取个人资料的时候失败，就给出一个错误的提示代码
                                if (error == null) {
                                    listener.onSuccess(response.body());
                                } else {
                                    listener.onFail(error);
                                }
                            });
                        } else {
                            listener.onFail(new BaseException("100001", "数据为空"));
                        }
                    }
                });
    }

    /**
     * Loads the app config first and starts loginByPhone only after it succeeds.
     */
    public void loginByPassword(@Nullable Activity activity, String phoneNum, String password, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {

        // A FragmentActivity supplies its support fragment manager; any other or null activity
        // passes null.
        UserInstance.getInstance().getConfigByWork(activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null, activity, new UserInstance.MsgCaller<AllConfigBean>() {
            @Override
            public void data(AllConfigBean bean) {
                loginByPhone(activity, phoneNum, password, isBlock, listener);
            }

            @Override
            public void error(String msg, Object reason) {
                // A config failure ends the login with code 100001, and no request is sent.
                if (listener != null) {
                    listener.onFail(new BaseException("100001", "数据为空"));
                }
            }
        });
    }

    /**
     * Rebuilds a login from saved state and reports the server message string instead of the full
     * body.
     */
    public void loginAuto(@Nullable Activity activity, Callbacks.BaseCallback<String> listener) {
        // The phone, "pwd", "quick_token" and third-party values read here are the ones the login
        // paths saved on success.
        String phoneNum = UserInstance.getInstance().getUserPhone();
        String password = SPUtils.getInstance().getString("pwd", "");
        String platform = SPUtils.getInstance().getString("platform_name", "");
        String aid = SPUtils.getInstance().getString("aid", "");
        String atime = SPUtils.getInstance().getString("atime", "");
        String atoken = SPUtils.getInstance().getString("atoken", "");
        String quick_token = SPUtils.getInstance().getString("quick_token", "");

        // Adapts the BaseBean listener type to the caller's String listener by forwarding
        // bean.getMessage(). onTokenRefreshed is forwarded only when the caller's listener is
        // itself a LoginCallback.
        Callbacks.LoginCallback<BaseBean<LoginBean>> callback = new Callbacks.LoginCallback<BaseBean<LoginBean>>() {
            @Override
            public void onTokenRefreshed(BaseBean<LoginBean> bean) {
                if (listener instanceof Callbacks.LoginCallback) {
                    ((Callbacks.LoginCallback<String>) listener).onTokenRefreshed(bean.getMessage());
                }
            }

            @Override
            public void onSuccess(BaseBean<LoginBean> bean) {
                if (listener != null) {
                    listener.onSuccess(bean.getMessage());
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (listener != null) {
                    listener.onFail(t);
                }
            }
        };
        // The checks run in order: password, HJY_GX, code, HJY_SD, third party. The first method
        // that UserUtils allows is the only one attempted.
        if (UserUtils.canLoginByPwd()) {
            // The login call runs inside map when the one-item Observable is subscribed.
            // subscribeOn(mainThread) moves that subscription to the Android main thread.
            Observable.just("").map(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    // isBlock is true, so SimpleCallback receives false for every auto-login
                    // attempt.
                    getInstance().loginByPassword(activity, phoneNum, password, true, callback);
                    return "";
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } else if (UserUtils.canLoginByHJY_GX()) {
            Observable.just("").map(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    getInstance().loginByHjyGx(activity, true, callback);
                    return "";
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } else if (UserUtils.canLoginByCode()) {
            Observable.just("").map(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    // Sends an empty SMS code along with the saved quick-login token.
                    getInstance().loginByCode(activity, phoneNum, "", quick_token, true, callback);
                    return "";
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } else if (UserUtils.canLoginByHJY_SD()) {
            Observable.just("").map(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    getInstance().loginByHjySd(activity, true, callback);
                    return "";
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } else if (UserUtils.canLoginByThird()) {
            Observable.just("").map(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    // Replays the saved platform name, aid, atoken and atime. The openId argument
                    // is an empty string.
                    getInstance().loginByThirdParty(activity, "", platform, aid, atoken, atime, true, callback);
                    return "";
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } else {
            if (listener != null) {
                // No login method is allowed, so the listener gets code 100006 and no request is
                // made.
                listener.onFail(new BaseException("100006", "数据为空"));
            }
        }
    }

    /*
     * 验证码登录
     * @param phoneNum 手机号
     * @param code 验证码
     * @param token 快速登录token
     * */
    public void loginByCode(@Nullable Activity activity, String phoneNum, String code, String token, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        // Same config-first step as loginByPassword; on success it hands off to quickLoginByPhone.
        UserInstance.getInstance().getConfigByWork(activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null, activity, new UserInstance.MsgCaller<AllConfigBean>() {
            @Override
            public void data(AllConfigBean bean) {
                quickLoginByPhone(activity, phoneNum, code, token, isBlock, listener);
            }

            @Override
            public void error(String msg, Object reason) {
                if (listener != null) {
                    // A config failure is reported as code 100001 before any login request.
                    listener.onFail(new BaseException("100001", "数据为空"));
                }
            }
        });
    }

    /**
     * 第三方登录
     */
    public void loginByThirdParty(@Nullable Activity activity, String openId, String platformName, String aid, String atoken, String atime, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        // Clears the "HJY_SET" preferences, then posts plain, unencrypted parameters to
        // LOGIN_THIRD.
        SPUtils.getInstance("HJY_SET").clear();
        String url = ApiUrls.LOGIN_THIRD;
        Map<String, String> params = new HashMap<String, String>();
        params.put("dev", "2");
        // QQ maps to type 2, SinaWeibo to 3 and Wechat to 4. Any other platform name sends no
        // "type" field.
        if (platformName.equals(QQ.NAME)) {
            params.put("type", "2");
        }
        if (platformName.equals(SinaWeibo.NAME)) {
            params.put("type", "3");
        }
        if (platformName.equals(Wechat.NAME)) {
            params.put("type", "4");
        }
        params.put("app", String.valueOf(1));
        params.put("appver", AppUtils.getAppVersionName());
        params.put("aid", aid);
        params.put("atoken", atoken);
        params.put("atime", atime);
        params.put("tsid", UserInstance.getInstance().jpushID);
        DialogUtils.logDebug(TAG, "third login url:" + url);
        OkGo.<BaseBean<LoginBean>>post(url)
                .params(params)
                .tag(activity)
                .execute(new SimpleCallback<BaseBean<LoginBean>>(activity, !isBlock, false, true) {

                    @Override
                    public void onSuccess(Response<BaseBean<LoginBean>> response) {
                        super.onSuccess(response);
                        if (response != null && response.body() != null && response.body().getExtraData() != null) {
                            LoginBean extraData = response.body().getExtraData();
                            DialogUtils.logDebug(TAG, "是否设置了密码2222::" + extraData.getIssetpwd());
                            CommonUtils.saveLoginInfo(extraData, true, "");
                            UserInstance.getInstance().setLoginBean(extraData);
                            DialogUtils.logDebug(TAG, "extraData:" + extraData.toString());
                            DialogUtils.logDebug(TAG, "third login uid:" + extraData.getUid());
                            UserInstance.getInstance().setUserPhone(extraData.getPhone());
                            // These four values are saved so that loginAuto can repeat this
                            // third-party login later.
                            SPUtils.getInstance().put("platform_name", platformName);
                            SPUtils.getInstance().put("aid", aid);
                            SPUtils.getInstance().put("atoken", atoken);
                            SPUtils.getInstance().put("atime", atime);

                            SPUtils.getInstance().put("allinfo", extraData.getAllinfo());
                            UserInstance.getInstance().setKQ(extraData.getKq());
                            if (listener instanceof Callbacks.LoginCallback) {
                                ((Callbacks.LoginCallback) listener).onTokenRefreshed(response.body());
                            }
                            loadProfileThenFinish(activity, isBlock, extraData, error -> {
                                //用户已经登陆成功，只要获取个人资料的时候失败，就给出一个错误的提示代码
                                if (error == null) {
                                    listener.onSuccess(response.body());
                                } else {
                                    listener.onFail(error);
                                }
                            });
                        } else {
                            listener.onFail(new BaseException("100001", "数据为空"));
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<LoginBean>> response) {
                        super.onError(response);
                        // Only code 9001 is dropped silently here. Every other BaseException goes
                        // to onFail without showError, and other throwables become code 100002.
                        Throwable t = response.getException();
                        if (listener != null) {
                            if (t instanceof BaseException) {
                                BaseException base = (BaseException) t;
                                if (base.getCode().equals("9001")) {

                                } else {
                                    listener.onFail(base);
                                }
                            } else {
                                listener.onFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }

}
