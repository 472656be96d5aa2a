/*
 * Drives a PointNewView from two independent requests. loadPointNew reports through
 * onPointNewSuccess and loadPointWinSummary through onPointWinSuccess, so the view can tell the
 * results apart. Both failures call the same onPointWinError, so the view cannot tell which
 * request failed. The two calls may be made in any order, and their responses may arrive in either
 * order.
 */
package com.prinetra.university.component_integral.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_integral.point.model.PointApi;
import com.prinetra.university.component_integral.point.view.PointNewView;
import com.prinetra.university.component_integral.ui.point.bean.PointWinBean;
import com.lzy.okgo.model.Response;

public class PointPresenter extends BasePresent<PointNewView> {

    public void loadPointNew(Context context) {
        PointApi.getPointNew(context, new SimpleCallback<BaseBean<PointWinBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<PointWinBean>> response) {
                super.onSimpleError(response);
                // Shared error callback: the view cannot tell whether this request or
                // loadPointWinSummary failed.
                view.onPointWinError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<PointWinBean>> response) {
                super.onSimpleSuccess(response);
                view.onPointNewSuccess(response.body().getExtraData());
            }
        });
    }

    public void loadPointWinSummary(Context context) {
        PointApi.getPointWinSummary(context, new SimpleCallback<BaseBean<PointWinBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<PointWinBean>> response) {
                super.onSimpleError(response);
                view.onPointWinError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<PointWinBean>> response) {
                super.onSimpleSuccess(response);
                // The summary uses onPointWinSuccess while loadPointNew uses onPointNewSuccess,
                // even though both carry a PointWinBean.
                view.onPointWinSuccess(response.body().getExtraData());
            }
        });
    }
}
