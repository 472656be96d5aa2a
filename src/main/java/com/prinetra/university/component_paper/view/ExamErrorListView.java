package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_paper.bean.ExamErrorBean;

import java.util.List;

public interface ExamErrorListView extends BaseView {

    /**
     * Here the paging flag is named hasMore, the opposite sense of loadFinished.
     */
    void onListSuccess(List<ExamErrorBean.ListBean> dataList, boolean hasMore);

    void onListFailure();

}
