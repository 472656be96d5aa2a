/*
 * Typed to VipPlanView. On each attach it creates a VipChooseConditionPresenter, attaches it to
 * the same view and exposes it through a public field.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.ui.presenter.VipChooseConditionPresenter;
import com.prinetra.university.component_vip.view.VipPlanView;

public class VipExtraPresenter extends BasePresent<VipPlanView> {
    public VipChooseConditionPresenter commonPresenter;

    @Override
    public void attach(VipPlanView view) {
        super.attach(view);
        commonPresenter = new VipChooseConditionPresenter();
        commonPresenter.attach(view);
    }
}
