/*
 * Requests a gd ranking for cid, pici and gd02 through ProbApi.getProbGdRank, stores the parsed
 * bean in gdData, then hands it to ProbGdView.onData.
 */
package com.prinetra.university.component_prob.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbGdBean;
import com.prinetra.university.component_prob.view2.ProbGdView;
import com.lzy.okgo.model.Response;

public class ProbGdPresenter extends BasePresent<ProbGdView> {
    /**
     * Written before onData is called, so the view can read the same bean back from the presenter;
     * a failure leaves the previous value.
     */
    public ProbGdBean gdData;

    public void loadGd(Context mContext, String cid, String pici, String gd02) {
        ProbApi.getProbGdRank(mContext, cid, pici, gd02, new SimpleCallback<BaseBean<ProbGdBean>>(mContext) {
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
