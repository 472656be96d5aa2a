/*
 * View callbacks that deliver a loaded MajorName list with a refresh flag, or report a failed
 * load.
 */
package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MajorName;

import java.util.List;

public interface MajorNameView extends BaseView {
    void onLoadSuccess(List<MajorName> lists, boolean isRefresh);
    void onLoadFailure();
}
