/*
 * Paged callback contract extending BaseView: each onGetUnivPage call carries one page of Univ
 * entries with its page number, batch and a hasMore flag.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivPageListView extends BaseView {
    void onGetUnivPage(List<Univ> list, int page, String batch, boolean hasMore);

    void onLoadComplete();
}
