/*
 * Fetches one string for a URL and province code and hands the response's extra data to a
 * StringResultView. The isCidYearUrl flag picks getCidYear when true and postCidYear when false,
 * and both calls share one callback. Only success is forwarded to the view; failures stay with
 * SimpleCallback's own error handling.
 */
package com.prinetra.university.component_univ.mvp.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ.mvp.view.StringResultView;
import com.lzy.okgo.model.Response;

public class SingleStringPresenter extends BasePresent<StringResultView> {
    public void fetchStringExtra(final Context context, String url, String provinceCode, boolean isCidYearUrl) {
        SimpleCallback<BaseBean<String>> callback = new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                if (view == null) {
                    return;
                }
                // Unlike the list presenters, no empty check is made before onSuccess.
                view.onSuccess(response.body().getExtraData());
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        };
        if (isCidYearUrl) {
            ApiRequests.getCidYear(context, url, provinceCode, callback);
        } else {
            ApiRequests.postCidYear(context, url, provinceCode, callback);
        }
    }
}
