/*
 * MVP view that receives a list of lessons to display.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.LessonBean;

import java.util.List;

public interface LiveLessonView extends BaseView {
    void showLessons(List<LessonBean> beanList);
}
