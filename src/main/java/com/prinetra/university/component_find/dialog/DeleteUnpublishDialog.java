/*
 * Centered confirmation popup with cancel and confirm actions. Cancel only closes it, while
 * confirm closes it and then notifies an optional OnItemClickListener.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.DialogDeleteUnpublishBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

public class DeleteUnpublishDialog extends CenterPopupView {

    private DialogDeleteUnpublishBinding binding;
    /**
     * May be null, and confirm then only closes the popup.
     */
    private OnItemClickListener listener;

    /**
     * Drops rapid repeat taps on either view through isValidClick().
     */
    private ClickDebouncer clickHelper = new ClickDebouncer();

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete_unpublish;
    }

    public DeleteUnpublishDialog(@NonNull @NotNull Context context, final OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The handlers refer to bound views, so they are set only after binding in onCreate().
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.cancelText.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // dismiss() runs first, then the optional listener with a null argument. Tracking runs on every
        // click, whether debounced or not.
        binding.confirmText.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
                if (listener != null) listener.onClick(null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
