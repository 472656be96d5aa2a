/*
 * Callback contract that extends ChooseConditionCallback rather than BaseView. It adds methods
 * that deliver a MatchRemindBean, CommonBatch lists, a single text, a ZnppInfo and MajorBean
 * lists.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;
import com.prinetra.university.component_form.bean.FormAllMajorBean.MajorBean;
import com.prinetra.university.component_match.bean.ZnppInfo;

import java.util.List;

public interface MatchMainView extends ChooseConditionCallback {
    void onGetRemind(final MatchRemindBean remind);

    void onGetCommonSkxList(final List<CommonBatch> list);

    /**
     * This is the only method added here that carries a bare string rather than a bean or a list.
     */
    void onVipLijian(final String text);

    void onGetZnppList(final ZnppInfo znppInfo);

    void onGetMajorList(final List<MajorBean> list);
}
