/*
 * One callback that delivers filtered Univ items, a count message, and flags for refresh and for
 * showing the adapter.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivFilterView extends BaseView {
    void onLoadFilteredUnivs(List<Univ> data, String countMsg, boolean isRefresh, boolean isShowAdapter);
}
