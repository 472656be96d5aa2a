/*
 * Fetches the recommendation report for a spring grade in two steps. First, UserInstance supplies
 * a SpringGradeBean through its MsgCaller, using the activity and its support fragment manager.
 * Then the grade inside that bean is sent to getRecommendReportByKf. The report is stored before
 * it is passed to the view, so getReport returns it afterwards.
 */
package com.prinetra.university.component_form.ui.presenter2;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormRecommendReportBean;
import com.prinetra.university.component_form.ui.view.RecommendReportView;

public class SpringRecommendPresenter extends BasePresent<RecommendReportView> {

    private FormRecommendReportBean report;


    /**
     * 返回志愿报告结果
     */
    public void loadReportForSpringGrade(FragmentActivity activity) {
        UserInstance.getInstance().getSpringGradeListByWork(activity.getSupportFragmentManager(), activity, new UserInstance.MsgCaller<SpringGradeBean>() {
            @Override
            public void data(SpringGradeBean bean) {
                // bean.getInfo() must be non-null, or this throws before any report request is
                // sent.
                FormApi2.getRecommendReportByKf(activity, bean.getInfo().getGrade(), new SimpleCallback<BaseBean<FormRecommendReportBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<FormRecommendReportBean>> response) {
                        super.onSimpleSuccess(response);
                        report = response.body().getExtraData();
                        view.onReport(report);
                    }
                });
            }

            // Errors from the grade lookup are ignored, so no report request follows and the view
            // is not called.
            @Override
            public void error(String erroMsg, Object difference) {

            }
        });
    }

    public FormRecommendReportBean getReport() {
        return report;
    }
}
