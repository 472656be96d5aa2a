/*
 * Plan screen view contract that adds nothing to ChooseConditionCallback.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;

public interface VipPlanView extends ChooseConditionCallback {
}
