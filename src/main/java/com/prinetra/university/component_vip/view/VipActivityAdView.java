/*
 * View contract for a screen that receives activity advertisement beans and also handles
 * condition-chooser callbacks.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;

import java.util.List;

public interface VipActivityAdView extends ChooseConditionCallback {
    void onGetActivityAds(List<AdForActivityBean> data);
}
