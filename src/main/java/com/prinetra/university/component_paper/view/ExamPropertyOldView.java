/*
 * Two separate result streams: filter properties come with an isLoad flag, and the past-paper list
 * comes with loadFinished. Each stream has its own failure callback.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.ExamPropertyBean;

import java.util.List;

public interface ExamPropertyOldView extends BaseView {

    void onExamPropertySuccess(ExamPropertyBean data, boolean isLoad);

    void onExamPropertyFailure();

    void onOldListSuccess(List<ExamOldBean> dataList, boolean loadFinished);

    void onOldListFailure();


}
