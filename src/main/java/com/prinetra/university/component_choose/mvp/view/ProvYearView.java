/*
 * Callbacks that receive province data, a year string list, or an error message from the loading
 * presenter.
 */
package com.prinetra.university.component_choose.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_choose.bean.ProvBean;

import java.util.List;

public interface ProvYearView extends BaseView {

    void onError(String msg);

    void onGetProSuccess(ProvBean bean);

    void onGetYearSuccess(List<String> years);
}
