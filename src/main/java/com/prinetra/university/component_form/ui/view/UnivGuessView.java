/*
 * Callbacks for university lists: a FormEnjoyCollegeBean, a notice after an add, the full Univ
 * list or its failure, and a separate guessed Univ list.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;

import java.util.List;

public interface UnivGuessView extends BaseView {
    void  onGetEnjoyCollegeList(FormEnjoyCollegeBean enjoyBean);

    void  onAddEnjoyCollege(boolean isSkipReportCount);

    void onGetAllUnivList(List<Univ> list);

    void onGetAllUnivListFailure();

    void onGetGuessUnivList(List<Univ> list);

}
