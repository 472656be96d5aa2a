/*
 * Loads the list of exchangeable prizes and passes it, unwrapped from BaseBean, to a
 * PointPriceView, or signals an error with no detail. Calls are tagged with the Context.
 */
package com.prinetra.university.component_integral.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_integral.point.model.PointApi;
import com.prinetra.university.component_integral.point.view2.PointPriceView;
import com.prinetra.university.component_integral.ui.point.bean.PointPrizeBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PrizePresenter extends BasePresent<PointPriceView> {

    public void loadPrizes(Context context) {
        PointApi.getPrizeList(context, new SimpleCallback<BaseBean<List<PointPrizeBean>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<PointPrizeBean>>> response) {
                super.onSimpleError(response);
                view.onGetPriceError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<PointPrizeBean>>> response) {
                super.onSimpleSuccess(response);
                // The list is passed as getExtraData returns it; nothing here replaces a null list
                // with an empty one.
                view.onGetPriceSuccess(response.body().getExtraData());
            }
        });
    }
}
