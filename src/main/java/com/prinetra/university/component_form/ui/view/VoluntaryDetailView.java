/*
 * Callbacks for ReportBean lists and one report's detail: list loading with or without a special
 * message, failure, the detail with a CommenKqFormDetail, delete outcomes and image download
 * outcomes.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.component_form.bean.CommenKqFormDetail;

import java.util.List;

public interface VoluntaryDetailView extends BaseView {
    void  onFormListSuccess(List<ReportBean> list);
    /**
     * This overload carries an extra specialMessage string along with the list.
     */
    void  onFormListSuccess(List<ReportBean> list, String specialMessage);
    void  onFormListFailure();
    void getAllVoluntaryDetailsSuccess(ReportBean reportBean, CommenKqFormDetail clientBean, String specialMessage);
    void onDeleteFormSuccess();
    void onDeleteFormFailure(String message);

    void onDownTempImgSuccess(String imgUrl);
    void onDownTempImgFail();
}
