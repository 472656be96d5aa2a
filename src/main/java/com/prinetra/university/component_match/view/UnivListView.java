/*
 * Callback contract extending BaseView that delivers Univ lists with their query context and
 * signals load completion.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivListView extends BaseView {
    /**
     * The keyword, sort and isCharge values are passed back alongside the list.
     */
    void onGetUnivList(final List<Univ> list, final String keyword, final String sort, final boolean isCharge);

    void onLoadComplete();
}
