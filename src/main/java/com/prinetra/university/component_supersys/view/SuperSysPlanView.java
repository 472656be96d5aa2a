/*
 * Callbacks through which the plan presenter shows loaded plan info and reports a finished save.
 */
package com.prinetra.university.component_supersys.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;

public interface SuperSysPlanView extends BaseView {
    void showPlanInfo(SuperSysPlanInfoBean planInfo);
    void onPlanInfoSaved();
}
