/*
 * Callbacks the custom-ranking presenter uses to report a loaded page with its refresh flag, or a
 * failed load.
 */
package com.prinetra.university.component_univ_rank.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_univ_rank.bean.UnivRankBean;

import java.util.List;

public interface CollegeListView extends BaseView {
    void onCollegeListFailure();

    void onCollegeListSuccess(List<UnivRankBean> datas, boolean isFresh);
}
