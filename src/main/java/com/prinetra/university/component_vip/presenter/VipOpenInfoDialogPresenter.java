/*
 * Loads all VIP opening info for a month and hands the extra data to a VipDetailView's
 * onGetAllInfo. Failures stop at the base callback.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.view.VipDetailView;
import com.lzy.okgo.model.Response;

public class VipOpenInfoDialogPresenter extends BasePresent<VipDetailView> {

    public void loadOpenAllInfo(Context context, String month) {
        // Unlike most callbacks here, SimpleCallback is built with three extra false flags. Their
        // effect on loading and error display is set inside SimpleCallback.
        VipApi.getVipOpenAllInfo(context, month, new SimpleCallback<BaseBean<VipOpenAllInfoBean>>(context, false, false, false) {
            @Override
            public void onSimpleError(Response<BaseBean<VipOpenAllInfoBean>> response) {
                // Only the base handling runs. The view receives no error callback and keeps
                // whatever it showed before.
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VipOpenAllInfoBean>> response) {
                super.onSimpleSuccess(response);
                if (view == null) return;
                view.onGetAllInfo(response.body().getExtraData());
            }
        });
    }

}
