/*
 * Callback contract between the score-table presenter and its screen, one method per kind of
 * answer: the default exam subject type, the summary header in regular or spring form, and the
 * batch list.
 */
package com.prinetra.university.component_scoretable.view;

import androidx.annotation.Nullable;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.component_scoretable.bean.ScoreRecordBean;

import java.util.List;

public interface ScoreTableView extends BaseView {


    /**
     * 获取到默认的高考类别
     */
    void onGkType(KqType.SubjectType data);


    /**
     * 获取到简介数据
     */
    void onMsg(ScoreRecordBean data);

    /**
     * 获取到春考简介数据
     */
    void onMsgOfSpring(String year, @Nullable ScoreRecordBean data);


    /**
     * 获取批次
     */
    void onPCList(List<String> data);

}
