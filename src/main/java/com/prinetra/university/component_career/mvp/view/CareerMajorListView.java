/*
 * Callback contract for a career major list: one success callback with the loaded majors and one
 * failure callback.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_career.bean.CareerMajorBean;

import java.util.List;

public interface CareerMajorListView extends BaseView {
    void onSubjectListSuccess(List<CareerMajorBean>list);
    void onSubjectListFailure();


}
