/*
 * Centered confirmation popup whose title and body text can be set by the caller. Its confirm
 * action closes the popup and notifies an OnItemClickListener. setTitle() and setContent() store
 * their values and also apply them at once if the layout is bound. onCreate() applies the stored
 * values for calls made before binding.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.DialogDeleteConfirmBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

public class DeleteConfirmDialog extends CenterPopupView {

    private DialogDeleteConfirmBinding binding;
    /**
     * Kept so that text set before onCreate() is applied once the layout is bound. A null or empty
     * value leaves the layout's own text.
     */
    private String title;
    private String content;
    private OnItemClickListener listener;
    private ClickDebouncer clickHelper = new ClickDebouncer();

    public DeleteConfirmDialog(@NonNull @NotNull Context context, final OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.cancelText.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.cancelText.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // dismiss() runs before the listener, which always receives null.
        binding.confirmText.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
                if (listener != null) listener.onClick(null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Values set before onCreate() are applied here; null or empty ones leave the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.contentText.setText(content);
        }
    }

    /**
     * The value is stored as well as applied, so a call made before binding exists still shows
     * once onCreate() runs.
     */
    public void setContent(String content) {
        if (binding != null) {
            binding.contentText.setText(content);
        }
        this.content = content;
    }

    /**
     * Follows the same order as setContent(): the value is applied now if bound and is always
     * stored. An empty title set before onCreate() is skipped there, while one set after binding
     * clears the shown text.
     */
    public void setTitle(String title) {
        if (binding != null) {
            binding.titleText.setText(title);
        }
        this.title = title;
    }
}
