/*
 * Hosts three fragments in a ViewPager, switched either by swiping or by three icons, and keeps
 * the icons' selected state and a SubjectSectionBinder in step with the current page. A major list
 * below first shows three empty CareerMajorBean items, then the presenter's result replaces them
 * through onMajorSuccess. haveBus returns true so that a SubjectRefreshEvent re-runs
 * refreshTitleAndHelper. statusHelper is created in initViews, and the page listener, the initial
 * tab update and the event handler all use it, so none of them may run before it exists.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerMajorAdapter;
import com.prinetra.university.component_career.bean.CareerMajorBean;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectBinding;
import com.prinetra.university.component_career.event.SubjectRefreshEvent;
import com.prinetra.university.component_career.binder.SubjectSectionBinder;
import com.prinetra.university.component_career.fragment2.CareerIntentFragment;
import com.prinetra.university.component_career.fragment2.CareerNewCollegeFragment;
import com.prinetra.university.component_career.fragment2.CareerTestFragment;
import com.prinetra.university.component_career.present.CareerMajorPresenter;
import com.prinetra.university.component_career.mvp.view.MajorSuccessView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CareerSubjectActivity extends BaseMvpActivity<MajorSuccessView, CareerMajorPresenter> implements MajorSuccessView {
    /**
     * Assigned in setContentViewByBinding; every other method reaches its views through it.
     */
    private CareerActivitySubjectBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (CareerActivitySubjectBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public CareerMajorPresenter initPresenter() {
        return new CareerMajorPresenter();
    }

    @Override
    protected void initData() {
        // Runs after initViews in practice, since it reads rvMajor's adapter, which setupList
        // configures there.
        fillPlaceholderMajors();
    }

    // Requests the real majors and shows placeholder items until they arrive
    private void fillPlaceholderMajors() {
        // The request goes out before the placeholders are shown; its answer arrives through
        // onMajorSuccess, which overwrites the three empty items.
        presenter.loadMajorList(this);
        CareerMajorAdapter adapter = (CareerMajorAdapter) binding.rvMajor.getAdapter();
        List<CareerMajorBean> datas = Arrays.asList(new CareerMajorBean(), new CareerMajorBean(), new CareerMajorBean());
        adapter.updateData(datas, false);
        // With three entries, datas.isEmpty() is false, so the first flag is false here; the
        // second flag is true only if the adapter reports zero items after the update.
        binding.refreshLayout.noMoreDataDelay(datas.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    protected boolean haveBus() {
        // Returning true opts this activity into EventBus delivery, which the eventbus method
        // below depends on.
        return true;
    }

    @Subscribe
    public void eventbus(SubjectRefreshEvent event) {
        // Reloads the section for the page currently shown, so an outside change to the user's
        // subjects is reflected without switching tabs.
        refreshTitleAndHelper();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivTest.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Icon order matches the pager's fragment order: 0 test, 1 new college, 2
                    // intent; the page listener then updates the icons.
                    binding.vp.setCurrentItem(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.ivNewCollege.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    binding.vp.setCurrentItem(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.ivIntent.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    binding.vp.setCurrentItem(2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Only the _3Of7 subject type gets the first title; every other type value falls through
        // to the second.
        String title = UserInstance.getInstance().getSubjectType() == KqType.SubjectType._3Of7 ? "7选3智能选科" : "6选3智能选科";
        binding.setBean(new TitleCommonBean.Builder()
                                .setCommonClick(new ClickCallback() {
                                    private ClickDebouncer debouncer = new ClickDebouncer();

                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        if (debouncer.isValidClick(v)) {
                                            onBackPressed();
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                })
                                .setTitle(title)
                                .setShowBottom(false)
                                .build());
        // Must exist before updateTabState first runs below, because refreshTitleAndHelper
        // dereferences it.
        statusHelper = new SubjectSectionBinder(binding.includeMySubject);

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and icon taps both end here, so the icon state and section stay in sync
                // whichever way the page changed.
                updateTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // The three fragments are created once, when the adapter is built, and getItem hands
            // back the same instances, so the list order fixes the page index of each.
            private List<Fragment> fragments = new ArrayList<>();

            {
                fragments.add(new CareerTestFragment());
                fragments.add(new CareerNewCollegeFragment());
                fragments.add(new CareerIntentFragment());
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

        });

        // Sets the initial icon state and loads the section directly, rather than relying on the
        // setCurrentItem call below to notify the page listener.
        updateTabState(0);
        binding.vp.setCurrentItem(0);
        CareerMajorAdapter.setupList(binding.rvMajor);
        // With nested scrolling off, the major list does not take part in nested scrolling with
        // its parent container.
        binding.rvMajor.setNestedScrollingEnabled(false);

    }

    /**
     * Created in initViews; null before then, so any refresh that runs earlier would throw
     * NullPointerException.
     */
    private SubjectSectionBinder statusHelper;

    /**
     * Exactly one icon is selected for indexes 0, 1 or 2; any other index clears all three.
     */
    private void updateTabState(int index) {
        binding.ivTest.setSelected(index == 0);
        binding.ivNewCollege.setSelected(index == 1);
        binding.ivIntent.setSelected(index == 2);
        refreshTitleAndHelper();
    }

    private void refreshTitleAndHelper() {
        // Reads the pager's current item rather than a passed index: pages 0 and 2 pass true, page
        // 1 passes false.
        statusHelper.loadMySubjects(binding.vp.getCurrentItem() != 1);

        // Page 2 gets the first subtitle; pages 0 and 1 get the second.
        String subtitle = binding.vp.getCurrentItem() == 2 ? "选科方案" : "我的选科";
        statusHelper.setSubtitle(subtitle);
    }


    @Override
    public void onMajorSuccess(List<CareerMajorBean> result) {
        CareerMajorAdapter adapter = (CareerMajorAdapter) binding.rvMajor.getAdapter();
        // The true flag, unlike the false used for placeholders, marks this as the real data load.
        adapter.updateData(result, true);
        // The first flag is always true after a real load; the second is true only when the result
        // leaves the adapter empty, for example an empty list.
        binding.refreshLayout.noMoreDataDelay(true, adapter.getItemCount() == 0);
    }
}
