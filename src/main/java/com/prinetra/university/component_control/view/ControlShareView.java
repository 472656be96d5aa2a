/*
 * Callbacks through which ControlSharePresenter delivers the year-grouped control lines and the
 * share entries for the share screen.
 */
package com.prinetra.university.component_control.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_control.bean.ControlShareBean;
import com.prinetra.university.component_control.bean.ControlYearBean;

import java.util.List;
import java.util.Map;

public interface ControlShareView extends BaseView {

    void onGetListSuccess(Map<String, List<ControlYearBean>> data);

    void onGetShareSuccess(List<ControlShareBean> data);
}
