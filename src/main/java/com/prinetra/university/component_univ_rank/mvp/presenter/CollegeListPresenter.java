/*
 * Loads the paged items of one custom ranking for the detail screen. A single HttpPage on the
 * presenter picks the page number for each request from the isRefresh flag and is updated after
 * each success, so refresh and load-more calls share that counter. Results and failures go back to
 * the view.
 */
package com.prinetra.university.component_univ_rank.mvp.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ_rank.bean.UnivRankBean;
import com.prinetra.university.component_univ_rank.api.RankApi;
import com.prinetra.university.component_univ_rank.mvp.view.CollegeListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CollegeListPresenter extends BasePresent<CollegeListView> {
    private HttpPage httpPage = new HttpPage();

    public void loadCollegeList(Context context, String id, boolean isRefresh) {
        RankApi.loadCustomRankList(context, id, httpPage.getPage(isRefresh), new SimpleCallback<BaseBean<List<UnivRankBean>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<UnivRankBean>>> response) {
                super.onSimpleError(response);
                view.onCollegeListFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<UnivRankBean>>> response) {
                super.onSimpleSuccess(response);
                List<UnivRankBean> datas = response.body().getExtraData();
                // The page state is updated before the view is told, and an empty page is passed
                // as the end-of-data signal.
                httpPage.updatePage(datas.isEmpty(), isRefresh);
                view.onCollegeListSuccess(datas, isRefresh);
            }
        });
    }
}
