/*
 * MVP view contract that receives major score rows with a type string, a TipBean tip, or plain
 * message text.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.TipBean;
import com.prinetra.university.component_prob.bean.ProbMajorScoreBean;

import java.util.List;

public interface ProbMajorScoreView extends BaseView {
    void onScoreData(List<ProbMajorScoreBean> data, String type);

    void onTip(TipBean bean);

    void onMessage(String message);
}
