/*
 * View contract combining PayView payment callbacks with condition-choosing callbacks, declaring
 * no methods of its own.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;
import com.prinetra.university.common_work.mvp.view.PayView;

public interface VipAdView extends PayView, ChooseConditionCallback {

}
