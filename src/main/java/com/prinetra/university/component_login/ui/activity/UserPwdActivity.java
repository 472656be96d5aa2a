/*
 * Screen for changing the signed-in user's password, with fields for the old and new password, an
 * eye icon per field that switches it between masked and plain text, and a save button. myInit
 * binds the views through initView and fills the title and a hint text taken from ConfigUtil.
 * Saving checks the input locally, sends the change-password request, and on success shows the
 * server message and calls logout. The logout callback clears the local user, opens the new-user
 * login screen and finishes this one with RESULT_OK.
 */
package com.prinetra.university.component_login.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UserPwdActivity extends MyActivity implements View.OnClickListener {
    private static final String TAG="UserPwdActivity";
    /**
     * Checked at the top of onClick; when it rejects a click, none of the click actions run.
     */
    private ClickDebouncer clickGuard= new ClickDebouncer();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_pwd;
    }

    @Override
    public void myInit() {
        initView();
    }

    @Override
    @OnClick({R2.id.tvBack,R2.id.showOriginalIv,R2.id.showNewIv,R2.id.saveTv})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (clickGuard.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.tvBack) {
                finish();
            } else if (id == R.id.showOriginalIv) {
                // Each tap flips the flag and swaps the transformation method between plain and
                // masked. The selection is then set to the text length so the cursor sits after
                // the last character again.
                if (!originalPwdShown){
                    // 展示
                    originalPwdShown = true;
                    showOriginalIv.setImageResource(R.drawable.user_eyes_open);
                    originalPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    originalPwdEt.setSelection(originalPwdEt.getText().length());
                }else {
                    originalPwdShown = false;
                    showOriginalIv.setImageResource(R.drawable.user_eyes_closed);
                    originalPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    originalPwdEt.setSelection(originalPwdEt.getText().length());
                }
            } else if (id == R.id.showNewIv) {
                // Same toggle as above for the new-password field, driven by its own flag.
                if (!newPwdShown){
                    // 展示
                    newPwdShown = true;
                    showNewIv.setImageResource(R.drawable.user_eyes_open);
                    newPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    newPwdEt.setSelection(newPwdEt.getText().length());
                }else {
                    newPwdShown = false;
                    showNewIv.setImageResource(R.drawable.user_eyes_closed);
                    newPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPwdEt.setSelection(newPwdEt.getText().length());
                }
            } else if (id == R.id.saveTv) {
                submitPwdChange();
            }
        }
        // Analytics tracking runs for every click, including clicks the guard rejected.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @BindView(R2.id.tvTitle)
    TextView mTitleTv;

    @BindView(R2.id.originalEt)
    EditText originalPwdEt;

    @BindView(R2.id.newEt)
    EditText newPwdEt;

    @BindView(R2.id.showOriginalIv)
    ImageView showOriginalIv;

    @BindView(R2.id.showNewIv)
    ImageView showNewIv;

    @BindView(R2.id.tv_pwd_hint)
    TextView tv_pwd_hint;

    private boolean originalPwdShown; // 原始密码是否是展示的状态

    private boolean newPwdShown; // 新密码是否是展示的状态

    private void initView() {
        // Binding must come first, because the title and hint views stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_pwd);

        LogUtils.d(TAG, ConfigUtil.getTips2());
        tv_pwd_hint.setText(ConfigUtil.getTips2());
    }
    /**
     * Checks run in order and stop at the first failure: empty old password, then empty new
     * password, then identical passwords. For example, old "abc" and new "abc" shows a toast and
     * sends nothing. Text is not trimmed, so a single space counts as a non-empty password.
     */
    private void submitPwdChange(){
        String originalPwd = originalPwdEt.getText().toString();
        if (ObjectUtils.isEmpty(originalPwd)){
            DialogUtils.showEditHintRes(this, R.string.user_original_pwd_hint, originalPwdEt);
            return;
        }
        String newPwd = newPwdEt.getText().toString();
        if (ObjectUtils.isEmpty(newPwd)){
            DialogUtils.showEditHintRes(this, R.string.user_pwd_hint, newPwdEt);
            return;
        }
        if (TextUtils.equals(originalPwd,newPwd)){
            ToastUtils.showShort("新旧密码不能相同");
            return;
        }
        // The new password is passed before the original one.
        ApiRequests.changePassword(this, newPwd, originalPwd,new SimpleCallback<BaseBean<Void>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                DialogUtils.showMessageText(getThisActivity(), response.getException().getMessage());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // A dialog with the server's message is shown and the logout request starts at
                // once. The local session is cleared only inside the logout callback, which then
                // opens the login screen, sets RESULT_OK and finishes.
                DialogUtils.showMessageText(getThisActivity(), response.body().getMessage());
                ApiRequests.logout(new CallBackAction() {
                    @Override
                    public void action(Object o) {
                        UserUtils.logOut(getThisActivity());
                        UserPwdActivity.this.startActivity(new Intent(UserPwdActivity.this, NewUserLoginActivity.class));
                        UserPwdActivity.this.setResult(RESULT_OK);
                        UserPwdActivity.this.finishPost();
                    }
                });
            }
        });
    }
}
