/*
 * Non-cancelable dialog that greets the user by app name and lists permission tips in a
 * RecyclerView through PermissionTipAdapter. It closes only through its firstText button, which
 * runs the confirm callback if one is set and then dismisses. appName and tips are read inside
 * onBindView, so their setters must be called before the view is bound.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.PermissionTipAdapter;
import com.prinetra.university.common_work.bean.PermissionTipBean;
import com.prinetra.university.common_work.binding.PermissionDeclareBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.Collections;
import java.util.List;

/**
 * 欢迎使用xxx弹窗
 */
public class PermissionDeclareDialog extends BindingDialog {

    private OnItemClickListener<Void> confirmCallback;
    private String appName;
    /**
     * Empty by default, so the adapter gets a list even when setTips is never called.
     */
    private List<PermissionTipBean> tips = Collections.emptyList();

    public PermissionDeclareDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_permission_declare;
    }

    @Override
    public void onBindView(Dialog dialog, ViewDataBinding viewDataBinding) {
        // Back press and outside touches are both disabled, so the confirm button is the only way
        // to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        PermissionDeclareBinding binding = (PermissionDeclareBinding) viewDataBinding;
        // A null appName is formatted as the literal text "null".
        binding.thirdText.setText(String.format("欢迎使用%s", appName));
        binding.secondText.setText(String.format("在您使用%s时，部分功能可能需要您自行开启一下权限：", appName));
        PermissionTipAdapter.setupPermissionTips(binding.recyclerView);
        ((PermissionTipAdapter) binding.recyclerView.getAdapter()).setPermissionTips(tips);

        binding.firstText.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    if (confirmCallback != null) {
                        // The callback carries no item, so null is passed as its Void argument; it
                        // runs before dismiss().
                        confirmCallback.onClick(null);
                    }
                    dialog.dismiss();
                }

            }
        });
    }

    public void setConfirmCallback(OnItemClickListener<Void> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setTips(List<PermissionTipBean> tips) {
        this.tips = tips;
    }
}
