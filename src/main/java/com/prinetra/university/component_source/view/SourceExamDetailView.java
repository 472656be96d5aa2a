/*
 * View contract for an exam detail screen, which receives the exam detail and its answer detail
 * through separate callbacks as each one loads.
 */
package com.prinetra.university.component_source.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_source.bean.SourceExamAnswerDetailBean;
import com.prinetra.university.component_source.bean.SourceExamDetailBean;

public interface SourceExamDetailView extends BaseView {
    void onDetailSuccess(SourceExamDetailBean detailBean);

    void onAnswerDetailSuccess(SourceExamAnswerDetailBean answerDetailBean);
}
