/*
 * View contract for a case detail screen, with separate callbacks for a loaded InfoBean, a failed
 * request and an empty result.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.SimpleVipCaseDetailBean;

public interface VipCaseDetailView extends BaseView {
    void onGetVipCaseDetailSuccess(SimpleVipCaseDetailBean.InfoBean data);
    void onGetVipCaseDetailError();
    void onGetVipCaseDetailEmpty();
}
