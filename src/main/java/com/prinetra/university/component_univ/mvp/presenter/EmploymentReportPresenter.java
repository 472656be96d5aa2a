/*
 * Requests employment-report rows for a URL and passes the result to an attached
 * EmploymentReportView. A failed request goes to getListError. A successful one goes to
 * getListEmpty or onGetListSuccess, depending on whether the payload's extra data is empty. The
 * anonymous SimpleCallback reads the presenter's view field, so each handler checks for a missing
 * view first.
 */
package com.prinetra.university.component_univ.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.EmploymentReportBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ.mvp.view.EmploymentReportView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class EmploymentReportPresenter extends BasePresent<EmploymentReportView> {
    public void fetchEmploymentReports(final Context context, String url) {
        ApiRequests.getEmploymentReport(context, url, new SimpleCallback<BaseBean<List<EmploymentReportBean>>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<List<EmploymentReportBean>>> response) {
                // The base error handling runs before the view check, so it still happens when no
                // view is attached.
                super.onSimpleError(response);
                if (view == null) {
                    return;
                }
                view.getListError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<EmploymentReportBean>>> response) {
                // With no view attached, the response is dropped without further handling.
                if (view == null) {
                    return;
                }
                // Only a payload for which ObjectUtils.isEmpty returns false reaches onGetListSuccess. Otherwise
                // the view gets getListEmpty.
                if (ObjectUtils.isEmpty(response.body().getExtraData())) {
                    view.getListEmpty();
                } else {
                    view.onGetListSuccess(response.body().getExtraData());
                }
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
