/*
 * Loads the expert list for a VipExpertListView and also wires a VipChooseConditionPresenter to
 * the same view. The expertPresenter field stays null until attach runs, so it must not be used
 * before then.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.ui.presenter.VipChooseConditionPresenter;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.view.VipExpertListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VipExpertPresenter2 extends BasePresent<VipExpertListView> {

    public VipChooseConditionPresenter expertPresenter;

    @Override
    public void attach(VipExpertListView view) {
        super.attach(view);
        // A fresh condition presenter is created on every attach and bound to the same view
        // object. This works because VipExpertListView is also a ChooseConditionCallback.
        expertPresenter = new VipChooseConditionPresenter();
        expertPresenter.attach(view);
    }

    public void loadExperts(Context context) {
        VipApi.getExperts(context, new SimpleCallback<BaseBean<List<Expert>>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<List<Expert>>> response) {
                // SimpleCallback's own error handling runs first, then the view is told to show
                // its error state.
                super.onSimpleError(response);
                view.onGetExpertsError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Expert>>> response) {
                super.onSimpleSuccess(response);
                // Only extraData from the response body is passed on as the expert list.
                view.onGetExperts(response.body().getExtraData());
            }
        });
    }


}
