/*
 * Serves a VipAdsView with two independent requests: the service note for a month, shown as a
 * message, and an ad bean. The note request finishes the view when it fails. The ad request
 * reports only success.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipServiceNoteBean;
import com.prinetra.university.component_vip.view.VipAdsView;
import com.lzy.okgo.model.Response;

public class VipServiceNotePresenter extends BasePresent<VipAdsView> {
    /**
     * Makes the same month-based note request as the note dialog presenter. The view is finished
     * on error.
     */
    public void loadServiceNote(Context context, String month) {
        VipApi.getVipServiceNote(context, month, new SimpleCallback<BaseBean<VipServiceNoteBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<VipServiceNoteBean>> response) {
                super.onSimpleError(response);
                if (view == null) return;
                // A failed note request closes the view through onFinish instead of leaving it
                // empty.
                view.onFinish();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VipServiceNoteBean>> response) {
                super.onSimpleSuccess(response);
                if (view == null) return;
                // Extra data is read without a null check, so a success must carry a body with a
                // readable note.
                view.showMessage(response.body().getExtraData().getNote());
            }
        });
    }

    /**
     * Ad loading does not depend on the note request. Its failures reach only SimpleCallback, and
     * the view receives nothing.
     */
    public void loadAd(Context context) {
        VipApi.getAd(context, new SimpleCallback<BaseBean<AdBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<AdBean>> response) {
                super.onSimpleSuccess(response);
                if (view == null) return;
                // The ad bean is forwarded unchanged once the view is still attached.
                view.onGetAd(response.body().getExtraData());
            }
        });
    }

}
