/*
 * Callbacks for a view that loads Univ lists: one for a data error, one after an add, and one with
 * the results.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface EnjoyCollegeView extends BaseView {
    void  onDataError();

    void onAddEnjoyCollege();

    /**
     * The isSkipReport flag arrives together with the list in the same call.
     */
    void  onDataSuccess(List<Univ> list, boolean isSkipReport);
}
