/*
 * MVP view contract that receives a ProbGdBean through onData.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_prob.bean.ProbGdBean;

public interface ProbGdListView extends BaseView {
    void onData(ProbGdBean data);
}
