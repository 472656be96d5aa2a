/*
 * MVP view for the collected-courses list, with paged results and unsaving a collected course.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_live.bean.CourseBean;

import java.util.List;

public interface LiveCourseCollectView extends BaseView {
    void showCourses(List<CourseBean> beanList, boolean reset);

    void onCancelCollectSuccess(String courseId);
}
