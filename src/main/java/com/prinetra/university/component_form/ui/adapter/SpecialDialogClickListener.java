/*
 * Opens a SPECIAL-type MajorDetailDialog for the current row of the SpecialHolder reached through
 * the SpecialItemClickListener. That listener creates a new instance on each accepted tap and
 * calls onClick directly with the same view. The row context must implement IActivityView, and
 * this tracking call runs in addition to the outer listener's.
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

class SpecialDialogClickListener implements View.OnClickListener {

    final SpecialItemClickListener itemListener;

    SpecialDialogClickListener(SpecialItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    private ClickDebouncer clickGuard = new ClickDebouncer();

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            MajorDetailDialog majorDetailDialog = new MajorDetailDialog(v.getContext(), ((IActivityView) itemListener.holder.binding.getRoot().getContext()).getContentView(), (Univ) itemListener.holder.item.getData(), null, KqType.MajorType.SPECIAL);
            majorDetailDialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
