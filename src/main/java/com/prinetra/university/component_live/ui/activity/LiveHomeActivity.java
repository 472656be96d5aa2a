/*
 * Hosts the live-course home screen: a title bar with back and share, and a bottom tab bar that
 * swaps the course home fragment and the user center fragment in fl_content. Tab selections go
 * through setCurrentTab, which also sets the share icon on the first tab and clears it on the
 * second by editing the stored titleBean. Share requests go to LiveSimpleSharePresenter and come
 * back through onGetShareSuccess. initData records a page view with the source entry taken from
 * the intent extras.
 */
package com.prinetra.university.component_live.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.TabEntity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.databinding.LiveHomeBinding;
import com.prinetra.university.component_live.presenter.LiveSimpleSharePresenter;
import com.prinetra.university.component_live.ui.fragment.LiveCourseHomeFragment;
import com.prinetra.university.component_live.ui.fragment.LiveUserCenterFragment;
import com.prinetra.university.component_live.util.LiveShareHelper;
import com.prinetra.university.component_live.view.LiveShareView;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class LiveHomeActivity extends BaseMvpActivity<LiveShareView, LiveSimpleSharePresenter> implements LiveShareView {

    private static final String TAG = LiveHomeActivity.class.getSimpleName();

    /**
     * Titles and both icon arrays are matched by index. The loop in initViews walks tabTitles, so
     * each icon array needs at least as many entries.
     */
    private String[] tabTitles = {"志愿讲堂", "个人中心"};
    /**
     * 底部图标
     */
    private int[] tabIconNormal = {R.drawable.live_home_tab_icon_class_defalut, R.drawable.live_home_tab_icon_personal_defalut};
    private int[] tabIconSelected = {R.drawable.live_home_tab_icon_class_select, R.drawable.live_tab_icon_personal_select};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private LiveHomeBinding binding;
    /**
     * Kept so that setCurrentTab can change the menu icon later. It must be built before the first
     * setCurrentTab call.
     */
    private TitleCommonBean titleBean;
    /**
     * Holds the last position passed to setCurrentTab. It is set even for positions the switch
     * does not handle.
     */
    private int currentTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_live_home;
    }

    @Override
    protected void initListener() {
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab goes through setCurrentTab, the same path initViews uses for the
                // first tab.
                setCurrentTab(position);
            }

            // Tapping the tab already shown does nothing, so its fragment is not shown again.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The built bean is both bound and kept in titleBean, so setCurrentTab can later change
        // its menu icon.
        binding.setTitleBean(titleBean = new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            //在线课堂点击返回
                            UmengHelper.recordEvent(LiveHomeActivity.this, "1DC21_kf73W5kshR", "在线课堂-返回");
                            finishPost();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle("志愿讲堂")
                .setMenuIcon(R.drawable.nav_icon_share)
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            //在线课堂点击分享
                            UmengHelper.recordEvent(LiveHomeActivity.this, "1DC21_Vbi7ULSuc5", "在线课堂--分享");
                            // Shares with type "1" and all other arguments empty. The result
                            // returns in onGetShareSuccess.
                            presenter.share(LiveHomeActivity.this, "1", "","","" ,"");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setShowBottom(true)
                .build());

        for (int i = 0; i < tabTitles.length; i++) {
            // Builds one TabEntity per title, passing the selected icon before the normal one.
            tabEntities.add(new TabEntity(tabTitles[i], tabIconSelected[i], tabIconNormal[i]));
        }
        binding.tabLayout.setTabData(tabEntities);

        // Shows the course home fragment and sets the share icon before any tab is tapped.
        setCurrentTab(0);
    }

    @Override
    public void onGetShareSuccess(LiveShareBean bean) {
        LiveShareHelper.shareLive(this, bean);
    }

    @Override
    public LiveSimpleSharePresenter initPresenter() {
        return new LiveSimpleSharePresenter();
    }

    @Override
    public void initData() {

        // getExtras() returns null when the intent has no extras, so the source entry is looked up
        // from null in that case.
        CommonUtils.recordPage(CommonUtils.getSourceEntry(getIntent().getExtras()), "在线课堂");
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        switch (position) {
            case 0:
                // The course home fragment gets the activity's own intent extras as its arguments.
                // The share icon is restored each time this tab is shown.
                FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.fl_content, LiveCourseHomeFragment.class,getIntent().getExtras(), LiveCourseHomeFragment.class.toString());
                titleBean.getMenuIcon().set(R.drawable.nav_icon_share);
                break;
            case 1:
                // Sets the menu icon resource to 0, no drawable, while the user center tab is
                // shown.
                titleBean.getMenuIcon().set(0);
                // Positions other than 0 and 1 change nothing but currentTab.
                FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.fl_content, LiveUserCenterFragment.class, LiveUserCenterFragment.newArguments(false), LiveUserCenterFragment.class.toString());
                break;
        }
    }

    @Override
    protected void setContentViewByBinding(int res) {
        binding = (LiveHomeBinding) getContentViewByBinding(res);
    }

}
