/*
 * Searches universities by keyword and level one page at a time, and passes each page to the view
 * together with the keyword and the offset flag.
 */
package com.prinetra.university.common_work.ui.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.UnivFilterView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class UnivSearchPresenter extends BasePresent<UnivFilterView> {
    /**
     * Single paging object: isOffset goes to getPage to choose the page to fetch, and to
     * updatePage together with whether the result was empty.
     */
    private HttpPage univPage = new HttpPage();

    public void loadUnivSearchResult(Context context, final String keyWord, String level, final boolean isOffset) {
        ApiRequests.getUnivByKq(context, keyWord, level,univPage.getPage(isOffset), new SimpleCallback<BaseBean<List<Univ>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> univs = response.body().getExtraData();
                // Paging is updated before the view is told, the reverse of the order used in
                // FindDynamicPresenter.
                univPage.updatePage(univs.isEmpty(), isOffset);
                view.onLoadFilteredUnivs(univs, keyWord, true, isOffset);
            }
        });
    }
}
