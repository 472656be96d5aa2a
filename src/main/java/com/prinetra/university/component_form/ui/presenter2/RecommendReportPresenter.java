/*
 * Loads a recommendation report for a fill id and keeps it for the view to read. The request
 * endpoint is chosen from the user's major type in UserInstance, and the selected grade is sent
 * along. On success the report is stored first and the view is told afterwards through onReport.
 * Since onReport carries no data, the view reads the report back with getReport.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormRecommendReportBean;
import com.prinetra.university.component_form.ui.view.ReportView;

public class RecommendReportPresenter extends BasePresent<ReportView> {


    /**
     * Null until a request succeeds; each later success overwrites it.
     */
    private FormRecommendReportBean report;

    public void loadReport(Context context, String fillId) {
        KqType.MajorType majorType = UserInstance.getInstance().getMajorType();
        // A null major type throws NullPointerException here. The three cases send the same grade,
        // fillId, 0 and null and differ only in the FormApi2 method. None of them overrides the
        // error callback, so a failed request leaves report unchanged and the view is not called.
        switch (majorType) {
            case COMMON:
                FormApi2.getRecommendReport(context, UserInstance.getInstance().getSelectGrade(), fillId, 0, null, new SimpleCallback<BaseBean<FormRecommendReportBean>>(context) {
                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<FormRecommendReportBean>> response) {
                        super.onSimpleSuccess(response);
                        report = response.body().getExtraData();
                        view.onReport();
                    }
                });
            break;
            case SPECIAL:
                FormApi2.getRecommendReportByMark(context, UserInstance.getInstance().getSelectGrade(), fillId, 0, null, new SimpleCallback<BaseBean<FormRecommendReportBean>>(context) {
                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<FormRecommendReportBean>> response) {
                        super.onSimpleSuccess(response);
                        report = response.body().getExtraData();
                        view.onReport();
                    }
                });
            break;
            case MAJOR_GROUP:
                FormApi2.getRecommendReportWithMark(context, UserInstance.getInstance().getSelectGrade(), fillId, 0, null, new SimpleCallback<BaseBean<FormRecommendReportBean>>(context) {
                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<FormRecommendReportBean>> response) {
                        super.onSimpleSuccess(response);
                        report = response.body().getExtraData();
                        view.onReport();
                    }
                });
            break;
            // Any other major type sends no request.
            default:
                break;
        }
    }

    public FormRecommendReportBean getReport() {
        return report;
    }
}
