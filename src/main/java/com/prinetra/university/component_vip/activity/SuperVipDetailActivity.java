/*
 * Shows one Expert in a SuperVipDetailFragment. initViews reads the serialized Expert from the
 * "DATA" extra, builds arguments with SuperVipDetailFragment.createArguments, and adds the
 * fragment to the container of the vip_activity_super_vip_detail binding. setContentViewByBinding
 * captures that binding. initData and initListener are empty, and VipOpenPagePresenter is only
 * created.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipActivitySuperVipDetailBinding;
import com.prinetra.university.component_vip.fragment.SuperVipDetailFragment;
import com.prinetra.university.component_vip.presenter.VipOpenPagePresenter;
import com.prinetra.university.component_vip.view.VipBannerView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

public class SuperVipDetailActivity extends BaseMvpActivity<VipBannerView, VipOpenPagePresenter> implements VipBannerView {
    private VipActivitySuperVipDetailBinding binding;

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_super_vip_detail;
    }


    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (VipActivitySuperVipDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The cast expects the extra to hold an Expert. If the extra is missing, null is passed on
        // to createArguments.
        Expert expert = (Expert) getIntent().getSerializableExtra("DATA");
        // The tag is Class.toString, such as "class
        // com.prinetra.university.component_vip.fragment.SuperVipDetailFragment", rather than the
        // simple name.
        FragmentHelper.addFragment(getSupportFragmentManager(), binding.container.getId(), SuperVipDetailFragment.class, SuperVipDetailFragment.createArguments(expert), SuperVipDetailFragment.class.toString());
    }

    @Override
    protected void initListener() {

    }

    @Override
    public VipOpenPagePresenter initPresenter() {
        return new VipOpenPagePresenter();
    }


}
