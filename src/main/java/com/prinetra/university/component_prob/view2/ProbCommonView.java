/*
 * MVP view contract that receives a school list, a bare school-load error signal, or a
 * ProbCommonBean payload.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_prob.bean.ProbCommonBean;

import java.util.List;

public interface ProbCommonView extends BaseView {
    void onUnivSuccess(List<Univ> univs);
    void onUnivError();
    void onData(ProbCommonBean data);
}
