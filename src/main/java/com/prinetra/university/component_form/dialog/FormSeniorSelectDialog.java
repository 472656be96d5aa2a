/*
 * Bottom popup offering three fixed choices, each an IdAndName built from one row of
 * Constants.SENIOR_SELECT_TYPES. onCreate() binds the layout, stores the three values on the
 * binding, and installs one debounced click callback shared by the tappable views. The id of the
 * clicked view decides which stored value goes to the listener. The listener is read at click
 * time, so setListener may be called before or after the popup is shown.
 */
package com.prinetra.university.component_form.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.OnIdAndNameListener;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.SelectSeniorTypeBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormSeniorSelectDialog extends BottomPopupView {

    private SelectSeniorTypeBinding binding;
    private OnIdAndNameListener listener;

    public FormSeniorSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = DataBindingUtil.bind(getPopupImplView());
        // Without a binding nothing can be stored or wired, so the method returns and taps have no
        // effect.
        if (binding == null) {
            return;
        }
        // Rows 0, 1 and 2 become the secondary, selected and primary types. Each row's first and
        // second entries are the two constructor arguments, so the table needs at least three rows
        // of two entries each.
        binding.setSecondaryType(new IdAndName(Constants.SENIOR_SELECT_TYPES[0][0], Constants.SENIOR_SELECT_TYPES[0][1]));
        binding.setSelectedType(new IdAndName(Constants.SENIOR_SELECT_TYPES[1][0], Constants.SENIOR_SELECT_TYPES[1][1]));
        binding.setPrimaryType(new IdAndName(Constants.SENIOR_SELECT_TYPES[2][0], Constants.SENIOR_SELECT_TYPES[2][1]));
        binding.setQueryBean(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // dismiss() runs on every accepted click, even when no listener is set.
                if (debouncer.isValidClick(v)) {
                    FormSeniorSelectDialog.this.dismiss();
                    // The view id selects the value: layout_major sends the primary type (row 2),
                    // tv_senior_univ the secondary (row 0), and tv_senior_dq the selected (row 1).
                    // Any other id closes the popup without reporting.
                    int id = v.getId();
                    if (listener != null) {
                        if (id == R.id.layout_major) {
                            listener.onResult(binding.getPrimaryType());
                        } else if (id == R.id.tv_senior_univ) {
                            listener.onResult(binding.getSecondaryType());
                        } else if (id == R.id.tv_senior_dq) {
                            listener.onResult(binding.getSelectedType());
                        }
                    }
                }
                // This runs for every tap, accepted or not, so analytics also counts debounced
                // repeats.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.form_dialog_select_senior_type;
    }

    public void setListener(OnIdAndNameListener listener) {
        this.listener = listener;
    }
}
