/*
 * Typed to VipAdView. On each attach it builds a VipPayPresenter from the stored context and a
 * VipChooseConditionPresenter, attaches both to the same view, and exposes them through public
 * fields.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.ui.presenter.VipChooseConditionPresenter;
import com.prinetra.university.common_work.ui.presenter.VipPayPresenter;
import com.prinetra.university.component_vip.view.VipAdView;

public class VipHeaderPresenter extends BasePresent<VipAdView> {

    public VipPayPresenter commonContextPresenter;
    public VipChooseConditionPresenter commonPresenter;
    /**
     * Set once by the constructor and read only in attach. It must be non-null before attach
     * builds the VipPayPresenter.
     */
    private Context context;


    public VipHeaderPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attach(VipAdView view) {
        super.attach(view);
        commonContextPresenter = new VipPayPresenter(context);
        commonContextPresenter.attach(view);
        commonPresenter = new VipChooseConditionPresenter();
        commonPresenter.attach(view);
    }
}
