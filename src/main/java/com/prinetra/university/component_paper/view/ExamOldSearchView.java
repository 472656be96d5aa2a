/*
 * Past-paper search results arrive as one page plus a loadFinished flag; failure carries no
 * detail.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ExamOldBean;

import java.util.List;

public interface ExamOldSearchView extends BaseView {
    void onSearchListSuccess(List<ExamOldBean> dataList, boolean loadFinished);

    void onSearchListFailure();
}
