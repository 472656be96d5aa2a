/*
 * Shows the major-directory screen: a title bar with back and search actions, a tab strip inflated
 * into the title bar's view stub, and a two-page pager with a recommended page and a full-list
 * page. The base activity drives the flow: setContentViewByBinding stores the data binding that
 * initViews then uses, and initData records the page visit with its entry source. The presenter is
 * an empty anonymous subclass, so the screen has no presenter logic. Tab selection and both title
 * actions record analytics events on top of navigating or switching pages.
 */
package com.prinetra.university.component_major.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.databinding.MajorHpMajorListBinding;
import com.prinetra.university.component_major.databinding.TabChooseBinding;
import com.prinetra.university.component_major.ui.fragment.MajorListAllFragment;
import com.prinetra.university.component_major.ui.fragment.MajorRecommendFragment;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * title: 专业大全
 */
public class MajorListActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>>{

    private static final String TAG = "MajorListActivity";

    private MajorHpMajorListBinding binding;

    /**
     * Replaced in initViews. The pager adapter reads this field on every call, so its order sets
     * the page order and must match the titles list.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.major_hp_major_list;
    }

    @Override
    protected void initData() {
        // The source entry is read from the launch intent's extras and passed, with this page's
        // label, to CommonUtils.recordPage.
        String from = CommonUtils.getSourceEntry(getIntent().getExtras());
        CommonUtils.recordPage(from, "专业大全");
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // Empty anonymous presenter. The base class asks for one through this method, but this
        // screen has no presenter logic.
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(
                new TitleCommonBean.Builder()
                        .setCommonClick(new ClickCallback() {
                            // Each callback keeps its own debouncer, so rapid repeat taps on back
                            // run the body once. The click tracking below still runs for every
                            // tap, because it sits outside the check.
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                if(debouncer.isValidClick(view)){
                                    UmengHelper.recordEvent(
                                            MajorListActivity.this,
                                            "1DC21_X7ft8ysDrx",
                                            "专业大全--返回");
                                    onBackPressed();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        })
                        .setMenuIcon(R.drawable.search_icon)
                        .setMenuClick(new ClickCallback() {
                            // This debouncer is separate from the back button's, so a tap on back
                            // does not block a search tap.
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                if(debouncer.isValidClick(view)) {
                                    // Removes the entry stored under this page's label before
                                    // opening the search screen for majors.
                                    CommonUtils.removeKey("专业大全");

                                    UmengHelper.recordEvent(
                                            MajorListActivity.this,
                                            "1DC21_UZwYV1Y068",
                                            "专业大全--搜索");

                                    ComponentLauncher.launchWithoutContext(
                                            new ComponentParameter.SearchBuilder(SearchType.Major)
                                    );
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        })
                        .setShowBottom(true)
                        .build()
        );

        // Assigned inside the block below and used later to link the tab strip to the pager.
        TabChooseBinding tabBinding;

        //修改父布局 和 上面的内容
        {
            // The layout resource has to be set before the stub is made visible, because making
            // the stub visible is what inflates it.
            binding.titleBar.viewStubProxy.getViewStub().setLayoutResource(R.layout.major_tab_choose_1);
            binding.titleBar.viewStubProxy.getViewStub().setVisibility(View.VISIBLE);

            // Binds the inflated tab layout. The cast assumes major_tab_choose_1 yields a
            // TabChooseBinding.
            tabBinding = (TabChooseBinding) DataBindingUtil.bind(binding.titleBar.viewStubProxy.getRoot());

            //刷新位置
            {
                // Clears every horizontal placement rule so the title container is no longer
                // placed beside sibling views, then gives it equal left and right margins of
                // dimen_170. The instanceof check skips all of this when the params are not
                // RelativeLayout params.
                if (binding.titleBar.titleContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBar.titleContainer.getLayoutParams();
                    layoutParams.removeRule(RelativeLayout.START_OF);
                    layoutParams.removeRule(RelativeLayout.LEFT_OF);
                    layoutParams.removeRule(RelativeLayout.END_OF);
                    layoutParams.removeRule(RelativeLayout.RIGHT_OF);

                    layoutParams.leftMargin = layoutParams.rightMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_170);

                    // Setting the params back makes the view lay out again with the changed rules.
                    binding.titleBar.titleContainer.setLayoutParams(layoutParams);
                }
            }

            //刷新帅选大小
            {
                {
                    // The cast assumes the tab root's params support margins. The height becomes
                    // MATCH_PARENT so the strip fills the height it is given.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabBinding.getRoot().getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    tabBinding.getRoot().setLayoutParams(layoutParams);
                }
            }
        }

        //初始化fragment
        {

            MajorRecommendFragment recommendFragment = new MajorRecommendFragment();
            MajorListAllFragment allFragment = new MajorListAllFragment();

            // Index 0 is the recommended page and index 1 is the full list. The tab events below
            // use the same indexes.
            fragments = new ArrayList<>(Arrays.asList(recommendFragment, allFragment));

            // Declared final so the adapter can read it. Its length must equal the fragment count,
            // or getPageTitle throws for a missing index.
            final ArrayList<String> titles = new ArrayList<>(Arrays.asList("热门专业", "全部专业"));

            binding.viewPager.setNoScroll(true);

            binding.viewPager.setAdapter(
                    new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public int getCount() {
                            return fragments.size();
                        }

                        @Override
                        public Fragment getItem(int position) {
                            return fragments.get(position);
                        }

                        @Nullable
                        @Override
                        public CharSequence getPageTitle(int position) {
                            return titles.get(position);
                        }
                    }
            );

            binding.viewPager.setCurrentItem(0);

            // The limit equals the page count (2 here), so both pages stay alive and switching
            // tabs does not rebuild them.
            binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());

            // Linking must come after setAdapter, because the strip reads from the pager it is
            // given.
            tabBinding.tabLayout.setViewPager(binding.viewPager);

            //默认展示首页 因此需要重置回去
            tabBinding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());

            tabBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Only positions 0 and 1 record an event. Any other position does nothing.
                    switch (position){
                        case 0:
                            //专业推荐
                            UmengHelper.recordEvent(
                                    MajorListActivity.this,
                                    "1DC21_zydbzytj00",
                                    "专业宝典-专业推荐");
                            break;

                        case 1:
                            //全部专业
                            UmengHelper.recordEvent(
                                    MajorListActivity.this,
                                    "1DC21_zybdqbzy00",
                                    "专业宝典-全部专业");
                            break;
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

        }

    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        // Stores the binding that initViews dereferences, so the base class must call this before
        // initViews.
        binding = (MajorHpMajorListBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    protected void initListener() {

    }
}
