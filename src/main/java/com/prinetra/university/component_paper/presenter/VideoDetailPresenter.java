/*
 * Loads paged video details for a VideoDetailListView from one of two VideoApi endpoints chosen by
 * fromPaperMain, both keyed by id and given the same callback. Success passes the list straight to
 * onListSuccess and then moves the shared page counter; errors end in onListFailure.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.VideoApi;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.prinetra.university.component_paper.view.VideoDetailListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VideoDetailPresenter extends BasePresent<VideoDetailListView> {
    private static final int FIRST_PAGE = 1;
    /**
     * Shared by both endpoints; it is 0 before any rows arrive, so the first load-more without a
     * refresh asks for page 1.
     */
    private int page = 0;

    public void loadVideoDetails(Context context, int id, boolean isRefresh, boolean fromPaperMain) {
        SimpleCallback<BaseBean<List<VideoDetailListBean>>> callback = new SimpleCallback<BaseBean<List<VideoDetailListBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VideoDetailListBean>>> response) {
                super.onSimpleSuccess(response);
                List<VideoDetailListBean> list = response.body().getExtraData();
                view.onListSuccess(list, isRefresh);
                // Non-empty results set page to 1 on refresh or add one otherwise; an empty result
                // leaves it, so the same page is retried.
                if (list.size() > 0) {
                    if (isRefresh) {
                        page = FIRST_PAGE;
                    } else {
                        page++;
                    }
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<VideoDetailListBean>>> response) {
                super.onSimpleError(response);
                view.onListFailure();
            }
        };
        if (fromPaperMain) {
            VideoApi.requestUserVideoList(context, id, isRefresh ? FIRST_PAGE : page + FIRST_PAGE, callback);
        } else {
            VideoApi.requestUserVideoDetailList(context, id, isRefresh ? FIRST_PAGE : page + FIRST_PAGE, callback);
        }
    }


}
