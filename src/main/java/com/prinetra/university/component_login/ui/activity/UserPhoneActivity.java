/*
 * Runs a phone-number-plus-SMS-code form whose behaviour is chosen by the integer "type" extra (1
 * to 6): register with a password, set a password again, bind a number after a third-party
 * sign-in, or change or verify the bound number. Tapping the send button checks the number and
 * opens a captcha popup; a passed captcha calls sendVerifyCode, which requests the SMS and starts
 * a countdown on that button. Tapping the action button checks the number and code, and
 * submitVerifyCode sends them down the path for the current type. The per-type URL keys, labels
 * and fields are set once in initView, and the phone field holds the last number that passed the
 * check. Later login, bind and result steps all read these values.
 */
package com.prinetra.university.component_login.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.PointEvent;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.eventbus.BindPhoneEvent;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.countdown.CodeCountDownTimer;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.NavigationHelper;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.UserInfoCheck;
import com.prinetra.university.common_work.valid.check.BindCheck;
import com.prinetra.university.common_work.valid.check.CompleteInfoCheck;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.api.LoginApi;
import com.prinetra.university.component_login.bean.ThirdLoginToken;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PhoneNumberHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.prinetra.university.view.captcha.MyCaptcha;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends MyActivity for its layout and init hooks, and implements CallBackAction so a caller can
 * hand it a BaseBean that starts the resend countdown.
 */
public class UserPhoneActivity extends MyActivity implements View.OnClickListener, CallBackAction {
    private static final String TAG = "UserPhoneActivity";
    /**
     * The type that verifies the current number before a change. On success it opens a second
     * instance of this screen with type 4 to enter the new number.
     */
    private static final int TYPE_CHANGE_VERIFY = 5;

