/*
 * Runs the full university search through CareerApi.searchUniversities for a UnivListRefreshView,
 * passing on every filter, sort and name argument unchanged. Paging state lives in an HttpPage
 * field. The field picks the page from isRefresh and is updated after each success with whether
 * the returned rows were empty. Failures only notify the view.
 */
package com.prinetra.university.component_career.present;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.mvp.view.UnivListRefreshView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class UnivListPresenter extends BasePresent<UnivListRefreshView> {

    private HttpPage httpPage=new HttpPage();

    public void loadUnivs(Fragment fragment, String province, String batch, String subClass,
                          String major, String levelForeign, String doubleClass,
                          String name, String sort, String orderBy, String isHot, String depart,
                          boolean isRefresh){
        // The page number goes between name and sort, so the argument order here differs from this
        // method's own parameter order.
        CareerApi.searchUniversities(fragment, province, batch, subClass, major, levelForeign, doubleClass,
                name, httpPage.getPage(isRefresh), sort, orderBy, isHot, depart,
                new SimpleCallback<BaseBean<CommonListListBean<Univ>>>(fragment){
                    @Override
                    public void onSimpleError(Response<BaseBean<CommonListListBean<Univ>>> response) {
                        super.onSimpleError(response);
                        view.onUnivFailure();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonListListBean<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        List<Univ> list = response.body().getExtraData().getList();
                        // The paging state is updated before the view is told, and an empty page
                        // on load-more reaches the view like any other.
                        httpPage.updatePage(list.isEmpty(),isRefresh);
                        view.onUnivSuccess(list,isRefresh);
                    }
                });
    }
}
