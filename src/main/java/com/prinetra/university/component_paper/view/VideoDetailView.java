/*
 * Callbacks for a video detail screen that cover list paging, per-item URL lookup, view counting,
 * commenting and collecting. Callbacks that carry a position name the list item the request was
 * made for, so the view can update that row. isCollected and notCollected report one item's
 * collect state.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface VideoDetailView extends BaseView {
    void onVideoListSuccess(List<VideoDetailListBean> dataList, boolean loadFinished);

    void onVideoListFailure();
    void getUrlSuccess(String url,int position);

    void getUrlFail(String url,int position);

    void addCountSuccess(Response<BaseBean<String>> response);

    void addCountError(Response<BaseBean<String>> response);

    void commentSuccess(Response<BaseBean<String>> response);

    void commentError(Response<BaseBean<String>> response);

    void isCollected(int position);

    void notCollected(int position);

    void collectSuccess(Response<BaseBean<String>> response,int position);

    void collectError(Response<BaseBean<String>> response,int position);

    void cancelollectSuccess(Response<BaseBean<String>> response,int position);

    void cancelCollectError(Response<BaseBean<String>> response,int position);

}
