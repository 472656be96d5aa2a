/*
 * Delete-confirmation dialog with a checkbox. Confirm passes the checkbox state to the callback
 * set through setCallback, then dismisses. Cancel dismisses without calling the callback. Back
 * presses and outside touches are disabled, so the two buttons are the only way out.
 */
package com.prinetra.university.component_source.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.dialog.BindingDialog;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.databinding.DialogDelBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DeleteConfirmDialog2 extends BindingDialog {

    /**
     * Receives the checkbox state on confirm. It is called without a null check, so setCallback
     * must run before the user can tap confirm.
     */
    private OnItemClickListener<Boolean> callback;

    public DeleteConfirmDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.source_dialog_del;
    }

    @Override
    public void onBindView(final Dialog dialog, ViewDataBinding viewDataBinding) {
        final DialogDelBinding dialogBinding = (DialogDelBinding) viewDataBinding;
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialogBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // The Boolean is the checkbox state at tap time, read through the binding
                    // captured when the view was bound.
                    callback.onClick(dialogBinding.ckDel.isChecked());
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Both settings are needed: the first blocks outside touches, the second the back key, so
        // the user must pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    public void setCallback(OnItemClickListener<Boolean> callback) {
        this.callback = callback;
    }

}
