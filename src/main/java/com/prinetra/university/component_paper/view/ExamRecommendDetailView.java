/*
 * Recommendation detail arrives whole with an isLoad flag; onListFailure reports any failure
 * without detail.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_paper.bean.ExamRecommendListBean;

public interface ExamRecommendDetailView extends BaseView {

    void onRecommendDetailSuccess(ExamRecommendListBean data, boolean isLoad);

    void onListFailure();
}
