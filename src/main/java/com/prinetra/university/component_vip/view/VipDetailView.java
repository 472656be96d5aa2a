/*
 * View contract for a detail screen that receives the full VipOpenAllInfoBean in one callback.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;

public interface VipDetailView extends BaseView {
    void onGetAllInfo(VipOpenAllInfoBean bean);
}
