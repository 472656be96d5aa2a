/*
 * Paged test-list callbacks: each loaded page arrives with an isNoMore flag, plus a separate
 * finished signal.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerTestBean;

import java.util.List;

public interface CareerTestView extends BaseView {

    void onTestsFinished();

    void onTestsLoaded(List<CareerTestBean> list, boolean isNoMore);

}
