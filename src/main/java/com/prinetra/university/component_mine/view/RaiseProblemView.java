/*
 * View callbacks that deliver RaiseProblemBean lists with a refresh flag, with separate signals
 * for an empty result and a failed load.
 */
package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.RaiseProblemBean;

import java.util.List;

public interface RaiseProblemView extends BaseView {
    void onLoadSuccess(List<RaiseProblemBean> lists, boolean isRefresh);
    void onEmpty();
    void onLoadFailure();
}
