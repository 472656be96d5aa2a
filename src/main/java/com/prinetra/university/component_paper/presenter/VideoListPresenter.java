/*
 * Loads the video list page by page through ExamApi.requestExamPageList, passing fixed arguments 3
 * and 20. It keeps the number of the last page that returned items, so load-more asks for the page
 * after it. Failures reach the view only as onListFailure, and results go to onVideoListSuccess
 * together with the refresh flag.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.bean.VideoListBean;
import com.prinetra.university.component_paper.view.VideoListView;
import com.lzy.okgo.model.Response;

public class VideoListPresenter extends BasePresent<VideoListView> {
    /**
     * Pages start at 1, and currentPage is 0 until the first page with items loads.
     */
    private static final int firstPage = 1;
    private int currentPage = 0;

    public void loadVideos(Context context, boolean refresh) {
        // With refresh the request is for page 1, otherwise for currentPage + 1; for example,
        // currentPage 4 gives page 5.
        int requestPage = refresh ? firstPage : currentPage + 1;
        ExamApi.requestExamPageList(context, 3, requestPage, 20, new SimpleCallback<BaseBean<VideoListBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<VideoListBean>> response) {
                super.onSimpleError(response);
                view.onListFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VideoListBean>> response) {
                super.onSimpleSuccess(response);
                view.onVideoListSuccess(response.body().getExtraData(), refresh);
                // The counter moves only when the returned page has items: a refresh sets it to 1
                // and a load-more adds 1. An empty page therefore leaves it where it was, and it
                // is retried on the next load-more.
                if (response.body().getExtraData().getData().size() > 0) {
                    if (refresh) {
                        currentPage = 1;
                    } else {
                        currentPage++;
                    }
                }
            }
        });
    }

}
