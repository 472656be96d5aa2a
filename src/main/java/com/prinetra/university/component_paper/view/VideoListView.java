/*
 * Video list data arrives as one bean with an isLoad flag; failure carries no detail.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_paper.bean.VideoListBean;

public interface VideoListView extends BaseView {
    void onVideoListSuccess(VideoListBean data, boolean isLoad);

    void onListFailure();

}
