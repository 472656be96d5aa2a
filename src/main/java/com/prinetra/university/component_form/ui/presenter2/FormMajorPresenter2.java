/*
 * Fetches shared reference JSON for an EnjoyMajorView and saves a list of liked majors without a
 * batch. loadMajorData passes the response's extra data straight to the view or reports an error.
 * addEnjoyMajors converts each FormEnjoyMajorBean into a FormAddLikeMajorBean and sends them all
 * as one JSON array.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import com.google.gson.Gson;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.CommonJsonD;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormAddLikeMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.ui.view.EnjoyMajorView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FormMajorPresenter2 extends BasePresent<EnjoyMajorView> {

    public void loadMajorData(Context context) {
        FormApi2.getCommonJson(context, new SimpleCallback<BaseBean<CommonJsonD>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonJsonD>> response) {
                super.onSimpleError(response);
                view.onDataError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonJsonD>> response) {
                super.onSimpleSuccess(response);
                view.onDataSuccess(response.body().getExtraData());
            }
        });
    }

    public void addEnjoyMajors(Context context, List<FormEnjoyMajorBean> majorsData) {
        List<FormAddLikeMajorBean> likeMajorBeans=new ArrayList<>();

        // The input list's order is kept in the JSON; an empty list sends an empty array.
        for (FormEnjoyMajorBean bean : majorsData) {
            likeMajorBeans.add(new FormAddLikeMajorBean(bean.getMajor_code(), bean.getMajor()));
        }

        // Only success reaches the view; a failure runs the base callback handling alone.
        FormApi2.saveEnjoyMajorNoPici(context, new Gson().toJson(likeMajorBeans), new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                view.onAddEnjoyMajor();
            }
        });
    }
}
