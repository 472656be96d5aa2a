/*
 * Lets the user edit a personal signature and submit it to a server. initViews binds the views,
 * fills the editor from AppConfig.signature and installs a watcher that keeps the
 * remaining-character counter and the save button's enabled state and color in step with the text.
 * A save click is ignored when the text equals the stored signature or is empty. Otherwise
 * saveSignature rejects emoji, posts the text under the key name, and on success stores it back
 * into AppConfig.signature and finishes with RESULT_OK.
 */
package com.prinetra.university.mine.user;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

public class UserSignatureActivity extends MyActivity {
    @Bind(R.id.tvMore)
    TextView mMoreTv;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.countTv)
    TextView countTv;
    @Bind(R.id.nameEt)
    EditText nameEt;
    @Bind(R.id.nameTipTv)
    TextView nameTipTv;

    /**
     * The counter shows maxLength minus the current length, so typing 12 characters shows 18.
     */
    private final int maxLength = 30;

    @Override
    public int getLayoutId() {
        return R.layout.user_signature;
    }

    @Override
    public void initViews() {
        initView();
        setupNameWatcher();

    }

    private void setupNameWatcher() {
        nameEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit: with 5 characters typed, surplus is 25. An empty field
                // disables save and paints it white.
                int surplus = maxLength - s.length();
                countTv.setText(surplus + "");
                if (s.length() > 0) {
                    mMoreTv.setEnabled(true);
                    mMoreTv.setTextColor(ContextCompat.getColor(
                            UserSignatureActivity.this, R.color.theme_color));
                } else {
                    mMoreTv.setEnabled(false);
                    mMoreTv.setTextColor(ContextCompat.getColor(UserSignatureActivity.this,R.color.white));
                }
            }
        });
    }


    private void initView() {
        ButterKnife.bind(this);

        mTitleTv.setText(R.string.user_change_signature);
        mMoreTv.setText(R.string.save);
        mMoreTv.setBackgroundResource(R.drawable.save_menu_selector);
        if (getIntent() == null) {
            return;
        } else {
            // With no stored signature, the counter starts at the full 30 and save stays disabled.
            // Otherwise the editor is prefilled and the cursor is placed after the last character.
            if (TextUtils.isEmpty(AppConfig.signature)) {
                countTv.setText(maxLength + "");
                mMoreTv.setEnabled(false);
                mMoreTv.setTextColor(ContextCompat.getColor(this,R.color.white));
                return;
            }
            countTv.setText((maxLength - AppConfig.signature.length()) + "");
            mMoreTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            nameEt.setText(AppConfig.signature);
            nameEt.setSelection(AppConfig.signature.length());
            return;
        }
    }

    @OnClick({R.id.tvBack, R.id.tvMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvMore:
                // An unchanged signature ignores the click before the empty check runs, so saving
                // an already empty signature shows no tip.
                if (AppConfig.signature.equals(nameEt.getText().toString())) {
                    break;
                }
                if (TextUtils.isEmpty(nameEt.getText().toString())) {
                    DialogUtils.showTipById(this, R.string.user_name_hint);
                    return;
                }
                saveSignature();
                break;
        }
    }

    private void saveSignature() {
        // Emoji are rejected before any request is made. name is captured once here, so the
        // success path stores exactly the text that was sent, even if the editor changes in the
        // meantime.
        if (ViewUtils.containsEmoji(nameEt.getText().toString())) {
            DialogUtils.showTip(this, getString(R.string.signature_not_support_emoji));
            return;
        }
        final Map params = new HashMap<>();
        final String name = nameEt.getText().toString();
        params.put("name", name);
        new BackgroundTask(this) {
            @Override
            public void onResult(Object o) {
                handleResult((ExeResult) o);
            }

            @Override
            public Object runInBackground() {
                return requestSetSign();
            }

            // Posts the params, logs the raw response string, then parses it with Gson into an
            // ExeResult.
            public ExeResult requestSetSign() {
                String str = HttpClient.getInstance(getContext()).request("http://www.school-app.example/yd/v3wode/setsign", params);
                DialogUtils.logDebug("UserSignatureActivity", "Profile setsign str:" + str);
                return new Gson().fromJson(str, ExeResult.class);
            }

            // The server message is shown for any non-null result. On success, name is saved,
            // returned to the caller under the extra key signatuer with RESULT_OK, and the screen
            // closes. A result code of 2315 only reveals nameTipTv and keeps the screen open.
            public void handleResult(ExeResult result) {
                if (result != null) {
                    DialogUtils.showTip(getContext(), result.getMessage());
                    if (result.isSuccess()) {
                        AppConfig.signature = name;
                        UserSignatureActivity.this.getIntent().putExtra("signatuer", AppConfig.signature);
                        UserSignatureActivity.this.setResult(RESULT_OK, UserSignatureActivity.this.getIntent());
                        UserSignatureActivity.this.finish();
                    } else if ("2315".equals(result.getCode())) {
                        UserSignatureActivity.this.nameTipTv.setVisibility(View.VISIBLE);
                    }
                }

            }
        }.start();
    }


}
