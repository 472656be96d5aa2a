package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinetra.university.common_work.R;

/**
 * Centre dialog showing one message and a single "确定" button that closes it (layout
 * dialog_school_confirm without title and cancel button).
 */
public class DialogWarmingOneBtn extends CenterPopupView {
    private final String message;

    public DialogWarmingOneBtn(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_school_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // the layout's roles (ConfirmSchoolDialog's): tv_content the title, tv_confirm the message, tv_cancel confirms, tv_title cancels
        findViewById(R.id.tv_content).setVisibility(View.GONE);
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_confirm)).setText(message);
        TextView confirmView = findViewById(R.id.tv_cancel);
        confirmView.setText("确定");
        confirmView.setOnClickListener(v -> dismiss());
    }
}
