/*
 * Fetches reason entries and submits a chosen reason through LoginApi, passing only successful
 * responses on to the attached ReasonView. Each call builds a SimpleCallback tied to the given
 * Context, runs the base success handling first, then reports to the view.
 */
package com.prinetra.university.component_login.present;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_login.api.LoginApi;
import com.prinetra.university.component_login.bean.ReasonBean;
import com.prinetra.university.component_login.mvp.view.ReasonView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ReasonPresenter extends BasePresent<ReasonView> {

    public void loadReasons(Context context){

        LoginApi.Companion.getReasonList(context, new SimpleCallback<BaseBean<List<ReasonBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ReasonBean>>> response) {
                super.onSimpleSuccess(response);
                // The view gets the body's extra data as the list as-is; nothing here filters or
                // checks it.
                ReasonPresenter.this.view.onGetSuccess(response.body().getExtraData());
            }
        });

    }

    public void deleteReason(Context context,String id,String orderno,String remark){
        // Despite the method name, the request goes to submitReason with the id, order number and
        // remark; the view hears onDeleteSuccess after it succeeds.
        LoginApi.Companion.submitReason(context, id, orderno, remark,new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                ReasonPresenter.this.view.onDeleteSuccess();
            }
        });
    }
}
