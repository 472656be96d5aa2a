/*
 * View callbacks that deliver a loaded Univ list with a refresh flag, or report a failed load.
 */
package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivListView extends BaseView {
    void onLoadSuccess(List<Univ> lists, boolean isRefresh);
    void onLoadFailure();
}
