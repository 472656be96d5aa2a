/*
 * Lets the user edit and save a profile signature of up to 30 characters. myInit binds the views
 * and prefills the text from the cached UserProfile. It then attaches listeners that keep the save
 * button's state and the length counter in step with the text and trim overlong input. Pressing
 * save checks the text and, when it has changed, posts it as JSON. On success the cached profile
 * is updated, RESULT_OK is set with the launching intent and the screen closes.
 */
package com.prinetra.university.component_user.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.R2;
import com.prinetra.university.component_user.bean.Signature;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

import java.util.Locale;

public class UserSignatureActivity extends MyActivity {
    private static final String TAG = "UserSignatureActivity";
    @BindView(R2.id.tvMore)
    TextView mMoreTv;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.nameEt)
    EditText nameEt;
    @BindView(R2.id.nameTipTv)
    TextView nameTipTv;
    @BindView(R2.id.tv_length)
    TextView mLengthTv;
    /**
     * Used for the initial counter text, while the watcher compares against a literal 30, so both
     * values must change together.
     */
    private final int mMaxLength = 30;

    /**
     * Shared by both buttons, so a rejected click leaves onClick before any id check.
     */
    private ClickDebouncer mClickUtil = new ClickDebouncer();

    public UserSignatureActivity() {
    }


    /**
     * Posts the signature as JSON. Failures go to SimpleCallback's default handling, and only a
     * success touches the cached profile.
     */
    private void saveSignature(final String name) {
        Signature signature = new Signature(name);
        ApiRequests.postUserJson(this, new Gson().toJson(signature), new SimpleCallback<BaseBean<Void>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // The profile is read, changed and written back so the new signature stays in
                // UserInstance for later reads.
                UserProfile userProfile = UserInstance.getInstance().getProfile();
                userProfile.setSignature(name);
                UserInstance.getInstance().setProfile(userProfile);
                // Returns the launching intent unchanged as the result data, together with
                // RESULT_OK.
                setResult(RESULT_OK, getIntent());
                finishPost();
            }
        });
    }

    private void initListener() {
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only while the text is non-empty.
                if (s.length() > 0) {
                    mMoreTv.setEnabled(true);
                    mMoreTv.setTextColor(ContextCompat.getColor(UserSignatureActivity.this, R.color.colorPrimary));
                } else {
                    mMoreTv.setEnabled(false);
                    mMoreTv.setTextColor(ContextCompat.getColor(UserSignatureActivity.this, R.color.white));
                }
                mLengthTv.setText(s.length() + "/" + 30);
                // setText re-enters this watcher, so text pasted past 30 characters loses one
                // trailing character per nested call until it is 30 long, and the counter ends at
                // 30/30. The cursor is then moved to the end.
                if (s.length() > 30) {
                    nameEt.setText(s.subSequence(0, s.length() - 1));
                    nameEt.setSelection(nameEt.getText().length());
                }
            }
        });
        nameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //屏蔽回车键
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                // Editor actions that come with a null event fall through here to default
                // handling.
                return false;
            }
        });
    }

    private void initView() {
        // Binding must come first because every field used below is assigned by ButterKnife.
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_change_signature);
        mMoreTv.setText(R.string.save);
        nameEt.setHint(R.string.user_signature_hint);
        nameEt.setMinHeight(SizeUtils.dp2px(91));
        // When a signature exists, the save button gets the primary color but is not disabled, and
        // the counter shows the signature's length, for example 12/30. Otherwise save starts
        // disabled and grey, with 0/30.
        String signature = UserInstance.getInstance().getProfile().getSignature();
        if (getIntent() != null) {
            if (!StringUtils.isEmpty(signature)) {
                mMoreTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                nameEt.setText(signature);
                nameEt.setSelection(signature.length());
                mLengthTv.setText(String.format(Locale.getDefault(), "%d/%d", signature.length(), mMaxLength));
            } else {
                mMoreTv.setEnabled(false);
                mMoreTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                mLengthTv.setText("0/" + mMaxLength);
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.user_activity_common_edit;
    }

    @Override
    public void myInit() {
        // initView's prefill setText runs before the watcher is attached, so the watcher does not
        // fire for the initial text.
        initView();
        initListener();
    }

    @OnClick({R2.id.tvBack, R2.id.tvMore})
    public void onClick(View view) {
        // Clicks that ClickDebouncer rejects are dropped before any action.
        if (!mClickUtil.isValidClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tvBack) {
            finishPost();
        } else if (id == R.id.tvMore) {
            // No request is sent when the text equals the stored signature.
            if (UserInstance.getInstance().getProfile().getSignature() != null && UserInstance.getInstance().getProfile().getSignature().equals(nameEt.getText().toString())) {

            } else {

                String name = nameEt.getText().toString();
                // Checks run in order: empty text shows the hint as a message, text flagged by
                // CommonUtils.containsNonPrintable shows the emoji message, and only text that
                // passes both is saved.
                if (StringUtils.isEmpty(name)) {
                    DialogUtils.showMessageRes(this, R.string.user_signature_hint);
                } else if (CommonUtils.containsNonPrintable(name)) {
                    DialogUtils.showMessageText(this, getString(R.string.signature_not_support_emoji));
                } else {
                    saveSignature(name);
                }
            }
        }
    }
}
