/*
 * Searches majors by name one page at a time through CareerApi.searchMajors and reports to a
 * MajorListView. An HttpPage field picks the page from the refresh flag. Before the view hears of
 * each successful page, the field is told whether that page was empty.
 */
package com.prinetra.university.component_career.present;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.mvp.view.MajorListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MajorListPresenter extends BasePresent<MajorListView> {

    private HttpPage httpPage=new HttpPage();

    /**
     * major_name is sent with the request and also captured by the callback, so the view gets back
     * the exact query this response belongs to.
     */
    public void loadMajorPage(Fragment fragment, boolean isRefresh, String major_name){
        CareerApi.searchMajors(fragment, httpPage.getPage(isRefresh), major_name,
                new SimpleCallback<BaseBean<List<Major>>>(fragment){
                    @Override
                    public void onSimpleError(Response<BaseBean<List<Major>>> response) {
                        super.onSimpleError(response);
                        view.onMajorFailure();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<Major>>> response) {
                        super.onSimpleSuccess(response);
                        List<Major> list = response.body().getExtraData();
                        httpPage.updatePage(list.isEmpty(),isRefresh);
                        view.onMajorsLoaded(list,major_name,isRefresh);
                    }
                });
    }
}
