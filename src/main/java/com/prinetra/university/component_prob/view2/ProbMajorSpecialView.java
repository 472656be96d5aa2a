/*
 * MVP view contract that receives a ProbMajorSpecialBean along with a boolean early flag.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_prob.bean.ProbMajorSpecialBean;

public interface ProbMajorSpecialView extends BaseView {
    void onData(ProbMajorSpecialBean data, boolean early);
}
