/*
 * View contract that receives one AdBean, plus callbacks to display a message and to finish.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.AdBean;

public interface VipAdsView extends BaseView {
    void onGetAd(AdBean bean);
    void showMessage(String message);
    void onFinish();
}
