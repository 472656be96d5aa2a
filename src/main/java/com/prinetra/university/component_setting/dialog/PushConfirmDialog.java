package com.prinetra.university.component_setting.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_setting.R;

/**
 * Asks before personalised push is turned off: "yes" closes the dialog and calls back, "no" and
 * the close icon only close it.
 */
public class PushConfirmDialog extends CenterPopupView {
    private final CallBackAction callback;

    public PushConfirmDialog(@NonNull Context context, CallBackAction callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_push;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        findViewById(R.id.no).setOnClickListener(v -> dismiss());
        findViewById(R.id.yes).setOnClickListener(v -> {
            dismiss();
            callback.action(null);
        });
    }
}
