package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinetra.university.common_work.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

/**
 * Centre dialog with a title, a message and cancel / confirm buttons (layout
 * dialog_school_confirm). Confirm runs the adapter click, then closes; cancel only closes. A null
 * button text falls back to "取消" / "确定".
 */
public class DialogWarmingTwoBtn extends CenterPopupView {
    private final String title;
    private final String message;
    private final String cancelText;
    private final String confirmText;
    private OnItemClickListener<Void> adapterClick;

    public DialogWarmingTwoBtn(@NonNull Context context, String title, String message, String cancelText, String confirmText) {
        super(context);
        this.title = title;
        this.message = message;
        this.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        this.confirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
    }

    public void setAdapterClick(OnItemClickListener<Void> adapterClick) {
        this.adapterClick = adapterClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_school_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // the layout's roles (ConfirmSchoolDialog's): tv_content the title, tv_confirm the message, tv_cancel confirms, tv_title cancels
        TextView titleView = findViewById(R.id.tv_content);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_confirm)).setText(message);
        TextView cancelView = findViewById(R.id.tv_title);
        cancelView.setText(cancelText);
        cancelView.setOnClickListener(v -> dismiss());
        TextView confirmView = findViewById(R.id.tv_cancel);
        confirmView.setText(confirmText);
        confirmView.setOnClickListener(v -> {
            if (adapterClick != null) {
                adapterClick.onClick(null);
            }
            dismiss();
        });
    }
}
