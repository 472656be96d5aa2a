/*
 * Hosts SuperVipFragment in the frameRoot container of ActivitySuperVipBinding. It passes the
 * fragment the call id read from the "KEY_CALL_ID" extra through SuperVipFragment.buildArguments.
 * isBinding returns true, and setContentViewByBinding keeps the binding that initViews uses for
 * the container id. initData records the page visit with CommonUtils.recordPair, pairing the
 * source entry from the extras with a fixed page label.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;

import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.ActivitySuperVipBinding;
import com.prinetra.university.component_vip.fragment.SuperVipFragment;
import com.prinetra.university.component_vip.presenter.VipInfoPresenter;
import com.prinetra.university.component_vip.view.VipCourseView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

public class SuperVipActivity extends MyMvpActivity<VipCourseView, VipInfoPresenter> implements VipCourseView {

    private static final String TAG = "SuperVipActivity";

    private ActivitySuperVipBinding binding;

    private String callId;


    @Override
    protected boolean isBinding() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_vip;
    }


    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The cast must match activity_super_vip, and initViews relies on binding being set.
        binding = (ActivitySuperVipBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // getExtras may return null when no extras were passed, and that null goes to
        // getSourceEntry as is.
        CommonUtils.recordPair(CommonUtils.getSourceEntry(bundle), "\u4e13\u5bb6\u4e00\u5bf9\u4e00\u4ecb\u7ecd\u9875");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Null when the extra is absent; passed to buildArguments unchanged.
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        setOnResultToFragment(true);
        // The simple class name is the fragment's tag.
        FragmentHelper.addFragment(getSupportFragmentManager(),
                binding.frameRoot.getId(), SuperVipFragment.class, SuperVipFragment.buildArguments(callId), SuperVipFragment.class.getSimpleName());
    }

    @Override
    protected void initListener() {

    }

    @Override
    public VipInfoPresenter initPresenter() {
        return new VipInfoPresenter();
    }


}
