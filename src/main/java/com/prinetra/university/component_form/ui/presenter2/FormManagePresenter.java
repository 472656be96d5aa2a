/*
 * Calls the form endpoints for a list screen and reports each result to the attached FormListView.
 * deleteForms sends the form ids as one joined parameter, loadDetail fetches extra data for one
 * report by its kq and id, and loadFormList pages through the user's reports. The page field is
 * state shared between loadFormList calls: it picks the page to request and is updated from each
 * result before the view is told.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.app.Activity;
import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormSpringResultBean;
import com.prinetra.university.component_form.ui.view.FormListView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FormManagePresenter extends BasePresent<FormListView> {
    /**
     * Paging state kept across loadFormList calls; both refreshes and further loads read it and
     * update it.
     */
    private HttpPage page = new HttpPage();

    public void deleteForms(final Activity context, ArrayList<String> zyids) {
        // ApiRequests.joinWithComma turns the id list into the single string the request sends.
        FormApi2.getZyidStatus(context, ApiRequests.joinWithComma(zyids), new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                // The view gets the message of the exception attached to the failed response.
                view.onDeleteFormFailure(response.getException().getMessage());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                view.onDeleteFormSuccess();
            }
        });
    }

    public void loadDetail(final Activity context, final ReportBean bean) {
        // Only success is overridden here, so on an error this class makes no call to the view.
        FormApi2.getSpringResult(context, bean.getKq(), bean.getId(), new SimpleCallback<BaseBean<FormSpringResultBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormSpringResultBean>> response) {
                super.onSimpleSuccess(response);
                // The bean passed in goes back with the result, so the view can match the extra
                // data to its report.
                view.onDetail(bean, response.body().getExtraData());
            }
        });
    }

    public void loadFormList(final Context context, final boolean isRefresh) {
        // page.getPage(isRefresh) picks which page to request for this refresh or next-page load.
        FormApi.INSTANCE.getReportPage(context, page.getPage(isRefresh), new SimpleCallback<BaseBean<CommonInfoListBean<ReportBean>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonInfoListBean<ReportBean>>> response) {
                super.onSimpleError(response);
                view.onFormListFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonInfoListBean<ReportBean>>> response) {
                super.onSimpleSuccess(response);
                List<ReportBean> beans = response.body().getExtraData().getInfo();
                // The page state is told whether this page came back empty before the view
                // receives the list and the isRefresh flag.
                page.updatePage(beans.isEmpty(), isRefresh);
                view.onFormListSuccess(beans, isRefresh);
            }
        });
    }
}
