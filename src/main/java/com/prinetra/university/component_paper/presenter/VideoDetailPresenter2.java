/*
 * Drives the video detail screen. It covers paged loading of the video list, fetching a playable
 * URL per item, collect and uncollect actions, collect-state checks, comments and two
 * fire-and-forget counters. Each method issues one VideoApi request with a NoServerErrorCallback
 * or SimpleCallback and forwards the outcome to the attached VideoDetailView. Item-level calls
 * carry the caller's list position back into the view callback, so the view can update the right
 * row. Only loadVideoDetailList reads or changes shared state, the currentPage counter.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.NoServerErrorCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.VideoApi;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.prinetra.university.component_paper.bean.VideoUrlBean;
import com.prinetra.university.component_paper.view.VideoDetailView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VideoDetailPresenter2 extends BasePresent<VideoDetailView> {
    /**
     * Pages are numbered from 1. currentPage holds the last page that returned items, and 0 means
     * nothing has loaded yet.
     */
    private static final int firstPage = 1;
    private int currentPage = 0;

    /**
     * Records a watch; the success override only defers to the base callback, and no result
     * reaches the view.
     */
    public void addViewRecord(Context context, int id, int uid) {
        VideoApi.requestVideoWatchRecord(context, id, uid, new NoServerErrorCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);

            }
        });
    }

    /**
     * Issues VideoApi.requestVideoToken for the video and hands the raw response to
     * addCountSuccess or addCountError.
     */
    public void addCount(Context context, String videoId) {
        VideoApi.requestVideoToken(context, videoId, new NoServerErrorCallback<BaseBean<String>>(context) {
            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                view.addCountError(response);
            }

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                view.addCountSuccess(response);
            }
        });
    }

    /**
     * Sends VideoApi.requestVideoStatus; the position is passed back with either result so the
     * view can update that item.
     */
    public void cancelCollect(Context context, String unionkey, String videoId, final int position) {
        VideoApi.requestVideoStatus(context, unionkey, videoId, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                view.cancelCollectError(response, position);
            }

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                view.cancelollectSuccess(response, position);
            }
        });
    }

    /**
     * Sends VideoApi.requestVideoProgress and returns the position with the response to
     * collectSuccess or collectError.
     */
    public void collect(Context context, String videoId, String onlyKey, final int position) {
        VideoApi.requestVideoProgress(context, videoId, onlyKey, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                view.collectError(response, position);
            }

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                view.collectSuccess(response, position);
            }
        });
    }

    /**
     * Posts a comment; on error SimpleCallback's handling runs before commentError.
     */
    public void postComment(Context context, String onlyKey, String videoId, String content) {
        VideoApi.requestVideoComment(context, onlyKey, videoId, content, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                view.commentError(response);
            }

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                view.commentSuccess(response);
            }
        });
    }

    /**
     * A refresh always asks for page 1. Otherwise the next page is currentPage + 1, so after pages
     * 1 and 2 have loaded, a load-more asks for page 3.
     */
    public void loadVideoDetailList(Context context, String userId, int type, final boolean refresh) {
        VideoApi.requestVideoDetailList(context, userId, refresh ? firstPage : currentPage + 1, type, new NoServerErrorCallback<BaseBean<List<VideoDetailListBean>>>(context) {
            @Override
            public void onError(Response<BaseBean<List<VideoDetailListBean>>> response) {
                super.onError(response);
                view.onVideoListFailure();
            }

            @Override
            public void onSuccess(Response<BaseBean<List<VideoDetailListBean>>> response) {
                // The view is notified before the counter moves, and it receives the refresh flag
                // so it can replace the list rather than append to it.
                List<VideoDetailListBean> data = response.body().getExtraData();
                view.onVideoListSuccess(data, refresh);

                // The counter advances only when the page returned items. An empty page leaves it
                // unchanged, so the next load-more asks for the same page again; a refresh that
                // returns items resets the counter to 1.
                if (data.size() > 0) {
                    if (refresh) {
                        currentPage = 1;
                    } else {
                        currentPage++;
                    }
                }
            }
        });
    }

    public void loadVideoUrl(Context context, String videoId, String onlyKey, final int position) {
        VideoApi.requestVideoUrl(context, videoId, onlyKey, new NoServerErrorCallback<BaseBean<VideoUrlBean>>(context) {
            @Override
            public void onError(Response<BaseBean<VideoUrlBean>> response) {
                super.onError(response);
                // The failure is reported as the exception's message, along with the item's
                // position.
                view.getUrlFail(response.getException().getMessage(), position);
            }

            @Override
            public void onSuccess(Response<BaseBean<VideoUrlBean>> response) {
                // The URL is read from the nested extraData, then data, then url, and returned
                // with the position it belongs to.
                view.getUrlSuccess(response.body().getExtraData().getData().getUrl(), position);
            }

            // This request overrides the base callback's showErrorFromServer hook to return true.
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    public void checkCollectState(Context context, String videoId, int position, String unionkey) {
        VideoApi.requestVideoCount(context, videoId, unionkey, new NoServerErrorCallback<BaseBean<String>>(context) {
            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                view.notCollected(position);
            }

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                // A successful response whose body's isSuccess is false is treated as "not
                // collected", the same as a failed request.
                if (response.body().isSuccess()) {
                    view.isCollected(position);
                } else {
                    view.notCollected(position);
                }
            }

        });

    }
}
