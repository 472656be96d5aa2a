/*
 * Pages through the majors of one college via CareerApi.getMajorsByCollege for a MajorDataView.
 * Paging state lives in an HttpPage that picks the requested page from isRefresh and is updated
 * from each successful result. Failures only notify the view.
 */
package com.prinetra.university.component_career.present;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.mvp.view.MajorDataView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MajorDataPresenter extends BasePresent<MajorDataView> {

    /**
     * Every call on this presenter shares it, and a new presenter starts from a fresh HttpPage.
     */
    private HttpPage httpPage=new HttpPage();

    public void loadMajors(Context context, String college, boolean isRefresh)
    {
        CareerApi.getMajorsByCollege(context, college, httpPage.getPage(isRefresh),
                new SimpleCallback<BaseBean<List<Major>>>(context){
            @Override
            public void onSimpleError(Response<BaseBean<List<Major>>> response) {
                super.onSimpleError(response);
                view.onDataFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Major>>> response) {
                super.onSimpleSuccess(response);
                List<Major> majorList=response.body().getExtraData();
                // updatePage runs before the view callback and receives whether this page came
                // back empty, together with the refresh flag.
                httpPage.updatePage(majorList.isEmpty(),isRefresh);
                view.onDataSuccess(majorList,isRefresh);
            }
        });
    }
}
