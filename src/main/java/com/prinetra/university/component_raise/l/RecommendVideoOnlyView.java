/*
 * One callback that delivers a RecommendVideoBean list, with no failure callback and no request
 * flag.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.RecommendVideoBean;

import java.util.List;

public interface RecommendVideoOnlyView extends BaseView {
    void onGetRecommendVideoList(List<RecommendVideoBean> list);
}
