/*
 * Loads the topic list page by page for a TopicListView, keeping the paging position in one
 * HttpPage shared across calls. Each load asks page which page to fetch, passes the results to the
 * view and then tells page whether the reply was empty, so the next call knows where to continue.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindTopic2Bean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.view.TopicListView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FindTopicListPresent extends BasePresent<TopicListView> {
    /**
     * One instance per presenter, so every loadTopicList call reads and advances the same paging
     * position.
     */
    private final HttpPage page = new HttpPage();

    public void loadTopicList(Context context, final boolean isRefresh) {
        ApiRequests.getTopicList(context, "", page.getPage(isRefresh),
                new SimpleCallback<BaseBean<List<FindTopic2Bean>>>(context) {
                    @Override
                    public void onError(Response<BaseBean<List<FindTopic2Bean>>> response) {
                        super.onError(response);
                        // On a failed request the view is only told through showLoading with the
                        // refresh flag; page is not updated.
                        view.showLoading(isRefresh);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<FindTopic2Bean>>> response) {
                        super.onSimpleSuccess(response);
                        // A null list is replaced by an empty list, so showTopicList receives a
                        // non-null list on success.
                        view.showTopicList(response.body().getExtraData() == null ?
                                new ArrayList<>() : response.body().getExtraData(), isRefresh);
                        // Null or empty data counts as an empty page; updatePage runs only after
                        // the view has been updated.
                        page.updatePage(response.body().getExtraData() == null ||
                                response.body().getExtraData().isEmpty(), isRefresh);
                    }
                });
    }


}
