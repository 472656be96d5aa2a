/*
 * Shows a VIP "trial ended" dialog built on BindingDialog. The caller sets an alert bean and
 * optional confirm and dismiss callbacks; onBindView then binds the alert to the layout and wires
 * three clickable views. The first text closes the dialog and then runs the confirm callback,
 * while the second text and the image only close it. Every dismissal, whichever view caused it,
 * also reaches the dismiss callback.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MemberAlertBean;
import com.prinetra.university.common_work.binding.DialogVipTrialEndBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipTrialEndDialog extends BindingDialog {
    private OnItemClickListener<Void> confirmCallback;
    private MemberAlertBean.Alert alert;
    private OnItemClickListener<Void> dismissCallback;

    public VipTrialEndDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_trial_end;
    }

    @Override
    public void onBindView(final Dialog dialog, ViewDataBinding binding) {
        final DialogVipTrialEndBinding trialEndBinding = (DialogVipTrialEndBinding) binding;
        // The alert is read only here, so setAlert has to be called before the view is bound; a
        // later call does not update the layout.
        trialEndBinding.setAlert(alert);
        trialEndBinding.firstTextView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The debouncer ignores rapid repeat taps, so the confirm callback runs at most
                // once per accepted tap.
                if (debouncer.isValidClick(v)) {
                    dialog.dismiss();
                    if (confirmCallback != null) {
                        // The callbacks are typed on Void, so null is the only value passed.
                        confirmCallback.onClick(null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        trialEndBinding.secondTextView.setOnClickListener(new View.OnClickListener() {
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
        trialEndBinding.imageView.setOnClickListener(new View.OnClickListener() {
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
        // Tapping outside does not close the dialog. The back-key behaviour is not changed here.
        dialog.setCanceledOnTouchOutside(false);
        // The listener is read at dismiss time, so a dismiss callback set after binding is still
        // used. This call replaces any dismiss listener set earlier on the same dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissCallback != null) {
                    dismissCallback.onClick(null);
                }
            }
        });
    }

    public void setOnConfirm(OnItemClickListener<Void> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }


    public void setAlert(MemberAlertBean.Alert alert) {
        this.alert = alert;
    }

    /**
     * Runs on every dismissal, including the one triggered by the confirm button.
     */
    public void setOnDismiss(OnItemClickListener<Void> onDismiss) {
        this.dismissCallback = onDismiss;
    }
}
