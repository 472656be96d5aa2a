package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_paper.bean.ExamErrorBean;

import java.util.List;

public interface ExamErrorListView extends BaseView {

    /**
     * isRefresh is true when the list was loaded again from the first page.
     */
    void onListSuccess(List<ExamErrorBean.ListBean> dataList, boolean isRefresh);

    void onListFailure();

}
