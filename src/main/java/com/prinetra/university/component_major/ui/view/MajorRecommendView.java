package com.prinetra.university.component_major.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_major.bean.MajorRecommendBean;

import java.util.List;

/** Recommended majors: the kinds of recommendation, then the majors of the chosen kind. */
public interface MajorRecommendView extends BaseView {
    void showRecommendList(List<? extends MajorRecommendBean> list);

    void showEmptyState();
}
