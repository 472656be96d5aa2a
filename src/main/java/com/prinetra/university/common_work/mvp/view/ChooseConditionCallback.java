/*
 * Callback that receives the chosen VipChooseCondition3Bean list; it does not extend BaseView.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;

import java.util.List;

public interface ChooseConditionCallback {

    void onChooseCondition(List<VipChooseCondition3Bean> beans);
}
