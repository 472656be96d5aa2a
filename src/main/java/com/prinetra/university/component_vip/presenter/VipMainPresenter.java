/*
 * Typed to VipReportView. Each attach creates a VipChooseConditionPresenter bound to the same view
 * and exposes it through the public commonPresenter field.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.ui.presenter.VipChooseConditionPresenter;
import com.prinetra.university.component_vip.view.VipReportView;

public class VipMainPresenter extends BasePresent<VipReportView> {
    public VipChooseConditionPresenter commonPresenter;

    @Override
    public void attach(VipReportView view) {
        super.attach(view);
        commonPresenter = new VipChooseConditionPresenter();
        commonPresenter.attach(view);
    }

}
