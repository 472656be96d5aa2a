/*
 * Requests a string list for a province id and year name through ApiRequests.getKqYearList and
 * hands the list from the body's extra data to SubjectView.onGetSubjectSuccess.
 */
package com.prinetra.university.component_choose.mvp.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_choose.mvp.view.SubjectView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SubjectPresenter extends BasePresent<SubjectView> {


    public void loadSubjects(Context context,String provId,String yearName){
        // Only success is overridden, so a failed request produces no view callback from here.
        ApiRequests.getKqYearList(context, provId, yearName, new SimpleCallback<BaseBean<List<String>>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<List<String>>> response) {
                super.onSuccess(response);
                view.onGetSubjectSuccess(response.body().getExtraData());
            }
        });
    }
}
