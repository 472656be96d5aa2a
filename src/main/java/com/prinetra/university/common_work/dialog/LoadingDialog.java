/*
 * Non-cancelable progress dialog whose content is inflated once in each constructor. The message
 * text can then be changed by passing a string or a string resource.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.DialogCommonProgressLoadingBinding;

public class LoadingDialog extends Dialog {
    private DialogCommonProgressLoadingBinding binding;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog2);
        inflateBinding();
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        inflateBinding();
    }

    private void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_progress_loading, null, false);
        // If inflation yields null, the dialog is left without a content view and keeps its
        // default cancel settings.
        if (binding == null) {
            return;
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
    }

    public void setMessageRes(int resId) {
        setMessage(getContext().getResources().getString(resId));
    }

    /**
     * Writes straight into the inflated binding, so it expects inflation in the constructor to
     * have succeeded.
     */
    public void setMessage(String message) {
        binding.message.setText(message);
    }
}
