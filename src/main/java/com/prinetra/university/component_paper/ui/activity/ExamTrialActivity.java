/*
 * Hosts the exam score-boost screen. Three tabs each show one fragment in the layout_fragment
 * container, and an open-VIP button runs a login and VIP-category check chain before confirming
 * and leaving. initViews reads tvTitle and tabL_score, so the generated binding must fill them
 * first. Tab selection drives switchFragment, and clicks reach onClickEvent through the binding
 * class.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.presenter.ExamTipPresenter;
import com.prinetra.university.component_paper.view.ExamEmptyView;
import com.prinetra.university.component_paper.ui.fragment.ExamOldTrialFragment;
import com.prinetra.university.component_paper.ui.fragment.ExamPracticeTrialFragment;
import com.prinetra.university.component_paper.ui.fragment.ExamVideoTrialFragment;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 描述：高考提分
 */
public class ExamTrialActivity extends MyMvpActivity<ExamEmptyView, ExamTipPresenter> implements ExamEmptyView {
    private static final String TAG = "ExamTrialActivity";

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tabL_score)
    TabLayout tabL_score;

    /**
     * Shows the given fragment class exclusively in the layout_fragment container, tagged with
     * clazz.toString() (for example "class ...ExamVideoTrialFragment"), so each fragment class
     * always maps to one fixed tag.
     */
    private void switchFragment(Class<? extends Fragment> clazz) {
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_fragment, clazz, null, clazz.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_trial;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("高考提分");

        // Tab order fixes the positions the listener switches on: 0 is practice, 1 is video and 2
        // is past papers, so adding or reordering tabs needs matching cases below.
        tabL_score.addTab(tabL_score.newTab().setCustomView(R.layout.item_tab_simple).setText("考点练习"));
        tabL_score.addTab(tabL_score.newTab().setCustomView(R.layout.item_tab_simple).setText("名师视频"));
        tabL_score.addTab(tabL_score.newTab().setCustomView(R.layout.item_tab_simple).setText("历年真题"));
        tabL_score.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions outside 0 to 2 fall to the empty default and leave the current
                // fragment in place.
                switch (tab.getPosition()) {
                    case 0:
                        switchFragment(ExamPracticeTrialFragment.class);
                        break;
                    case 1:
                        switchFragment(ExamVideoTrialFragment.class);
                        break;
                    case 2:
                        switchFragment(ExamOldTrialFragment.class);
                        break;
                    default:
                }
                // The analytics tracking call runs for every selection, including reselections
                // routed here.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection re-runs the whole selection path, so tapping the current tab shows
                // its fragment again and is tracked again.
                onTabSelected(tab);
            }
        });
        // TabLayout already selects the first added tab before the listener exists, so this
        // select() arrives as a reselection and, through onTabReselected, shows the practice
        // fragment on start.
        tabL_score.getTabAt(0).select();
    }

    @Override
    protected void initListener() {
    }

    /**
     * The annotation needs R2 ids as constants, while the body compares against R ids at runtime;
     * both name the same two views.
     */
    @OnClick({R2.id.tvBack, R2.id.layout_openVIP})
    public void onClickEvent(View view) {
        if (R.id.tvBack == view.getId()) {
            onBackPressed();
        } else if (R.id.layout_openVIP == view.getId()) {
            // Records an analytics event for the VIP button before the check chain starts.
            UmengHelper.recordEvent(this, "1DC21_thZLMihraJ", "高考提分--开通VIP，获得全部资源");
            // Registers the success callback, appends a login check and then a VIP-category check,
            // and proceed() starts the chain; the confirmation dialog is shown from the callback.
            SingleCall.getDefault()
                    .addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            DialogUtils.showConfirmSimple(activity, "",
                                    "恭喜，您已成功开通高考提分，\n好好努力学习吧！", "", "确定", new ActionWithResult() {
                                        @Override
                                        public boolean action() {
                                            // Confirming opens the paper entry component and then
                                            // finishes this screen; true is returned to the dialog
                                            // helper.
                                            ComponentLauncher.launchWithoutContext(new ComponentParameter.PaperEntry("高考提分开通页"));
                                            finishPost();
                                            return true;
                                        }
                                    }, null);
                        }
                    })
                    .appendCondition(new LoginCheck(this))
                    .appendCondition(new VipCategoryCondition(this, "008", "高考提分"))
                    .proceed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public ExamTipPresenter initPresenter() {
        // Each call creates a new presenter instance.
        return new ExamTipPresenter();
    }

    @Override
    public void initData() {
    }
}
