/*
 * Fetches the daily sign-in data for a token and passes the extra data of a successful response to
 * the attached view. A failed request never reaches the view from here.
 */
package com.prinetra.university.common_work.ui.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.CareerDailySignBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.CareerDailySignView;
import com.lzy.okgo.model.Response;

public class CareerDailySignPresenter extends BasePresent<CareerDailySignView> {

    public void requestDailySign(Context context, String token) {
        ApiRequests.getCareerDailySign(context, token, new SimpleCallback<BaseBean<CareerDailySignBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<CareerDailySignBean>> response) {
                super.onSimpleSuccess(response);
                view.onDailySuccess(response.body().getExtraData());
            }

            // Turns on the callback's showErrorFromServer switch, while the view itself still gets
            // no error callback from this request.
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
