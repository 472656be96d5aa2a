/*
 * A single callback that delivers a FormZyCheckRiskBean to the implementing view.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.FormZyCheckRiskBean;

public interface ZyCheckRiskView extends BaseView {

    void  onFormZyCheckRiskBean(FormZyCheckRiskBean bean);

}
