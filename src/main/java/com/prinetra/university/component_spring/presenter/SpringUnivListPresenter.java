/*
 * Loads a paged, filtered university list. loadUnivs sends the three filter lists and a page
 * chosen by the shared HttpPage to SpringApi.getFilteredUnivs, with a page size of 10, and then
 * reports to SpringUnivListView. On success the page state is updated before the view gets the
 * rows with the same refresh flag. On failure the view only gets onDataError.
 */
package com.prinetra.university.component_spring.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_spring.view2.SpringUnivListView;
import com.prinetra.university.component_spring.network.SpringApi;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SpringUnivListPresenter extends BasePresent<SpringUnivListView> {
    /**
     * Holds the paging state that every loadUnivs call and its callbacks share. getPage(refresh)
     * picks the page to request, and updatePage records how that request turned out.
     */
    private final HttpPage httpPage = new HttpPage();

    public void loadUnivs(Context context, List<CommonMultiBean> spec, List<CommonMultiBean> level,
                          List<CommonMultiBean> custom, boolean refresh) {
        // The 10 is the page size sent with every request, whether it is a refresh or a follow-on
        // page.
        SpringApi.getFilteredUnivs(context, spec, level, custom, httpPage.getPage(refresh), 10,
                new SimpleCallback<BaseBean<List<Univ>>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                        super.onSimpleError(response);
                        view.onDataError();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        List<Univ> data = response.body().getExtraData();
                        // The refresh flag comes from the loadUnivs call that started this
                        // request, so the page state and the view are both updated against that
                        // request. The paging is told whether the returned page was empty before
                        // the view receives it.
                        httpPage.updatePage(data.isEmpty(), refresh);
                        view.onDataSuccess(data, refresh);
                    }
                });
    }
}
