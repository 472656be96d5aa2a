/*
 * MVP view contract that receives the remaining-count ProbCountBean used to build a count tip.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_prob.bean.ProbCountBean;

public interface ProbCountTipView extends BaseView {
    void setProCountTip(ProbCountBean data);
}
