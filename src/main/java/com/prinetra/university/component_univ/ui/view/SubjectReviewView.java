/*
 * Receives subject-review results. isRefresh repeats the flag that the load was started with.
 */
package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_univ.bean.SubjectReviewBean;

import java.util.List;

public interface SubjectReviewView extends BaseView {
    void onLoadSuccess(List<SubjectReviewBean> subjects, boolean isRefresh);
    void onLoadFailure();
}
