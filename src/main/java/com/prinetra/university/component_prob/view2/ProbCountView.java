/*
 * MVP view contract that receives a ProbCountBean through onProCount.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_prob.bean.ProbCountBean;

public interface ProbCountView extends BaseView {
    void onProCount(ProbCountBean data);
}
