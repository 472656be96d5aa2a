/*
 * Callbacks for daily tasks: a presenter reports the permission flag and hands over the loaded
 * task list.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindDailyTaskBean;

import java.util.List;

public interface DailyTaskView extends BaseView {
    void havePermission(boolean havePermission);

    void getDailyTaskSuccess(List<FindDailyTaskBean> taskList);
}
