/*
 * Row-click listener set once per SpecialHolder view. It reads the holder's current item on every
 * tap, so a recycled row acts on its latest data.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * A valid tap on a row with a major code in ITEM_RECOME opens the dialog through
 * SpecialDialogClickListener. Taps on other rows do
 * nothing beyond tracking.
 */
class SpecialItemClickListener implements View.OnClickListener {


    final SpecialHolder holder;

    SpecialItemClickListener(SpecialHolder holder) {
        this.holder = holder;
    }

    private ClickDebouncer clickGuard = new ClickDebouncer();

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            Univ forcedMajor = (Univ) holder.item.getData();
            if (!TextUtils.isEmpty(forcedMajor.getMajor_code())) {
                if (holder.factory.type == FormUnivChooseBySpecialAdapter.UIType.ITEM_RECOME) {
                    UserUtils.hasOperate("005");
                    // Passes the same view, so the dialog is built from its context. The inner
                    // listener also applies its own debouncer and tracking.
                    new SpecialDialogClickListener(this).onClick(v);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
