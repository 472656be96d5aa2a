/*
 * Shows a tip dialog whose layout comes from getLayoutId and whose views are filled in onBindView.
 * A three-part styled message is set on tvEnsure. A debounced click on tvTip closes the dialog and
 * then notifies the listener stored by setClickAdapter. That field is read at click time, so the
 * listener may be set after binding.
 */
package com.prinetra.university.component_vip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.dialog.BindingDialog;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipDialogSuperFileTipBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 提示用户在[我的]页面也可以查看[我的档案]
 */
public class SuperFileTipDialog extends BindingDialog {

    /**
     * Optional; when null, a tip click only dismisses the dialog. The listener receives null as
     * its item because there is no data to pass.
     */
    private OnItemClickListener<Void> clickAdapter;

    public SuperFileTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_dialog_super_file_tip;
    }

    @Override
    public void onBindView(final Dialog dialog, ViewDataBinding viewDataBinding) {
        // The cast holds only while getLayoutId points at the layout that generates this binding
        // class.
        VipDialogSuperFileTipBinding binding = (VipDialogSuperFileTipBinding) viewDataBinding;

        // All three spans share the font_28 size: the two bracketed labels use colorPrimary with
        // the bold flag true, and the middle phrase uses a gray with it false.
        binding.tvEnsure.setText(CommonUtils2.buildStyledText("[我的]", ColorUtils.getColor(R.color.colorPrimary), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28))
                .append(CommonUtils2.buildStyledText("页面也可以查看", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)))
                .append(CommonUtils2.buildStyledText("[我的档案]", ColorUtils.getColor(R.color.colorPrimary), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28))));

        binding.tvTip.setOnClickListener(new View.OnClickListener() {
            // Each listener instance keeps its own debouncer, so rapid repeat taps on tvTip are
            // filtered before dismiss runs.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    dialog.dismiss();
                    if (clickAdapter != null) {
                        clickAdapter.onClick(null);
                    }
                }
                // Runs for every tap, including those the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setClickAdapter(OnItemClickListener<Void> clickAdapter) {
        this.clickAdapter = clickAdapter;
    }
}
