/*
 * Loads the province data and the year strings for a province, forwarding each result to the
 * attached ProvYearView. Province loading overrides SimpleCallback's onSimpleSuccess and
 * onSimpleError hooks and reports failure through view.onError. Year loading overrides only
 * onSuccess, so the view hears nothing from this presenter when that request fails.
 */
package com.prinetra.university.component_choose.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_choose.bean.ProvBean;
import com.prinetra.university.component_choose.mvp.view.ProvYearView;
import com.prinetra.university.component_choose.search.ChooseApi;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ProvYearPresenter extends BasePresent<ProvYearView> {


    public void loadProvinces(Activity activity) {
        // The activity serves both as the request tag inside ChooseApi and as the callback's
        // context.
        ChooseApi.fetchProvinces(activity, new SimpleCallback<BaseBean<ProvBean>>(activity) {
            @Override
            public void onSimpleError(Response<BaseBean<ProvBean>> response) {
                super.onSimpleError(response);
                view.onError(response.getException().getMessage());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ProvBean>> response) {
                super.onSimpleSuccess(response);
                view.onGetProSuccess(response.body().getExtraData());
            }
        });
    }

    public void loadYears(Context context, String provId) {
        // provId is the only input, and the returned list of strings is what reaches the view as
        // years.
        ApiRequests.getKqStringList(context, provId, new SimpleCallback<BaseBean<List<String>>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<List<String>>> response) {
                super.onSuccess(response);
                view.onGetYearSuccess(response.body().getExtraData());
            }
        });
    }
}
