/*
 * Fetches the details for one major through ChooseApi.fetchMajorDetails and reports the result to
 * the attached MajorDetailView. Each override calls the SimpleCallback superclass handler first,
 * then forwards either the exception message or the response body's extra data to the view.
 */
package com.prinetra.university.component_choose.mvp.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_choose.bean.MajorDetailBean;
import com.prinetra.university.component_choose.mvp.view.MajorDetailView;
import com.prinetra.university.component_choose.search.ChooseApi;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MajorDetailPresenter extends BasePresent<MajorDetailView> {

    public void loadMajorDetails(Context context,String diveId,String kq,String year){
        // diveId is sent as the "cid" parameter. This SimpleCallback is accepted where
        // fetchMajorDetails expects an okgo Callback, so it must be a Callback subtype.
        ChooseApi.fetchMajorDetails(context, diveId, kq, year ,new SimpleCallback<BaseBean<List<MajorDetailBean>>>(context) {
            @Override
            public void onError(Response<BaseBean<List<MajorDetailBean>>> response) {
                super.onError(response);
                // Assumes an error response carries an exception; the message passed on can be
                // null if that exception has none.
                view.onGetMajorFail(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<BaseBean<List<MajorDetailBean>>> response) {
                super.onSuccess(response);
                // The view receives the extra data list from the body as the server sent it.
                view.onGetMajorSuccess(response.body().getExtraData());
            }
        });
    }
}
