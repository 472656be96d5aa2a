/*
 * Feeds the more-rankings screen with two lists: a one-shot fixed rank list and a paged hot list.
 * Only the hot list uses the presenter's HttpPage. It chooses the page for each call from
 * isRefresh and is updated after each success. The view gets the items with the same flag, so it
 * knows whether to replace or append.
 */
package com.prinetra.university.component_univ_rank.mvp.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ_rank.api.RankApi;
import com.prinetra.university.component_univ_rank.mvp.view.GkRankView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class GkRankPresenter extends BasePresent<GkRankView> {
    private HttpPage httpPage = new HttpPage();

    //热门排行榜列表
    public void loadGkHotList(Context context, boolean isRefresh) {
        RankApi.loadRankPage(context, httpPage.getPage(isRefresh), new SimpleCallback<BaseBean<List<HomePageBean.UnivRank>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<HomePageBean.UnivRank>>> response) {
                super.onSimpleError(response);
                view.onGKHotListError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<HomePageBean.UnivRank>>> response) {
                super.onSimpleSuccess(response);
                List<HomePageBean.UnivRank> datas = response.body().getExtraData();
                // getExtraData must return a list here; an empty one marks the last page.
                httpPage.updatePage(datas.isEmpty(), isRefresh);
                view.onGKHotList(datas, isRefresh);
            }
        });
    }

    //排行榜列表
    public void loadGkList(Context context) {
        // With no error override, a failed fixed-list load gets only SimpleCallback's own handling
        // and the view is not called.
        RankApi.loadRankList(context, new SimpleCallback<BaseBean<List<HomePageBean.UnivRank>>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<HomePageBean.UnivRank>>> response) {
                super.onSimpleSuccess(response);
                view.onGKList(response.body().getExtraData());
            }
        });
    }
}
