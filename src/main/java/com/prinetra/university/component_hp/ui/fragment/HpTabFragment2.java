/*
 * Drives an older three-tab home panel whose tabs are matching, admission probability and mock
 * form filling, at positions 0, 1 and 2. Selecting a tab switches which of the batch, content and
 * grade areas is visible, enlarges that tab's icon and records tracking events; OriginTypeEvent
 * can select a tab from outside. Every click except the shrink control is wrapped in a SingleCall
 * chain carrying LoginCheck and KqCondition. Its callback launches the chosen function with the
 * batch chooser's selection and the university set by ProbUnivChooseEvent. refreshGradeHint runs
 * at setup and on login, logout, grade and exam-zone events, and either shows the user's
 * percentile in the tip text or resets it.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.EventBusEvent.HpShrinkEvent;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.bean.eventbus.OriginTypeEvent;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivChooseEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.FunctionBatchHelper;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.databinding.HpItemTablayoutMainBinding;
import com.prinetra.university.component_hp.databinding.MainFragmentBinding;
import com.prinetra.university.component_hp.presenter.ProbSearchPresenter;
import com.prinetra.university.component_hp.ui.view.MajorView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Marked deprecated, but it still keeps the full tab, click and event behaviour below.
 */
@Deprecated
public class HpTabFragment2 extends BaseFragmentWithDrawHook<MajorView, ProbSearchPresenter> implements MajorView {
    private MainFragmentBinding binding;
    /**
     * Position of the last selected tab; it is written only in onTabSelected, which runs for the
     * first tab as soon as that tab is added.
     */
    private int selectedTab;

    /**
     * Scales the tab's image_icon child from 1 to 1.05 over 80 ms. fillAfter keeps the icon at
     * 1.05 until shrinkTabIcon runs the reverse animation. A custom view without that child is
     * left alone.
     */
    private void enlargeTabIcon(View customView) {
        View iconView = customView.findViewById(R.id.image_icon);
        if (iconView == null)
            return;
        // The four-argument ScaleAnimation has no pivot, so scaling is anchored at the icon's
        // top-left corner and the icon grows 5% to the right and downward.
        Animation scaleAnimation = new ScaleAnimation(1, 1.05f, 1, 1.05f);
        scaleAnimation.setDuration(80);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setFillAfter(true);
        iconView.startAnimation(scaleAnimation);
    }

    private void shrinkTabIcon(View customView) {
        View iconView = customView.findViewById(R.id.image_icon);
        if (iconView == null)
            return;
        // The exact inverse of enlargeTabIcon, from 1.05 back to 1 with the same 80 ms duration,
        // applied when a tab loses selection.
        Animation scaleAnimation = new ScaleAnimation(1.05f, 1, 1.05f, 1);
        scaleAnimation.setDuration(80);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setFillAfter(true);
        iconView.startAnimation(scaleAnimation);
    }

    /**
     * The flag is stored under "key"; initViews reads it to choose between the grade area and the
     * tip text.
     */
    public static Bundle createArguments(boolean expand) {
        Bundle args = new Bundle();
        args.putBoolean("key", expand);
        return args;
    }

    /**
     * Uses the batchLayout container and the class toString() tag that initViews used to add the
     * chooser. The instanceof result of findFragment is not checked before the cast, and a missing
     * fragment yields null, which every caller tests.
     */
    private BatchChooserFragment findMatchChildFragment() {
        return (BatchChooserFragment) FragmentHelper.findFragment(getChildFragmentManager(), binding.batchLayout.getId(), BatchChooserFragment.class.toString());
    }

    /**
     * Resets three things together: the presenter's university, the university shown through the
     * binding, and the tip text, which goes back to the "check yours" prompt resource.
     */
    private void clearSelectedUniv() {
        presenter.selectedUniv = null;
        binding.setUniv(null);
        binding.tipText.setText(getResources().getString(R.string.hp_input_grade_check_yours));
    }

    /**
     * With no threadMode given, EventBus delivers this on the posting thread. The new Univ built
     * from cid, name and type id becomes the university passed to every later launch.
     */
    @Subscribe public void eventbus(ProbUnivChooseEvent event) {
        presenter.selectedUniv = new Univ(event.getCid(), event.getName(), event.getType_id());
        binding.setUniv(presenter.selectedUniv);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.hp_fragment_main_common;
    }

