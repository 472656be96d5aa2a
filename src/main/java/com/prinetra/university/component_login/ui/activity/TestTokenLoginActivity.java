/*
 * Reads a phone number and a token from two fields and passes them to loginByCode with an empty
 * code and true as its fourth argument. On success it opens the main screen and closes this one;
 * on failure it shows the error message as a toast and stays open.
 */
package com.prinetra.university.component_login.ui.activity;

import android.widget.EditText;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.util.NavigationHelper;
import com.prinetra.university.component_login.R;
import com.prinetra.university.util.DialogUtils;

/**
 * The login screen's test entry (its token_login_tv, hidden in this build): logs a phone in with
 * a quick token (LoginBean.token) instead of a code, then opens the main screen.
 */
public class TestTokenLoginActivity extends MyActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_test_token_login;
    }

    @Override
    public void myInit() {
        findViewById(R.id.tvBack).setOnClickListener(v -> finish());
        findViewById(R.id.actionTv).setOnClickListener(v -> {
            // Both values are trimmed of surrounding spaces and sent as they stand, empty or not.
            String phone = ((EditText) findViewById(R.id.phoneEt)).getText().toString().trim();
            String token = ((EditText) findViewById(R.id.tokenEt)).getText().toString().trim();
            HttpRequestManager.getInstance().loginByCode(this, phone, "", token, true, new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                @Override
                public void onSuccess(BaseBean<LoginBean> bean) {
                    // The main screen is started before finish, while this activity is still alive
                    // to launch it.
                    NavigationHelper.startMainActivity(TestTokenLoginActivity.this);
                    finish();
                }

                @Override
                public void onFail(Throwable e) {
                    // The screen stays open, so the fields can be edited and the request sent
                    // again.
                    DialogUtils.showToast(TestTokenLoginActivity.this, e.getMessage());
                }
            });
        });
    }
}
