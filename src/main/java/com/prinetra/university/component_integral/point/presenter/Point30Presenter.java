/*
 * Loads 30-tier win data through getPointWin30Extra rather than getPointWin30 and forwards the
 * unwrapped payload to a PointWin30View. On error the view is told with no detail.
 */
package com.prinetra.university.component_integral.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_integral.point.model.PointApi;
import com.prinetra.university.component_integral.point.view.PointWin30View;
import com.prinetra.university.component_integral.ui.point.bean.PointWin30Bean;
import com.lzy.okgo.model.Response;

public class Point30Presenter extends BasePresent<PointWin30View> {

    public void loadPointWin30(Context context) {
        PointApi.getPointWin30Extra(context, new SimpleCallback<BaseBean<PointWin30Bean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<PointWin30Bean>> response) {
                super.onSimpleError(response);
                view.onPointWinError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<PointWin30Bean>> response) {
                super.onSimpleSuccess(response);
                // getExtraData unwraps the BaseBean envelope, so the view sees only the payload,
                // which is passed on as returned, even if null.
                view.onPointWinSuccess(response.body().getExtraData());
            }
        });
    }
}
