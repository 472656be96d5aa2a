/*
 * Submits a prize exchange with delivery details and reports only success or failure to a
 * PointExchangeView. The request is tagged with the Context, so cancelling by that tag drops it.
 */
package com.prinetra.university.component_integral.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_integral.point.model.PointApi;
import com.prinetra.university.component_integral.point.view2.PointExchangeView;
import com.lzy.okgo.model.Response;

public class ExchangePresenter extends BasePresent<PointExchangeView> {

    public void exchange(Context context, String id, String recipient, String phone, String addr) {
        PointApi.exchangePrize(context, id, recipient, phone, addr, new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                // Each handler calls its super method first, so SimpleCallback's shared handling
                // runs before the view reacts. view is dereferenced without a null check.
                view.onExchangeError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                view.onExchangeSuccess();
            }
        });
    }
}
