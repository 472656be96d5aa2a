/*
 * View contract for an info screen that receives a VipOpenAllInfoBean in one callback.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;

public interface VipInfoView extends BaseView {
    void onGetAllInfo(VipOpenAllInfoBean bean);
}
