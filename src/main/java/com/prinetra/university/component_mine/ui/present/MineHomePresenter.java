/*
 * Requests the coupon count and the "mine" banner list through MineHttpApi and hands each answer
 * to the attached MineHomeView; the two loads are independent and share no state, so they may run
 * in any order.
 */
package com.prinetra.university.component_mine.ui.present;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.component_mine.bean.CouponCountBean;
import com.prinetra.university.component_mine.network.MineHttpApi;
import com.prinetra.university.component_mine.view.MineHomeView;

import java.util.List;

/**
 * What the Mine tab loads besides the profile: the user's coupon count (COUPON_COUNT) and the
 * tab's banner ads (AD_LIST, place "mine").
 */
public class MineHomePresenter extends BasePresent<MineHomeView> {

	public void loadCouponCount(Context context) {
		MineHttpApi.getCouponCount(context, new SimpleCallback<BaseBean<CouponCountBean>>(context, false, false, false) {
			@Override
			public void onSimpleSuccess(Response<BaseBean<CouponCountBean>> response) {
				super.onSimpleSuccess(response);
				// Passes the body's extraData on as it arrived; nothing here overrides failure, so
				// a failed request leaves the view as it was.
				view.showCouponCount(response.body().getExtraData());
			}
		});
	}

	public void loadAds(Context context) {
		MineHttpApi.getAdList(context, "mine", new AfterConvertCallback<BaseBean<List<AdBean>>>() {
			@Override
			public void afterConvertSuccess(BaseBean<List<AdBean>> bean) {
			}

			@Override
			public void onSuccess(Response<BaseBean<List<AdBean>>> response) {
				List<AdBean> ads = response.body().getExtraData();
				// A null list and an empty one both end in showEmpty, so showAds only ever
				// receives at least one ad.
				if (ads == null || ads.isEmpty()) {
					view.showEmpty();
				} else {
					view.showAds(ads);
				}
			}

			@Override
			public void onError(Response<BaseBean<List<AdBean>>> response) {
				// Hands over the exception's message, or null when the response carries no
				// exception.
				view.showError(response.getException() == null ? null : response.getException().getMessage());
			}
		});
	}
}
