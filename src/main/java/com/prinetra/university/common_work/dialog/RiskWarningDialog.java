/*
 * Dialog shown after a risk analysis that offers expert help. The constructor inflates the layout
 * and wires its two clicks once, while show() rebuilds the message text each time the dialog is
 * displayed. Tapping contentText only dismisses. Tapping submitButton dismisses and then asks
 * VipOpenHelper to check VIP validity with an empty callback. create and setMessage both return
 * the instance so calls can be chained.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.MatchRiskWarningBinding;
import com.prinetra.university.common_work.util.VipOpenHelper;

/**
 * 志愿风险检测报告对话框
 */
public class RiskWarningDialog extends Dialog {

    private MatchRiskWarningBinding binding;
    private Context context;
    /**
     * Default first clause of the text built in show(); setMessage replaces it.
     */
    private String message = "据分析，您填报本批次风险较大";

    public RiskWarningDialog(@NonNull Context context) {
        super(context, R.style.SimpleShowDialog);
        this.context = context;
        setupViews();
    }

    public static RiskWarningDialog create(Context context) {
        return new RiskWarningDialog(context);
    }

    private void setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.match_risk_warning, null, false);
        binding.contentText.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    dismiss();
                }

            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    dismiss();
                    VipOpenHelper.checkVipValid(context, "010", "智能匹配", new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                        }
                    });
                }

            }
        });
        setContentView(binding.getRoot());
    }

    /**
     * Only stored here; the text is rebuilt from it on the next show().
     */
    public RiskWarningDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The template contains the highlighted phrase, so indexOf never returns -1. With a
        // message of length n, the phrase starts at n + 13 and the five-character span ends at n +
        // 18. If the message itself contains the phrase, its first occurrence, inside the message,
        // is the one coloured.
        String content = String.format("%s，如需更多服务，可通过预约专家1对1解决。", message);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_ff4e4e)),
                content.indexOf("专家1对1"),
                content.indexOf("专家1对1") + "专家1对1".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.cancelText.setText(new SpanUtils().append(spannableString).create());
    }
}
