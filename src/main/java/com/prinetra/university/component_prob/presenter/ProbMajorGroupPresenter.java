/*
 * Loads major group data for one Major and passes it to ProbMajorGroupView.onData.
 * showErrorFromServer returns true, and the view gets no error callback of its own.
 */
package com.prinetra.university.component_prob.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbMajorGroupBean;
import com.prinetra.university.component_prob.view2.ProbMajorGroupView;
import com.lzy.okgo.model.Response;

public class ProbMajorGroupPresenter extends BasePresent<ProbMajorGroupView> {

    public void loadMajorGroup(Context mContext, Major major, String type, String year) {
        // Only the major's group code and gl value are sent, together with type and year; a null
        // major throws NullPointerException before any request starts.
        ProbApi.getProbMajorGroup(mContext, major.getMajor_group_code(), major.getGlValue(), type, year, new SimpleCallback<BaseBean<ProbMajorGroupBean>>(mContext) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbMajorGroupBean>> response) {
                super.onSimpleSuccess(response);
                view.onData(response.body().getExtraData());
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
