/*
 * Requests the spring-exam old data through SpringApi.getOldData and forwards the unwrapped
 * SpringOldDataBean to the view's onData. Only the success path is overridden. On failure the view
 * gets no call, and the SimpleCallback's own error handling is all that runs.
 */
package com.prinetra.university.component_spring.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_spring.bean.SpringOldDataBean;
import com.prinetra.university.component_spring.view2.SpringOldDataView;
import com.prinetra.university.component_spring.network.SpringApi;
import com.lzy.okgo.model.Response;

public class SpringOldDataPresenter extends BasePresent<SpringOldDataView> {
    public void loadOldData(Context context) {
        SpringApi.getOldData(context, new SimpleCallback<BaseBean<SpringOldDataBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SpringOldDataBean>> response) {
                // super runs before the view is given the data, as in the other presenters here.
                super.onSimpleSuccess(response);
                SpringOldDataBean data = response.body().getExtraData();
                view.onData(data);
            }
        });
    }
}
