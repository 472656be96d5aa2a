/*
 * Requests a recommended report for SmartReportingFragment and keeps the result for later reading.
 * report() picks one of three FormApi2 calls from UserInstance.getMajorType(); all three share the
 * same arguments, including the user's selected grade. Each success stores extraData in
 * recommendReport and then calls view.onReport() with no argument, so the view must call
 * getRecommendReport() to get the data. A major type other than COMMON, SPECIAL or MAJOR_GROUP
 * sends no request.
 */
package com.prinetra.university.component_form.ui.presenter2;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormRecommendReportBean;
import com.prinetra.university.component_form.ui.fragment.SmartReportingFragment;
import com.prinetra.university.component_form.ui.view.ReportSimpleView;
import com.lzy.okgo.model.Response;

public class FormRecommendPresenter extends BasePresent<ReportSimpleView> {

    /**
     * Null until a report request succeeds; each later success overwrites it, whichever endpoint
     * produced it.
     */
    private FormRecommendReportBean recommendReport;


    /**
     * name, ran and the ReportBean parameter called id are forwarded unchanged to whichever
     * endpoint is chosen; none of the callbacks override the error hook.
     */
    public void report(SmartReportingFragment activity, String name, int ran, ReportBean id) {
        switch (UserInstance.getInstance().getMajorType()) {
            case COMMON:
                FormApi2.getRecommendReport(activity, UserInstance.getInstance().getSelectGrade(), name, ran, id, new SimpleCallback<BaseBean<FormRecommendReportBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<FormRecommendReportBean>> response) {
                        super.onSimpleSuccess(response);
                        // The field is set before onReport, so a getRecommendReport call made from
                        // inside onReport already sees the new report.
                        recommendReport = response.body().getExtraData();
                        view.onReport();
                    }
                });
                break;
            case SPECIAL:
                // SPECIAL maps to getRecommendReportByMark, with the same success handling as
                // COMMON.
                FormApi2.getRecommendReportByMark(activity, UserInstance.getInstance().getSelectGrade(), name, ran, id, new SimpleCallback<BaseBean<FormRecommendReportBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<FormRecommendReportBean>> response) {
                        super.onSimpleSuccess(response);
                        recommendReport = response.body().getExtraData();
                        view.onReport();
                    }
                });
                break;
            case MAJOR_GROUP:
                // MAJOR_GROUP maps to getRecommendReportWithMark, again with the same success
                // handling.
                FormApi2.getRecommendReportWithMark(activity, UserInstance.getInstance().getSelectGrade(), name, ran, id, new SimpleCallback<BaseBean<FormRecommendReportBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<FormRecommendReportBean>> response) {
                        super.onSimpleSuccess(response);
                        recommendReport = response.body().getExtraData();
                        view.onReport();
                    }
                });
                break;
        }
    }

    /**
     * Returns the last stored report, or null if no request has succeeded yet.
     */
    public FormRecommendReportBean getRecommendReport() {
        return recommendReport;
    }
}
