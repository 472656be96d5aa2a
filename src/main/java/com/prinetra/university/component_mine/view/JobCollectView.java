/*
 * View callbacks that deliver a loaded JobCollectBean list with a refresh flag, or report a failed
 * load.
 */
package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.JobCollectBean;

import java.util.List;

public interface JobCollectView extends BaseView {
    void onLoadSuccess(List<JobCollectBean> lists, boolean isRefresh);
    void onLoadFailure();
}
