/*
 * Opens a SPECIAL-type MajorDetailDialog for the holder's current row, anchored to the content
 * view of the host activity. The row's context must implement IActivityView, or the cast throws.
 * The debouncer drops rapid repeat taps, but tracking runs on every tap.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.component_form.dialog.MajorDetailDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MajorFillClickListener implements View.OnClickListener {


    final MajorCodeAction codeAction;

    MajorFillClickListener(MajorCodeAction codeAction) {
        this.codeAction = codeAction;
    }

    /**
     * Each listener has its own debouncer, so one newly installed by MajorCodeAction starts fresh.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            MajorDetailDialog majorDetailDialog = new MajorDetailDialog(v.getContext(), ((IActivityView) codeAction.holder.binding.getRoot().getContext()).getContentView(), (Univ) codeAction.holder.item.getData(), null, KqType.MajorType.SPECIAL);
            majorDetailDialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
