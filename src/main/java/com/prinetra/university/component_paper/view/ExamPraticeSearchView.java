/*
 * Practice search results arrive as a page plus loadFinished; failure reports nothing further.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_paper.bean.ExamPraticeBean;

import java.util.List;

public interface ExamPraticeSearchView extends BaseView {
    void onSearchListSuccess(List<ExamPraticeBean> dataList, boolean loadFinished);

    void onSearchListFailure();
}
