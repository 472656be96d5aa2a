/*
 * Shows a success dialog with two tap targets: tapping the message dismisses the dialog and then
 * calls confirmCallback, while tapping the icon only dismisses it. Every dismissal, including
 * these two and a back press, runs the dismiss listener, which calls dismissCallback. The
 * callbacks are read when the events fire, so their setters can be called before or after show().
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.GiftSuccessDialogBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GiftSuccessDialog extends BindingDialog {
    private OnItemClickListener<Void> confirmCallback;
    private OnItemClickListener<Void> dismissCallback;

    public GiftSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_success;
    }

    @Override
    public void onBindView(Dialog dialog, ViewDataBinding binding) {
        GiftSuccessDialogBinding giftSuccessBinding = (GiftSuccessDialogBinding) binding;

        giftSuccessBinding.messageText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only clicks the debouncer accepts take effect; the analytics tracking call below
                // runs for every click either way.
                if (debouncer.isValidClick(v)) {
                    // On the confirm path the dialog is dismissed before confirmCallback is
                    // called, so a confirm tap leads to both dismissCallback and confirmCallback.
                    dialog.dismiss();
                    if (confirmCallback != null) {
                        confirmCallback.onClick(null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        giftSuccessBinding.iconImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only outside touches are blocked. setCancelable is left at the Dialog default, so the
        // back key can still close the dialog and trigger dismissCallback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(dialogInterface -> {
            if (dismissCallback != null) {
                dismissCallback.onClick(null);
            }
        });
    }

    public void setConfirmCallback(OnItemClickListener<Void> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setDismissCallback(OnItemClickListener<Void> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
