/*
 * Asks the user for their current password before a phone change and shows the stored phone number
 * partly masked. On save, a non-empty password is checked against the stored phone in a background
 * task. A success opens the phone screen with type 4 and the password, then closes this one; a
 * failure shows a wrong-password dialog. The eye icon toggles the password field between hidden
 * and plain text.
 */
package com.prinetra.university.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.mine.user.UserPhoneActivity;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ResultCallback;

public class UserConfirmPwdActivity extends MyActivity implements View.OnClickListener {

    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.confirmTelTv)
    TextView confirmTelTv;
    @Bind(R.id.originalEt)
    EditText originalPwdEt;
    @Bind(R.id.showOriginalIv)
    ImageView showOriginalIv;

    /**
     * Tracks whether the password is currently shown as plain text; it starts false, which matches
     * the hidden state.
     */
    private boolean passwordVisible;
    /**
     * Read once in bindViews and reused by submitPassword, so bindViews must run before any save
     * click.
     */
    private String phone;
    /**
     * Kept in a field because the asynchronous callback reads it again to pass it to the next
     * screen.
     */
    private String originalPwd;

    @Override
    public int getLayoutId() {
        return R.layout.user_confirm_pwd;
    }

    @Override
    public void initViews() {
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_change_phone_1);
        // If no phone is stored, the default is an empty string, so the label and the later check
        // use an empty number.
        phone = PreferenceHelper.get(this).getString("tel", "");
        // Masks the middle four of eleven consecutive digits, e.g. "12345678901" becomes
        // "123****8901". Text without such a run is shown unchanged.
        confirmTelTv.setText(getString(R.string.user_confirm_tel, phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
    }

    private void submitPassword() {
        originalPwd = originalPwdEt.getText().toString();
        // An empty password never reaches the server. The dialog receives the field, presumably so
        // it can be focused afterwards.
        if (TextUtils.isEmpty(originalPwd)) {
            DialogUtils.showDialog(this, R.string.user_pwd_tip, originalPwdEt);
        } else {
            BackgroundTask.checkPassword(phone, originalPwd, this, new ResultCallback() {
                @Override
                public void onResult(Object o) {
                    // A null result ends the callback silently, with no dialog.
                    ExeResult result = (ExeResult) o;
                    if (result != null) {
                        if (result.isSuccess()) {
                            Intent intent = new Intent(UserConfirmPwdActivity.this,UserPhoneActivity.class);
                            // The phone screen receives type 4 and the verified password as
                            // extras.
                            intent.putExtra("type",4);
                            intent.putExtra("pwd",originalPwd);
                            UserConfirmPwdActivity.this.startActivity(intent);
                            // Finishing here means Back from the phone screen skips this one.
                            UserConfirmPwdActivity.this.finish();
                        }else{
                            DialogUtils.showDialog(UserConfirmPwdActivity.this,R.string.user_wrong_pwd);
                        }
                    }
                }
            });
        }
    }

    @Override
    @OnClick({ R.id.tvBack, R.id.saveTv, R.id.showOriginalIv })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.saveTv:
                submitPassword();
                break;
            case R.id.showOriginalIv:
                // Each click flips the state and swaps both the icon and the transformation method
                // together, so the two always match.
                if(!passwordVisible){
                    passwordVisible = true;
                    showOriginalIv.setImageResource(R.drawable.user_eyes_open);
                    originalPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the caret to the end of the text after the display mode changes.
                    originalPwdEt.setSelection(originalPwdEt.getText().length());
                }else{
                    passwordVisible = false;
                    showOriginalIv.setImageResource(R.drawable.user_eyes_closed);
                    originalPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    originalPwdEt.setSelection(originalPwdEt.getText().length());
                }
                break;
            default:
                break;
        }
    }
}
