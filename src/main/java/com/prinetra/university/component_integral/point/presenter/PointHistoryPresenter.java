/*
 * Fetches win history as a PointWinBean and passes the unwrapped payload, or an error signal, to a
 * PointWinView. The request is tagged with the Context for cancellation.
 */
package com.prinetra.university.component_integral.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_integral.point.model.PointApi;
import com.prinetra.university.component_integral.point.view.PointWinView;
import com.prinetra.university.component_integral.ui.point.bean.PointWinBean;
import com.lzy.okgo.model.Response;

public class PointHistoryPresenter extends BasePresent<PointWinView>{

    public void loadPointWinHistory(Context context) {
        PointApi.getPointWinHistory(context, new SimpleCallback<BaseBean<PointWinBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<PointWinBean>> response) {
                super.onSimpleError(response);
                view.onPointWinError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<PointWinBean>> response) {
                super.onSimpleSuccess(response);
                // The view gets the payload from getExtraData, not the envelope, so status fields
                // in BaseBean are not visible to it.
                view.onPointWinSuccess(response.body().getExtraData());
            }
        });
    }
}
