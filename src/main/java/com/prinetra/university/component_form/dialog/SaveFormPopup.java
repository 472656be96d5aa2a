/*
 * Builds and shows a centered dialog that asks for a form name, optionally prefilled. It dims the
 * host activity to half alpha while open and restores it on any dismissal. Confirm rejects a blank
 * name with a message; otherwise it closes the dialog and hands the entered text to the item
 * listener. Cancel closes and then notifies the click listener, and the close icon only closes.
 * The context must be an Activity, because it is cast for the window alpha calls.
 */
package com.prinetra.university.component_form.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_form.R;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SaveFormPopup {
    private ClickDebouncer debouncer = new ClickDebouncer();

    /**
     * gone hides the close icon. onItemClickListener is called on confirm without a null check,
     * while onClickListener may be null.
     */
    public static void showSaveFormPopup(final Context context, String name, boolean gone, String cancelText, String confirmText, OnItemClickListener<String> onItemClickListener, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.form_popup_save_form_2, null);
        TextView cancelTv = (TextView) view.findViewById(R.id.cancelTv);
        TextView confirmTv = (TextView) view.findViewById(R.id.confirmTv);
        EditText nameEt = (EditText) view.findViewById(R.id.nameEt);
        View closeIcon = view.findViewById(R.id.iv_close);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Runs for every way the dialog closes, including the back key, so alpha restore and
        // keyboard hiding do not depend on which button was used.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CommonUtils.setWindowAlpha(((Activity) context), 1.0f);
                KeyboardUtils.hideSoftInput(nameEt);
            }
        });
        cancelTv.setText(cancelText);
        confirmTv.setText(confirmText);
        // Null or empty names leave the field blank; otherwise the cursor is placed after the last
        // character.
        if (!ObjectUtils.isEmpty(name)) {
            nameEt.setText(name);
            nameEt.setSelection(name.length());
        }
        closeIcon.setVisibility(gone ? View.GONE : View.VISIBLE);

        closeIcon.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(nameEt);
            // Dismissal is skipped when the dialog is no longer showing or the context is no
            // longer alive.
            if (dialog.isShowing() && CommonUtils.isContextAlive(context)) {
                dialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        cancelTv.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(nameEt);
            if (dialog.isShowing() && CommonUtils.isContextAlive(context)) {
                dialog.dismiss();
                // The cancel listener runs only when the dismissal above actually happened.
                if (onClickListener != null){
                    onClickListener.onClick(v);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        confirmTv.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(nameEt);
            // Whitespace-only input such as "   " trims to empty, so the message is shown and the
            // dialog stays open. A valid name is still passed on untrimmed.
            if (ObjectUtils.isEmpty(nameEt.getText()) || ObjectUtils.isEmpty(nameEt.getText().toString().trim())) {
                DialogUtils.showMessageRes(context, R.string.hp_form_save_empty);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (dialog.isShowing() && CommonUtils.isContextAlive(context)) {
                dialog.dismiss();
            }
            // Called whether or not the dismissal above took place.
            onItemClickListener.onClick(nameEt.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The activity is dimmed even if the context check below prevents the dialog from showing.
        CommonUtils.setWindowAlpha(((Activity) context), 0.5f);
        if (CommonUtils.isContextAlive(context)) {
            dialog.show();
        }
        // Window attributes are adjusted after show(), placing the dialog in the screen center.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(attributes);

        // The 50 ms delay lets the dialog window attach before the soft keyboard is requested for
        // the name field.
        nameEt.postDelayed(() -> KeyboardUtils.showSoftInput(nameEt), 50L);
    }
}
