/*
 * Loads a list of strings from a URL and reports to a StringListView. A request failure goes to
 * getListError. A success whose extra data ObjectUtils.isEmpty treats as empty goes to
 * getListEmpty, and any other success goes to onGetListSuccess. One callback is built first and
 * then passed to whichever request call isPost selects.
 */
package com.prinetra.university.component_univ.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ.mvp.view.StringListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class StringListPresenter extends BasePresent<StringListView> {
    public void fetchStringList(final Context context, String url, boolean isPost) {
        SimpleCallback<BaseBean<List<String>>> callback = new SimpleCallback<BaseBean<List<String>>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<List<String>>> response) {
                // Base error handling runs first, so it still runs when no view is attached.
                super.onSimpleError(response);
                if (view == null) {
                    return;
                }
                view.getListError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                // Each handler returns early when the presenter has no view attached.
                if (view == null) {
                    return;
                }
                // A payload for which ObjectUtils.isEmpty returns true goes to getListEmpty, never to
                // onGetListSuccess.
                if (ObjectUtils.isEmpty(response.body().getExtraData())) {
                    view.getListEmpty();
                } else {
                    view.onGetListSuccess(response.body().getExtraData());
                }
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        };

        // isPost true routes to ApiRequests.getCidList and false to postCidList, so callers must
        // choose the flag with that mapping in mind.
        if (isPost) {
            ApiRequests.getCidList(context, url, callback);
        } else {
            ApiRequests.postCidList(context, url, callback);
        }
    }
}
