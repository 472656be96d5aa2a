/*
 * Lets the user report another user, a comment or an update by picking one of eight reasons,
 * typing a description, and posting both with the reported uid to a report endpoint. initViews
 * runs setupViews, which binds views, builds the menu popup and formats the heading from Intent
 * extras, and then bindListeners, which needs the fields setupViews fills. Reason choice flows
 * through onCheckedChanged into reasonCode, and taps from the layout and the popup all meet in
 * onClick, which closes the screen, opens the menu, leaves for the homepage or calls submitReport.
 */
package com.prinetra.university.find.hp;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinetra.university.AppManager;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

public class FindInformActivity extends MyActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Reason number as a string, "1" to "8"; null until a reason button is first checked, which
     * submitReport treats as no reason.
     */
    private String reasonCode;
    /**
     * Uid of the reported user from the Intent, sent as the uid parameter.
     */
    private String userId;
    private String nickname;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.ivMenu)
    ImageView ivMenu;
    @Bind(R.id.tvMore)
    TextView tvMore;
    @Bind(R.id.nameTv)
    TextView nameTv;
    @Bind(R.id.leftGroup)
    RadioGroup leftGroup;
    @Bind(R.id.rightGroup)
    RadioGroup rightGroup;
    @Bind(R.id.informEt)
    EditText informEt;
    @Bind(R.id.reason1Btn)
    RadioButton reason1Btn;
    @Bind(R.id.reason3Btn)
    RadioButton reason3Btn;
    @Bind(R.id.reason5Btn)
    RadioButton reason5Btn;
    @Bind(R.id.reason7Btn)
    RadioButton reason7Btn;
    @Bind(R.id.reason2Btn)
    RadioButton reason2Btn;
    @Bind(R.id.reason4Btn)
    RadioButton reason4Btn;
    @Bind(R.id.reason6Btn)
    RadioButton reason6Btn;
    @Bind(R.id.reason8Btn)
    RadioButton reason8Btn;
    /**
     * These three belong to the popup menu, built by hand in setupViews rather than bound by
     * ButterKnife.
     */
    private Button informBtn;
    private Button cancelBtn;
    private PopupWindow popupWindow;

    /**
     * Checks run in order: a reason first, then non-empty text, each showing a tip and stopping on
     * failure; only then does a background task start.
     */
    private void submitReport() {
        if (TextUtils.isEmpty(reasonCode)) {
            DialogUtils.showTip(FindInformActivity.this, R.string.find_inform_reason);
            return;
        }

        final String content = informEt.getText().toString();
        if (TextUtils.isEmpty(content)) {
            DialogUtils.showTip(FindInformActivity.this, R.string.find_inform_hint);
            return;
        }
        // runInBackground does the request and the Gson parsing; the parsed ExeResult is handed to
        // onResult.
        new BackgroundTask<ExeResult>(FindInformActivity.this) {
            @Override
            public ExeResult runInBackground() {
                Map<String, String> map = new HashMap<>();
                // Form fields: uid is the reported user, type the reason code, content the typed
                // description.
                map.put("uid", userId);
                map.put("type", reasonCode);
                map.put("content", content);
                DialogUtils.logDebug("FindInformActivity", "url:http://www.school-guide.example/yd/v3report/jb," + "params:" + map.toString());
                String str = HttpClient.getInstance(FindInformActivity.this).request("http://www.school-guide.example/yd/v3report/jb", map);
                DialogUtils.logDebug("FindInformActivity", "str:" + str);
                Gson gson = new Gson();
                return gson.fromJson(str, ExeResult.class);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onResult(ExeResult result) {
                // A null result shows nothing; otherwise the server message is shown and the
                // screen closes only on success, so the user can retry after a failure.
                if (result != null) {
                    DialogUtils.showMessage(getContext(), result.getMessage());
                    if (result.isSuccess()) {
                        FindInformActivity.this.finish();
                    }
                }
            }
        }.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_inform;
    }

    @Override
    public void initViews() {
        setupViews();
        bindListeners();
    }

    /**
     * Runs after setupViews; the popup buttons and window are null before it.
     */
    private void bindListeners() {
        reason1Btn.setOnCheckedChangeListener(this);
        reason2Btn.setOnCheckedChangeListener(this);
        reason3Btn.setOnCheckedChangeListener(this);
        reason4Btn.setOnCheckedChangeListener(this);
        reason5Btn.setOnCheckedChangeListener(this);
        reason6Btn.setOnCheckedChangeListener(this);
        reason7Btn.setOnCheckedChangeListener(this);
        reason8Btn.setOnCheckedChangeListener(this);

        // The popup buttons share onClick with the layout views but use plain, undebounced
        // listeners.
        informBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied when the menu opens, whichever way the popup is
                // closed.
                ViewUtils.setBackgroundAlpha(FindInformActivity.this, 1f);
            }
        });
    }

    private void setupViews() {
        // Must run before any bound field is touched; it also installs the debounced click
        // listeners for tvBack, informTv and ivMenu.
        ButterKnife.bind(this);

        mTitleTv.setText(R.string.inform);
        ivMenu.setImageResource(R.drawable.find_hp_more);
        ivMenu.setVisibility(View.VISIBLE);
        tvMore.setVisibility(View.GONE);

        View popup_inform = LayoutInflater.from(this).inflate(R.layout.find_hp_popup, null);
        informBtn = (Button) popup_inform.findViewById(R.id.informBtn);
        informBtn.setText(R.string.title_back_homepage);
        cancelBtn = (Button) popup_inform.findViewById(R.id.cancelBtn);
        // Focusable popup spanning the screen width; with a background drawable set, touches
        // outside dismiss it.
        popupWindow = new PopupWindow(popup_inform, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        userId = getIntent().getStringExtra("uid");
        nickname = getIntent().getStringExtra("nickname");
        SpannableString spannableString = new SpannableString(getString(R.string.find_inform, nickname));
        // Heading choice: the default text, replaced when is_comment is true, and replaced again
        // when is_update is true, so is_update wins if both are set.
        if (getIntent().getBooleanExtra("is_comment", false)) {
            spannableString = new SpannableString(getString(R.string.find_inform_comment, nickname));
        }
        if (getIntent().getBooleanExtra("is_update", false)) {
            spannableString = new SpannableString(getString(R.string.find_inform_update, nickname));
        }
        // Colour the nickname, which starts at index 2 of the formatted text
        if (nickname != null) {
            // E.g. nickname "Amy" colours indices 2 to 5, end exclusive.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(FindInformActivity.this, R.color.theme_color)),
                    2, nickname.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Without a nickname the span is empty, 2 to 2, and colours nothing.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(FindInformActivity.this, R.color.theme_color)),
                    2, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        nameTv.setText(spannableString);
    }

    @Override
    @OnClick({R.id.tvBack, R.id.informTv, R.id.ivMenu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.ivMenu:
                // The background is dimmed to half alpha while the popup shows; the dismiss
                // listener restores it.
                ViewUtils.setBackgroundAlpha(FindInformActivity.this, 0.5f);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.informTv:
                submitReport();
                break;
            case R.id.informBtn:
                // Dismissing first restores the background alpha through the dismiss listener
                // before navigating away.
                popupWindow.dismiss();
                AppManager.getInstance().backToHomepage();
                break;
            case R.id.cancelBtn:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking an odd-numbered reason clears rightGroup and an even-numbered one clears
        // leftGroup.
        switch (buttonView.getId()) {
            case R.id.reason1Btn:
                rightGroup.clearCheck();
                // reasonCode changes only on a check event; uncheck events, including those
                // clearCheck causes, leave it as it was.
                if (isChecked) {
                    reasonCode = "1";
                }
                break;
            case R.id.reason2Btn:
                leftGroup.clearCheck();
                if (isChecked) {
                    reasonCode = "2";
                }
                break;
            case R.id.reason3Btn:
                rightGroup.clearCheck();
                if (isChecked) {
                    reasonCode = "3";
                }
                break;
            case R.id.reason4Btn:
                leftGroup.clearCheck();
                if (isChecked) {
                    reasonCode = "4";
                }
                break;
            case R.id.reason5Btn:
                rightGroup.clearCheck();
                if (isChecked) {
                    reasonCode = "5";
                }
                break;
            case R.id.reason6Btn:
                leftGroup.clearCheck();
                if (isChecked) {
                    reasonCode = "6";
                }
                break;
            case R.id.reason7Btn:
                rightGroup.clearCheck();
                if (isChecked) {
                    reasonCode = "7";
                }
                break;
            case R.id.reason8Btn:
                leftGroup.clearCheck();
                if (isChecked) {
                    reasonCode = "8";
                }
                break;
        }
    }
}
