/*
 * Loads the total probability count and hands it to ProbCountView.onProCount. Unlike
 * ProbCountPresenter, the type is fixed and there is no error handling.
 */
package com.prinetra.university.component_prob.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbCountBean;
import com.prinetra.university.component_prob.view2.ProbCountView;
import com.lzy.okgo.model.Response;

public class ProbSimpleCountPresenter extends BasePresent<ProbCountView> {

    public void loadTotalCount(final Context context) {
        // Type is fixed to "2" and the first argument to an empty string; with no error override,
        // a failed request leaves the view without any call.
        ProbApi.getProbCountByType(context, "", "2", new SimpleCallback<BaseBean<ProbCountBean>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbCountBean>> response) {
                super.onSimpleSuccess(response);

                view.onProCount(response.body().getExtraData());

            }
        });

    }
}
