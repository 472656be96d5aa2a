package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.component_paper.bean.ExamPraticeBean;

import java.util.List;

public interface ExamPropertyPraticeView extends BaseView {

    /**
     * Filter properties and the practice list report separately. The list passes isRefresh.
     */
    void onExamPropertySuccess(ExamPropertyBean data, boolean isLoad);

    void onExamPropertyFailure();

    void onPraticeListSuccess(List<ExamPraticeBean> dataList, boolean isRefresh);

    void onPraticeListFailure();


}
