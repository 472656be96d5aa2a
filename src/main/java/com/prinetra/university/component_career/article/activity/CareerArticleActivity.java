/*
 * A screen that shows career articles in tabs, one CareerArticleListFragment per article type,
 * with a title bar offering back and search. The base activity supplies the layout id and calls
 * setContentViewByBinding to store the binding. initViews then fills the title bar, builds the
 * pager and links the tab strip to it. initData does nothing, and the presenter is a new
 * CareerPresenter.
 */
package com.prinetra.university.component_career.article.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.CareerPlanningType;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.ui.fragment.CareerArticleListFragment;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.ActivityArticleBinding;
import com.prinetra.university.component_career.main.presenter.CareerPresenter;
import com.prinetra.university.component_career.main.view.CareerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CareerArticleActivity extends BaseMvpActivity<CareerView, CareerPresenter> implements CareerView {

    private ActivityArticleBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_article;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // initViews reads this field, so it must be assigned before initViews runs.
        binding = (ActivityArticleBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setViewModel(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {

            // Each click callback has its own debouncer, so back and search are filtered
            // separately.
            private ClickDebouncer clickGuard = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    onBackPressed();
                }
                // The click is tracked even when the debouncer rejects it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("读文章").setMenuIcon(R.drawable.search_icon_3).setMenuClick(new ClickCallback() {

            private ClickDebouncer clickGuard = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    // Opens search scoped to career-planning articles without needing a Context.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.CareerPlanning, CareerPlanningType.ARTICLE));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setShowBottom(true).build());
        // The order here sets both the tab order and the page titles, since getPageTitle indexes
        // this same list.
        final List<CareerArticleType> articleTypes = new ArrayList<>(Arrays.asList(CareerArticleType.ALL, CareerArticleType.ACKNOWLEDGE, CareerArticleType.MAJOR,
                CareerArticleType.JOB, CareerArticleType.FORM));

        // The limit equals the page count (5), so pages are kept alive once created rather than
        // torn down while swiping.
        binding.viewPager.setOffscreenPageLimit(articleTypes.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            private List<Fragment> fragments = new ArrayList<>();

            {
                // The instance initializer creates all five fragments once, when the adapter is
                // built, each with arguments for its article type.
                for (CareerArticleType articleType : articleTypes) {
                    Fragment fragment = new CareerArticleListFragment();
                    fragment.setArguments(CareerArticleListFragment.createArguments(articleType));
                    fragments.add(fragment);
                }
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance. FragmentPagerAdapter asks for it only when no
                // fragment is already attached for that position.
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return articleTypes.get(position).getTitle();
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        // The initial page (0 on first launch) is reported by hand so the tab strip shows a
        // selection before any swipe.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
    }


    @Override
    protected void initData() {

    }

    @Override
    public CareerPresenter initPresenter() {
        return new CareerPresenter();
    }
}
