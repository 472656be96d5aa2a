/*
 * Fetches the question list for one VIP by its id and routes the result to a VipQuestionView as
 * success with the list or as an error. Both callbacks return early once the view is null.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipQuestionBean;
import com.prinetra.university.component_vip.view.VipQuestionView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VipQuestionPresenter extends BasePresent<VipQuestionView> {
    public void loadQuestions(Context context, String vipId) {
        VipApi.getVipQuestions(context, vipId, new SimpleCallback<BaseBean<List<VipQuestionBean>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<VipQuestionBean>>> response) {
                super.onSimpleError(response);
                if (view == null) return;
                // Request failures reach the view here, after SimpleCallback has done its own
                // error handling.
                view.onGetVipQuestionError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VipQuestionBean>>> response) {
                super.onSimpleSuccess(response);
                if (view == null) return;
                // The list is passed as-is, without an empty check. The view decides how to show
                // an empty or null list.
                view.onGetVipQuestionSuccess(response.body().getExtraData());
            }
        });
    }

}
