/*
 * Video detail list results arrive as a page with loadFinished, or as a bare failure call.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;

import java.util.List;

public interface VideoDetailListView extends BaseView {
    void onListSuccess(List<VideoDetailListBean> dataList, boolean loadFinished);

    void onListFailure();

}
