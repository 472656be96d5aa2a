/*
 * Opens a SPECIAL-type MajorDetailDialog for the university captured when MajorHolder bound the
 * row in ITEM_RECOME. A new listener is made on each bind, so the captured university always
 * matches the latest bind. The holder's root context must implement IActivityView.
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

class UnivDetailClickListener implements View.OnClickListener {


    final MajorHolder holder;
    final Univ univ;

    UnivDetailClickListener(MajorHolder holder, Univ univ) {
        this.holder = holder;
        this.univ = univ;
    }

    /**
     * Drops rapid repeat taps on this row, and tracking still runs for each tap.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            MajorDetailDialog majorDetailDialog = new MajorDetailDialog(v.getContext(), ((IActivityView) holder.binding.getRoot().getContext()).getContentView(), univ, null, KqType.MajorType.SPECIAL);
            majorDetailDialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
