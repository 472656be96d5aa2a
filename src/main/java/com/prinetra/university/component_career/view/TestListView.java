/*
 * View callback that receives a list of test beans; its nullness is not annotated.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerTestBean;

import java.util.List;

public interface TestListView extends BaseView {
    void onTestList(List<CareerTestBean> beanList);
}
