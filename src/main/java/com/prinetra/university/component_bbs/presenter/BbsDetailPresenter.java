/*
 * Loads one topic's detail and forwards the outcome to the attached view. A failure toasts the
 * server's message when a body was parsed, or otherwise the HTTP response message, and then
 * signals getDetailDataError. A success passes the extra data on. Each callback stops early when
 * the view is null.
 */
package com.prinetra.university.component_bbs.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_bbs.api.BbsApi;
import com.prinetra.university.component_bbs.bean.BbsDetailBean;
import com.prinetra.university.component_bbs.view.BbsDetailView;
import com.lzy.okgo.model.Response;

public class BbsDetailPresenter extends BasePresent<BbsDetailView> {

    public void loadDetail(final Context context, String wlId){
        BbsApi.getBbsDetail(context,wlId, new SimpleCallback<BaseBean<BbsDetailBean>>(context) {
            @Override
            public void onError(Response<BaseBean<BbsDetailBean>> response) {
                super.onError(response);
                if (view==null)return;
                if (response.body() != null){
                    view.toast(response.body().getMessage());
                }else{
                    view.toast(response.message());
                }
                view.getDetailDataError();
            }

            @Override
            public void onSuccess(Response<BaseBean<BbsDetailBean>> response) {
                if (view==null)return;
                // Does not call super and assumes a non-null body on success.
                view.getDetailDataSuccess(response.body().getExtraData());
            }
        });

    }
}
