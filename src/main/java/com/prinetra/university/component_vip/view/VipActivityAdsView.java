/*
 * View contract that takes a list of activity advertisement beans and inherits
 * ChooseConditionCallback's condition events.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;

import java.util.List;

public interface VipActivityAdsView extends ChooseConditionCallback {
    void onGetActivityAds(List<AdForActivityBean> data);
}
