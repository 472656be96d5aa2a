/*
 * Collects the texts, the message gravity and the button settings through chained setters, then
 * build inflates the binding into a title-less Dialog and applies them. Each button click goes
 * through onButton, which can dismiss the dialog and then runs the button's action. The click
 * lambdas read the dismiss flag and the action from the builder's fields when the click happens,
 * so setter calls made after build still change them, while the texts are fixed at build.
 */
package com.prinetra.university.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.prinetra.university.common_work.binding.DialogSchoolConfirmBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the two-button confirm dialog of layout dialog_school_confirm: a title, a message and a
 * cancel and a confirm button. A button with an empty label is hidden (with the divider for cancel).
 * Each button runs its action and, when its flag is set, dismisses the dialog.
 */
public class CommonConfirmDialogBuilder {

    private CharSequence title;
    private CharSequence message;
    private int gravity = Gravity.START;
    private String cancelText;
    private boolean cancelDismiss = true;
    private Function0<Unit> cancelAction;
    private String confirmText;
    private boolean confirmDismiss = true;
    private Function0<Unit> confirmAction;

    public CommonConfirmDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public CommonConfirmDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public CommonConfirmDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CommonConfirmDialogBuilder setCancelButton(String text, boolean dismiss, Function0<Unit> action) {
        this.cancelText = text;
        this.cancelDismiss = dismiss;
        this.cancelAction = action;
        return this;
    }

    public CommonConfirmDialogBuilder setConfirmButton(String text, boolean dismiss, Function0<Unit> action) {
        this.confirmText = text;
        this.confirmDismiss = dismiss;
        this.confirmAction = action;
        return this;
    }

    public Dialog build(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogSchoolConfirmBinding binding = DialogSchoolConfirmBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // getWindow can return null, so the default window background is replaced with a
        // transparent one only when a window exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.titleText.setText(title);
        binding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.contentText.setText(message);
        // The gravity, START unless set, applies only to the message, and the message stays
        // visible even when it is empty.
        binding.contentText.setGravity(gravity);
        // Without a cancel label, both the cancel button and its divider are hidden, leaving only
        // the confirm button.
        boolean hasCancel = !TextUtils.isEmpty(cancelText);
        binding.cancelText.setText(cancelText);
        binding.cancelText.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
        binding.dividerView.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
        binding.confirmText.setText(confirmText);
        binding.confirmText.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);
        binding.cancelText.setOnClickListener(v -> onButton(dialog, cancelDismiss, cancelAction));
        binding.confirmText.setOnClickListener(v -> onButton(dialog, confirmDismiss, confirmAction));
        return dialog;
    }

    private static void onButton(Dialog dialog, boolean dismiss, Function0<Unit> action) {
        // Dismissal happens before the action runs. With dismiss false the dialog stays open, and
        // a null action means the click only dismisses or does nothing.
        if (dismiss) {
            dialog.dismiss();
        }
        if (action != null) {
            action.invoke();
        }
    }
}
