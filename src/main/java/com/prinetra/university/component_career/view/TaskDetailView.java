/*
 * View callbacks for a task's detail: a non-null detail bean when it is fetched, and a no-argument
 * signal once an update succeeds.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_career.bean.CareerTaskDetailBean;

import org.jetbrains.annotations.NotNull;

public interface TaskDetailView extends BaseView{
    void onGetTaskDetailSuccess(@NotNull CareerTaskDetailBean careerTaskDetailBean);

    void onUpdateTaskSuccess();
}
