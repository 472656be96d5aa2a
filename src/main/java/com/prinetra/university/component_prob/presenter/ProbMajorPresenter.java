/*
 * Loads a major score list from a parameter map built by the caller, plus a separate tip, and
 * delivers each to ProbMajorScoreView. Score results go to onScoreData and failures to onMessage;
 * the tip goes to onTip and has no failure path. The two loads share no state.
 */
package com.prinetra.university.component_prob.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.TipBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbMajorBean;
import com.prinetra.university.component_prob.view2.ProbMajorScoreView;
import com.lzy.okgo.model.Response;

import java.util.Map;

public class ProbMajorPresenter extends BasePresent<ProbMajorScoreView> {


    /**
     * The map is passed to getProbMajor as given, so the caller supplies every query parameter.
     */
    public void loadMajors(Context mContext, Map<String, String> map) {

        ProbApi.getProbMajor(mContext, map, new SimpleCallback<BaseBean<ProbMajorBean>>(mContext) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbMajorBean>> response) {
                super.onSimpleSuccess(response);
                // The list from the extra data and the response's message text reach the view
                // together in one call.
                view.onScoreData(response.body().getExtraData().getList(), response.body().getMessage());

            }

            @Override
            public void onSimpleError(Response<BaseBean<ProbMajorBean>> response) {
                super.onSimpleError(response);
                // The view gets the exception's message text, which Throwable allows to be null.
                view.onMessage(response.getException().getMessage());
            }
        });
    }

    /**
     * Independent of loadMajors; the two calls can run in either order.
     */
    public void loadTip(Context mContext) {
        ApiRequests.getTip(mContext, new SimpleCallback<BaseBean<TipBean>>(mContext) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<TipBean>> response) {
                super.onSimpleSuccess(response);
                view.onTip(response.body().getExtraData());
            }
        });
    }
}
