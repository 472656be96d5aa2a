/*
 * View callbacks that deliver a loaded RaiseVideo list with a refresh flag, or report a failed
 * load.
 */
package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.RaiseVideo;

import java.util.List;

public interface RaiseVideoView extends BaseView {
    void onLoadSuccess(List<RaiseVideo> lists, boolean isRefresh);
    void onLoadFailure();
}
