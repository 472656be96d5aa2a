/*
 * Callback contract for an employment-report list: one success method that takes the rows, plus
 * separate error and empty signals.
 */
package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.EmploymentReportBean;

import java.util.List;

public interface EmploymentReportView extends BaseView {
    void onGetListSuccess(List<EmploymentReportBean> allRankList);
    void getListError();
    void getListEmpty();
}
