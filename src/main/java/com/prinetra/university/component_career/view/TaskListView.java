/*
 * View callbacks for paged task loading: a non-null page of task beans with a flag telling whether
 * more pages remain, or an error signal.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.component_career.bean.CareerTaskBean;

import org.jetbrains.annotations.NotNull;

public interface TaskListView extends BaseView{
    void onGetTaskSuccess(@NotNull CommonInfoListBean<CareerTaskBean> careerTaskBeans,boolean haveMore);

    void onGetTaskError();

}
