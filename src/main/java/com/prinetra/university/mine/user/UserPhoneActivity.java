/*
 * Drives four phone flows chosen by the "type" extra: register (1), password recovery (2), bind
 * phone (3) and change phone (4), all on one form of phone, captcha, SMS code and password. The
 * type picks checkUrl, which is posted before sending a code and again before submitting, and
 * actionUrl, which receives the final submit. Sending posts the phone to checkUrl and, on success,
 * calls FollowManager.requestCode; onCodeSent, given a successful result, starts a countdown on
 * sendTv. Submitting posts the phone to checkUrl again and, only on success, calls submitRegister,
 * which posts code and password to actionUrl and finishes with RESULT_OK. phoneNumber is shared
 * state, rewritten on each send or submit tap.
 */
package com.prinetra.university.mine.user;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.CountDownButton;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class UserPhoneActivity extends MyActivity implements View.OnClickListener, ResultCallback{
    @Bind(R.id.tvBack)
    TextView mBackTv;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.phoneEt)
    EditText phoneEt;
    @Bind(R.id.imgCodeEt)
    EditText imgCodeEt;
    @Bind(R.id.imgCodeIv)
    ImageView imgCodeIv;
    @Bind(R.id.verifyEt)
    EditText verifyEt;
    @Bind(R.id.sendTv)
    TextView sendTv;
    @Bind(R.id.pwdLayout)
    RelativeLayout pwdLayout;
    @Bind(R.id.pwdEt)
    EditText pwdEt;
    @Bind(R.id.showIv)
    ImageView showIv;
    @Bind(R.id.actionTv)
    TextView actionTv;

    /**
     * Flow selector read from the "type" extra. It picks the URLs and title here, and the
     * parameter names and post-success handling in submitRegister.
     */
    private int actionType;
    /**
     * Set on each send or action tap from getValidPhone (null when invalid), then read by the
     * requests and by submitRegister.
     */
    private String phoneNumber;
    private String checkUrl;
    private String actionUrl;
    /**
     * Null until the first successful code send; on each later success the old countdown is
     * cancelled and replaced.
     */
    private CountDownButton countDownButton;
    /**
     * Starts false, matching a masked password field, and flips on each tap of showIv.
     */
    private boolean pwdVisible = false;
    private String tipText;

    @Override
    public int getLayoutId() {
        return R.layout.user_register;
    }

    @Override
    public void initViews() {
        setupByType();
    }

    private void setupByType() {
        ButterKnife.bind(this);
        // A missing extra defaults to register (1). A value outside 1 to 4 leaves both URLs null
        // and the title unset.
        actionType = getIntent().getIntExtra("type", 1);
        DialogUtils.logDebug("UserPhoneActivity", "type=" + actionType);
        // Types 1, 3 and 4 share one checkUrl, while type 2 uses its own. Type 4 differs from 3
        // only in hint and labels and in hiding the password row, because its password comes from
        // the intent.
        switch (actionType) {
            case 1:
                checkUrl = "https://www.campus-portal.example/passport/zhuce/notuser";
                actionUrl = "https://www.campus-portal.example/passport/zhuce/do";
                mTitleTv.setText(R.string.user_register);
                tipText = getString(R.string.user_registered_tip);
                break;
            case 2:
                checkUrl = "https://www.campus-portal.example/passport/wangjipwd/isuser";
                actionUrl = "https://www.campus-portal.example/passport/wangjipwd/do";
                mTitleTv.setText(R.string.user_find);
                actionTv.setText(R.string.confirm);
                tipText = getString(R.string.user_unregister_tip);
                break;
            case 3:
                checkUrl = "https://www.campus-portal.example/passport/zhuce/notuser";
                actionUrl = "https://www.campus-portal.example/passport/bindphone/do";
                mTitleTv.setText(R.string.user_phone);
                actionTv.setText(R.string.submit);
                tipText = getString(R.string.user_bind_tip);
                break;
            case 4:
                checkUrl = "https://www.campus-portal.example/passport/zhuce/notuser";
                actionUrl = "https://www.campus-portal.example/passport/bindphone/do";
                phoneEt.setHint(R.string.user_phone_new_hint);
                mTitleTv.setText(R.string.user_change_phone_2);
                actionTv.setText(R.string.confirm_change);
                tipText = getString(R.string.user_bind_tip);
                pwdLayout.setVisibility(View.GONE);
                break;
        }
        // The captcha image loads once on open; tapping it, or a failed code send, loads a new
        // one.
        FollowManager.loadImageCode(this, imgCodeIv);
    }

    @Override
    @OnClick({R.id.tvBack, R.id.sendTv, R.id.showIv, R.id.imgCodeIv, R.id.actionTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.sendTv:
                // getValidPhone has already shown the error when it returns null, so this branch
                // just skips the request.
                phoneNumber = getValidPhone();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    String imageCode = imgCodeEt.getText().toString();
                    if (TextUtils.isEmpty(imageCode)) {
                        DialogUtils.show(this, R.string.user_code_input_hint);
                    }
                    else {
                        sendVerifyCode(phoneNumber, imageCode);
                    }
                }
                break;
            case R.id.imgCodeIv:
                FollowManager.loadImageCode(this, imgCodeIv);
                break;
            case R.id.actionTv:
                phoneNumber = getValidPhone();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    String smsCode = verifyEt.getText().toString();
                    if (TextUtils.isEmpty(smsCode)) {
                        DialogUtils.show(this, R.string.user_verify_hint, verifyEt);
                    }
                    else {
                        // The check request carries only the phone; the SMS code is passed through
                        // to submitRegister.
                        checkVerifyCode(smsCode);
                    }
                }
                break;
            case R.id.showIv:
                // After either switch, setSelection puts the cursor back at the end of the text.
                if (pwdVisible) {
                    pwdVisible = false;
                    showIv.setImageResource(R.drawable.user_eyes_closed);
                    pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdEt.setSelection(pwdEt.getText().length());
                }
                else {
                    pwdVisible = true;
                    showIv.setImageResource(R.drawable.user_eyes_open);
                    pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdEt.setSelection(pwdEt.getText().length());
                }
                break;
        }
    }

    private void submitRegister(String verifyCode) {
        final Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNumber);
        // Bind and change-phone send the code as "verifycode", and register and recovery send it
        // as "smscode"; the value is the same either way.
        if (actionType == 3 || actionType == 4) {
            params.put("verifycode", verifyCode);
        }
        else {
            params.put("smscode", verifyCode);
        }
        // Type 4 has no visible password field, so it uses the "pwd" intent extra, which is null
        // if absent. Every other type requires a non-empty pwdEt and stops here with a prompt
        // otherwise.
        String pwd = getIntent().getStringExtra("pwd");
        if (actionType != 4) {
            pwd = pwdEt.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                DialogUtils.show(this, R.string.user_pwd_new_hint, pwdEt);
                return;
            }
        }
        params.put("pwd", pwd);
        // Only registration adds these extra fields.
        if (actionType == 1) {
            params.put("shareuid", "");
            params.put("pt", "1");
            params.put("dev", "2");
        }
        new BackgroundTask(this) {
            @Override
            public void onPostExecute(Object o) {
                onResult((ExeResult) o);
            }

            @Override
            public Object doInBackground() {
                return request();
            }

            public ExeResult request() {
                DialogUtils.logDebug("UserPhoneActivity", "action url:" + actionUrl);
                String str = HttpClient.getInstance(getContext()).post(actionUrl, params);
                DialogUtils.logDebug("UserPhoneActivity", "action str:" + str);
                Gson gson = new Gson();
                return gson.fromJson(str, ExeResult.class);
            }

            public void onResult(ExeResult result) {
                if (result != null) {
                    DialogUtils.show(getContext(), result.getMessage());
                    if (result.isSuccess()) {
                        // Except for password recovery, a success stores the phone under "tel" in
                        // the shared preferences.
                        if (actionType != 2) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("tel", phoneNumber);
                            PreferenceHelper.getInstance(getContext()).putAll(params);
                        }
                        // The result carries no data; the caller learns only that the flow
                        // succeeded.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        }.execute();
    }

    /**
     * Posts the phone to checkUrl just before submitting. A success leads to submitRegister, a
     * failure shows the server message, and a null result does nothing.
     */
    private void checkVerifyCode(final String verifyCode) {
        new BackgroundTask(this) {
            @Override
            public void onPostExecute(Object o) {
                onResult((ExeResult) o);
            }

            @Override
            public Object doInBackground() {
                return request();
            }

            public ExeResult request() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", phoneNumber);
                DialogUtils.logDebug("UserPhoneActivity", "check verify url:" + checkUrl + ", params:" + params.toString());

                String str = HttpClient.getInstance(getContext()).post(checkUrl, params);
                DialogUtils.logDebug("UserPhoneActivity", "check verify str:" + str);
                Gson gson = new Gson();
                return gson.fromJson(str, ExeResult.class);
            }

            public void onResult(ExeResult result) {
                if (result != null) {
                    if  (result.isSuccess()) {
                        //提交注册信息
                        submitRegister(verifyCode);
                    }
                    else {
                        DialogUtils.show(getContext(), result.getMessage());
                    }
                }
            }
        }.execute();
    }

    private void sendVerifyCode(final String phone, final String imageCode) {
        new BackgroundTask(this) {
            @Override
            public void onPostExecute(Object o) {
                onResult((ExeResult) o);
            }

            @Override
            public Object doInBackground() {
                return request();
            }

            public ExeResult request() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                DialogUtils.logDebug("UserPhoneActivity", "send verify check url:" + checkUrl + ", params:" + params.toString());

                String str = HttpClient.getInstance(getContext()).post(checkUrl, params);
                DialogUtils.logDebug("UserPhoneActivity", "send verify check str:" + str);
                // Drops a leading U+FEFF byte-order mark from the reply before Gson parses it.
                if (str != null && str.startsWith("\ufeff")) {
                    str = str.substring(1);
                }
                Gson gson = new Gson();
                return gson.fromJson(str, ExeResult.class);
            }

            public void onResult(ExeResult result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        // The type sent is actionType, except that change-phone (4) is sent as
                        // bind (3): 1 gives "1", 2 gives "2", 3 gives "3", and 4 gives "3".
                        FollowManager.requestCode((Activity) getContext(), phone, imageCode, actionType == 4 ? String.valueOf((actionType - 1)) : String.valueOf(actionType));
                    }
                    else {
                        DialogUtils.show(getContext(), result.getMessage());
                    }
                }
            }
        }.execute();
    }

    private String getValidPhone() {
        String phone = phoneEt.getText().toString();
        // Accepts exactly 11 digits starting with 1. "13812345678" passes, while "1381234567" (10
        // digits) and "23812345678" fail; on failure it shows user_phone_tip with phoneEt and
        // returns null.
        if (!phone.matches("^1\\d{10}$")) {
            DialogUtils.show(this, R.string.user_phone_tip, phoneEt);
            phone = null;
        }
        return phone;
    }

    @Override
    protected void onDestroy() {
        // Cancels a running countdown before the activity is destroyed; countDownButton is null if
        // no code was ever sent.
        if (countDownButton != null) {
            countDownButton.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCodeSent(Object o) {
        // A null result is ignored. On success any earlier countdown is cancelled first, so two
        // never run on sendTv at once; the new one lasts 90000 ms in 1000 ms steps, which is 90
        // ticks. On failure the server message shows and a new captcha is loaded for the next try.
        ExeResult result = (ExeResult) o;
        if (result != null) {
            if (result.isSuccess()) {
                if (countDownButton != null) {
                    countDownButton.cancel();
                }
                countDownButton = new CountDownButton(90000L, 1000L, sendTv, R.drawable.rectangle_theme,  R.drawable.rectangle_corner_border);
                countDownButton.start();
            }
            else {
                DialogUtils.show(this, result.getMessage());
                FollowManager.loadImageCode(this, imgCodeIv);
            }
        }
    }
}
