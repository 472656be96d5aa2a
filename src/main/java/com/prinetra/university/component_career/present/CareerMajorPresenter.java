/*
 * Loads the major list through CareerApi.getMajorList and passes it straight to the
 * MajorSuccessView. Unlike the paged presenters it keeps no state, so each call stands alone. Only
 * success reaches the view, and errors end in the callback.
 */
package com.prinetra.university.component_career.present;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.bean.CareerMajorBean;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.mvp.view.MajorSuccessView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CareerMajorPresenter extends BasePresent<MajorSuccessView> {


    public void loadMajorList(Context context) {
        CareerApi.getMajorList(context, new SimpleCallback<BaseBean<List<CareerMajorBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CareerMajorBean>>> response) {
                super.onSimpleSuccess(response);
                List<CareerMajorBean> list = response.body().getExtraData();
                view.onMajorSuccess(list);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
