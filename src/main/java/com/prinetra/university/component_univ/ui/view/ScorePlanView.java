/*
 * Callbacks for the score-plan screen: the outcome of a type-id lookup from ScorePlanPresenter,
 * showing a gold tip, and a buy callback given an int size.
 */
package com.prinetra.university.component_univ.ui.view;

import androidx.annotation.Nullable;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.component_univ.bean.TypeIdBean;

import java.util.List;

public interface ScorePlanView extends BaseView {
    void getTypeIdSuccess(List<TypeIdBean> typeIdBeans);
    void getTypeIdFailure();
    /**
     * univGoldMsgBean may be null, so implementations must handle it being absent.
     */
    void showGoldTip(boolean isPackage, @Nullable UnivGoldMsgBean univGoldMsgBean);
    void buyGold2CollegeData(int size);
}
