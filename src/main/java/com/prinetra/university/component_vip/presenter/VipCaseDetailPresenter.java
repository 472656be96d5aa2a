/*
 * Loads one school's simplified VIP case detail and routes the outcome to one of three view
 * callbacks: success with the info list, empty, or error. Both callbacks return early when view is
 * null, so a response that arrives after detach is dropped.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.SimpleVipCaseDetailBean;
import com.prinetra.university.component_vip.view.VipCaseDetailView;
import com.lzy.okgo.model.Response;

public class VipCaseDetailPresenter extends BasePresent<VipCaseDetailView> {

    /**
     * schoolId is passed straight to VipApi.getSimpleVipCaseDetail. The result comes back
     * asynchronously through the callback below, not as a return value.
     */
    public void loadCaseDetail(Context context, String schoolId) {
        VipApi.getSimpleVipCaseDetail(context, schoolId, new SimpleCallback<BaseBean<SimpleVipCaseDetailBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<SimpleVipCaseDetailBean>> response) {
                super.onSimpleError(response);
                if (view == null) return;
                // Any request failure lands here, after the base callback's own error handling has
                // run.
                view.onGetVipCaseDetailError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<SimpleVipCaseDetailBean>> response) {
                super.onSimpleSuccess(response);
                if (view == null) return;
                // Detail is shown only when extra data exists and ObjectUtils.isEmpty on its info is false.
                if (response.body().getExtraData() != null && !ObjectUtils.isEmpty(response.body().getExtraData().getInfo())) {
                    view.onGetVipCaseDetailSuccess(response.body().getExtraData().getInfo());
                    return;
                }
                // Reached when extra data is null or its info is empty. The view then shows its
                // empty state rather than the error state.
                view.onGetVipCaseDetailEmpty();
            }
        });
    }
}
