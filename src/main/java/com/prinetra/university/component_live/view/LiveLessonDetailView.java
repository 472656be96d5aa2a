/*
 * MVP view for a lesson detail page that receives the lesson's detail bean and its share data.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.prinetra.university.component_live.bean.LiveShareBean;

public interface LiveLessonDetailView extends BaseView {
    void onDetailSuccess(LessonIMBean lessonIMBean);

    void onGetShareSuccess(LiveShareBean shareBean);
}
