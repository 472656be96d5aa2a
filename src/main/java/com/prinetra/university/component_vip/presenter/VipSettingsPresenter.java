/*
 * Typed to VipActivityView. Each attach builds a VipChooseConditionPresenter, binds it to the same
 * view and exposes it through the public commonPresenter field.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.ui.presenter.VipChooseConditionPresenter;
import com.prinetra.university.component_vip.view.VipActivityView;

public class VipSettingsPresenter extends BasePresent<VipActivityView> {
    public VipChooseConditionPresenter commonPresenter;

    @Override
    public void attach(VipActivityView view) {
        super.attach(view);
        commonPresenter = new VipChooseConditionPresenter();
        commonPresenter.attach(view);
    }
}
