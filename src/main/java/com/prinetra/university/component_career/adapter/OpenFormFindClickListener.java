/*
 * Opens the form-find screen for the tapped combination row. It passes the decoded subjects, the
 * matched-major count, and whether the entry is a recommended one. The debouncer filters out
 * repeated fast taps.
 */
package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.component_career.subject.activity.CareerFormFindActivity;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

class OpenFormFindClickListener implements View.OnClickListener {
    final MajorCombineViewHolder holder;
    private ClickDebouncer clickHelper;

    OpenFormFindClickListener(MajorCombineViewHolder holder) {
        this.holder = holder;
        this.clickHelper = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickHelper.isValidClick(v)) {
            CareerSubjectBean data = (CareerSubjectBean) holder.item.getData();
            List<IdAndName> subjects = CommonUtils.getSubjectsByCodes(CommonUtils.getSubjectIds(data.getWl(), data.getLs(), data.getHx(), data.getSw(), data.getDl(), data.getZz(), data.getJs()));
            // The subjects are copied into a new ArrayList. The count goes through parseIntSafe,
            // the same parse that decides whether the row shows its count line.
            CareerFormFindActivity.goHere(v.getContext(), new ArrayList<>(subjects), CommonUtils2.parseIntSafe(data.getMatch_major_num()), TextUtils.equals(data.getIs_tj(), "1"));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
