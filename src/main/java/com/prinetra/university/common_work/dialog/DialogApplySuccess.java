package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinetra.university.common_work.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

/**
 * Tells that the submitted application went through; its single button closes the dialog and runs
 * the adapter click (layout dialog_school_confirm, in ConfirmSchoolDialog's roles: tv_content the
 * title, tv_confirm the message, tv_cancel the confirm button, the cancel tv_title hidden).
 */
public class DialogApplySuccess extends CenterPopupView {
    private OnItemClickListener<Void> adapterClick;

    public DialogApplySuccess(@NonNull Context context) {
        super(context);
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
        ((TextView) findViewById(R.id.tv_content)).setText("提交成功");
        ((TextView) findViewById(R.id.tv_confirm)).setText("您的申请已提交");
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        findViewById(R.id.view_divider).setVisibility(View.GONE);
        TextView confirmView = findViewById(R.id.tv_cancel);
        confirmView.setText("确定");
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (adapterClick != null) {
                adapterClick.onClick(null);
            }
        });
    }
}
