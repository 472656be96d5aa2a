/*
 * A settings screen with two actions: back and opening FindPersonalizedPushActivity. Its views
 * come from a generated FindSettingBinding, stored in setContentViewByBinding and used in
 * initListener. It runs on BaseMvpActivity with a FindPagedPresent presenter.
 */
package com.prinetra.university.component_find.update;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.FindSettingBinding;
import com.prinetra.university.component_find.presenter.FindPagedPresent;
import com.prinetra.university.component_find.view.FindSpacerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FindSettingActivity extends BaseMvpActivity<FindSpacerView, FindPagedPresent> implements FindSpacerView {
    private FindSettingBinding binding;

    private ClickDebouncer clickHelper = new ClickDebouncer();//点击事件

    @Override
    protected int getLayoutId() {
        return R.layout.find_setting;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initListener() {
        // Both handlers act only on taps that pass isValidClick, and they report every tap to
        // analytics.
        binding.backView.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.pushLayout.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                gotoActivity(FindPersonalizedPushActivity.class);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // initListener reads binding, so it relies on this having been called first.
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public FindPagedPresent initPresenter() {
        return new FindPagedPresent();
    }

    @Override
    protected boolean haveBus() {
        // Nothing here subscribes: EventBus refuses to register such a class.
        return false;
    }
}
