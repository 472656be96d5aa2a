/*
 * Requests a gd plan for cid, pici and gd02 through ProbApi.getProbGdPlan, stores the parsed bean
 * in gdData and then passes it to the ProbGdListView.
 */
package com.prinetra.university.component_prob.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbGdBean;
import com.prinetra.university.component_prob.view2.ProbGdListView;
import com.lzy.okgo.model.Response;

public class ProbGdAltPresenter extends BasePresent<ProbGdListView> {
    /**
     * Last successful result; it is null until then and left unchanged when a later request fails.
     */
    public ProbGdBean gdData;

    public void loadGdAlt(Context mContext, String cid, String pici, String gd02) {


        ProbApi.getProbGdPlan(mContext, cid, pici, gd02, new SimpleCallback<BaseBean<ProbGdBean>>(mContext) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbGdBean>> response) {
                super.onSimpleSuccess(response);
                gdData = response.body().getExtraData();
                view.onData(gdData);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });

    }
}
