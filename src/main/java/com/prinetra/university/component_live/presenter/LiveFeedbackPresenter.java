/*
 * Submits a feedback entry made of group, name and content through LiveApi.getLiveTicket and tells
 * the LiveActionView when it succeeds. On failure, only the base SimpleCallback error handling
 * runs.
 */
package com.prinetra.university.component_live.presenter;

import android.app.Activity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.view.LiveActionView;
import com.lzy.okgo.model.Response;

public class LiveFeedbackPresenter extends BasePresent<LiveActionView> {
    public void submitFeedback(Activity context, String group, String name, String content) {
        LiveApi.getLiveTicket(context, group, name, content, new SimpleCallback<BaseBean<String>>(context) {
            // Returns true from the showSuccessFromServer hook of SimpleCallback for this request.
            @Override
            protected boolean showSuccessFromServer() {
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // onActionDone carries no data, and it is sent only while the view field is set.
                if (view != null) {
                    view.onActionDone();
                }
            }
        });
    }
}
