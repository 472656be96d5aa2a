/*
 * Requests the list of career tests and passes the list from the response's extra data to
 * TestListView through onTestList.
 */
package com.prinetra.university.component_career.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CareerTestBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.view.TestListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CareerTestPresenter extends BasePresent<TestListView> {

    public void loadTestList(Context context) {
        CareerApi.getCareerTests(context, new SimpleCallback<BaseBean<List<CareerTestBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CareerTestBean>>> response) {
                super.onSimpleSuccess(response);
                // No failure handler is overridden here, so the view is told only about successful
                // loads. showErrorFromServer is not overridden either, so SimpleCallback's default
                // applies.
                view.onTestList(response.body().getExtraData());
            }
        });
    }
}
