/*
 * Receives each university page from SpringUnivListPresenter together with the refresh flag of its
 * request, or a bare notice that the request failed.
 */
package com.prinetra.university.component_spring.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface SpringUnivListView extends BaseView {
    void onDataSuccess(List<Univ> data, boolean refresh);

    void onDataError();
}
