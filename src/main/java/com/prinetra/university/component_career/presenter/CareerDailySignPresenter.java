/*
 * Fetches the career daily-sign data with a fixed argument of "1", keeps the result in the public
 * dailySign field and passes it to the DailySignView.
 */
package com.prinetra.university.component_career.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CareerDailySignBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.view.DailySignView;
import com.lzy.okgo.model.Response;

public class CareerDailySignPresenter extends BasePresent<DailySignView> {

    public CareerDailySignBean dailySign;

    public void loadDailySign(Context context) {
        ApiRequests.getCareerDailySign(context, "1", new SimpleCallback<BaseBean<CareerDailySignBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<CareerDailySignBean>> response) {
                super.onSimpleSuccess(response);
                // Stored before the view is notified, so code that reads dailySign from inside
                // onDailySuccess already sees the new value.
                dailySign = response.body().getExtraData();
                view.onDailySuccess(dailySign);
            }

            @Override
            protected boolean showErrorFromServer() {
                // Returning true asks SimpleCallback to show errors reported by the server for
                // this request.
                return true;
            }
        });
    }
}
