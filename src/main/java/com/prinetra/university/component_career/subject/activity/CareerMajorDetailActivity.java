/*
 * Shows a detail screen under a transparent status bar. It contains a title bar pushed below the
 * status bar, a list of colleges, and a pager with a video tab and an article tab. Tapping the
 * title opens a filter window with three multi-choice groups; the window is built once and kept in
 * filterWindow. A choice in that window stores one joined value string per group into the three
 * filter fields. initData fills the college list with three default-constructed Univ objects,
 * through the adapter that initViews attached.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.ui.fragment.CareerArticleListFragment;
import com.prinetra.university.common_work.ui.fragment.CareerVideoListFragment;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.UnivSubjectAdapter;
import com.prinetra.university.component_career.databinding.ActivityMajorDetailBinding;
import com.prinetra.university.component_career.mvp.presenter.CareerMajorDetailPresenter;
import com.prinetra.university.component_career.mvp.view.CareerMajorDetailView;
import com.prinetra.university.view.ConditionScreenWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CareerMajorDetailActivity extends BaseMvpActivity<CareerMajorDetailView, CareerMajorDetailPresenter> implements CareerMajorDetailView {
    private ActivityMajorDetailBinding binding;
    /**
     * Created on the first tap and reused, so later taps show the same window instance.
     */
    private ConditionScreenWindow filterWindow;
    /**
     * Set by the filter window's callback from groups 0, 1 and 2 respectively; null until that
     * callback first runs.
     */
    private String tagFilter;
    private String locationFilter;
    private String typeFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_major_detail;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Gives a transparent status bar with dark icons and a white navigation bar; init applies
        // these settings. needsImmersionBar returning true is what opts this screen in.
        immersionBar = ImmersionBar.with(activity)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    showFilterWindow();
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadUnivs();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With a transparent status bar the content starts at the top edge, so the title gets a
        // top margin equal to the status bar height. The cast assumes the title's parent is a
        // LinearLayout.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        ((LinearLayout.LayoutParams)binding.includedTitle.getRoot().getLayoutParams()).topMargin = statusBarHeight;

        binding.setTitleCommonBean(
                new TitleCommonBean.Builder()
                        .setBackArrow(R.drawable.ic_back_light)
                        .setCommonClick(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    onBackPressed();
                                }
                            }
                        })
                        .setShowBottom(false)
                        .build()
        );
        binding.includedTitle.divider.setVisibility(View.GONE);

        // The order of the fragment list fixes the tab order: video at 0 and article at 1,
        // matching getPageTitle.
        List<Fragment> fragments = new ArrayList<>();
        CareerVideoListFragment videoListFragment = new CareerVideoListFragment();
        videoListFragment.setArguments(CareerVideoListFragment.createArguments(CareerVideoType.ALL));
        fragments.add(videoListFragment);
        CareerArticleListFragment articleListFragment = new CareerArticleListFragment();
        articleListFragment.setArguments(CareerArticleListFragment.createArguments(CareerArticleType.ALL));
        fragments.add(articleListFragment);
        // The limit equals the page count, so both pages stay alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 0 gets the article title, which holds while there are
                // exactly two pages.
                if (position == 0) {
                    return "视频";
                } else {
                    return "文章";
                }
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        // Marks the tab for the pager's starting item right away instead of waiting for a page
        // change.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());

        // loadUnivs casts this adapter back out of the view, so it must already be attached when
        // loadUnivs runs.
        UnivSubjectAdapter.attachTo(binding.recyclerView);
    }

    private void loadUnivs() {
        // Arrays.asList gives a fixed-size list of three Univ objects built with the default
        // constructor.
        List<Univ> univList = Arrays.asList(new Univ(), new Univ(), new Univ());

        UnivSubjectAdapter adapter = (UnivSubjectAdapter) binding.recyclerView.getAdapter();
        adapter.setUnivs(univList, true);
    }

    /**
     * 展示筛选弹窗
     */
    private void showFilterWindow() {
        // The order of the three addParams calls fixes the indexes 0, 1 and 2 that the callback
        // reads.
        if (filterWindow == null) {
            ConditionScreenWindow.Builder builder = new ConditionScreenWindow.Builder(this)
                    .addParams("院校标签（可多选)",
                            Constants.univTagNames,
                            Constants.univTagValues,
                            "", "不限", 4, true, false
                    )
                    .addParams("院校所在地（可多选）",
                            Constants.provinceNames,
                            Constants.provinceValues,
                            "",
                            "全国", true
                    )
                    .addParams("院校类型（可多选）",
                            Constants.univTypeNames,
                            Constants.univTypeValues,
                            "",
                            "不限", true
                    );

            filterWindow = builder
                    .build();
            filterWindow.setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                        @Override
                        public Unit invoke(List<? extends List<? extends Pair<String, Object>>> pairs) {
                            // Each group's chosen pairs are joined into one string. The pairs list
                            // is read by index, so it must hold the groups in addParams order.
                            tagFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(0));
                            locationFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(1));
                            typeFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(2));
                            return null;
                        }
                    });
        }
        filterWindow.show();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ActivityMajorDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public CareerMajorDetailPresenter initPresenter() {
        return new CareerMajorDetailPresenter();
    }
}
