/*
 * Fetches the same VIP activity ad list as the activity-ad presenter, but delivers it to a
 * VipActivityAdsView. A VipChooseConditionPresenter shares that view for condition-choosing work.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.ui.presenter.VipChooseConditionPresenter;
import com.prinetra.university.component_vip.view.VipActivityAdsView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VipBannerAdPresenter extends BasePresent<VipActivityAdsView> {
    /**
     * Rebuilt on every attach and attached to the same view. Before the first attach it is null.
     */
    public VipChooseConditionPresenter commonPresenter;

    @Override
    public void attach(VipActivityAdsView view) {
        super.attach(view);
        commonPresenter = new VipChooseConditionPresenter();
        commonPresenter.attach(view);
    }

    public void loadActivityAds(Context context) {
        ApiRequests.getVipActivityList(context, new SimpleCallback<BaseBean<List<AdForActivityBean>>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<AdForActivityBean>>> response) {
                super.onSimpleSuccess(response);
                // Failures reach only SimpleCallback's own handling. On success the list is passed
                // on without a view null check, so the view must outlive the request.
                view.onGetActivityAds(response.body().getExtraData());
            }
        });
    }
}
