/*
 * Loads career test records one page at a time through CareerApi.getCareerTestRecords and reports
 * to the CareerTestView. The testName argument is sent with each request. An HttpPage field
 * carries the paging state between calls: it picks the page to request and is updated after each
 * success.
 */
package com.prinetra.university.component_career.present;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CareerTestBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.mvp.view.CareerTestView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CareerTestPresenter extends BasePresent<CareerTestView> {

    /**
     * There is one HttpPage per presenter, so refresh and load-more calls on the same instance
     * share it.
     */
    private HttpPage httpPage = new HttpPage();

    public void loadCareerTests(Fragment fragment, String testName, boolean isRefresh) {
        // The request is given the fragment, while the callback is built from the fragment's
        // context.
        CareerApi.getCareerTestRecords(fragment, httpPage.getPage(isRefresh), testName, new SimpleCallback<BaseBean<List<CareerTestBean>>>(fragment.getContext()) {
            @Override
            public void onSimpleError(Response<BaseBean<List<CareerTestBean>>> response) {
                super.onSimpleError(response);
                view.onTestsFinished();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CareerTestBean>>> response) {
                super.onSimpleSuccess(response);
                List<CareerTestBean> list = response.body().getExtraData();
                // The paging state learns whether this page was empty before the view receives the
                // rows.
                httpPage.updatePage(list.isEmpty(), isRefresh);
                view.onTestsLoaded(list, isRefresh);
            }
        });
    }
}
