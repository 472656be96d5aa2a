package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.component_paper.bean.ExamVideoBean;

import java.util.List;

public interface ExamPropertyVideoView extends BaseView {

    /**
     * Filter properties and the video list report separately. The list passes isRefresh.
     */
    void onExamPropertySuccess(ExamPropertyBean data, boolean isLoad);

    void onExamPropertyFailure();

    void onVideoListSuccess(List<ExamVideoBean> dataList, boolean isRefresh);

    void onVideoListFailure();


}
