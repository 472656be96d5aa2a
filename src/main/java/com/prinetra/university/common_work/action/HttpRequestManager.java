package com.prinetra.university.common_work.action;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.j0;
import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.k;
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
import io.reactivex.z;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HttpRequestManager {
    private static final String TAG = "HttpRequestManager";
    private static HttpRequestManager instance;

    private HttpRequestManager() {

    }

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
    private void loadProfileThenFinish(@j0 Activity activity, boolean isBlock, LoginBean extraData, OnItemClickListener<BaseException> callback) {
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getProfileByWork((FragmentActivity) activity, !isBlock, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile profile) {
                HttpHeaders headers = new HttpHeaders();
                headers.put("uid", extraData.getUid());
                headers.put("token", profile.getLogin_token());
                OkGo.getInstance().addCommonHeaders(headers); //自带的header集合也存了uid，
                ApiRequests.clearCache(activity);
                CommonUtils2.trackLogin();
                callback.onClick(null);
            }

            @Override
            public void error(String msg, Object obj) {
                callback.onClick(new BaseException("100006", "获取用户个人资料信息失败"));
            }
        });
    }

    private void loginByPhone(@j0 Activity activity, String phoneNum, String password, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        AppStartup.INSTANCE.reportUserPhone(activity, phoneNum);
        SPUtils.getInstance("HJY_SET").clear();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("phone", phoneNum);
        map.put("dev", "2");
        map.put("pwd", password);
        map.put("appver", d_2.B());
        map.put("app", String.valueOf(1));
        map.put("tsid", UserInstance.getInstance().jpushID);
        String key = ConfigUtil.getAppEncKey();
        String dataPass = encryptParams(map, key);
        Log.i("手机号登录加密后>>>>", dataPass);

        OkGo.<BaseBean<LoginBean>>w(ApiUrls.LOGIN_BY_PWD)
                .f0("passdata", dataPass)
                .execute(new SimpleCallback<BaseBean<LoginBean>>(activity, !isBlock, false, true) {
                    @Override
                    public void onSuccess(Response<BaseBean<LoginBean>> response) {
                        super.onSuccess(response);

                        if (response != null && response.a() != null && response.a().getExtraData() != null) {
                            LoginBean extraData = response.a().getExtraData();
                            UserInstance.getInstance().setLoginBean(extraData);
                            CommonUtils.saveLoginData(extraData, true, "");
                            DialogUtils.log(TAG, "extraData:" + extraData.toString());

                            UserInstance.getInstance().setUserPhone(phoneNum);
                            SPUtils.getInstance().put("pwd", password);
                            SPUtils.getInstance().put("allinfo", extraData.getAllinfo());
                            UserInstance.getInstance().setKQ(extraData.getKq());
                            if (listener instanceof Callbacks.LoginCallback) {
                                ((Callbacks.LoginCallback) listener).onTokenRefreshed(response.a());
                            }
                            loadProfileThenFinish(activity, isBlock, extraData, error -> {
                                //用户已经登陆成功，只要获取个人资料的时候失败，就给出一个错误的提示代码
                                if (error == null) {
                                    listener.onSuccess(response.a());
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
                        Throwable t = response.d();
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

    private void quickLoginByPhone(@j0 Activity activity, String phoneNum, String code, String token, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        SPUtils.getInstance("HJY_SET").clear();
        AppStartup.INSTANCE.reportUserPhone(activity, phoneNum);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("phone", phoneNum);
        map.put("dev", "2");
        map.put("smscode", code);
        map.put("token", token);
        map.put("app", String.valueOf(1));
        map.put("appver", d_2.B());
        map.put("tsid", UserInstance.getInstance().jpushID);

        String key = ConfigUtil.getAppEncKey();

        String dataPass = encryptParams(map, key);
        Log.i("手机号快速登录加密后>>>>", dataPass);
        OkGo.<BaseBean<LoginBean>>w(ApiUrls.QUICK_LOGIN)
                .f0("passdata", dataPass)
                .execute(new SimpleCallback<BaseBean<LoginBean>>(
                        activity, !isBlock, false, true) {
                    @Override
                    public void onError(Response<BaseBean<LoginBean>> response) {
                        super.onError(response);
                        Throwable e = response.d();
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
                        if (response != null && response.a() != null && response.a().getExtraData() != null) {
                            LoginBean extraData = response.a().getExtraData();
                            UserInstance.getInstance().setLoginBean(extraData);
                            CommonUtils.saveLoginData(extraData, true, "");
                            DialogUtils.log(TAG, "是否设置了密码1111::" + extraData.getIssetpwd());
                            DialogUtils.log(TAG, "extraData:" + extraData.toString());

                            UserInstance.getInstance().setUserPhone(extraData.getPhone());
                            SPUtils.getInstance().put("quick_token", extraData.getToken());
                            SPUtils.getInstance().put("allinfo", extraData.getAllinfo());
                            UserInstance.getInstance().setKQ(extraData.getKq());
                            if (listener instanceof Callbacks.LoginCallback) {
                                ((Callbacks.LoginCallback) listener).onTokenRefreshed(response.a());
                            }
                            loadProfileThenFinish(activity, isBlock, extraData, error -> {
                                //用户已经登陆成功，只要获取个人资料的时候失败，就给出一个错误的提示代码
                                if (error == null) {
                                    listener.onSuccess(response.a());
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
        String json = new Gson().toJson(map);
        byte[] key_byte = new byte[0];

        try {
            key_byte = key.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        byte[] realKey = key_byte;
        byte[] encrypt_bytes = new byte[0];
        try {
            encrypt_bytes = AesCipher.getInstance().encrypt(json.getBytes(), realKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String dataStr = Base64.encodeToString(encrypt_bytes, 2);
        return dataStr;
    }

    public void checkGradeThenNotify(FragmentActivity activity, CallBackAction callback) {
        UserInfoCheck check = new UserInfoCheck(activity);
        if (check.isSatisfied()) {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    UserInstance.getInstance().getGradeListByWork(activity, new UserInstance.MsgCaller<List<GradeRankBean>>() {
                        @Override
                        public void data(List<GradeRankBean> beans) {
                            EventBus.f().q(new LoginEvent());
                            callback.action(null);
                        }

                        @Override
                        public void error(String msg, Object obj) {

                        }
                    });
                }
            };
            if (MjMsg.isBkdx()) {
                run.run();
            } else {
                ApiRequests.getBase(activity, new SimpleCallback<BaseBean<GetBaseBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<GetBaseBean>> response) {
                        super.onSimpleSuccess(response);
                        SPUtils.getInstance().put("IS_SET_ZHUANJIA", response.a().getExtraData().getSet_zhuanjia());
                        run.run();
                    }
                });
            }
        } else {
            callback.action(null);
        }
    }

    public void openLoginComponent() {
        ComponentLauncher.launch(new ComponentParameter("COMPONENT_LOGIN", null));
    }

    public void loginByHjyGx(@j0 Activity activity, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        String url = ApiUrls.LOGIN_HJY_GX;
        HttpParams params = new HttpParams();
        HashMap<String, String> hjygx = k.k().t("FROM_HJY_GX", new HashMap<>());
        for (Map.Entry<String, String> entry : hjygx.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        DialogUtils.log(TAG, "hjy login url:" + url + ",params:" + params.toString());
        OkGo.<BaseBean<LoginBean>>w(url)
                .params(params)
                .p0(activity)
                .execute(new SimpleCallback<BaseBean<LoginBean>>(activity, !isBlock, false, true) {
                    @Override
                    public void onError(Response<BaseBean<LoginBean>> response) {
                        super.onError(response);
                        Throwable t = response.d();
                        if (listener != null) {
                            if (t instanceof BaseException) {
                                BaseException base = (BaseException) t;
                                if (base.getCode().equals("9001")) {

                                } else {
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
                        if (response != null && response.a() != null && response.a().getExtraData() != null) {
                            LoginBean extraData = response.a().getExtraData();
                            DialogUtils.log(TAG, "是否设置了密码2222::" + extraData.getIssetpwd());
                            CommonUtils.saveLoginData(extraData, true, "");
                            UserInstance.getInstance().setLoginBean(extraData);
                            DialogUtils.log(TAG, "extraData:" + extraData.toString());
                            DialogUtils.log(TAG, "hjy login uid:" + extraData.getUid());
                            UserInstance.getInstance().setUserPhone(extraData.getPhone());
                            SPUtils.getInstance().put("allinfo", extraData.getAllinfo());
                            UserInstance.getInstance().setKQ(extraData.getKq());
                            if (listener instanceof Callbacks.LoginCallback) {
                                ((Callbacks.LoginCallback) listener).onTokenRefreshed(response.a());
                            }
                            loadProfileThenFinish(activity, isBlock, extraData, error -> {
                                //用户已经登陆成功，只要获取个人资料的时候失败，就给出一个错误的提示代码
                                if (error == null) {
                                    listener.onSuccess(response.a());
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

    public void loginByHjySd(Activity activity, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        String url = ApiUrls.LOGIN_HJY_SD;
        HttpParams params = new HttpParams();
        HashMap<String, String> hjygx = k.k().t("FROM_HJY_SD", new HashMap<>());
        for (Map.Entry<String, String> entry : hjygx.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        params.put("dev", "2");
        DialogUtils.log(TAG, "hjy login url:" + url + ",params:" + params.toString());
        OkGo.<BaseBean<LoginBean>>w(url)
                .params(params)
                .p0(activity)
                .execute(new SimpleCallback<BaseBean<LoginBean>>(activity, !isBlock, false, true) {
                    @Override
                    public void onError(Response<BaseBean<LoginBean>> response) {
                        super.onError(response);
                        Throwable t = response.d();
                        if (listener != null) {
                            if (t instanceof BaseException) {
                                BaseException base = (BaseException) t;
                                if (base.getCode().equals("9001")) {

                                } else {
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
                        if (response != null && response.a() != null && response.a().getExtraData() != null) {
                            LoginBean extraData = response.a().getExtraData();
                            DialogUtils.log(TAG, "是否设置了密码2222::" + extraData.getIssetpwd());
                            UserInstance.getInstance().setLoginBean(extraData);
                            DialogUtils.log(TAG, "extraData:" + extraData.toString());
                            DialogUtils.log(TAG, "hjy login uid:" + extraData.getUid());
                            UserInstance.getInstance().setUserPhone(extraData.getPhone());
                            SPUtils.getInstance().put("allinfo", extraData.getAllinfo());
                            UserInstance.getInstance().setKQ(extraData.getKq());
                            if (listener instanceof Callbacks.LoginCallback) {
                                ((Callbacks.LoginCallback) listener).onTokenRefreshed(response.a());
                            }
                            loadProfileThenFinish(activity, isBlock, extraData, error -> {
                                //用户已经登陆成功，只要获取个人资料的时候失败，就给出一个错误的提示代码
                                if (error == null) {
                                    listener.onSuccess(response.a());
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

    public void loginByPassword(@j0 Activity activity, String phoneNum, String password, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {

        UserInstance.getInstance().getConfigByWork(activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null, activity, new UserInstance.MsgCaller<AllConfigBean>() {
            @Override
            public void data(AllConfigBean bean) {
                loginByPhone(activity, phoneNum, password, isBlock, listener);
            }

            @Override
            public void error(String msg, Object obj) {
                if (listener != null) {
                    listener.onFail(new BaseException("100001", "数据为空"));
                }
            }
        });
    }

    public void loginAuto(@j0 Activity activity, Callbacks.BaseCallback<String> listener) {
        String phoneNum = UserInstance.getInstance().getUserPhone();
        String password = SPUtils.getInstance().getString("pwd", "");
        String platform = SPUtils.getInstance().getString("platform_name", "");
        String aid = SPUtils.getInstance().getString("aid", "");
        String atime = SPUtils.getInstance().getString("atime", "");
        String atoken = SPUtils.getInstance().getString("atoken", "");
        String quick_token = SPUtils.getInstance().getString("quick_token", "");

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
        if (UserUtils.canLoginByPwd()) {
            z.o3("").C3(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    getInstance().loginByPassword(activity, phoneNum, password, true, callback);
                    return "";
                }
            }).L5(AndroidSchedulers.mainThread()).F5();
        } else if (UserUtils.canLoginByHJY_GX()) {
            z.o3("").C3(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    getInstance().loginByHjyGx(activity, true, callback);
                    return "";
                }
            }).L5(AndroidSchedulers.mainThread()).F5();
        } else if (UserUtils.canLoginByCode()) {
            z.o3("").C3(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    getInstance().loginByCode(activity, phoneNum, "", quick_token, true, callback);
                    return "";
                }
            }).L5(AndroidSchedulers.mainThread()).F5();
        } else if (UserUtils.canLoginByHJY_SD()) {
            z.o3("").C3(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    getInstance().loginByHjySd(activity, true, callback);
                    return "";
                }
            }).L5(AndroidSchedulers.mainThread()).F5();
        } else if (UserUtils.canLoginByThird()) {
            z.o3("").C3(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    getInstance().loginByThirdParty(activity, "", platform, aid, atoken, atime, true, callback);
                    return "";
                }
            }).L5(AndroidSchedulers.mainThread()).F5();
        } else {
            if (listener != null) {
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
    public void loginByCode(@j0 Activity activity, String phoneNum, String code, String token, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        UserInstance.getInstance().getConfigByWork(activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null, activity, new UserInstance.MsgCaller<AllConfigBean>() {
            @Override
            public void data(AllConfigBean bean) {
                quickLoginByPhone(activity, phoneNum, code, token, isBlock, listener);
            }

            @Override
            public void error(String msg, Object obj) {
                if (listener != null) {
                    listener.onFail(new BaseException("100001", "数据为空"));
                }
            }
        });
    }

    /**
     * 第三方登录
     */
    public void loginByThirdParty(@j0 Activity activity, String openId, String platformName, String aid, String atoken, String atime, boolean isBlock, Callbacks.BaseCallback<BaseBean<LoginBean>> listener) {
        SPUtils.getInstance("HJY_SET").clear();
        String url = ApiUrls.LOGIN_THIRD;
        Map<String, String> params = new HashMap<String, String>();
        params.put("dev", "2");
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
        params.put("appver", d_2.B());
        params.put("aid", aid);
        params.put("atoken", atoken);
        params.put("atime", atime);
        params.put("tsid", UserInstance.getInstance().jpushID);
        DialogUtils.log(TAG, "third login url:" + url);
        OkGo.<BaseBean<LoginBean>>w(url)
                .params(params)
                .p0(activity)
                .execute(new SimpleCallback<BaseBean<LoginBean>>(activity, !isBlock, false, true) {

                    @Override
                    public void onSuccess(Response<BaseBean<LoginBean>> response) {
                        super.onSuccess(response);
                        if (response != null && response.a() != null && response.a().getExtraData() != null) {
                            LoginBean extraData = response.a().getExtraData();
                            DialogUtils.log(TAG, "是否设置了密码2222::" + extraData.getIssetpwd());
                            CommonUtils.saveLoginData(extraData, true, "");
                            UserInstance.getInstance().setLoginBean(extraData);
                            DialogUtils.log(TAG, "extraData:" + extraData.toString());
                            DialogUtils.log(TAG, "third login uid:" + extraData.getUid());
                            UserInstance.getInstance().setUserPhone(extraData.getPhone());
                            SPUtils.getInstance().put("platform_name", platformName);
                            SPUtils.getInstance().put("aid", aid);
                            SPUtils.getInstance().put("atoken", atoken);
                            SPUtils.getInstance().put("atime", atime);

                            SPUtils.getInstance().put("allinfo", extraData.getAllinfo());
                            UserInstance.getInstance().setKQ(extraData.getKq());
                            if (listener instanceof Callbacks.LoginCallback) {
                                ((Callbacks.LoginCallback) listener).onTokenRefreshed(response.a());
                            }
                            loadProfileThenFinish(activity, isBlock, extraData, error -> {
                                //用户已经登陆成功，只要获取个人资料的时候失败，就给出一个错误的提示代码
                                if (error == null) {
                                    listener.onSuccess(response.a());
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
                        Throwable t = response.d();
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