    @Override
    protected void initListener() {
        // The shrink control posts HpShrinkEvent at once, with no checks. Every other id goes
        // through the SingleCall chain below.
        binding.setPresenter(v -> {
            if (v.getId() == R.id.layout_shrink) {
                EventBus.getDefault().post(new HpShrinkEvent());
            } else {
                // The action lambda is added first, then LoginCheck and KqCondition are appended
                // in that order, and proceed() starts the chain.
                SingleCall.getDefault()
                        .addCallbackFirst(() -> {
                            if (v.getId() == R.id.tv_univ) {
                                BatchChooserFragment chooserFragment = findMatchChildFragment();
                                if (chooserFragment != null) {
                                    presenter.startSearch(getActivity(), chooserFragment.getSelectedBatch());
                                }
                            } else if (v.getId() == R.id.layout_match) {
                                BatchChooserFragment chooserFragment = findMatchChildFragment();
                                if (chooserFragment != null) {
                                    // The three launch branches after this one have the same
                                    // shape: the chooser's batch list and selected batch, the
                                    // presenter's university, the "首页" label and true. Only the
                                    // function type and the tracking names change.
                                    FunctionBatchHelper.startFunction(mActivity, Constants.FunctionType.FUNCTION_MATCH, chooserFragment.getBatchList(), chooserFragment.getSelectedBatch(), presenter.selectedUniv, "首页", true);
                                    CommonUtils.recordName("智能匹配-开始匹配");
                                    UmengHelper.recordEvent(getContext(), "1DC21_syznppkspp", "首页--智能匹配--开始匹配");
                                }

                            } else if (v.getId() == R.id.layout_prob) {
                                BatchChooserFragment chooserFragment = findMatchChildFragment();
                                if (chooserFragment != null) {
                                    FunctionBatchHelper.startFunction(mActivity, Constants.FunctionType.FUNCTION_PRO, chooserFragment.getBatchList(), chooserFragment.getSelectedBatch(), presenter.selectedUniv, "首页", true);
                                    CommonUtils.recordName("录取概率-开始测算");
                                    UmengHelper.recordEvent(getContext(), "1DC21_sylqglkscs", "首页--录取概率--开始测算");
                                }
                            } else if (v.getId() == R.id.layout_smart) {
                                BatchChooserFragment chooserFragment = findMatchChildFragment();
                                if (chooserFragment != null) {
                                    // The layout_smart view launches automatic form filling here,
                                    // whereas in HpRobotFragment the same id launches matching.
                                    FunctionBatchHelper.startFunction(mActivity, Constants.FunctionType.FUNCTION_FORM_AUTO, chooserFragment.getBatchList(), chooserFragment.getSelectedBatch(), presenter.selectedUniv, "首页", true);
                                    CommonUtils.recordName("模拟填报-智能填报");
                                    UmengHelper.recordEvent(getContext(), "1DC21_symntbzbtb", "首页--模拟填报--智能填报");
                                }
                            } else if (v.getId() == R.id.layout_independent) {
                                BatchChooserFragment chooserFragment = findMatchChildFragment();
                                if (chooserFragment != null) {
                                    FunctionBatchHelper.startFunction(mActivity, Constants.FunctionType.FUNCTION_FORM_SELF, chooserFragment.getBatchList(), chooserFragment.getSelectedBatch(), presenter.selectedUniv, "首页", true);
                                    CommonUtils.recordName("模拟填报-自主填报");
                                    UmengHelper.recordEvent(getContext(), "1DC21_symntbzztb", "首页--模拟填报--自主填报");
                                }
                            }

                        })
                        .appendCondition(new LoginCheck(getActivity()))
                        .appendCondition(new KqCondition(getActivity()))
                        .proceed();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments the panel is collapsed: the grade area is hidden and the tip text
        // shown; an expanded panel does the reverse.
        boolean isExpand = getArguments() != null && getArguments().getBoolean("key");
        binding.gradeArea.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        binding.tipText.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        FragmentHelper.addFragment(getChildFragmentManager(), binding.gradeContainer.getId(), GradeChooserFragment.class, GradeChooserFragment.createOriginArgs(Constants.OriginType.ORIGIN_MATCH), GradeChooserFragment.class.getSimpleName());
        // The listener is attached before any tab is added, so adding the first tab as selected
        // triggers onTabSelected and sets up visibility and tracking for position 0.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                findMatchChildFragment();
                // Exactly one area is visible for each of the positions 0, 1 and 2: batch, content
                // and grade respectively.
                binding.setBatchVisible(selectedTab == 0);
                binding.setContentVisible(selectedTab == 1);
                binding.setGradeVisible(selectedTab == 2);
                enlargeTabIcon(tab.getCustomView());
                // For example, position 1 gives "录取概率". Any position other than 0 or 1 is treated
                // as the form-filling tab here and in the Umeng branch below.
                String trackName = selectedTab == 0 ? "智能匹配" : (selectedTab == 1 ? "录取概率" : "模拟填报");
                CommonUtils.recordName(trackName);
                if (selectedTab == 0) {
                    UmengHelper.recordEvent(getContext(), "1DC21_syznpp0000", "首页--智能匹配");
                } else if (selectedTab == 1) {
                    UmengHelper.recordEvent(getContext(), "1DC21_sylqgl0000", "首页--录取概率");
                } else {
                    UmengHelper.recordEvent(getContext(), "1DC21_symntb0000", "首页--模拟填报");
                }

                // Passes the listener and the selected tab to the Sensors Data tab-selection
                // tracker.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the enlargement of whichever tab just lost selection, so only the
                // selected icon stays at 1.05.
                shrinkTabIcon(tab.getCustomView());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The order of these three addTab calls fixes the positions 0, 1 and 2. createTabView's
        // icon index, the visibility rules and the OriginTypeEvent mapping all rely on it.
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(createTabView(0, "智能匹配")), true);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(createTabView(1, "录取概率")));
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(createTabView(2, "模拟填报")));
        refreshGradeHint();
        // The tag class toString() must match the one findMatchChildFragment searches with.
        FragmentHelper.addFragment(getChildFragmentManager(), binding.batchLayout.getId(), BatchChooserFragment.class, BatchChooserFragment.createOriginArgs(Constants.OriginType.ORIGIN_MATCH), BatchChooserFragment.class.toString());
    }

