/*
 * Hosts a SuperVipFragment in the frame layout of the vip_activity_expert binding and passes it an
 * empty Bundle. setContentViewByBinding stores the binding object, and initViews uses it for the
 * container id. initData and initListener are empty, and initPresenter only creates a
 * VipDetailPresenter.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipActivityExpertBinding;
import com.prinetra.university.component_vip.fragment.SuperVipFragment;
import com.prinetra.university.component_vip.presenter.VipDetailPresenter;
import com.prinetra.university.component_vip.view.VipMonthPickerView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

public class ExpertActivity extends BaseMvpActivity<VipMonthPickerView, VipDetailPresenter> implements VipMonthPickerView {


    private VipActivityExpertBinding binding;


    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_expert;
    }


    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The cast must match the layout returned by getLayoutId. initViews reads binding, so this
        // must run first.
        binding = (VipActivityExpertBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The fragment's simple class name serves as its tag in the fragment manager.
        FragmentHelper.addFragment(getSupportFragmentManager(), binding.frameLayout.getId(), SuperVipFragment.class, new Bundle(), SuperVipFragment.class.getSimpleName());
    }

    @Override
    protected void initListener() {

    }

    @Override
    public VipDetailPresenter initPresenter() {
        return new VipDetailPresenter();
    }

}
