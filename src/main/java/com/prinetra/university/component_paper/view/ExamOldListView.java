package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ExamOldBean;

import java.util.List;

public interface ExamOldListView extends BaseView {
    /**
     * Paged results of past papers. isRefresh is passed alongside the items.
     */
    void onListSuccess(List<ExamOldBean> dataList, boolean isRefresh);

    void onListFailure();
}
