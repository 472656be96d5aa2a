/*
 * Callbacks for a RecommendVideoBean list with an isRequest flag, a list failure, and a separate
 * success signal that takes no arguments.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.RecommendVideoBean;

import java.util.List;

public interface RecommendVideoListView extends BaseView {
    void onGetRecommendVideoList(List<RecommendVideoBean> list, boolean isRequest);
    void onGetRecommendVideoListFailure();
    void onDataSuccess();
}
