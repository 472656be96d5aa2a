/*
 * Opens the major-group detail screen when a major-group row is tapped. The listener keeps its
 * holder and reads holder.item at click time, so it follows whichever Major the row currently
 * shows. Batch and type id come from the holder's factory. A per-listener debouncer filters rapid
 * repeat taps.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_prob.ui.activity.ProbMajorGroupDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MajorClickListener implements View.OnClickListener {

    final MajorGroupViewHolder holder;

    private ClickDebouncer clickGuard;

    MajorClickListener(MajorGroupViewHolder holder) {
        this.holder = holder;
        clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Click tracking below runs for every click, including ones the debouncer rejects.
        if (clickGuard.isValidClick(v)) {
            UserUtils.isAboveDuokuiVip();
            Major data = (Major) holder.item.getData();
            ProbClassify classify = ProbClassify.getClassify(data.getGl_type());
            // Rows whose gl_type maps to NONE do not navigate. New-major rows still navigate even
            // though their title-style arrow is hidden.
            if (classify != ProbClassify.NONE) {
                Context context = v.getContext();
                ProbMajorGroupDetailActivity.goHere(context, data, data.getCollege_name(),
                        holder.factory.batch, holder.factory.typeId);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
