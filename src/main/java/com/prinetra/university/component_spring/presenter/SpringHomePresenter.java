/*
 * Fetches the spring-exam home payload through SpringApi.getHomeData and passes the result to the
 * attached SpringHomeView. In both branches the SimpleCallback's own handling runs first through
 * super, and only then is the view told. A success hands over the SpringHomeBean unwrapped from
 * its BaseBean envelope, while a failure becomes a call to onHomeError with no details.
 */
package com.prinetra.university.component_spring.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_spring.bean.SpringHomeBean;
import com.prinetra.university.component_spring.view2.SpringHomeView;
import com.prinetra.university.component_spring.network.SpringApi;
import com.lzy.okgo.model.Response;

public class SpringHomePresenter extends BasePresent<SpringHomeView> {
    public void loadHome(Context context) {
        SpringApi.getHomeData(context, new SimpleCallback<BaseBean<SpringHomeBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<SpringHomeBean>> response) {
                super.onSimpleError(response);
                view.onHomeError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<SpringHomeBean>> response) {
                super.onSimpleSuccess(response);
                // getExtraData unwraps the payload from the BaseBean envelope, and the view
                // receives it as it is.
                SpringHomeBean data = response.body().getExtraData();
                view.onHomeSuccess(data);
            }
        });
    }
}
