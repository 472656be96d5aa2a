/*
 * MVP view for a course detail page. Presenters report the collect and uncollect results by course
 * id, the loaded course, a lesson item and the share data for the popup.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.bean.LiveShareBean;

public interface LiveCourseDetailView extends BaseView {
    void onCollectSuccess(String courseId);

    void onCancelCollectSuccess(String courseId);

    void onDetail(CourseBean courseBean);

    void onNewsSuccess(LessonBean lessonBean);

    void onGetShareSuccess(LiveShareBean shareBean);
}
