/*
 * Relays a checkbox change in a form list row to the owning list activity, which recomputes its
 * select-all toggle and delete button state, then reports the click to the analytics tracker.
 */
package com.prinetra.university.component_form.ui.activity;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FormCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final FormItemHolder holder;

    FormCheckChangeListener(FormItemHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		holder.factory.activity.refreshSelectionState();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
