/*
 * Loads universities for a major code, page by page, for a UnivPageView. Two entry points call
 * different CareerApi methods but handle the result the same way. Both share one HttpPage field,
 * which picks the requested page from isRefresh and is updated from each success. Unlike the list
 * presenters, this one gives the view the whole CommonInfoListBean, not just a list.
 */
package com.prinetra.university.component_career.present;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.mvp.view.UnivPageView;
import com.lzy.okgo.model.Response;

public class UnivInfoPresenter extends BasePresent<UnivPageView> {

    /**
     * Both loaders read and update this one field, so mixing them on one presenter feeds both from
     * a single paging state.
     */
    private HttpPage httpPage=new HttpPage();

    public void loadUnivInfo(Context context, String majorCode, boolean isRefresh)
    {
        CareerApi.getUniversitiesByMajor(context, majorCode, httpPage.getPage(isRefresh),
                new SimpleCallback<BaseBean<CommonInfoListBean<Univ>>>(context){
            @Override
            public void onSimpleError(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                super.onSimpleError(response);
                view.onUnivFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                super.onSimpleSuccess(response);
                CommonInfoListBean<Univ> pageBean=response.body().getExtraData();
                // Emptiness is judged from the collection returned by getInfo(), while the wrapper
                // itself goes to the view.
                httpPage.updatePage(pageBean.getInfo().isEmpty(),isRefresh);
                view.onUnivSuccess(pageBean,isRefresh);
            }
        });
    }

    /**
     * Follows the same flow as loadUnivInfo, but the request goes to getUniversitiesByMajorCode.
     */
    public void loadUnivInfoPaged(Context context, String majorCode, boolean isRefresh){
        CareerApi.getUniversitiesByMajorCode(context, majorCode, httpPage.getPage(isRefresh),
                new SimpleCallback<BaseBean<CommonInfoListBean<Univ>>>(context){
                    @Override
                    public void onSimpleError(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                        super.onSimpleError(response);
                        view.onUnivFailure();
                    }
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        CommonInfoListBean<Univ> pageBean=response.body().getExtraData();
                        httpPage.updatePage(pageBean.getInfo().isEmpty(),isRefresh);
                        view.onUnivSuccess(pageBean,isRefresh);
                    }
                });
    }
}
