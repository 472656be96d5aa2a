/*
 * Callbacks through which ControlPresenter delivers chart groups, year-grouped lists and the
 * subject list, or reports that the subject list failed to load.
 */
package com.prinetra.university.component_control.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.component_control.bean.ControlBatchBean;
import com.prinetra.university.component_control.bean.ControlYearBean;

import java.util.List;
import java.util.Map;

public interface ControlView extends BaseView {

    void onGetChartSuccess(List<List<ControlBatchBean>> bean);

    void onGetListSuccess(Map<String, List<ControlYearBean>> data);

    void onGetBatchError();

    void onGetBatchSuccess(List<IdAndName> data);
}
