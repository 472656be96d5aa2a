/*
 * Shows the video screen: a title bar with back and search actions above four tabs, ALL, MAJOR,
 * JOB and FORM, each holding a CareerVideoListFragment built by
 * CareerVideoListFragment.createArguments for its CareerVideoType. initViews wires the title
 * actions, creates the fragments once and binds the pager to the tab layout. The same types list
 * drives both pages and tab titles, so indices match. The search action opens the search component
 * with career-planning video parameters, without passing a Context.
 */
package com.prinetra.university.component_career.video.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.CareerPlanningType;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.ui.fragment.CareerVideoListFragment;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.VideoActivityBinding;
import com.prinetra.university.component_career.main.presenter.CareerPresenter;
import com.prinetra.university.component_career.main.view.CareerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CareerVideoActivity extends BaseMvpActivity<CareerView, CareerPresenter> implements CareerView {

    private VideoActivityBinding binding;

    @Override
    protected int getLayoutId() {

        return R.layout.career_activity_video;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Back action: debounced taps call onBackPressed, and the analytics call runs on every
        // tap.
        binding.setBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("看视频").setMenuIcon(R.drawable.search_icon_3).setMenuClick(new ClickCallback() {
            // The search menu keeps its own debouncer, so a tap on back does not block a quick tap
            // on search, or the reverse.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Launches the search component with SearchType.CareerPlanning and
                    // CareerPlanningType.VIDEO as its parameters; launchWithoutContext means no
                    // Activity reference is passed along.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.CareerPlanning, CareerPlanningType.VIDEO));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setShowBottom(true).build());

        // Tab order is set here: 0 is ALL, 1 is MAJOR, 2 is JOB, 3 is FORM; pages and titles both
        // index this list.
        final List<Object> types = new ArrayList<>(Arrays.asList(CareerVideoType.ALL, CareerVideoType.MAJOR, CareerVideoType.JOB, CareerVideoType.FORM));

        // A limit of 4 keeps all video lists alive off screen, so switching tabs does not recreate
        // their views.
        binding.viewPager.setOffscreenPageLimit(types.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            private List<Fragment> fragments = new ArrayList<>();

            {
                // Each fragment is created once with its category arguments, and getItem returns
                // these instances.
                for (Object type : types) {
                    Fragment fragment = new CareerVideoListFragment();
                    Bundle bundle = CareerVideoListFragment.createArguments((CareerVideoType) type);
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
                return ((CareerVideoType) types.get(position)).getTitle();
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        // Starts the tab indicator on the pager's current item, page 0 on first setup.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // initViews uses this binding, so it must be assigned before initViews runs.
        binding = (VideoActivityBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initData() {

    }

    @Override
    public CareerPresenter initPresenter() {
        return new CareerPresenter();
    }
}
