/*
 * Requests the career majors through CareerApi.getCareerMajorPage, keeps the whole returned
 * wrapper in majorList and hands only its inner list to the CareerMajorListView. Errors reach the
 * view's failure callback after the base callback's own error handling has run.
 */
package com.prinetra.university.component_career.present;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.bean.CareerMajorBean;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.mvp.view.CareerMajorListView;
import com.lzy.okgo.model.Response;

public class CareerMajorListPresenter  extends BasePresent<CareerMajorListView>{

    /**
     * Keeps the wrapper from the last success so callers can still reach it after the view has
     * been given its list; null before any success.
     */
    public CommonListListBean<CareerMajorBean> majorList;

    public void loadCareerMajors(Context context){
        CareerApi.getCareerMajorPage(context,
                new SimpleCallback<BaseBean<CommonListListBean<CareerMajorBean>>>(context){
                    @Override
                    public void onSimpleError(Response<BaseBean<CommonListListBean<CareerMajorBean>>> response) {
                        super.onSimpleError(response);
                        view.onSubjectListFailure();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonListListBean<CareerMajorBean>>> response) {
                        super.onSimpleSuccess(response);
                        // The field is set before the view call, so a view that reads majorList
                        // inside onSubjectListSuccess already sees the new value.
                        majorList=response.body().getExtraData();
                        view.onSubjectListSuccess(majorList.getList());
                    }
                });
    }
}
