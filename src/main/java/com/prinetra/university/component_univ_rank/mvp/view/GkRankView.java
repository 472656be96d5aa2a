/*
 * Callbacks for the more-rankings screen: a hot-list page with its refresh flag, a hot-list
 * failure, and the fixed list.
 */
package com.prinetra.university.component_univ_rank.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.HomePageBean;

import java.util.List;

public interface GkRankView extends BaseView {
    void onGKHotList(List<HomePageBean.UnivRank> data, boolean isFresh);

    void onGKHotListError();

    void onGKList(List<HomePageBean.UnivRank> data);
}
