/*
 * Shows a dismissible tips dialog whose text comes from the server's explain data. showCozyTip
 * first asks ProbTipRecordManager whether a tip is due, then fetches the explain bean and passes
 * its cozy-tip string on to showTipDialog. That method splits the string into a subtitle and extra
 * lines, inflating one TextView for each non-empty line. On a debounced tap of the tip view it
 * calls refresh on the record manager if the checkbox is ticked, then dismisses the dialog. Both
 * listeners also report their clicks to Sensors Data auto tracking.
 */
package com.prinetra.university.component_prob.tips;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.binding.DialogProbCommonTipsBinding;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.db.record.ProbTipRecordManager;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ProbTipDialog {
    /**
     * Package-private entry that shows a given tip string directly, skipping both the due check
     * and the network fetch.
     */
    static void showTips(Context context, String tip) {
        showTipDialog(context, tip);
    }

    public static void showCozyTip(final Context context) {
        // Returns before any network call when no tip is due, so that case sends no request.
        if (!ProbTipRecordManager.getInstance().isTipDue()) {
            return;
        }
        ApiRequests.getExplain(context, new SimpleCallback<BaseBean<ExplainBean>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                // The superclass handler runs before the tip string is read.
                super.onSimpleSuccess(response);
                String tip = response.body().getExtraData().getLqgl_cozy_tip();
                showTips(context, tip);
            }
        });
    }

    private static void showTipDialog(Context context, String tip) {
        // ObjectUtils.isEmpty treats null and zero-length strings alike, so neither opens a
        // dialog.
        if (ObjectUtils.isEmpty(tip)) {
            return;
        }
        // First part becomes the subtitle, the rest are added as separate lines;
        // falls back to spaces when the tip has no line breaks
        String[] array = tip.split("\n");
        // Java's split drops trailing empty strings, so a single line ending in a newline still
        // yields one element and falls back to splitting on spaces.
        if (array.length <= 1) {
            array = tip.split(" ");
        }
        final Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
        DialogProbCommonTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.prinetra.university.component_prob.R.layout.dialog_prob_common_tips, null, false);
        // A tip made of a single space passes the empty check but splits into zero elements, so no
        // subtitle is set and the dialog shows no text.
        if (array.length > 0) {
            binding.setSubtitle(array[0]);
        }
        if (array.length > 1) {
            for (int i = 1; i < array.length; i++) {
                String item = array[i];
                // Doubled separators, such as two newlines in a row, produce empty pieces that are
                // skipped rather than shown as blank rows.
                if (!ObjectUtils.isEmpty(item)) {
                    TextView mTipTv = (TextView) LayoutInflater.from(context).inflate(com.prinetra.university.component_prob.R.layout.match_hp_tip_text, null, false);
                    mTipTv.setText(item);
                    binding.contentLayout.addView(mTipTv);
                }
            }
        }
        dialog.setContentView(binding.getRoot());
        binding.tipView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Rapid repeat taps rejected by the debouncer neither refresh nor dismiss, but the
                // tracking call below still runs for every tap.
                if (debouncer.isValidClick(view)){
                    // The checkbox is read only at tap time, so ticking and unticking it
                    // beforehand leaves the record unchanged.
                    if (binding.checkBox.isChecked()) {
                        ProbTipRecordManager.getInstance().refresh();
                    }
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // This listener only reports the change to tracking; the checked state itself is
                // read by the tip view's click handler.
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        dialog.show();
    }
}
