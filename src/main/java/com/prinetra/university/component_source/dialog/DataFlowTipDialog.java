/*
 * Gates downloads on mobile data. showIfNeeded runs the callback at once when Wi-Fi is connected
 * or when the "flow_permit" flag in the "SP_FOREVER" store is set. Otherwise it shows a dialog
 * whose two buttons both run the callback and dismiss. The "forever" button also persists the flag
 * first. The callback always receives null.
 */
package com.prinetra.university.component_source.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.dialog.BindingDialog;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.databinding.DialogFlowTipBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DataFlowTipDialog extends BindingDialog {
    private OnItemClickListener<Void> callback;

    /**
     * An absent key reads as false, so the dialog keeps appearing off Wi-Fi until the permanent
     * option has been chosen once.
     */
    private static boolean hasPermitted() {
        return SPUtils.getInstance("SP_FOREVER").getBoolean("flow_permit");
    }

    /**
     * 显示流量提醒弹窗
     *
     * @param context {@link Context}
     */
    public static void showIfNeeded(Context context, OnItemClickListener<Void> callback) {
        // When NetworkUtils.isWifiConnected() is true, no dialog is shown and the callback runs at once.
        if (NetworkUtils.isWifiConnected()) {
            if (callback != null) {
                callback.onClick(null);
            }
        } else {
            // Off Wi-Fi, a stored permission skips the dialog entirely.
            if (DataFlowTipDialog.hasPermitted()) {
                if (callback != null) {
                    callback.onClick(null);
                }
            } else {
                // Each call that needs confirmation builds a fresh dialog. The callback runs only
                // when a button is tapped, and not at all if no button is pressed.
                DataFlowTipDialog dialog = new DataFlowTipDialog(context);
                dialog.setCallback(callback);
                dialog.show();
            }
        }
    }


    /**
     * 保存本次许可（持久化）
     */
    private static void savePermit() {
        // Writes the flag that hasPermitted reads; nothing in this class resets it.
        SPUtils.getInstance("SP_FOREVER").put("flow_permit", true);
    }

    public DataFlowTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.source_dialog_flow_tip;
    }

    @Override
    public void onBindView(final Dialog dialog, ViewDataBinding viewDataBinding) {
        DialogFlowTipBinding binding = (DialogFlowTipBinding) viewDataBinding;
        binding.permitOnce.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Each listener owns its debouncer, so rapid taps on one button run the callback
                // once. The tracking call below still runs for every tap, accepted or not.
                if (debouncer.isValidClick(view)) {
                    if (callback != null) {
                        callback.onClick(null);
                    }
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.permitForever.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // The flag is persisted before the callback runs. Any later showIfNeeded call,
                    // even on mobile data, therefore goes straight to its callback.
                    savePermit();

                    if (callback != null) {
                        callback.onClick(null);
                    }
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setCallback(OnItemClickListener<Void> callback) {
        this.callback = callback;
    }
}
