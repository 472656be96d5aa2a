/*
 * Callbacks for a university list: loaded rows together with method, sortField and isAsc values,
 * or an empty-list signal.
 */
package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivListView extends BaseView {
    void onUnivListLoaded(List<Univ> list, int method, String sortField, boolean isAsc);

    void onListEmpty();
}
