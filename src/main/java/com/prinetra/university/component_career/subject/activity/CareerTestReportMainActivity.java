/*
 * Shows the user's test reports in three swipeable tabs, ALL, CAREER and MENTAL, each a
 * TestReportListFragment built with TestReportListFragment.createArgs for its category. initViews
 * sets up a title bar with a debounced back action. It then builds an adapter and tab layout that
 * both read from the same types list, so titles and pages share indices. Unlike the test catalogue
 * screen, this one reads no intent extras and has no tab with special handling.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CareerTestType;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.ActivityTestReportMainBinding;
import com.prinetra.university.component_career.fragment2.TestReportListFragment;
import com.prinetra.university.component_career.present.CareerRankPresenter;
import com.prinetra.university.component_career.mvp.view.CareerRankView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CareerTestReportMainActivity extends BaseMvpActivity<CareerRankView, CareerRankPresenter> implements CareerRankView {

    private ActivityTestReportMainBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_test_report_main;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // initViews dereferences binding, so this assignment must run before it.
        binding = (ActivityTestReportMainBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Back arrow: debounced taps call onBackPressed, and every tap is reported to analytics.
        binding.setViewModel(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("我的报告").setShowBottom(true).build());

        // Tab order is fixed here: positions 0, 1 and 2 map to ALL, CAREER and MENTAL for both
        // pages and titles.
        final List<Object> types = new ArrayList<>(Arrays.asList(CareerTestType.ALL, CareerTestType.CAREER, CareerTestType.MENTAL));

        // With a limit equal to the page count, all three report lists stay in memory once
        // created.
        binding.viewPager.setOffscreenPageLimit(types.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            private List<Fragment> fragments = new ArrayList<>();

            {
                // Creates one fragment per category up front; getItem hands back these same
                // instances rather than building new ones.
                for (Object type : types) {
                    Fragment fragment = new TestReportListFragment();
                    Bundle bundle = TestReportListFragment.createArgs((CareerTestType) type);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public
            @Nullable
            CharSequence getPageTitle(int position) {
                return ((CareerTestType) types.get(position)).getTitle();
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        // Highlights the tab for the pager's current item, so the indicator starts on page 0.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
    }

    @Override
    protected void initData() {
    }

    @Override
    public CareerRankPresenter initPresenter() {
        return new CareerRankPresenter();
    }
}
