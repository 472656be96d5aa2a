/*
 * Searches universities by name alone, one page at a time, through
 * CareerApi.searchUniversitiesWithFilter for a UnivResultView. An HttpPage field picks the page
 * from isRefresh and is updated with whether each successful page was empty. The view also gets
 * back the search name.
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
import com.prinetra.university.component_career.mvp.view.UnivResultView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class UnivSearchPresenter extends BasePresent<UnivResultView> {

    private HttpPage httpPage=new HttpPage();

    public void loadUnivPage(Fragment fragment, boolean isRefresh, String name){
        // Province, batch, subject class and the two arguments after name are all empty strings
        // here, where UnivFilterPresenter passes its caller's values for the first three.
        CareerApi.searchUniversitiesWithFilter(fragment, "", "", "",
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
                        List<Univ> list = response.body().getExtraData().getList();
                        httpPage.updatePage(list.isEmpty(),isRefresh);
                        // name is captured by the callback, so the view can match the rows to the
                        // query that produced them.
                        view.onUnivsLoaded(list,name,isRefresh);
                    }
                });
    }
}
