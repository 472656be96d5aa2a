/*
 * View contract for an exam list screen, which receives the subject list, an exam list, and a
 * further batch of exams through three separate callbacks.
 */
package com.prinetra.university.component_source.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.SourceExamBean;
import com.prinetra.university.component_source.bean.SourceSubjectBean;

import java.util.List;

public interface SourceExamListView extends BaseView {
    void showSubjectList(List<SourceSubjectBean> subjectList);

    void showExamList(List<SourceExamBean> examList);

    void showMoreExams(List<SourceExamBean> moreExams);
}
