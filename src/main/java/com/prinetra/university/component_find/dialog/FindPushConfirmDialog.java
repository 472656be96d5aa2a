/*
 * Bottom popup with three tappable views. Two of them only close the popup, while titleText closes
 * it and then calls an optional CallBackAction with null.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.DialogFindPushBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

public class FindPushConfirmDialog extends BottomPopupView {
    private DialogFindPushBinding binding;
    /**
     * This is null after the one-argument constructor, and titleText then only closes the popup.
     */
    private CallBackAction callback;
    /**
     * Drops rapid repeat taps, while the analytics tracking call still runs on every tap.
     */
    private ClickDebouncer clickHelper = new ClickDebouncer();

    public FindPushConfirmDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    public FindPushConfirmDialog(@NonNull @NotNull Context context, CallBackAction callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_find_push;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The click handlers are set after binding because they refer to the bound views.
        bindClickListeners();
    }

    private void bindClickListeners() {
        // pushIcon and confirmText both just call dismiss() without touching the callback.
        binding.pushIcon.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.confirmText.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // dismiss() runs first, then the optional callback with null.
        binding.titleText.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
                if (callback != null) callback.action(null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
