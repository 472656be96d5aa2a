/*
 * Searches universities by province, batch, subject class and name through
 * CareerApi.searchUniversitiesWithFilter, one page at a time, for a UnivSimpleListView. An
 * HttpPage field picks the page from isRefresh and is updated after each success with whether the
 * page was empty.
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
import com.prinetra.university.component_career.mvp.view.UnivSimpleListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class UnivFilterPresenter extends BasePresent<UnivSimpleListView> {

    private HttpPage httpPage=new HttpPage();

    public void loadFilteredUnivs(Fragment fragment, String province, String batch, String subClass,
                                  boolean isRefresh, String name){
        // The two empty strings after name fill the remaining filter arguments.
        // UnivSearchPresenter makes the same call but also passes the first three filters as empty
        // strings.
        CareerApi.searchUniversitiesWithFilter(fragment, province, batch, subClass,
                httpPage.getPage(isRefresh), name, "", "",
                new SimpleCallback<BaseBean<CommonListListBean<Univ>>>(fragment){
                    @Override
                    public void onSimpleError(Response<BaseBean<CommonListListBean<Univ>>> response) {
                        super.onSimpleError(response);
                        view.onUnivFailure();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonListListBean<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        // The response wraps the rows in a CommonListListBean, so the list is
                        // unwrapped before paging, and the view only sees the rows.
                        List<Univ> list = response.body().getExtraData().getList();
                        httpPage.updatePage(list.isEmpty(),isRefresh);
                        view.onUnivSuccess(list,isRefresh);
                    }
                });
    }
}
