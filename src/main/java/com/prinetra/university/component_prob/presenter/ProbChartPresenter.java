/*
 * Requests chart data through ProbApi.getProbChart and passes the outcome to the attached
 * ProbChartView. On success the response body's extra data goes to onChartData, and on failure the
 * exception's message goes to onError. No state is kept between calls.
 */
package com.prinetra.university.component_prob.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbChartBean;
import com.prinetra.university.component_prob.view2.ProbChartView;
import com.lzy.okgo.model.Response;

public class ProbChartPresenter extends BasePresent<ProbChartView> {


    /**
     * All six arguments go into the request unchanged; both handlers use view with no null check,
     * so a view must be attached when the response arrives.
     */
    public void loadChart(Context mContext, String cid, String pici, String rc, String gl, String gd02) {
        ProbApi.getProbChart(mContext, cid, pici, rc, gl, gd02, new SimpleCallback<BaseBean<ProbChartBean>>(mContext) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbChartBean>> response) {
                super.onSimpleSuccess(response);
                view.onChartData(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<ProbChartBean>> response) {
                super.onSimpleError(response);
                view.onError(response.getException().getMessage());
            }
        });
    }
}
