/*
 * A single callback that delivers a FormZyCheckRiskReportBean to the view implementing this
 * interface.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;

public interface ZyCheckRiskReportView extends BaseView {

    void  onFormZyCheckRiskReportBean(FormZyCheckRiskReportBean bean);

}