    @BindView(R.id.tvTitle)
    TextView mTitleTv;
    @BindView(R.id.tv_cucc_hint)
    TextView mTvCuccHint;
    @BindView(R.id.tvBack)
    TextView mBackTv;
    @BindView(R.id.tv_phone_title)
    TextView tvTitle;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.tv_pwd_hint)
    TextView tv_pwd_hint;
    @BindView(R.id.verifyEt)
    EditText verifyEt;
    @BindView(R.id.sendTv)
    TextView sendTv;
    @BindView(R.id.showIv)
    ImageView showIv;
    @BindView(R.id.actionTv)
    TextView actionTv;
    @BindView(R.id.pwdLayout)
    RelativeLayout pwdLayout;

    /**
     * Holds the captcha popup. It is built in initView and shown from the send button, and its
     * dismiss listener restores the window alpha.
     */
    private PopupWindow captchaPopup;
    private MyCaptcha captchaView;
    private ImageView closeIv;
    private ImageView refreshIv;
    /**
     * Only one countdown runs at a time: every place that starts one cancels the old one first,
     * and onDestroy cancels it too.
     */
    private CodeCountDownTimer countDownHelper;

    @BindView(R.id.imgCodeEt)
    EditText imgCodeEt;
    @BindView(R.id.imgCodeIv)
    ImageView imgCodeIv;
    private Intent resultIntent;

    /**
     * The last number that passed getValidPhone. It is set on send and action clicks, and read
     * later by the captcha listener and the request callbacks.
     */
    private String phone;
    /**
     * Read from the intent in initView, with 1 as the default. Every branch in this class switches
     * on it.
     */
    private int type;
    /**
     * The URL key given to ApiRequests.postPhone. Primary is used for types 1, 3 and 4, secondary
     * for types 2, 5 and 6.
     */
    private String smsUrlKey;
    /**
     * Used as the POST URL in resetPassword, so each type posts its submit to a different
     * endpoint.
     */
    private String smsType;
    private String tipText;

    private boolean passwordVisible = false;

    /**
     * Every click that comes through onClick is checked by this debouncer before the switch runs.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    @OnClick({R.id.tvBack, R.id.showIv, R.id.imgCodeIv, R.id.sendTv, R.id.actionTv})
    @Override
    public void onClick(View v) {
        // A click the debouncer rejects does nothing at all, including the close and refresh taps
        // from the popup.
        if (clickFilter.isValidClick(v)) {
            switch (v.getId()) {
                case R.id.tvBack:
                    onBackPressed();
                    break;
                case R.id.showIv:
                    passwordVisible = !passwordVisible;
                    refreshPasswordVisibility();
                    break;
                case R.id.sendTv:
                    // The number is checked before the captcha appears. This way the captcha
                    // listener can later read the phone field without checking it again.
                    phone = getValidPhone();
                    if (ObjectUtils.isEmpty(phone)) {
                        DialogUtils.showToastRes(this, R.string.user_phone_tip);
                        break;
                    }
                    CommonUtils.hideKeyboard(UserPhoneActivity.this, v);
                    // Dims the window to half opacity behind the popup. The popup's dismiss
                    // listener sets it back to 1.0.
                    CommonUtils.setWindowAlpha(UserPhoneActivity.this, 0.5f);
                    captchaView.refresh();
                    captchaPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
                    break;
                case R.id.actionTv:
                    phone = getValidPhone();
                    if (ObjectUtils.isEmpty(phone)) {
                        DialogUtils.showToastRes(this, R.string.user_phone_tip);
                        // Type 3 also reports the failed bind to analytics, but only when the
                        // stored platform name does not map to LOCAL.
                        if (type == 3) {
                            Constants.ThirdPlatform thirdPlatform = Constants.getThirdPlatform(SPUtils.getInstance().getString("platform_name"));
                            if (thirdPlatform != Constants.ThirdPlatform.LOCAL) {
                                CommonUtils2.trackEvent("ThirdPartyRegistration_BindingMobilePhoneNumberResults",
                                        ((CommonUtils2.ParamsBuilder) null).create().put("is_success", false).put("reasons_for_failure", getString(R.string.user_phone_tip)).put("third_party_register", thirdPlatform.getName()).getParams());
                            }
                        }
                        break;
                    }
                    // The code is only checked for being non-empty here. The server judges whether
                    // it is correct.
                    String verify = verifyEt.getText().toString();
                    if (ObjectUtils.isEmpty(verify)) {
                        DialogUtils.showEditHintRes(this, R.string.user_verify_hint, verifyEt);
                        if (type == 3) {
                            Constants.ThirdPlatform thirdPlatform = Constants.getThirdPlatform(SPUtils.getInstance().getString("platform_name"));
                            if (thirdPlatform != Constants.ThirdPlatform.LOCAL) {
                                CommonUtils2.trackEvent("ThirdPartyRegistration_BindingMobilePhoneNumberResults",
                                        ((CommonUtils2.ParamsBuilder) null).create().put("is_success", false).put("reasons_for_failure", getString(R.string.user_verify_hint)).put("third_party_register", thirdPlatform.getName()).getParams());
                            }
                        }
                        break;
                    }

                    submitVerifyCode(verify);
                    break;
                // The close and refresh icons are not in the @OnClick list, because they live in
                // the inflated popup view. They reach this switch through the setOnClickListener
                // calls in initView.
                case R.id.iv_close:
                    if (captchaPopup.isShowing()) {
                        captchaPopup.dismiss();
                    }
                    break;
                case R.id.iv_refresh:
                    captchaView.refresh();
                    break;
                case R.id.imgCodeIv:
                    // Reloads the image code into imgCodeIv through ApiRequests.
                    ApiRequests.loadCookieImage(UserPhoneActivity.this, imgCodeIv);
                    break;
            }
        }
    }

    /**
     * Keeps the eye icon and the masking of the password field in step with passwordVisible.
     * Moving the selection to the text length puts the cursor back at the end after the
     * transformation is swapped.
     */
    private void refreshPasswordVisibility() {
        showIv.setImageResource(passwordVisible ? R.drawable.user_eyes_open : R.drawable.user_eyes_closed);
        pwdEt.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        pwdEt.setSelection(pwdEt.getText().length());
    }

    /**
     * Has the same effect as a successful send in sendVerifyCode, but with a fixed length. A null
     * bean does nothing, and a failed bean only shows its message.
     */
    @Override
    public void action(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if (bean != null) {
            if (bean.isSuccess()) {
                if (countDownHelper != null) {
                    countDownHelper.cancel();
                }
                // 90 * 1000 gives a 90000 ms countdown that ticks every 1000 ms on sendTv, which
                // is 90 ticks.
                countDownHelper = new CodeCountDownTimer(90 * 1000, 1000, sendTv, R.color.transparent, R.color.transparent);
                countDownHelper.start();
            } else {
                DialogUtils.showToast(UserPhoneActivity.this, bean.getMessage());
            }
        }
    }

    /**
     * Must run after initView, because captchaView is created there. Each message the captcha
     * callbacks return is passed back to MyCaptcha.
     */
    private void initListener() {
        captchaView.setCaptchaListener(new MyCaptcha.CaptchaListener() {
            @Override
            public String onMaxFailed(int retry) {
                Toast.makeText(UserPhoneActivity.this, "验证超过次数, 自动刷新图片", Toast.LENGTH_SHORT).show();
                return "错误次数达到上限";
            }

            @Override
            public String onVerifyPassed(long time, String ticket) {
                // Uses the phone field that was set when the send button was clicked. The ticket
                // from the passed captcha goes with the SMS request.
                sendVerifyCode(phone, ticket);
                return "验证通过";
            }

            @Override
            public String onVerifyFailed(int type, int times, String info) {
                return "验证错误";
            }
        });

    }

    /**
     * Binds the views, builds the captcha popup and applies the per-type setup. It must run before
     * anything reads type, smsUrlKey or smsType.
     */
    private void initView() {
        ButterKnife.bind(this);
        // Sets the starting state: the closed eye icon and a masked password, since
        // passwordVisible starts as false.
        refreshPasswordVisibility();
        View popupView = LayoutInflater.from(UserPhoneActivity.this).inflate(com.prinetra.university.component_login.R.layout.popup_verify, null);
        captchaView = popupView.findViewById(com.prinetra.university.component_login.R.id.captCha);
        closeIv = popupView.findViewById(com.prinetra.university.component_login.R.id.iv_close);
        refreshIv = popupView.findViewById(com.prinetra.university.component_login.R.id.iv_refresh);

        closeIv.setOnClickListener(this);
        refreshIv.setOnClickListener(this);
        // The last argument makes the popup focusable. The non-null ColorDrawable background is
        // what lets outside touches dismiss it on older Android versions.
        captchaPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        captchaPopup.setTouchable(true);
        captchaPopup.setOutsideTouchable(true);
        captchaPopup.setBackgroundDrawable(new ColorDrawable());
        captchaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha(UserPhoneActivity.this, 1.0f);
            }
        });

        // A missing extra falls back to type 1. A value outside 1 to 6 hits the default branch and
        // leaves both URL keys null.
        type = getIntent().getIntExtra("type", 1);
        DialogUtils.logDebug(TAG, "type=" + type);
        switch (type) {
            case 1:
                smsUrlKey = ApiUrls.SMS_URL_PRIMARY;
                smsType = ApiUrls.SMS_TYPE_REGISTER;
                mTitleTv.setText(R.string.user_register);
                pwdEt.setHint(R.string.user_pwd_tip);
                tvTitle.setVisibility(View.GONE);
                actionTv.setText(R.string.user_register);
                tipText = getString(R.string.user_registered_tip);
                break;
            case 2:
                smsUrlKey = ApiUrls.SMS_URL_SECONDARY;
                smsType = ApiUrls.SMS_TYPE_FIND;
                mTitleTv.setText(R.string.user_find);
                tvTitle.setVisibility(View.GONE);
                pwdEt.setHint(R.string.user_pwd_tip);
                actionTv.setText(R.string.confirm);
                tipText = getString(R.string.user_unregister_tip);
                break;
            case 3:
                smsUrlKey = ApiUrls.SMS_URL_PRIMARY;
                smsType = ApiUrls.SMS_TYPE_BIND;
                mTitleTv.setText(R.string.user_phone);
                tvTitle.setText(R.string.user_bind_title);
                actionTv.setText(R.string.finish);
                // Binding needs no password, so the password row is hidden for types 3 to 6.
                pwdLayout.setVisibility(View.GONE);
                tipText = getString(R.string.user_bind_tip);
                break;
            case 4:
                smsUrlKey = ApiUrls.SMS_URL_PRIMARY;
                smsType = ApiUrls.SMS_TYPE_BIND;
                mTitleTv.setText(R.string.user_change_phone);
                tvTitle.setText(R.string.user_new_title);
                actionTv.setText(R.string.finish);
                pwdLayout.setVisibility(View.GONE);
                tipText = getString(R.string.user_bind_tip);
                break;
            case TYPE_CHANGE_VERIFY:
                smsUrlKey = ApiUrls.SMS_URL_SECONDARY;
                smsType = ApiUrls.SMS_TYPE_CHANGE;
                mTitleTv.setText(R.string.user_change_phone);
                tvTitle.setText(R.string.user_change_title);
                actionTv.setText(R.string.verify);
                pwdLayout.setVisibility(View.GONE);
                tipText = getString(R.string.user_bind_tip);
                break;
            case 6:
                smsUrlKey = ApiUrls.SMS_URL_SECONDARY;
                smsType = ApiUrls.SMS_TYPE_VERIFY;
                mTitleTv.setText(R.string.user_verify_title);
                tvTitle.setVisibility(View.GONE);
                // For type 6 the number can't be edited and shows only in masked form.
                // getValidPhone takes the real number from the stored user phone, not from this
                // field.
                phoneEt.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.transparent));
                phoneEt.setEnabled(false);
                phoneEt.setText(PhoneNumberHelper.getInstance().getMaskedPhoneWithContext(this));
                pwdLayout.setVisibility(View.GONE);
                actionTv.setText(R.string.verify);
                tipText = getString(R.string.user_bind_tip);
                break;
            default:
                break;
        }


    }

    /**
     * Dispatches on type. Type 1 registers directly. Type 3 binds, using the HJY_SD path when
     * UserUtils allows it and the third-party path otherwise. All other types first post the
     * number to smsUrlKey and only go on to resetPassword once that succeeds.
     */
    private void submitVerifyCode(final String verify) {
        if (type == 1) {
            registerWithPassword(verify);
        } else if (type == 3) {
            if (UserUtils.canLoginByHJY_SD()) {
                bindHjyPhone(verify);
            } else {
                bindThirdPhone(verify);
            }
        } else {
            ApiRequests.postPhone(this, smsUrlKey, phone, new SimpleCallback<BaseBean<String>>(UserPhoneActivity.this) {

                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                    DialogUtils.showToast(getThisActivity(), response.getException().getMessage());
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    resetPassword(verify);
                }
            });
        }
    }

    /**
     * Ignores its argument and reads the code again from verifyEt. It sends phone, password, code
     * and the app encryption key in one request, then logs in with the same number and password.
     */
    private void registerWithPassword(final String verify) {
        String key = ConfigUtil.getAppEncKey();
        LoginApi.Companion.postPassData(this, phoneEt.getText().toString(),
                pwdEt.getText().toString(), verifyEt
                        .getText().toString(), key, new SimpleCallback<BaseBean<String>>(this) {
                    @Override
                    public void onSimpleError(Response<BaseBean<String>> response) {
                        super.onSimpleError(response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        final BaseBean<String> baseBean = response.body();
                        if (baseBean != null) {
                            DialogUtils.showToast(UserPhoneActivity.this, baseBean.getMessage());
                            // The server message is shown whether or not the call worked. Only a
                            // success goes on to refresh data, post PointEvent and log in.
                            if (baseBean.isSuccess()) {
                                GlobalUpdateManager.updateAfterSelf();
                                EventBus.getDefault().post(new PointEvent());
                                if (type == 1) {
                                    HttpRequestManager.getInstance().loginByPassword(UserPhoneActivity.this, phone, pwdEt.getText().toString(), false, new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                                        @Override
                                        public void onSuccess(BaseBean<LoginBean> data) {
                                            // Clears the cached grade list and year, then
                                            // refetches them, so the new account does not see data
                                            // from an earlier session.
                                            UserInstance.getInstance().removeGradeListByWork();
                                            UserInstance.getInstance().getGradeListByWork(UserPhoneActivity.this,null);
                                            UserInstance.getInstance().removeYearByWork();
                                            UserInstance.getInstance().getYearByWork(UserPhoneActivity.this, null);

                                            ApiRequests.getBase(UserPhoneActivity.this, new SimpleCallback<BaseBean<GetBaseBean>>(UserPhoneActivity.this.activity) {
                                                @Override
                                                public void onSimpleError(Response<BaseBean<GetBaseBean>> response) {
                                                    super.onSimpleError(response);
                                                    DialogUtils.showToast(UserPhoneActivity.this, response.getException().getMessage());
                                                }

                                                @Override
                                                public void onSimpleSuccess(Response<BaseBean<GetBaseBean>> response) {
                                                    super.onSimpleSuccess(response);
                                                    // Stores the set_zhuanjia flag from the base-info
                                                    // response before the post-login chain runs.
                                                    SPUtils.getInstance().put("IS_SET_ZHUANJIA", response.body().getExtraData().getSet_zhuanjia());
                                                    SingleCall.getById(getClass().getSimpleName()).addCallbackAndReset(0, new Callback() {
                                                        @Override
                                                        public void call() {
                                                            if (isTaskRoot()) {
                                                                NavigationHelper.startMainActivity(UserPhoneActivity.this);
                                                            }
                                                            NavigationHelper.runRestartCallback(UserPhoneActivity.this);
                                                            EventBus.getDefault().post(new MineRefreshEvent());
                                                        }
                                                    }, false).addConditionAt(0, new BindCheck(UserPhoneActivity.this)).appendCondition(new UserInfoCheck(UserPhoneActivity.this)).proceed();
                                                    // These three steps run right after proceed()
                                                    // returns, whatever the checks still have pending.
                                                    // So the login event and the OK result are always
                                                    // sent on this path.
                                                    EventBus.getDefault().post(new LoginEvent());
                                                    setResult(RESULT_OK);
                                                    finishPost();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFail(Throwable e) {
                                            DialogUtils.showToast(UserPhoneActivity.this, e.getMessage());
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Swaps the phone and code for a token. A non-empty token logs in by code, then goes through
     * loginAfterVerify and bindAndFinish. An empty token returns the number and code in the result
     * intent instead.
     */
    private void bindHjyPhone(final String verify) {
        final String phone = getValidPhone();
        LoginApi.Companion.getTokenByVerifyCode(this, phone, verify, new SimpleCallback<BaseBean<ThirdLoginToken>>(this) {
                    @Override
                    public void onSimpleError(Response<BaseBean<ThirdLoginToken>> response) {
                        super.onSimpleError(response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ThirdLoginToken>> response) {
                        super.onSimpleSuccess(response);
                        String token = response.body().getExtraData().getToken();
                        UserInstance.getInstance().setUserPhone(phone);
                        // Read before loginByCode runs, so the value comes from the login bean as
                        // it was when the token came back.
                        final boolean needShenceRegisterUpload = UserInstance.getInstance().getLoginBean().isNeedShenceRegisterUpload();
                        if (!ObjectUtils.isEmpty(token)) {
                            HttpRequestManager.getInstance().loginByCode(UserPhoneActivity.this, UserPhoneActivity.this.phone, "", token, false, new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                                @Override
                                public void onSuccess(BaseBean<LoginBean> data) {
                                    loginAfterVerify(needShenceRegisterUpload);
                                }

                                @Override
                                public void onFail(Throwable e) {
                                    DialogUtils.showToast(UserPhoneActivity.this, e.getMessage());
                                }
                            });
                        } else {
                            // This method is only reached when type is 3, so this branch always
                            // goes to bindAndFinish.
                            UserInstance.getInstance().setUserPhone(UserPhoneActivity.this.phone);
                            Intent intent = new Intent();
                            intent.putExtra("phone", UserPhoneActivity.this.phone);
                            intent.putExtra("verifycode", verify);
                            setResult(RESULT_OK, intent);
                            if (type == 3) {
                                bindAndFinish(needShenceRegisterUpload);
                            } else {
                                finishPost();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Does the same as bindHjyPhone but uses getTokenBySmsCode, and reports the outcome to
     * analytics under the stored third-party platform name.
     */
    private void bindThirdPhone(final String verify) {
        final String phone = getValidPhone();
        LoginApi.Companion.getTokenBySmsCode(this, phone, verify, new SimpleCallback<BaseBean<ThirdLoginToken>>(this) {
                    @Override
                    public void onSimpleError(Response<BaseBean<ThirdLoginToken>> response) {
                        super.onSimpleError(response);
                        Constants.ThirdPlatform thirdPlatform = Constants.getThirdPlatform(SPUtils.getInstance().getString("platform_name"));
                        // A failure is only reported when the response carries an exception with a
                        // non-null message. Any other error is left to SimpleCallback's default
                        // handling.
                        if (response != null && response.getException() != null) {
                            if (response.getException().getMessage() != null) {
                                String errorMsg = response.getException().getMessage();
                                CommonUtils2.trackEvent("ThirdPartyRegistration_BindingMobilePhoneNumberResults",
                                        ((CommonUtils2.ParamsBuilder) null).create().put("is_success", false).put("reasons_for_failure", errorMsg).put("third_party_register", thirdPlatform.getName()).getParams());
                            }
                        }
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ThirdLoginToken>> response) {
                        super.onSimpleSuccess(response);
                        String token = response.body().getExtraData().getToken();
                        UserInstance.getInstance().setUserPhone(phone);
                        final boolean needShenceRegisterUpload = UserInstance.getInstance().getLoginBean().isNeedShenceRegisterUpload();
                        Constants.ThirdPlatform thirdPlatform = Constants.getThirdPlatform(SPUtils.getInstance().getString("platform_name"));
                        // A successful bind is reported with an empty failure reason, and only for
                        // non-LOCAL platforms.
                        if (thirdPlatform != Constants.ThirdPlatform.LOCAL) {
                            CommonUtils2.trackEvent("ThirdPartyRegistration_BindingMobilePhoneNumberResults",
                                    ((CommonUtils2.ParamsBuilder) null).create().put("is_success", true).put("reasons_for_failure", "").put("third_party_register", thirdPlatform.getName()).getParams());
                        }
                        if (!ObjectUtils.isEmpty(token)) {
                            HttpRequestManager.getInstance().loginByCode(UserPhoneActivity.this, UserPhoneActivity.this.phone, "", token, false, new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                                @Override
                                public void onSuccess(BaseBean<LoginBean> data) {
                                    loginAfterVerify(needShenceRegisterUpload);
                                }

                                @Override
                                public void onFail(Throwable e) {
                                    DialogUtils.showToast(UserPhoneActivity.this, e.getMessage());
                                }
                            });
                        } else {
                            UserInstance.getInstance().setUserPhone(UserPhoneActivity.this.phone);
                            Intent intent = new Intent();
                            intent.putExtra("phone", UserPhoneActivity.this.phone);
                            intent.putExtra("verifycode", verify);
                            setResult(RESULT_OK, intent);
                            if (type == 3) {
                                bindAndFinish(needShenceRegisterUpload);
                            } else {
                                finishPost();
                            }
                        }
                    }
                }
        );
    }


    /**
     * Waits for HttpRequestManager's grade check to call back before starting the bind chain. So
     * bindAndFinish runs after the check, not right after the login.
     */
    private void loginAfterVerify(final boolean needShenceRegisterUpload) {
        HttpRequestManager.getInstance().checkGradeThenNotify(this, new CallBackAction() {
            @Override
            public void action(Object obj) {
                bindAndFinish(needShenceRegisterUpload);
            }
        });
    }

    /**
     * Proceeds a SingleCall chain keyed by this class's simple name. BindCheck sits at index 0 and
     * CompleteInfoCheck comes after it, and its callback finishes this screen. The chain's own
     * callback opens the main screen only if this activity is the task root, then runs the restart
     * callback.
     */
    private void bindAndFinish(boolean needShenceRegisterUpload) {
        SingleCall.getById(UserPhoneActivity.class.getSimpleName()).addCallbackAndReset(0, new Callback() {
            @Override
            public void call() {
                if (isTaskRoot()) {
                    NavigationHelper.startMainActivity(UserPhoneActivity.this);
                }
                NavigationHelper.runRestartCallback(UserPhoneActivity.this);
            }
        }, false).addConditionAt(0, new BindCheck(this)).appendCondition(new CompleteInfoCheck(this, needShenceRegisterUpload).setCallback(new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void v) {
                finishPost();
            }
        })).proceed();
    }

    /**
     * Builds the submit form. Type 2 sends the code as "smscode" and needs a new password; the
     * other types send "verifycode". An empty password for type 2 shows a hint and returns before
     * any request is made.
     */
    private void resetPassword(String verify) {
        Map<String, String> params = new HashMap<>();
        final String pwd = pwdEt.getText().toString();
        params.put("phone", phone);
        if (type == 2) {
            params.put("smscode", verify);
            if (ObjectUtils.isEmpty(pwd)) {
                DialogUtils.showEditHintRes(this, R.string.user_pwd_new_hint, pwdEt);
                return;
            }
        } else {
            params.put("verifycode", verify);
        }
        // The password goes into the form only for types 2 and 3. For types 4, 5 and 6 the request
        // carries the number, the code and "dev" alone.
        if (type == 3
                || type == 2) {
            params.put("pwd", pwd);
        }
        params.put("dev", "2");
        // Tagging the request with this activity lets OkGo cancel it by tag.
        OkGo.<BaseBean<String>>post(smsType).tag(this).params(params).execute(new SimpleCallback<BaseBean<String>>(UserPhoneActivity.this) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                Throwable t = response.getException();
                // A BaseException carries a message to show. Any other failure shows a fixed text
                // instead.
                if (t instanceof BaseException) {
                    Toast.makeText(UserPhoneActivity.this.activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(UserPhoneActivity.this.activity, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                GlobalUpdateManager.updateAfterSelf();
                EventBus.getDefault().post(new PointEvent());
                // For type 2 the stored user phone is left as it is. Every other type records the
                // submitted number as the user's phone.
                if (type != 2) {
                    UserInstance.getInstance().setUserPhone(phone);
                }
                if (type == TYPE_CHANGE_VERIFY) {
                    // For type 5, a successful check opens this screen again as type 4 with
                    // request code 1011. onActivityResult closes this one once the new number is
                    // saved.
                    Intent intent = new Intent(UserPhoneActivity.this, UserPhoneActivity.class);
                    intent.putExtra("type", 4);
                    startActivityForResult(intent, 1011);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone);
                    intent.putExtra("verifycode", verify);
                    setResult(RESULT_OK, intent);
                    finishPost();
                    // For type 3, a success also releases every pending SingleCall and posts
                    // BindPhoneEvent(true).
                    if (type == 3) {
                        SingleCall.proceedAll();
                        EventBus.getDefault().post(new BindPhoneEvent(true));
                    }
                }

            }
        });
    }

    /**
     * Requests the SMS after a captcha pass. Clicking the close icon in code sends the tap through
     * onClick, which dismisses the popup, and the dismiss listener then restores the window alpha.
     */
    private void sendVerifyCode(final String phone, final String ticket) {
        mTvCuccHint.setVisibility(View.GONE);
        closeIv.callOnClick();
        if (type == 3) {
            // Type 3 skips the postPhone step and sends the code straight away. It uses code type
            // "10" when HJY_SD login is allowed and "7" otherwise, matching the branch taken in
            // submitVerifyCode.
            ApiRequests.sendSmsCode(this, phone, ticket, UserUtils.canLoginByHJY_SD() ? "10" : "7", new SimpleCallback<BaseBean<String>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                    DialogUtils.showToast(getThisActivity(), response.getException().getMessage());
                    // 3102 on a CUCC channel shows an extra hint
                    if (response.getException() instanceof BaseException && ((BaseException) response.getException()).getCode().equals("3102")
                            && MjMsg.isCuccMj()) {
                        mTvCuccHint.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    DialogUtils.showToast(getThisActivity(), response.body().getMessage());
                    if (countDownHelper != null) {
                        countDownHelper.cancel();
                    }
                    // The server returns the countdown length in seconds as a string in extraData.
                    // For example, "60" gives 60 * 1000L = 60000 ms, ticking every second.
                    countDownHelper = new CodeCountDownTimer(DataUtils.str2Long(response.body().getExtraData()) * 1000L, 1000L, sendTv, R.color.transparent, R.color.transparent);
                    countDownHelper.start();
                }
            });
        } else {
            // All types except 3 first post the number to smsUrlKey. The SMS is only requested if
            // that call succeeds.
            ApiRequests.postPhone(this, smsUrlKey, phone, new SimpleCallback<BaseBean<String>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                    DialogUtils.showToast(getThisActivity(), response.getException().getMessage());
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    // type 4 sends the code as type 3
                    ApiRequests.sendSmsCode(getThisActivity(), phone, ticket,
                            String.valueOf(type == 4 ? type - 1 : type),
                            new SimpleCallback<BaseBean<String>>(UserPhoneActivity.this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<String>> response) {
                            super.onSimpleError(response);
                            DialogUtils.showToast(getThisActivity(), response.getException().getMessage());
                            // Uses the same 3102 check as the type-3 branch, so the hint can show
                            // from either send path.
                            if (response.getException() instanceof BaseException && ((BaseException) response.getException()).getCode().equals("3102")
                                    && MjMsg.isCuccMj()) {
                                mTvCuccHint.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            DialogUtils.showToast(getThisActivity(), response.body().getMessage());
                            if (countDownHelper != null) {
                                countDownHelper.cancel();
                            }
                            countDownHelper = new CodeCountDownTimer(DataUtils.str2Long(response.body().getExtraData()) * 1000L, 1000L, sendTv, R.color.transparent, R.color.transparent);
                            countDownHelper.start();
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_phone;
    }

    @Override
    public void myInit() {
        initView();
        initListener();
        // Types 3 and 5 hide the password row, so their hint is cleared. Other types use the
        // configured tips2 text, or the resource string when that text is empty.
        if (type == 3 || type == TYPE_CHANGE_VERIFY) {
            tv_pwd_hint.setText("");
        } else {
            if (!TextUtils.isEmpty(ConfigUtil.getTips2())) {
                tv_pwd_hint.setText(ConfigUtil.getTips2());
            } else {
                tv_pwd_hint.setText(getResources().getString(R.string.user_info_pwd_hint));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1011 is the request code from the type 5 to type 4 hand-off. When the new number is
        // saved, this screen also returns OK and closes, so the original caller gets a single
        // result.
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finishPost();
        }
    }

    @Override
    public void onBackPressed() {
        // Type 3 can't be left with Back. It shows a dialog instead, and that dialog's action logs
        // out both remotely and locally, then goes to NewUserLoginActivity.
        if (type == 3) {
            DialogUtils.showMessageDialog(this, "提示", "必须绑定手机号码才能登录使用，是否继续？", "继续绑定", "返回", null, new ActionWithResult() {
                @Override
                public boolean action() {
                    ApiRequests.logout(null);
                    UserUtils.logOut(UserPhoneActivity.this);
                    gotoActivity(NewUserLoginActivity.class, true);
                    return true;
                }
            });

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the captcha view and stops any running countdown, so no tick updates sendTv after
        // the screen is gone.
        captchaView.release();
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        super.onDestroy();
    }

    /**
     * Returns the number only if it is "1" followed by exactly ten digits; otherwise it returns
     * null. Type 6 checks the stored user phone instead of the typed text.
     */
    private String getValidPhone() {
        String phone = phoneEt.getText().toString();
        // 验证原手机号时，输入号码须与当前绑定号码一致
        String originalPhone = UserInstance.getInstance().getUserPhone();
        if (type == 6) {
            phone = originalPhone;
        }
        // The && binds tighter than the ||. So a well-formed number fails only for type 5 when it
        // differs from the stored one. For example, a 10-digit entry fails for any type, while a
        // valid number that differs from the stored one fails only for type 5.
        if (!phone.matches("^1\\d{10}$")
                || type == TYPE_CHANGE_VERIFY
                        && !phone.equals(originalPhone)) {
            return null;
        } else {
            return phone;
        }
    }
}
