/*
 * MVP view contract that receives chart data as a ProbChartBean, or an error message.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_prob.bean.ProbChartBean;

public interface ProbChartView extends BaseView {
    void onChartData(ProbChartBean bean);
    void onError(String message);
}
