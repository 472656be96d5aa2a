/*
 * Builds a titled screen whose list is set up through MajorStatisticsAdapter2 and then filled with
 * three null rows; the presenter is never asked for data. The binding field is assigned in
 * setContentViewByBinding and read by both initViews and initData, so both depend on it being set
 * first. The title bar's back button is debounced before it closes the screen, while the analytics
 * click is recorded on every tap.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.MajorStatisticsAdapter2;
import com.prinetra.university.component_career.databinding.MajorStatisticsBinding;
import com.prinetra.university.component_career.present.CareerFilterPresenter;
import com.prinetra.university.component_career.mvp.view.CareerFilterView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

public class CareerStatisticsByMajorActivity extends BaseMvpActivity<CareerFilterView, CareerFilterPresenter> implements CareerFilterView {
    /**
     * Generated binding for the layout; null until setContentViewByBinding assigns it.
     */
    private MajorStatisticsBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_statistics_by_major;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The cast assumes the layout from getLayoutId generates MajorStatisticsBinding; any other
        // layout would throw ClassCastException here.
        binding = (MajorStatisticsBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public CareerFilterPresenter initPresenter() {
        // The presenter is created but this screen never calls it, so it only fills the base
        // class's generic type.
        return new CareerFilterPresenter();
    }

    @Override
    protected void initData() {
        fillPlaceholderData();
    }

    // Shows three empty rows as placeholder content
    private void fillPlaceholderData() {
        // The cast needs the list to already carry a MajorStatisticsAdapter2 from the setupList
        // call in initViews; with no adapter, the next line would throw NullPointerException.
        MajorStatisticsAdapter2 adapter = ((MajorStatisticsAdapter2) binding.recyclerView.getAdapter());
        // Arrays.asList(null, null, null) gives a fixed-size list of three null entries, so the
        // adapter must accept null items.
        adapter.updateData(Arrays.asList(null, null, null), true);
    }

    @Override
    protected void initListener() {
        // Only the base listeners are registered; the back button is wired through the title bean
        // instead.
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
                        // Taps the debouncer rejects are dropped, but the tracking call below
                        // still runs for each of them.
                        if (debouncer.isValidClick(v)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle("专业报考要求统计")
                .setShowBottom(false)
                .build());
        // This has to happen before initData, because fillPlaceholderData reads the adapter back
        // from this RecyclerView.
        MajorStatisticsAdapter2.setupList(binding.recyclerView);
    }
}
