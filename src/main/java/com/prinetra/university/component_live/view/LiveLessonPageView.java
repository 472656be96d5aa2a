/*
 * MVP view that receives one page of lessons together with an int type chosen by the caller.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.LessonBean;

import java.util.List;

public interface LiveLessonPageView extends BaseView {
    void showLessonPage(List<LessonBean> beanList, int type);
}
