/*
 * Edits the user's nickname. The screen prefills the current name from AppConfig, keeps the save
 * view enabled only while the field has text, checks the entry on save, and posts it to the server
 * in a BackgroundTask. On a successful reply it updates AppConfig.nickname and returns the new
 * name to the caller as RESULT_OK with a "nickname" extra. The shared AppConfig.nickname is both
 * the starting value and the value compared against to detect an unchanged name.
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
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

public class UserNameActivity extends MyActivity{
    @Bind(R.id.tvBack)
    TextView mBackTv;
    @Bind(R.id.tvMore)
    TextView mMoreTv;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.nameEt)
    EditText nameEt;
    @Bind(R.id.nameTipTv)
    TextView nameTipTv;

    @Override
    public int getLayoutId() {
        return R.layout.user_name;
    }

    @Override
    public void initViews() {
        // setupViews runs first, so the prefilled text is set before the watcher exists, and only
        // later edits toggle the save view.
        setupViews();
        addNameWatcher();
    }

    private void addNameWatcher() {
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: clearing the field to "" disables save and paints it white; typing one
                // character re-enables it in the theme color.
                if (s.length() > 0) {
                    mMoreTv.setEnabled(true);
                    mMoreTv.setTextColor(ContextCompat.getColor(UserNameActivity.this, R.color.theme_color));
                }
                else {
                    mMoreTv.setEnabled(false);
                    mMoreTv.setTextColor(ContextCompat.getColor(UserNameActivity.this, R.color.white));
                }
            }
        });
    }

    private void setupViews() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_change_name);
        mMoreTv.setText(R.string.save);
        mMoreTv.setBackgroundResource(R.drawable.save_menu_selector);
        // With no stored nickname the field starts empty and save starts disabled; otherwise the
        // cursor is placed after the prefilled name.
        if (TextUtils.isEmpty(AppConfig.nickname)) {
            mMoreTv.setEnabled(false);
            mMoreTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        else {
            mMoreTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            nameEt.setText(AppConfig.nickname);
            nameEt.setSelection(AppConfig.nickname.length());
        }
    }

    @OnClick({R.id.tvBack, R.id.tvMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvMore:
                // The checks run in this order, so an unchanged name is reported before an empty
                // one. With nickname "" and an empty field, user_name_tip2 shows, not
                // user_name_tip. The minimum length is checked later, in saveName.
                if (nameEt.getText().toString().equals(AppConfig.nickname)) {
                    DialogUtils.show(this, R.string.user_name_tip2);
                }
                else if (TextUtils.isEmpty(nameEt.getText().toString())) {
                    DialogUtils.show(this, R.string.user_name_tip);
                }
                else if (ViewUtils.containsIllegalChar(nameEt.getText().toString())) {
                    DialogUtils.show(this, R.string.user_name_tip3);
                }
                else {
                    saveName();
                }
                break;
        }
    }

    private void saveName() {
        final String name = nameEt.getText().toString();
        // Example: "A" passes the click checks if it holds no illegal character, but stops here
        // with the hint; "Ab" goes on to the request.
        if (name.length() < 2) {
            DialogUtils.show(this, R.string.user_name_hint);
        }
        else {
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
                    // The request runs in doInBackground, and its parsed result is handed to
                    // onPostExecute and from there to onResult.
                    String url = "http://www.campus-portal.example/yd/v3wode/xnc";
                    Map<String, String> params = new HashMap<>();
                    params.put("name", name);

                    String str = HttpClient.getInstance(getContext()).post(url, params);
                    DialogUtils.logDebug("UserNameActivity", "Profile saveName str:" + str);
                    Gson gson = new Gson();
                    // A null reply string makes Gson return null, and onResult then does nothing,
                    // showing no message.
                    return gson.fromJson(str, ExeResult.class);
                }

                public void onResult(ExeResult result) {
                    if (result != null) {
                        DialogUtils.show(getContext(), result.getMessage());
                        if (result.isSuccess()) {
                            // The new name is put back on this activity's own intent, so the
                            // caller receives it through setResult.
                            AppConfig.nickname = name;
                            getIntent().putExtra("nickname", AppConfig.nickname);
                            setResult(RESULT_OK, getIntent());
                            finish();
                        }
                        else if ("2315".equals(result.getCode())) {
                            nameTipTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }.execute();
        }
    }
}
