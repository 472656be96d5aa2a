/*
 * Fetches the career home data through CareerApi.getCareerHome and keeps the result in a public
 * field. Nothing is pushed to the CareerReportView, so callers must read homeBean themselves once
 * a request has succeeded.
 */
package com.prinetra.university.component_career.present;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.bean.CareerHomeBean;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.mvp.view.CareerReportView;
import com.lzy.okgo.model.Response;

public class CareerHomePresenter extends BasePresent<CareerReportView> {

    /**
     * Holds null until a success assigns it, and each later success overwrites it with the newest
     * extra data.
     */
    public CareerHomeBean homeBean;

    public void loadCareerHome(Fragment fragment){
        CareerApi.getCareerHome(fragment, new SimpleCallback<BaseBean<CareerHomeBean>>(fragment) {
            @Override
            public boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CareerHomeBean>> response) {
                super.onSimpleSuccess(response);
                homeBean = response.body().getExtraData();
            }
        });
    }
}