    /**
     * Inflates the tab item without a parent, sets its text, and picks a selector drawable by
     * index: 0 match, 1 probability, 2 form. Any other index keeps the layout's default image.
     */
    public View createTabView(int tabImageIndex, String tabImageText) {
        HpItemTablayoutMainBinding hpItemTablayoutMainBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.hp_item_tablayout_main, null, false);
        hpItemTablayoutMainBinding.setText(tabImageText);
        switch (tabImageIndex) {
            case 0:
                hpItemTablayoutMainBinding.iconImage.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.selector_home_tab_item_match));
                break;
            case 1:
                hpItemTablayoutMainBinding.iconImage.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.selector_home_tab_item_prob));
                break;
            case 2:
                hpItemTablayoutMainBinding.iconImage.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.selector_home_tab_item_form));
                break;
        }
        return hpItemTablayoutMainBinding.getRoot();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected ProbSearchPresenter initPresenter() {
        return new ProbSearchPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View rootView) {
        binding = (MainFragmentBinding) getContentViewByBinding(rootView);
    }

    /**
     * When logged out it clears and returns without a request. When logged in, it loads the grade
     * list and then checks KF: an empty KF clears the university and the tip. An error callback
     * leaves the tip as it was.
     */
    public void refreshGradeHint() {

        if (!UserUtils.isLogIn()) {
            clearSelectedUniv();
            return;
        }
        UserInstance.getInstance().getGradeListByWork(this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
            @Override
            public void data(List<GradeRankBean> data) {
                if (TextUtils.isEmpty(UserInstance.getInstance().getKF())) {
                    clearSelectedUniv();
                } else {
                    String percent = SPUtils.getInstance().getString("subject_pm_percent");
                    // A missing stored percentile becomes "0%". With a stored "35%", for example,
                    // the tip reads that the user has passed 35% of candidates in this exam zone.
                    if (TextUtils.isEmpty(percent)) {
                        percent = "0%";
                    }
                    binding.tipText.setText(String.format("已超过本考区%s的考生", percent));
                }
            }

            @Override
            public void error(String msg, Object extra) {

            }
        });
    }

    /**
     * Exam-zone, grade, logout and login events all recompute the tip; grade and login run
     * initFragmentData first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(KQEvent event) {
        refreshGradeHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        initFragmentData();
        refreshGradeHint();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UnLoginEvent event) {
        refreshGradeHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        initFragmentData();
        refreshGradeHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(OriginTypeEvent event) {
        // Maps ORIGIN_MATCH, ORIGIN_PRO and ORIGIN_FORM to tabs 0, 1 and 2; the tab-count checks
        // stop getTabAt returning null before the tabs exist. Selecting a new tab runs
        // onTabSelected, while reselecting the current one reaches the empty onTabReselected.
        // Other origin types are ignored.
        if (event.getOriginType() == Constants.OriginType.ORIGIN_MATCH) {
            if (binding.tabs.getTabCount() > 0)
                binding.tabs.getTabAt(0).select();
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_PRO) {
            if (binding.tabs.getTabCount() > 1)
                binding.tabs.getTabAt(1).select();
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_FORM) {
            if (binding.tabs.getTabCount() > 2)
                binding.tabs.getTabAt(2).select();
        }
    }

}
