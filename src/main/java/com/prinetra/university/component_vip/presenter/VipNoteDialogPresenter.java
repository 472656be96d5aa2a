/*
 * Fetches the service note for a month and shows it on a VipCodeView as a message. When the
 * request fails, the view is finished instead. Both callbacks skip their work once the view has
 * been detached.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipServiceNoteBean;
import com.prinetra.university.component_vip.view.VipCodeView;
import com.lzy.okgo.model.Response;

public class VipNoteDialogPresenter extends BasePresent<VipCodeView> {
    public void loadServiceNote(Context context, String month) {
        VipApi.getVipServiceNote(context, month, new SimpleCallback<BaseBean<VipServiceNoteBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<VipServiceNoteBean>> response) {
                super.onSimpleError(response);
                if (view == null) return;
                // Any failure closes the view through onFinish rather than leaving it with no
                // note. This runs after the base class has handled the error.
                view.onFinish();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VipServiceNoteBean>> response) {
                super.onSimpleSuccess(response);
                if (view == null) return;
                // Extra data is used without a null check, so a successful response must carry a
                // body whose note can be read.
                view.showMessage(response.body().getExtraData().getNote());
            }
        });
    }
}
