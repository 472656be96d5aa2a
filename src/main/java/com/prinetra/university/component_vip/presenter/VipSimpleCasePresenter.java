/*
 * Fetches the list of simplified VIP cases and reports it to a VipCaseListView. A request failure
 * calls onCasesEmpty. A success with case info calls onGetCases, and a success without it calls
 * onCasesError. A detached view is skipped in every case.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.SimpleVipCaseBean;
import com.prinetra.university.component_vip.view.VipCaseListView;
import com.lzy.okgo.model.Response;

public class VipSimpleCasePresenter extends BasePresent<VipCaseListView> {
    /**
     * Takes no filter and always asks VipApi for the full simplified case list.
     */
    public void loadSimpleCases(Context context) {
        VipApi.getSimpleVipCases(context, new SimpleCallback<BaseBean<SimpleVipCaseBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<SimpleVipCaseBean>> response) {
                super.onSimpleError(response);
                if (view == null) return;
                // A failed request is reported through onCasesEmpty.
                view.onCasesEmpty();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<SimpleVipCaseBean>> response) {
                super.onSimpleSuccess(response);
                if (view == null) return;
                // Cases are shown only when extra data exists and ObjectUtils.isEmpty on its info is false;
                // otherwise onCasesError runs.
                if (response.body().getExtraData() != null && !ObjectUtils.isEmpty(response.body().getExtraData().getInfo())) {
                    view.onGetCases(response.body().getExtraData().getInfo());
                    return;
                }
                view.onCasesError();
            }
        });
    }

}
