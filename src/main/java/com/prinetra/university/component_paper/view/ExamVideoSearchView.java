/*
 * Video search results arrive as a page plus loadFinished; failure carries no detail.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_paper.bean.ExamVideoBean;

import java.util.List;

public interface ExamVideoSearchView extends BaseView {
    void onSearchListSuccess(List<ExamVideoBean> dataList, boolean loadFinished);

    void onSearchListFailure();
}
