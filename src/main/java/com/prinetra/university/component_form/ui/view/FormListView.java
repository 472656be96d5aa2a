/*
 * Result callbacks around a list of ReportBean items: detail for one entry, deleting with separate
 * success and failure methods, and loading with separate success and failure methods.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.component_form.bean.FormSpringResultBean;

import java.util.List;

public interface FormListView extends BaseView {
    void  onDetail(ReportBean reportBean, FormSpringResultBean springResultBean);
    void onDeleteFormSuccess();
    void onDeleteFormFailure(String info);
    void onFormListSuccess(List<ReportBean> list, boolean hasGenerated);
    void onFormListFailure();
}
