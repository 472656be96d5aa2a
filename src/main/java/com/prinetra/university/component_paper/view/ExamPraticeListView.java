/*
 * Practice list results arrive as a page plus loadFinished; failure carries no detail.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_paper.bean.ExamPraticeBean;

import java.util.List;

public interface ExamPraticeListView extends BaseView {
    void onListSuccess(List<ExamPraticeBean> dataList, boolean loadFinished);

    void onListFailure();
}
