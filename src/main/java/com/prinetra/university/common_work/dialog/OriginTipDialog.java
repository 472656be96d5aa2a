/*
 * Gates an action behind an optional tip dialog chosen by origin type. showTipIfNeeded first
 * checks a stored hide flag keyed by origin type; if the flag is set, the listener runs at once
 * with a null view. Otherwise the explain text is fetched, and when the tip for that type is
 * non-empty, showTipDialog splits it into a subtitle and rows and shows it; an empty tip runs the
 * listener directly. In the dialog, the confirm button dismisses and then runs the listener, and
 * the checkbox stores the hide flag on each toggle.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.binding.DialogProbCommonTipsBinding;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.db.record.ProbTipRecordManager;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OriginTipDialog {
    /**
     * 未勾选隐藏时请求提示文案并弹窗，否则直接回调 listener
     */
    public static void showTipIfNeeded(Context context, Constants.OriginType originType, View.OnClickListener listener) {
        if (SPUtils.getInstance().getBoolean(getHideTipKey(originType))) {
            listener.onClick(null);
            return;
        }
        ApiRequests.getExplain(context, new SimpleCallback<BaseBean<ExplainBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                super.onSimpleSuccess(response);
                // Reads the tip field matching originType; any other type gets an empty tip, which
                // skips the dialog and calls the listener.
                ExplainBean explainBean = response.body().getExtraData();
                String tip;
                if (originType == Constants.OriginType.ORIGIN_MATCH) {
                    tip = (explainBean.getZnpp_cozy_tip());
                } else if (originType == Constants.OriginType.ORIGIN_FORM) {
                    tip = (explainBean.getMntb_cozy_tip());
                } else if (originType == Constants.OriginType.ORIGIN_PRO) {
                    tip = (explainBean.getLqgl_cozy_tip());
                } else {
                    tip = ("");
                }
                // Both branches end in the listener: at once for an empty tip, or after the
                // confirm tap when the dialog is shown.
                if (!ObjectUtils.isEmpty(tip)) {
                    showTipDialog(context, getHideTipKey(originType), tip, getConfirmText(originType), listener);
                } else {
                    listener.onClick(null);
                }
            }
        });
    }

    private static void showTipDialog(Context context, String hideTipKey, String tip, String confirmText, View.OnClickListener listener) {
        // Guard for direct calls. Here the listener is not run, but the only caller already passes
        // a non-empty tip.
        if (ObjectUtils.isEmpty(tip)) {
            return;
        }
        // Splits on newlines first and falls back to spaces for a single-line tip. For example,
        // "Title\nA\nB" gives subtitle "Title" and rows "A" and "B", and "Title A" gives subtitle
        // "Title" and row "A". A tip with neither separator yields only a subtitle.
        String[] strings = tip.split("\n");
        if (strings.length <= 1) {
            strings = tip.split(" ");
        }
        final Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
        final DialogProbCommonTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_prob_common_tips, null, false);
        binding.tipView.setText(confirmText);
        if (strings.length > 0) {
            binding.setSubtitle(strings[0]);
        }
        if (strings.length > 1) {
            for (int i = 1; i < strings.length; i++) {
                String value = strings[i];
                // Repeated separators leave empty entries, e.g. "A  B" splits into "A", "", "B".
                // Entries for which ObjectUtils.isEmpty holds get no row.
                if (!ObjectUtils.isEmpty(value)) {
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.match_hp_tip_text, null, false);
                    textView.setText(value);
                    binding.contentLayout.addView(textView);
                }
            }
        }
        dialog.setContentView(binding.getRoot());
        binding.tipView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // A checked box triggers a refresh of the prob tip record before dismissing;
                    // the hide flag itself was already saved by the checkbox listener.
                    if (binding.checkBox.isChecked()) {
                        ProbTipRecordManager.getInstance().refresh();
                    }
                    dialog.dismiss();
                    // The listener gets the clicked confirm view, unlike the direct paths in
                    // showTipIfNeeded, which pass null.
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved at every toggle, so unchecking again before confirming clears the flag.
                // The stored value is what the next showTipIfNeeded call reads.
                SPUtils.getInstance().put(hideTipKey, isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        dialog.show();
    }

    /**
     * Confirm button text per origin type; other types get an empty label.
     */
    private static String getConfirmText(Constants.OriginType originType) {
        if (originType == Constants.OriginType.ORIGIN_MATCH) {
            return "我已知晓，开始匹配";
        } else if (originType == Constants.OriginType.ORIGIN_FORM) {
            return "我已知晓，开始填报";
        } else if (originType == Constants.OriginType.ORIGIN_PRO) {
            return "我已知晓，开始测试";
        } else {
            return "";
        }
    }

    /**
     * Preference key holding the hide flag for each origin type; showTipIfNeeded reads it and the
     * checkbox writes it.
     */
    private static String getHideTipKey(Constants.OriginType originType) {
        if (originType == Constants.OriginType.ORIGIN_MATCH) {
            return "IS_HIDE_MATCH_TIP_TODAY";
        } else if (originType == Constants.OriginType.ORIGIN_FORM) {
            return "IS_HIDE_FORM_TIP_TODAY";
        } else if (originType == Constants.OriginType.ORIGIN_PRO) {
            return "IS_HIDE_COMMON_PROB_TIP_TODAY";
        } else {
            return "";
        }
    }

}
