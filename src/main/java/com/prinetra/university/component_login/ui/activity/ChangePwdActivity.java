/*
 * Runs one phone-number-and-SMS-code screen whose mode comes from the "type" intent extra (default
 * 7): registration, forgotten or changed password, binding or changing a phone, and verifying the
 * current phone. initView picks the send-code URL, submit URL, titles and visible fields for that
 * mode. Sending a code goes from a validated phone through the captcha popup into sendVerifyCode.
 * Submitting goes through submitCode, which routes type 1 to resetPassword, type 3 to one of two
 * token-based bind flows, and the rest to a phone check followed by submitVerify. The fields type,
 * phone, requestUrl, sendCodeUrl and countDownTimer carry state between these steps, and phone is
 * filled by the click handler before any request reads it.
 */
package com.prinetra.university.component_login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.PointEvent;
import com.prinetra.university.common_work.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.eventbus.BindPhoneEvent;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.countdown.CodeCountDownTimer;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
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
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.BindCheck;
import com.prinetra.university.common_work.valid.check.CompleteInfoCheck;
import com.prinetra.university.common_work.valid.check.UserInfoCheck;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.api.LoginApi;
import com.prinetra.university.component_login.bean.ThirdLoginToken;
import com.prinetra.university.util.CollectionPrefs;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PhoneNumberHelper;
import com.prinetra.university.view.captcha.MyCaptcha;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ChangePwdActivity extends MyActivity implements View.OnClickListener, CallBackAction {

    private static final String TAG                     = "ChangePwdActivity";
    /**
     * Set once in initView from the intent extra. Nearly every branch below tests it, and the
     * switch there gives the meaning of 1 to 7.
     */
    private              int    type;
    /**
     * The step that checks the user's current phone. On success submitVerify opens a second
     * instance of this screen with type 4 to enter the new number.
     */
    private static final int    TYPE_CHANGE_PHONE_VERIFY = 5;

    @BindView(R2.id.tvBack)
    TextView     mBackTv;
    @BindView(R2.id.tvTitle)
    TextView     mTitleTv;
    @BindView(R2.id.phoneEt)
    EditText     phoneEt;
    @BindView(R2.id.imgCodeEt)
    EditText     imgCodeEt;
    @BindView(R2.id.imgCodeIv)
    ImageView    imgCodeIv;
    @BindView(R2.id.verifyEt)
    EditText     verifyEt;
    @BindView(R2.id.pwdLayout)
    RelativeLayout pwdLayout;
    @BindView(R2.id.showIv)
    ImageView    showIv;
    @BindView(R2.id.sendTv)
    TextView     sendTv;
    @BindView(R2.id.actionTv)
    TextView     actionTv;
    @BindView(R2.id.tv_phone_title)
    TextView     tvTitle;
    @BindView(R2.id.tv_cucc_hint)
    TextView     mTvCuccHint;
    @BindView(R2.id.tv_pwd_hint)
    TextView     tv_pwd_hint;

    private       String           hintText;
    /**
     * Endpoint that receives the phone before an SMS is requested (non-type-3 sends) and before
     * submitVerify runs (submit for types other than 1 and 3).
     */
    private       String           sendCodeUrl;
    /**
     * Endpoint that submitVerify posts the form to. It is also null for any type that matches no
     * case in initView.
     */
    private       String           requestUrl;
    /**
     * Last phone returned by getValidPhone, written on each send or submit click. The captcha
     * callback, submitVerify and the login calls read this field.
     */
    private       String           phone;
    /**
     * Lives in the popup layout rather than the activity layout, so it is found by findViewById in
     * initView instead of being bound by ButterKnife.
     */
    private       MyCaptcha        captchaView;
    /**
     * At most one timer runs at a time: every new timer cancels the previous one first, and
     * onDestroy cancels the last.
     */
    private       CodeCountDownTimer countDownTimer;
    @BindView(R2.id.pwdEt)
    EditText         pwdEt;
    private       ImageView        closeIv;
    private       ImageView        refreshIv;
    /**
     * Filters repeated clicks before onClick acts, so a fast double tap cannot open the captcha
     * twice or submit twice.
     */
    private       ClickDebouncer   clickFilter = new ClickDebouncer();
    /**
     * Starts false, so the password is masked until showIv is tapped.
     */
    private       boolean          pwdVisible  = false;
    private       PopupWindow      captchaPopup;
    private Intent intent;

    /**
     * Must run after initView, because captchaView only exists once the popup is inflated there.
     * myInit keeps that order.
     */
    private void initListener() {
        captchaView.setCaptchaListener(new MyCaptcha.CaptchaListener() {
            @Override
            public String onMaxFailed(int count) {
                Toast.makeText(ChangePwdActivity.this, "验证超过次数, 自动刷新图片", Toast.LENGTH_SHORT).show();
                return "错误次数达到上限";
            }

            @Override
            public String onVerifyPassed(long time, String code) {
                // phone is the field set by the sendTv click just before the popup was shown. The
                // captcha's code becomes the image code for the SMS request.
                sendVerifyCode(phone, code);
                return "验证通过";
            }

            @Override
            public String onVerifyFailed(int code, int count, String msg) {
                return "验证错误";
            }
        });
    }

    /**
     * Binds views, builds the captcha popup, then configures the screen for the current type.
     */
    private void initView() {
        // Binding has to come first, because updatePwdVisibility and the switch below use the
        // bound views.
        ButterKnife.bind(this);
        updatePwdVisibility();


        // Inflated with no parent, because the view is attached to the PopupWindow and not to the
        // activity's layout.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_verify, null);
        captchaView = popupView.findViewById(R.id.captCha);
        closeIv = popupView.findViewById(R.id.iv_close);
        refreshIv = popupView.findViewById(R.id.iv_refresh);
        closeIv.setOnClickListener(this);
        refreshIv.setOnClickListener(this);

        // The last argument makes the popup focusable. Together with the empty ColorDrawable
        // background and outside-touchable, a tap outside the popup dismisses it.
        captchaPopup = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        captchaPopup.setTouchable(true);
        captchaPopup.setOutsideTouchable(true);
        captchaPopup.setBackgroundDrawable(new ColorDrawable());
        // Undoes the 0.5 dimming applied when sendTv shows the popup. This runs however the popup
        // closes: the close icon, an outside tap, or sendVerifyCode.
        captchaPopup.setOnDismissListener(() -> CommonUtils.setWindowAlpha(ChangePwdActivity.this, 1.0f));


        // A missing extra falls back to 7 (change password). A value outside 1 to 7 matches no
        // case and leaves both URLs null.
        type = getIntent().getIntExtra("type", 7);
        DialogUtils.logDebug(TAG, "type=" + type);
        switch (type) {
            case 1: // 注册
                sendCodeUrl = ApiUrls.CHECK_PHONE_NEW;
                requestUrl = ApiUrls.REGISTER;
                mTitleTv.setText(R.string.user_register);
                pwdEt.setHint(R.string.user_pwd_tip);
                tvTitle.setVisibility(View.GONE);
                actionTv.setText(R.string.user_register);
                hintText = getString(R.string.user_registered_tip);
                break;

            case 2:  // 忘记密码
                sendCodeUrl = ApiUrls.CHECK_PHONE_EXISTS;
                requestUrl = ApiUrls.RESET_PWD;
                mTitleTv.setText(R.string.user_find);
                tvTitle.setVisibility(View.GONE);
                pwdEt.setHint(R.string.user_pwd_tip);
                actionTv.setText(R.string.confirm);
                hintText = getString(R.string.user_unregister_tip);

                break;

            case 3:  // 绑定手机号
                sendCodeUrl = ApiUrls.CHECK_PHONE_NEW;
                requestUrl = ApiUrls.BIND_PHONE;
                mTitleTv.setText(R.string.user_phone);
                tvTitle.setText(R.string.user_bind_title);
                actionTv.setText(R.string.finish);
                pwdLayout.setVisibility(View.GONE);
                hintText = getString(R.string.user_bind_tip);
                break;

            case 4: // 修改手机号
                sendCodeUrl = ApiUrls.CHECK_PHONE_NEW;
                requestUrl = ApiUrls.BIND_PHONE;
                mTitleTv.setText(R.string.user_change_phone);
                tvTitle.setText(R.string.user_new_title);
                actionTv.setText(R.string.finish);
                pwdLayout.setVisibility(View.GONE);

                hintText = getString(R.string.user_bind_tip);
                break;

            // Reached only through the type-5 screen. Its success launches type 4, and
            // onActivityResult closes this screen once that one returns RESULT_OK.
            case TYPE_CHANGE_PHONE_VERIFY: // 修改手机号 -- 原手机号获取验证码
                sendCodeUrl = ApiUrls.CHECK_PHONE_EXISTS;
                requestUrl = ApiUrls.VERIFY_OLD_PHONE;
                mTitleTv.setText(R.string.user_change_phone);
                tvTitle.setText(R.string.user_change_title);
                actionTv.setText(R.string.verify);
                pwdLayout.setVisibility(View.GONE);

                hintText = getString(R.string.user_bind_tip);
                break;

            // The phone box only shows a masked number here. getValidPhone replaces it with the
            // stored user phone for types 6 and 7, so the masked text is never sent.
            case 6: // 原手机获取验证码
                sendCodeUrl = ApiUrls.CHECK_PHONE_EXISTS;
                requestUrl = ApiUrls.VERIFY_PHONE;
                mTitleTv.setText(R.string.user_verify_title);
                tvTitle.setVisibility(View.GONE);
                phoneEt.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
                phoneEt.setEnabled(false);
                phoneEt.setText(PhoneNumberHelper.getInstance().getMaskedPhoneWithContext(this));
                pwdLayout.setVisibility(View.GONE);
                actionTv.setText(R.string.verify);
                hintText = getString(R.string.user_bind_tip);
                break;

            case 7:  // 修改密码
                sendCodeUrl = ApiUrls.CHECK_PHONE_EXISTS;
                requestUrl = ApiUrls.RESET_PWD;
                mTitleTv.setText(R.string.user_change_pwd_title);
                tvTitle.setVisibility(View.GONE);
                // As with type 6, the field is disabled and masked, and the real number comes from
                // UserInstance in getValidPhone.
                phoneEt.setEnabled(false);
                phoneEt.setText(PhoneNumberHelper.getInstance().getMaskedPhoneWithContext(this));
                pwdEt.setHint(R.string.user_pwd_tip);
                actionTv.setText(R.string.confirm);
                hintText = getString(R.string.user_unregister_tip);
                break;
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
        // These two types hide the password row in initView, so no password hint is shown.
        if (type == 3 || type == TYPE_CHANGE_PHONE_VERIFY) {
            tv_pwd_hint.setText("");
        } else {
            if (!TextUtils.isEmpty(ConfigUtil.getTips2())) {
                tv_pwd_hint.setText(ConfigUtil.getTips2());
            } else {
                tv_pwd_hint.setText(getResources().getString(R.string.user_info_pwd_hint));
            }
        }
    }

    @OnClick({R2.id.tvBack, R2.id.showIv, R2.id.imgCodeIv, R2.id.sendTv, R2.id.actionTv})
    @Override
    public void onClick(View v) {
        // A rejected click returns before any branch, including the popup's own close and refresh
        // buttons.
        if (!clickFilter.isValidClick(v)) return;
        if (v.getId() == R.id.tvBack) {// 返回键
            onBackPressed();
        } else if (v.getId() == R.id.showIv) {
            pwdVisible = !pwdVisible;
            updatePwdVisibility();
        } else if (v.getId() == R.id.sendTv) { // 发送验证码
            // The phone is checked before the captcha appears. The SMS is only requested after the
            // captcha passes, in onVerifyPassed.
            phone = getValidPhone();
            if (ObjectUtils.isEmpty(phone)) {
                DialogUtils.showToastDialog(this, getResources().getString(R.string.user_phone_tip));
                return;
            }
            CommonUtils.hideKeyboard(this, v);
            // Dims the activity while the popup is up. The dismiss listener restores full alpha.
            CommonUtils.setWindowAlpha(this, 0.5f);
            captchaPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
            // Clears any earlier attempt, so each opening starts with a fresh captcha.
            captchaView.reset();
        } else if (v.getId() == R.id.actionTv) {
            CommonUtils.hideKeyboard(this, v);
            // Same validation as the send path. It is repeated because the user may edit the
            // number after requesting a code.
            phone = getValidPhone();
            if (ObjectUtils.isEmpty(phone)) {
                DialogUtils.showToastDialog(this, getResources().getString(R.string.user_phone_tip));
                // For binding, an invalid number is also reported as a failed bind event, but only
                // when the saved platform_name maps to a non-LOCAL platform.
                if (type == 3) {  // 绑定手机号时手机号无效：只统计非本地的第三方登录
                    Constants.ThirdPlatform thirdPlatform = Constants.getThirdPlatform(SPUtils.getInstance().getString("platform_name"));
                    if (thirdPlatform != Constants.ThirdPlatform.LOCAL) {
                        CommonUtils2.trackEvent(
                                "ThirdPartyRegistration_BindingMobilePhoneNumberResults",
                                CommonUtils2.TrackParams.newParams()
                                        .put("is_success", false)
                                        .put("reasons_for_failure", getString(R.string.user_phone_tip))
                                        .put("third_party_register", thirdPlatform.getName())
                                        .getParams()
                        );
                    }
                }
                return;
            }
            String code = verifyEt.getText().toString();

            // The code is required for every type, so an empty field stops here with a toast.
            if (ObjectUtils.isEmpty(code)) {
                DialogUtils.showToastDialog(this, getResources().getString(R.string.user_verify_hint));

                if (type == 3) {  // 绑定手机号时缺验证码：只统计非本地的第三方登录
                    Constants.ThirdPlatform thirdPlatform = Constants.getThirdPlatform(SPUtils.getInstance().getString("platform_name"));
                    if (thirdPlatform != Constants.ThirdPlatform.LOCAL) {
                        CommonUtils2.trackEvent(
                                "ThirdPartyRegistration_BindingMobilePhoneNumberResults",
                                CommonUtils2.TrackParams.newParams()
                                        .put("is_success", false)
                                        .put("reasons_for_failure", getString(R.string.user_verify_hint))
                                        .put("third_party_register", thirdPlatform.getName())
                                        .getParams()
                        );
                    }
                }
                return;
            }
            // From here the flow splits by type in submitCode.
            submitCode(code);
        } else if (v.getId() == R.id.iv_close) {
            if (captchaPopup.isShowing()) {
                captchaPopup.dismiss();
            }
        } else if (v.getId() == R.id.iv_refresh) {
            captchaView.reset();
        } else if (v.getId() == R.id.imgCodeIv) {
            // Tapping the image code asks ApiRequests to load a new image into the same view.
            ApiRequests.loadCookieImage(this, imgCodeIv);
        }
    }

    /**
     * Bind flow used for type 3 when UserUtils.canLoginByHJY_SD() is true. It exchanges phone and
     * code for a token. A non-empty token logs in by code and then goes through loginAndFinish. An
     * empty token returns phone and code as the result and finishes.
     */
    private void bindPhoneHjy(String code) {
        // This local phone is freshly validated and shadows the field. The later login and result
        // code use the field ChangePwdActivity.this.phone, which the submit click set.
        String phone = getValidPhone();
        LoginApi.Companion.getTokenByVerifyCode(this, phone, code, new SimpleCallback<BaseBean<ThirdLoginToken>>(this) {

            @Override
            public void onSimpleError(Response<BaseBean<ThirdLoginToken>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ThirdLoginToken>> response) {
                super.onSimpleSuccess(response);
                String token = response.body().getExtraData().getToken();
                UserInstance.getInstance().setUserPhone(phone);
                // Read right after the phone is stored. It is carried through loginAndFinish into
                // finishAndRefresh, where CompleteInfoCheck receives it.
                boolean needRegisterUpload = UserInstance.getInstance().getLoginBean().isNeedShenceRegisterUpload();
                if (!ObjectUtils.isEmpty(token)) {
                    HttpRequestManager.getInstance().loginByCode(ChangePwdActivity.this, ChangePwdActivity.this.phone, "", token, false, new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                        @Override
                        public void onSuccess(BaseBean<LoginBean> data) {
                            loginAndFinish(needRegisterUpload);
                        }

                        @Override
                        public void onFail(Throwable e) {
                            DialogUtils.showToastDialog(ChangePwdActivity.this, e.getMessage());
                        }
                    });
                } else {
                    UserInstance.getInstance().setUserPhone(ChangePwdActivity.this.phone);
                    Intent intent = new Intent();
                    intent.putExtra("phone", ChangePwdActivity.this.phone);
                    intent.putExtra("verifycode", code);
                    setResult(RESULT_OK, intent);
                    // submitCode only calls this method for type 3, so in that path the SingleCall
                    // chain in finishAndRefresh runs.
                    if (type == 3) {
                        finishAndRefresh(needRegisterUpload);
                    } else {
                        finishPost();
                    }
                }
            }
        });
    }

    /**
     * Same token-then-login flow as bindPhoneHjy, but it uses getTokenBySmsCode and reports the
     * bind outcome as a tracking event.
     */
    private void bindPhoneThird(String code) {
        String phone = getValidPhone();
        LoginApi.Companion.getTokenBySmsCode(this, phone, code, new SimpleCallback<BaseBean<ThirdLoginToken>>(this) {

            @Override
            public void onSimpleError(Response<BaseBean<ThirdLoginToken>> response) {
                super.onSimpleError(response);
                // Failures are tracked only when the response carries an exception with a message.
                // The LOCAL platform is not filtered out here, unlike the success path below.
                Constants.ThirdPlatform thirdPlatform = Constants.getThirdPlatform(SPUtils.getInstance().getString("platform_name"));
                if (response != null && response.getException() != null && response.getException().getMessage() != null) {
                    String message = response.getException().getMessage();
                    CommonUtils2.trackEvent(
                            "ThirdPartyRegistration_BindingMobilePhoneNumberResults",
                            CommonUtils2.TrackParams.newParams()
                                    .put("is_success", false)
                                    .put("reasons_for_failure", message)
                                    .put("third_party_register", thirdPlatform.getName())
                                    .getParams()
                    );
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ThirdLoginToken>> response) {
                super.onSimpleSuccess(response);
                String token = response.body().getExtraData().getToken();
                UserInstance.getInstance().setUserPhone(phone);
                boolean needRegisterUpload = UserInstance.getInstance().getLoginBean().isNeedShenceRegisterUpload();
                Constants.ThirdPlatform thirdPlatform = Constants.getThirdPlatform(SPUtils.getInstance().getString("platform_name"));
                // Success is tracked before any login attempt, and only for non-LOCAL platforms.
                if (thirdPlatform != Constants.ThirdPlatform.LOCAL) {
                    CommonUtils2.trackEvent(
                            "ThirdPartyRegistration_BindingMobilePhoneNumberResults",
                            CommonUtils2.TrackParams.newParams()
                                    .put("is_success", true)
                                    .put("reasons_for_failure", "")
                                    .put("third_party_register", thirdPlatform.getName())
                                    .getParams()
                    );
                }
                if (!ObjectUtils.isEmpty(token)) {
                    HttpRequestManager.getInstance().loginByCode(ChangePwdActivity.this, ChangePwdActivity.this.phone, "", token, false, new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                        @Override
                        public void onSuccess(BaseBean<LoginBean> data) {
                            loginAndFinish(needRegisterUpload);

                        }

                        @Override
                        public void onFail(Throwable e) {
                            DialogUtils.showToastDialog(ChangePwdActivity.this, e.getMessage());
                        }
                    });
                } else {
                    UserInstance.getInstance().setUserPhone(ChangePwdActivity.this.phone);
                    Intent intent = new Intent();
                    intent.putExtra("phone", ChangePwdActivity.this.phone);
                    intent.putExtra("verifycode", code);
                    setResult(RESULT_OK, intent);
                    if (type == 3) {
                        finishAndRefresh(needRegisterUpload);
                    } else {
                        finishPost();
                    }
                }
            }
        });
    }

    /**
     * Sets up the SingleCall chain registered under this activity's simple name, then proceed()
     * starts it. The callback at index 0 opens the main screen when this activity is the task root
     * and runs the restart callback. BindCheck is placed first among the conditions and
     * CompleteInfoCheck is appended last; its callback calls finishPost, which closes this screen.
     */
    private void finishAndRefresh(boolean needRegisterUpload) {
        SingleCall.getById(ChangePwdActivity.class.getSimpleName())
                .addCallbackAndReset(0, () -> {
                    if (isTaskRoot()) {
                        NavigationHelper.startMainActivity(this);
                    }
                    NavigationHelper.runRestartCallback(ChangePwdActivity.this);
                }, false)
                .addConditionAt(0, new BindCheck(ChangePwdActivity.this))
                .appendCondition(new CompleteInfoCheck(ChangePwdActivity.this, needRegisterUpload).setCallback(v -> finishPost()))
                .proceed();
    }

    /**
     * Dispatches a submit by type. Type 1 goes to resetPassword and type 3 to a bind flow. Every
     * other type first posts the phone to sendCodeUrl and only calls submitVerify when that
     * request succeeds.
     */
    private void submitCode(String code) {
        if (type == 1) { // 注册，成功后自动登录
            resetPassword(code);
        } else if (type == 3) {
            // Chooses which token endpoint binds the phone: getTokenByVerifyCode or
            // getTokenBySmsCode.
            if (UserUtils.canLoginByHJY_SD()) {
                bindPhoneHjy(code);
            } else {
                bindPhoneThird(code);
            }
        } else {
            ApiRequests.postPhone(this, sendCodeUrl, phone, new SimpleCallback<BaseBean<String>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                    // Shows the check endpoint's error message, so submitVerify is never reached
                    // for a rejected phone.
                    DialogUtils.showToastDialog(getThisActivity(), response.getException().getMessage());
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    submitVerify(code);
                }
            });
        }

    }


    /**
     * Reached only for type 1. It posts the phone text, password and code fields with the app key
     * from ConfigUtil. The code argument is not used; the code is read from verifyEt directly.
     */
    private void resetPassword(String code) {
        String key = ConfigUtil.getAppEncKey();
        LoginApi.Companion.postPassData(this, phoneEt.getText().toString(), pwdEt.getText().toString(), verifyEt.getText().toString(), key, new SimpleCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                BaseBean<String> body = response.body();
                if (body != null) {
                    // The server message is shown whether the call succeeded or not. Only a
                    // success continues to login.
                    DialogUtils.showToastDialog(ChangePwdActivity.this, body.getMessage());
                    if (body.isSuccess()) {
                        GlobalUpdateManager.updateAfterSelf();
                        EventBus.getDefault().post(new PointEvent());
                        // Always true here, because submitCode only calls this method for type 1.
                        // After registering, the user is logged in with the same phone and
                        // password.
                        if (type == 1) {
                            HttpRequestManager.getInstance().loginByPassword(ChangePwdActivity.this, phone, pwdEt.getText().toString(), false, new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                                        @Override
                                        public void onSuccess(BaseBean<LoginBean> loginBeanBaseBean) {
                                            // Each cached list is removed before it is fetched
                                            // again, so the new account does not keep the previous
                                            // lists.
                                            UserInstance.getInstance().removeGradeListByWork();
                                            UserInstance.getInstance().getGradeListByWork(ChangePwdActivity.this, null);
                                            UserInstance.getInstance().removeYearByWork();
                                            UserInstance.getInstance().getYearByWork(ChangePwdActivity.this, null);

                                            ApiRequests.getBase(ChangePwdActivity.this, new SimpleCallback<BaseBean<GetBaseBean>>(ChangePwdActivity.this.activity) {
                                                @Override
                                                public void onSimpleError(Response<BaseBean<GetBaseBean>> response) {
                                                    super.onSimpleError(response);
                                                    DialogUtils.showToastDialog(ChangePwdActivity.this, response.getException().getMessage());
                                                }

                                                @Override
                                                public void onSimpleSuccess(Response<BaseBean<GetBaseBean>> response) {
                                                    super.onSimpleSuccess(response);
                                                    // Saves the server's set_zhuanjia value under
                                                    // IS_SET_ZHUANJIA in shared preferences before the
                                                    // post-login checks run.
                                                    SPUtils.getInstance().put("IS_SET_ZHUANJIA", response.body().getExtraData().getSet_zhuanjia());
                                                    // Like finishAndRefresh, but the last check is
                                                    // UserInfoCheck instead of CompleteInfoCheck, and
                                                    // the callback also posts MineRefreshEvent.
                                                    SingleCall.getById(getClass().getSimpleName())
                                                            .addCallbackAndReset(0, () -> {
                                                                if (isTaskRoot()) {
                                                                    NavigationHelper.startMainActivity(ChangePwdActivity.this);
                                                                }
                                                                NavigationHelper.runRestartCallback(ChangePwdActivity.this);
                                                                EventBus.getDefault().post(new MineRefreshEvent());
                                                            }, false)
                                                            .addConditionAt(0, new BindCheck(ChangePwdActivity.this))
                                                            .appendCondition(new UserInfoCheck(ChangePwdActivity.this))
                                                            .proceed();


                                                    // Posted right after proceed() starts the chain;
                                                    // this code does not wait for the chain to finish.
                                                    // The activity then returns RESULT_OK and closes.
                                                    EventBus.getDefault().post(new LoginEvent());
                                                    setResult(Activity.RESULT_OK);
                                                    finishPost();
                                                }

                                            });
                                        }

                                        @Override
                                        public void onFail(Throwable e) {
                                            DialogUtils.showToastDialog(ChangePwdActivity.this, e.getMessage());
                                        }
                                    }
                            );
                        }

                    }
                }
            }
        });
    }

    /**
     * Returns null unless the number is 11 digits starting with 1. For example, 12345678901 passes
     * and 1234567890 fails. Types 6 and 7 ignore the field and use the stored user phone. Type 5
     * also requires the entered number to equal the stored one. Callers test the result with
     * ObjectUtils.isEmpty.
     */
    private String getValidPhone() {
        String phone = phoneEt.getText().toString();
        String oldPhone = UserInstance.getInstance().getUserPhone();
        if (type == 6 || type == 7) {
            phone = oldPhone;
        }

        if (!phone.matches("^1\\d{10}$")) {
            return null;
        }

        if (type == TYPE_CHANGE_PHONE_VERIFY && !phone.equals(oldPhone)) {
            return null;
        }

        return phone;
    }

    /**
     * Waits for checkGradeThenNotify to call back, ignores its argument, then runs the
     * finishAndRefresh chain.
     */
    private void loginAndFinish(boolean needRegisterUpload) {
        HttpRequestManager.getInstance().checkGradeThenNotify(this, new CallBackAction() {
            @Override
            public void action(Object o) {
                finishAndRefresh(needRegisterUpload);
            }
        });
    }


    /**
     * Builds the form for requestUrl. Types 2 and 7 send the code as smscode and require a
     * non-empty password, stopping with a toast before any request. Other types send verifycode.
     * For example, type 7 posts phone, smscode, pwd and dev. Type 4 posts phone, verifycode and
     * dev.
     */
    private void submitVerify(String code) {
        Map<String, String> params = new HashMap<>();
        String pwd = pwdEt.getText().toString();
        params.put("phone", phone);
        if (type == 2 || type == 7) {
            params.put("smscode", code);
            if (ObjectUtils.isEmpty(pwd)) {
                DialogUtils.showToastDialog(this, getResources().getString(R.string.user_pwd_new_hint));
                return;
            }
        } else {
            params.put("verifycode", code);
        }
        if (type == 3 || type == 2 || type == 7) {
            params.put("pwd", pwd);
        }
        // Sent with the same fixed value on every submit.
        params.put("dev", "2");

        // Tagged with this activity, so the request can be cancelled by that tag through OkGo.
        OkGo.<BaseBean<String>>post(requestUrl)
                .tag(this)
                .params(params)
                .execute(new SimpleCallback<BaseBean<String>>(this) {
                    @Override
                    public void onSimpleError(Response<BaseBean<String>> response) {
                        super.onSimpleError(response);
                        // Only BaseException messages are shown to the user. Any other failure
                        // gets a generic message.
                        Throwable throwable = response.getException();
                        if (throwable instanceof BaseException) {
                            Toast.makeText(ChangePwdActivity.this.activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ChangePwdActivity.this.activity, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        // Records the accepted code in CollectionPrefs before any follow-up
                        // action.
                        CollectionPrefs.INSTANCE.addVerificationCode(code);
                        GlobalUpdateManager.updateAfterSelf();
                        EventBus.getDefault().post(new PointEvent());
                        // For every type except forgotten password, the verified number replaces
                        // the stored user phone.
                        if (type != 2) {
                            //修改个人信息中心之前的手机号
                            UserInstance.getInstance().setUserPhone(phone);
                        }
                        if (type == TYPE_CHANGE_PHONE_VERIFY) { // 输入原手机号验证成功
                            // Opens a second instance of this screen with type 4 to enter the new
                            // phone. Request code 1011 is matched in onActivityResult.
                            Intent intent = new Intent(ChangePwdActivity.this, ChangePwdActivity.class);
                            intent.putExtra("type", 4);
                            startActivityForResult(intent, 1011);
                        } else if (type == 7) {
                            //change success 提示重新登陆
                            DialogWarming2 dialogWarming = new DialogWarming2(ChangePwdActivity.this.activity, "密码已修改，请重新登录", com.prinetra.university.common_work.R.drawable.find_toast_icon_success);
                            // The dialog's button logs out through ChangePwdLogoutAction when the
                            // user is logged in; otherwise it opens the login screen directly.
                            dialogWarming.setAdapterClick(view -> {
                                if (UserUtils.isLogIn()) {
                                    ApiRequests.logout(ChangePwdActivity.this.activity, new ChangePwdLogoutAction(ChangePwdActivity.this));
                                } else {
                                    gotoActivity(NewUserLoginActivity.class);
                                }
                            });
                            // Outside touches do not dismiss it, so the screen only leaves through
                            // the dialog's button.
                            new XPopup.Builder(ChangePwdActivity.this.activity)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false)
                                    .asCustom(dialogWarming)
                                    .show();
                        }else {
                            // Types 2, 4 and 6 end here: the phone and code are returned to the
                            // caller and the screen finishes.
                            Intent intent = new Intent();
                            intent.putExtra("phone", phone);
                            intent.putExtra("verifycode", code);
                            setResult(RESULT_OK, intent);
                            finishPost();

                            // Type 3 normally binds through submitCode's token flows. If this
                            // branch is reached with type 3, it resumes every pending SingleCall
                            // and broadcasts the binding with BindPhoneEvent.
                            if (type == 3) {
                                SingleCall.proceedAll();
                                EventBus.getDefault().post(new BindPhoneEvent(true));
                            }
                        }
                    }
                });
    }

    /**
     * Called when the captcha passes. It hides the hint and closes the popup through the close
     * button's click path. Type 3 requests the SMS directly. Other types first post the phone to
     * sendCodeUrl and request the SMS only if that post succeeds.
     */
    private void sendVerifyCode(String phone, String imgCode) {
        mTvCuccHint.setVisibility(View.GONE);
        // callOnClick goes through onClick's iv_close branch and its click filter, so the popup
        // dismisses and its listener restores the window alpha.
        closeIv.callOnClick();

        if (type == 3) {
            ApiRequests.sendSmsCode(this, phone, imgCode,
                    UserUtils.canLoginByHJY_SD() ? "10" : "7",
                    new SimpleCallback<BaseBean<String>>(this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<String>> response) {
                            super.onSimpleError(response);
                            DialogUtils.showToastDialog(getThisActivity(), response.getException().getMessage());
                            //中国联通验证码显示
                            if (response.getException() instanceof BaseException && (((BaseException) response.getException()).getCode().equals("3102"))) {
                                if (MjMsg.isCuccMj()) {
                                    mTvCuccHint.setVisibility(View.VISIBLE);
                                }
                            }

                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            DialogUtils.showToastDialog(getThisActivity(), response.body().getMessage());
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // The server returns the wait in seconds in extraData, and the timer
                            // is built in milliseconds. For example, "60" gives 60000 ms, ticking
                            // every 1000 ms on sendTv.
                            countDownTimer = new CodeCountDownTimer(DataUtils.str2Long(response.body().getExtraData()) * 1000, 1000, sendTv, R.color.transparent, R.color.transparent);
                            countDownTimer.start();
                        }
                    });
        } else {
            ApiRequests.postPhone(this, sendCodeUrl, phone, new SimpleCallback<BaseBean<String>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                    DialogUtils.showToastDialog(getThisActivity(), response.getException().getMessage());
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);

                    // Maps the screen type to the SMS type string: type 4 sends "3", type 7 sends
                    // "2", and any other type sends its own number, for example 5 sends "5".
                    String typeStr;
                    if (ChangePwdActivity.this.type == 4) {  // 修改手机号
                        typeStr = String.valueOf(ChangePwdActivity.this.type - 1);
                    } else if (ChangePwdActivity.this.type == 7) {  // 修改密码
                        typeStr = String.valueOf(2);
                    } else {
                        typeStr = String.valueOf(ChangePwdActivity.this.type);
                    }
                    ApiRequests.sendSmsCode(getThisActivity(), phone, imgCode, typeStr, new SimpleCallback<BaseBean<String>>(ChangePwdActivity.this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<String>> response) {
                            super.onSimpleError(response);
                            DialogUtils.showToastDialog(getThisActivity(), response.getException().getMessage());

                            //中国联通验证码显示
                            if (response.getException() instanceof BaseException && (((BaseException) response.getException()).getCode().equals("3102"))) {
                                if (MjMsg.isCuccMj()) {
                                    mTvCuccHint.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            DialogUtils.showToastDialog(getThisActivity(), response.body().getMessage());
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // Same countdown as the type-3 path: the server's seconds × 1000 ms,
                            // ticking every second.
                            countDownTimer = new CodeCountDownTimer(DataUtils.str2Long(response.body().getExtraData()) * 1000, 1000, sendTv, R.color.transparent, R.color.transparent);
                            countDownTimer.start();
                        }
                    });
                }
            });
        }
    }


    /**
     * Sets the eye icon and the text transformation from pwdVisible. The cursor is then moved to
     * the end, because changing the transformation method can move it.
     */
    private void updatePwdVisibility() {
        showIv.setImageResource(pwdVisible ? R.drawable.user_eyes_open : R.drawable.user_eyes_closed);
        pwdEt.setTransformationMethod(pwdVisible ? HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
        pwdEt.setSelection(pwdEt.getText().length());
    }


    /**
     * Callback for a BaseBean<String> result. Success restarts a fixed 90 × 1000 ms countdown on
     * sendTv, cancelling any running one. Failure shows the server message. A null result does
     * nothing.
     */
    @Override
    public void action(Object o) {
        BaseBean<String> data = (BaseBean<String>) o;
        if (data != null) {
            if (data.isSuccess()) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CodeCountDownTimer(90 * 1000, 1000, sendTv, R.color.transparent, R.color.transparent);
                countDownTimer.start();
            } else {
                DialogUtils.showToastDialog(ChangePwdActivity.this, data.getMessage());
            }
        }
    }


    /**
     * Request 1011 is the type-4 screen opened after a type-5 check. When it returns RESULT_OK,
     * this screen passes RESULT_OK on to its own caller and closes too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finishPost();
        }
    }

    /**
     * During binding (type 3), back shows a confirm dialog instead of leaving. The dialog's action
     * logs out on the server and locally, then opens the login screen. Every other type goes back
     * normally.
     */
    @Override
    public void onBackPressed() {
        if (type == 3) {
            DialogUtils.showMessageDialog(this, "提示",
                    "必须绑定手机号码才能登录使用，是否继续？", "继续绑定", "返回", null, new ActionWithResult() {
                        @Override
                        public boolean action() {
                            ApiRequests.logout(null);
                            UserUtils.logOut(ChangePwdActivity.this);
                            gotoActivity(NewUserLoginActivity.class, true);
                            return true;
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Releases the captcha and stops the countdown so neither keeps running after this activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        captchaView.release();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
