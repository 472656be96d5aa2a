/*
 * Builds and shows a data-bound dialog in a fixed order: show() inflates the layout from
 * getLayoutId(), wraps its root in a Dialog styled by getStyleRes(), and can stretch the window to
 * full width. It then hands the dialog and binding to onBindView and shows the dialog. Subclasses
 * supply the layout and the binding logic, and may override the style and the width choice.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class BindingDialog {
    private final Context context;

    public BindingDialog(Context context) {
        this.context = context;
    }

    private Dialog createDialog(ViewDataBinding binding) {
        Dialog dialog = new Dialog(context, getStyleRes());
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Each call inflates a fresh binding and builds a new Dialog, so nothing from an earlier show
     * carries over. onBindView runs after the window setup and before dialog.show().
     */
    public void show() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        Dialog dialog = createDialog(binding);
        if (isFullWidth()) {
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        onBindView(dialog, binding);
        dialog.show();
    }

    public int getStyleRes() {
        return R.style.SimpleShowDialog;
    }

    public abstract int getLayoutId();

    public boolean isFullWidth() {
        return true;
    }

    public abstract void onBindView(Dialog dialog, ViewDataBinding binding);
}
