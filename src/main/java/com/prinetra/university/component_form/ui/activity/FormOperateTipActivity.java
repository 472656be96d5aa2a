/*
 * Shows a tip page whose only interaction is a debounced click callback, bound into the layout
 * through setTip, that goes back. The ResultPresenter is created in initPresenter, but nothing
 * here calls it, and initData and initListener do nothing.
 */
package com.prinetra.university.component_form.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormActivityOperateTipBinding;
import com.prinetra.university.component_form.ui.presenter2.ResultPresenter;
import com.prinetra.university.component_form.ui.view.PlaceholderView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormOperateTipActivity extends BaseMvpActivity<PlaceholderView, ResultPresenter> implements PlaceholderView {

    private static final String logTag = "FormOperateTipActivity";

    private FormActivityOperateTipBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_form_operate_tip;
    }

    @Override
    protected void setContentViewByBinding(int res) {
        binding = (FormActivityOperateTipBinding) getContentViewByBinding(res);
    }

    @Override
    public ResultPresenter initPresenter() {
        return new ResultPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every click is passed to SensorsDataAutoTrackHelper, but only clicks that ClickDebouncer
        // accepts call onBackPressed.
        binding.setTip(new ClickCallback() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Empty override that does not call super.initListener.
     */
    @Override
    protected void initListener() {

    }
}
