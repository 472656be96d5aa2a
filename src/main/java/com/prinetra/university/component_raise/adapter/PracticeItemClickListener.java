/*
 * Opens a practice record when its row is tapped. A finished exam (isDone == 1) launches the
 * report component with the subject, exam and knowledge ids. Any other value builds an exercise
 * URL from the bean's fields and opens it through the web launcher. The debouncer filters repeated
 * taps, but the analytics tracking at the end runs on every tap.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.RaisePracticeBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.web.WebLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PracticeItemClickListener implements View.OnClickListener {
    final PracticeViewHolder holder;
    private ClickDebouncer debouncer;

    PracticeItemClickListener(PracticeViewHolder holder) {
        this.holder = holder;
        this.debouncer = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (debouncer.isValidClick(v)) {
            // The bean is read from the holder at tap time, so it is the item the recycled row is
            // showing now.
            RaisePracticeBean bean = (RaisePracticeBean) holder.item.getData();
            // Only the value 1 counts as done; 0 or any other value opens the unfinished exercise
            // page instead.
            if (bean.getIsDone() == 1) {
                //做完
                ComponentLauncher.launchWithoutContext(new ComponentParameter.RaiseReport(bean.getSubjectId(),
                    bean.getExamId(), bean.getKnowledgeIds(), false));
            } else {
                // The arguments are positional. Their order must match ApiUrls.buildExerciseUrl,
                // since several of them are strings that would not fail if swapped.
                String url = ApiUrls.buildExerciseUrl(false, true, bean.getExamId(),
                    bean.getGradeId(), bean.getSubjectId(), bean.getSubjectName(),
                    bean.getBookId(), bean.getBookName(), bean.getExerciseType(),
                    bean.getMenuIds(), bean.getMenuLevel(), bean.getMenuNames(),
                    bean.getKnowledgeIds(), bean.getKnowledgeNames(),
                    bean.getExerciseDegree());
                // The URL is opened with the tapped view's context, so it starts from whichever
                // screen hosts the list.
                WebLauncher.openValidatedUrl(v.getContext(), url);
            }
        }
        // Tracking runs outside the debounce check, so rejected repeat taps are still recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
