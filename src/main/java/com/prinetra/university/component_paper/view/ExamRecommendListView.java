/*
 * Recommendation list callbacks: the full list on success, a bare call on failure.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_paper.bean.ExamRecommendBean;

import java.util.List;

public interface ExamRecommendListView extends BaseView {

    void onRecommendSuccess(List<ExamRecommendBean> data);
    void onRecommendFailure();
}
