/*
 * Shows a history screen with a title bar and a two-page pager, one page from
 * RaiseVideoRecordFragment and one from PracticeRecordFragment, linked to a tab layout. Entry goes
 * through goHere, which chains a login check and a VIP category condition with the start callback
 * in a SingleCall before proceed(). Once open, initData immediately launches RaiseTipActivity with
 * the RECORD tip type. The binding captured in setContentViewByBinding is then used by initViews
 * to set the title bean and the pager.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.RaiseTipType;
import com.prinetra.university.common_work.ui.activity.RaiseTipActivity;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.binding.RecordActivityBinding;
import com.prinetra.university.component_raise.fragment.PracticeRecordFragment;
import com.prinetra.university.component_raise.fragment.RaiseVideoRecordFragment;
import com.prinetra.university.component_raise.l.RaiseSimpleView;
import com.prinetra.university.component_raise.presenter.RaiseAnalysisPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RaiseRecordActivity extends BaseMvpActivity<RaiseSimpleView, RaiseAnalysisPresenter> implements RaiseSimpleView {
    /**
     * The activity is started from inside the registered callback, not directly; the callback is
     * added first, LoginCheck and VipCategoryCondition are appended, and only then is proceed()
     * called.
     */
    public static void goHere(final Context context) {
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        context.startActivity(new Intent(context, RaiseRecordActivity.class));
                    }
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new VipCategoryCondition(context, "008", "备考提分"))
                .proceed();
    }

    private RecordActivityBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_record;
    }

    @Override
    protected void initData() {
        // Opens the tip screen on top of this one every time initData runs, passing
        // RaiseTipType.RECORD as the tip type.
        RaiseTipActivity.goHere(this, RaiseTipType.RECORD);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    // Each callback instance owns one debouncer; taps rejected by isValidClick do
                    // not reach onBackPressed, while the analytics call below still runs for every
                    // tap.
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickDebouncer.isValidClick(v)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle("我的历史")
                .setShowBottom(true)
                .build()
        );
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            // fragments and titles are parallel lists filled in the instance initializer: index 0
            // is the video record page and index 1 the practice page, so getPageTitle relies on
            // both lists keeping the same length and order.
            private List<Fragment> fragments = new ArrayList<>();
            private List<String> titles = new ArrayList<>();

            {
                fragments.add(new RaiseVideoRecordFragment());
                fragments.add(new PracticeRecordFragment());
                titles.add("名师课程");
                titles.add("练习");
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // The fragments are created once with the adapter; FragmentPagerAdapter only asks
                // getItem for a position whose fragment the fragment manager does not already
                // hold.
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        // Passes the pager's current index to the tab layout right after linking it, so the tab
        // strip starts in step with the page shown, which is 0 on first open.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());

    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // binding is assigned here; initViews dereferences it, so this must run before initViews.
        binding = (RecordActivityBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public RaiseAnalysisPresenter initPresenter() {
        return new RaiseAnalysisPresenter();
    }
}
