/*
 * Shows a titled list of statistics by type, set up through CareerStatisticsByTypeAdapter.bindView
 * and filled with three null rows as placeholders. No data is requested from the presenter. The
 * binding assigned in setContentViewByBinding is shared by initViews, which binds the list, and
 * initData, which fills it. The back arrow in the title is debounced, and every tap is still
 * reported to analytics.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerStatisticsByTypeAdapter;
import com.prinetra.university.component_career.databinding.StatisticsByTypeBinding;
import com.prinetra.university.component_career.present.CareerFilterPresenter;
import com.prinetra.university.component_career.mvp.view.CareerFilterView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

public class CareerStatisticsByTypeActivity extends BaseMvpActivity<CareerFilterView, CareerFilterPresenter> implements CareerFilterView {
    /**
     * Set once by setContentViewByBinding; every later method reads views through it.
     */
    private StatisticsByTypeBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_statistics_by_type;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // ClassCastException here would mean the layout from getLayoutId does not generate
        // StatisticsByTypeBinding.
        binding = (StatisticsByTypeBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public CareerFilterPresenter initPresenter() {
        // Never called on this screen; it exists to meet the base class's presenter contract.
        return new CareerFilterPresenter();
    }

    @Override
    protected void initData() {
        fillPlaceholderData();
    }

    // Shows three empty rows as placeholder content
    private void fillPlaceholderData() {
        // Relies on bindView in initViews having given the list a CareerStatisticsByTypeAdapter; a
        // missing adapter makes the next call throw NullPointerException.
        CareerStatisticsByTypeAdapter adapter = (CareerStatisticsByTypeAdapter) binding.recyclerView.getAdapter();
        // The fixed-size list holds three nulls, so each row is drawn without a model; the true
        // flag is passed through to setData unchanged.
        adapter.setData(Arrays.asList(null, null, null), true);
    }

    @Override
    protected void initListener() {
        // Nothing beyond the base listeners; back navigation comes from the title bean's click
        // callback.
        super.initListener();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A rejected repeat tap does not close the screen, yet it is still tracked
                        // on the next line.
                        if (debouncer.isValidClick(v)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle("各类型院校专业统计")
                .setShowBottom(false)
                .build());
        // Must run before initData, since the placeholder fill reads this RecyclerView's adapter.
        CareerStatisticsByTypeAdapter.bindView(binding.recyclerView);
    }
}
