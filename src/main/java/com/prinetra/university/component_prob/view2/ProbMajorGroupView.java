/*
 * MVP view contract that receives a ProbMajorGroupBean through onData.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_prob.bean.ProbMajorGroupBean;

public interface ProbMajorGroupView extends BaseView {
    void onData(ProbMajorGroupBean data);
}
