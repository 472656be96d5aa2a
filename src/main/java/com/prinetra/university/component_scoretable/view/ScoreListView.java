/*
 * Callback contract for a score-list screen: the presenter reports a loaded list of rows with
 * whether more exist, or reports a failure.
 */
package com.prinetra.university.component_scoretable.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_scoretable.bean.ScoreItemBean;

import java.util.List;

public interface ScoreListView extends BaseView {

    /**
     * 一分一段表网络请求成功
     * @param data 一分一段表数据列表
     */
    void onListSuccess(List<ScoreItemBean> data,boolean isMore);

    /**
     * 一分一段表网络请求失败
     */
    void onListFailure();


}
