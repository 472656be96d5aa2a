/*
 * Single callback that receives the loaded career majors; no failure callback is declared.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_career.bean.CareerMajorBean;

import java.util.List;

public interface MajorSuccessView extends BaseView {

    void onMajorSuccess(List<CareerMajorBean> majors);

}
