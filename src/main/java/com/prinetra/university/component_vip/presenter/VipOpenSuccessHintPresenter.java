/*
 * Loads the hint shown once a VIP is opened for a given month, using VipApi.getVipListByCategory.
 * It reports to a VipOpenHintView either the success bean or an error, skipping both once the view
 * is detached.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.view.VipOpenHintView;
import com.lzy.okgo.model.Response;

public class VipOpenSuccessHintPresenter extends BasePresent<VipOpenHintView> {

    public VipOpenSuccessHintV2Bean hintBean;

    public void loadOpenSuccessHint(Context context, String month) {
        VipApi.getVipListByCategory(context, month, new SimpleCallback<BaseBean<VipOpenSuccessHintV2Bean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<VipOpenSuccessHintV2Bean>> response) {
                super.onSimpleError(response);
                if (view == null) return;
                // Any failure reaches the view as onGetHintError, after the base class's own error
                // handling.
                view.onGetHintError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VipOpenSuccessHintV2Bean>> response) {
                super.onSimpleSuccess(response);
                if (view == null) return;
                // The extra data is passed through unchanged, and it may be null if the server
                // sends none.
                view.onGetHintSuccess(response.body().getExtraData());
            }
        });
    }

}
