/*
 * Opens the admission rule detail screen for a tapped row. It passes the year text from the
 * binder's item together with the cid, name and isForeign held by the factory.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_univ.ui.activity.AdmissionConstitutionDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class RuleClickListener implements View.OnClickListener {

    final RuleItemBinder itemBinder;
    /**
     * One debouncer per listener, so repeated taps on the same row are filtered.
     */
    private ClickDebouncer clickThrottle;

    RuleClickListener(RuleItemBinder binder) {
        this.itemBinder = binder;
        this.clickThrottle = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (this.clickThrottle.isValidClick(v)) {
            // The year is read when the row is tapped, using the same toString that
            // RuleItemBinder.prepare uses for the title.
            String year = this.itemBinder.item.getData().toString();
            Context context = v.getContext();
            RuleBinderFactory factory = this.itemBinder.factory;
            AdmissionConstitutionDetailActivity.goHere(context, year, factory.cid, factory.name, factory.isForeign);
        }
        // Analytics are tracked on every tap, whether or not the debouncer accepted it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
