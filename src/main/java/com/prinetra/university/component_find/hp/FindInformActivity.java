/*
 * Lets the user report another user, a comment or an update. The screen shows a heading that names
 * the reported user, eight reason radio buttons split across two groups, and a text box, and it
 * posts the chosen reason code and the text to the server. myInit must run initView before
 * initListener, because initView binds the views and builds the bottom popup that the listeners
 * are attached to. onCheckedChanged writes the selected reason into reasonCode and submitInform
 * reads it, sending it with the uid taken from the launching intent. onClick handles the title-bar
 * views, the submit text and the popup's two buttons, and every click passes one click debouncer.
 */
package com.prinetra.university.component_find.hp;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

public class FindInformActivity extends MyActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "FindInformActivity";

    @BindView(R2.id.reason1Btn)
    RadioButton reason1Btn;
    @BindView(R2.id.reason2Btn)
    RadioButton reason2Btn;

    @BindView(R2.id.reason3Btn)
    RadioButton reason3Btn;
    @BindView(R2.id.reason4Btn)
    RadioButton reason4Btn;

    @BindView(R2.id.reason5Btn)
    RadioButton reason5Btn;
    @BindView(R2.id.reason6Btn)
    RadioButton reason6Btn;

    @BindView(R2.id.reason7Btn)
    RadioButton reason7Btn;
    @BindView(R2.id.reason8Btn)
    RadioButton reason8Btn;

    @BindView(R2.id.ivMenu)
    ImageView ivMenu;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.tvMore)
    TextView tvMore;

    @BindView(R2.id.nameTv)
    TextView nameTv;
    @BindView(R2.id.leftGroup)
    RadioGroup leftGroup;
    @BindView(R2.id.rightGroup)
    RadioGroup rightGroup;
    @BindView(R2.id.informEt)
    EditText informEt;

    /**
     * Bottom menu built once in initView from find_hp_popup. The menu icon shows it, and either of
     * its buttons or a touch outside closes it.
     */
    private PopupWindow popupWindow;

    private Button informButton;
    private Button cancelButton;

    /**
     * Id of the reported user, read from the "uid" extra and sent unchanged with the report; it is
     * null if the extra is absent.
     */
    private String uid;
    private String nickname;
    /**
     * Reason as a digit string from "1" to "8" that matches the button number. It stays null until
     * a button is checked, and submitInform treats null as no reason chosen.
     */
    private String reasonCode;

    /**
     * Filters repeated clicks in onClick. The annotated views also pass through a debouncing
     * listener in the binding class, so their clicks are filtered twice.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    @Override
    public int getLayoutResID() {
        return R.layout.find_inform;
    }

    @Override
    public void myInit() {
        // initView must come first, because initListener uses the popup and its buttons, which are
        // created there.
        initView();
        initListener();
    }

    private void initView() {
        ButterKnife.bind(this);

        mTitleTv.setText(R.string.inform);
        ivMenu.setVisibility(View.VISIBLE);
        tvMore.setVisibility(View.GONE);

        // The popup layout's first button is relabelled to lead back to the home page, and onClick
        // sends it to the main screen.
        View contentView = LayoutInflater.from(this).inflate(R.layout.find_hp_popup, null);
        informButton = contentView.findViewById(R.id.informBtn);
        informButton.setText(R.string.title_back_homepage);
        cancelButton = contentView.findViewById(R.id.cancelBtn);

        // Focusable popup at full width and content height. Because outside touches are enabled,
        // tapping outside dismisses it, and that runs the dismiss listener that restores the
        // window alpha.
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT
                , LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        uid = getIntent().getStringExtra("uid");
        nickname = getIntent().getStringExtra("nickname");
        // The heading uses one of three strings. is_update is checked last, so when both flags are
        // true the update wording wins; each format takes the nickname, which may be null.
        SpannableString spannableString = new SpannableString(getString(R.string.find_inform, nickname));
        if (getIntent().getBooleanExtra("is_comment", false)) {
            spannableString = new SpannableString(getString(R.string.find_inform_comment, nickname));
        }
        if (getIntent().getBooleanExtra("is_update", false)) {
            spannableString = new SpannableString(getString(R.string.find_inform_update, nickname));
        }
        // Highlight the nickname, which starts after a two-character prefix
        if (nickname != null) {
            // Example: for nickname "Ann" the span covers characters 2 to 5, which is exactly the
            // name.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 2, nickname.length() + 2
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // With no nickname the span is empty (start and end both 2), so nothing is coloured,
            // yet the formatted string must still be at least two characters long.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 2
                    , 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        nameTv.setText(spannableString);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Buttons 1, 3, 5 and 7 clear rightGroup, and 2, 4, 6 and 8 clear leftGroup, so checking a
        // button in one group unchecks the other group and the two act as one choice. reasonCode
        // changes only on a check, so an uncheck event caused by clearCheck never overwrites it.
        int id = buttonView.getId();
        if (id == R.id.reason1Btn) {
            rightGroup.clearCheck();
            if (isChecked) {
                reasonCode = "1";
            }
        } else if (id == R.id.reason3Btn) {
            rightGroup.clearCheck();
            if (isChecked) {
                reasonCode = "3";
            }
        } else if (id == R.id.reason5Btn) {
            rightGroup.clearCheck();
            if (isChecked) {
                reasonCode = "5";
            }
        } else if (id == R.id.reason7Btn) {
            rightGroup.clearCheck();
            if (isChecked) {
                reasonCode = "7";
            }
        } else if (id == R.id.reason2Btn) {
            leftGroup.clearCheck();
            if (isChecked) {
                reasonCode = "2";
            }
        } else if (id == R.id.reason4Btn) {
            leftGroup.clearCheck();
            if (isChecked) {
                reasonCode = "4";
            }
        } else if (id == R.id.reason6Btn) {
            leftGroup.clearCheck();
            if (isChecked) {
                reasonCode = "6";
            }
        } else if (id == R.id.reason8Btn) {
            leftGroup.clearCheck();
            if (isChecked) {
                reasonCode = "8";
            }
        }
    }

    @Override
    @OnClick({R2.id.informTv,R2.id.ivMenu,R2.id.tvBack})
    public void onClick(View v) {
        // The click is ignored when clickGuard rejects v as a repeat.
        if(clickGuard.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                finish();

            } else if (id == R.id.ivMenu) {
                // Hides the keyboard and dims the window to half alpha before showing the popup at
                // the bottom; the dismiss listener in initListener sets alpha back to 1.
                KeyboardUtils.hideSoftInput(this);
                CommonUtils.setBackgroundAlpha(FindInformActivity.this, 0.5f);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

            } else if (id == R.id.informTv) {
                submitInform();

            } else if (id == R.id.informBtn) {
                popupWindow.dismiss();
                startActivity(getToMainIntent("app.intent.activity.main.bkdx"));

            } else if (id == R.id.cancelBtn) {
                popupWindow.dismiss();
            }
        }
    }

    private void initListener() {
        reason1Btn.setOnCheckedChangeListener(this);
        reason2Btn.setOnCheckedChangeListener(this);
        reason3Btn.setOnCheckedChangeListener(this);
        reason4Btn.setOnCheckedChangeListener(this);
        reason5Btn.setOnCheckedChangeListener(this);
        reason6Btn.setOnCheckedChangeListener(this);
        reason7Btn.setOnCheckedChangeListener(this);
        reason8Btn.setOnCheckedChangeListener(this);

        informButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Each way of dismissing the popup, whether a button or an outside touch, undoes the
        // dimming applied in onClick.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(FindInformActivity.this, 1f);
            }
        });
    }

    private void submitInform() {
        // Two checks run in order: a reason must be chosen, then the text must be non-empty. Each
        // failure shows a message and sends nothing, and text made only of spaces has length above
        // zero, so it passes.
        if (ObjectUtils.isEmpty(reasonCode)) {
            DialogUtils.showMessageRes(this, R.string.find_inform_reason);
            return;
        }
        String content = informEt.getText().toString();
        if (ObjectUtils.isEmpty(content)) {
            DialogUtils.showMessageRes(this, R.string.find_inform_hint);
            return;
        }
        // showErrorFromServer makes server errors visible to the user. On success the base
        // handling runs and then finishPost is called; on error the screen stays open.
        FindHttpApi.postFeedback(this, uid, reasonCode, content, new SimpleCallback<BaseBean<String>>(this) {

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                FindInformActivity.this.finishPost();
            }
        });
    }
}
