/*
 * Shows teacher videos paged by subject: initData asks the presenter for the subject list, and
 * onGetSubjectList copies it into the subjects field and builds one tab and one
 * KnowledgePointVideoFragment per subject. The other TopicFilterView callbacks do nothing here.
 * initViews moves the title bar below the status bar and sets its title and back action, while
 * initImmersionBar, enabled by needsImmersionBar returning true, requests dark status and
 * navigation icons. The last selected subject id is stored in SPUtils under selected_subject_id
 * and, when the launch flag SHOW_RECORD_SUBJECT is true, decides which page opens first.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.SubjectPagerAdapter;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.bean.TopicType;
import com.prinetra.university.component_raise.binding.TopTeacherCourseListBinding;
import com.prinetra.university.component_raise.fragment.KnowledgePointVideoFragment;
import com.prinetra.university.component_raise.l.TopicFilterView;
import com.prinetra.university.component_raise.presenter.RaiseFilterPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 按科目分页的名师视频列表
 */
public class RaiseTopTeacherCourseListActivity extends BaseMvpActivity<TopicFilterView, RaiseFilterPresenter> implements TopicFilterView {

    /**
     * Holds a copy of the last non-null subject list; a null list leaves the previous contents in
     * place.
     */
    private List<Subject> subjects = new ArrayList<>();
    private TopTeacherCourseListBinding binding;

    public static void goHere(Context context, boolean showRecordSubject) {
        Intent intent = new Intent(context, RaiseTopTeacherCourseListActivity.class);
        // When true, the pager opens on the subject whose id was last stored, and the flag is also
        // passed to each fragment's arguments.
        intent.putExtra("SHOW_RECORD_SUBJECT", showRecordSubject);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_top_teacher_course_list;
    }

    @Override
    protected void initData() {
        LogUtils.d("data===========");
        // The subjects arrive later in onGetSubjectList; no tabs or pages are built until then.
        presenter.loadSubjectList(this);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getRoot().getLayoutParams();
        // The status bar height becomes the title bar's top margin so the title bar starts below
        // the status bar area.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.titleBar.getRoot().setLayoutParams(layoutParams);
        binding.setTitleCommonBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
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
                .setTitle("名师视频")
                .build()
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (TopTeacherCourseListBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public RaiseFilterPresenter initPresenter() {
        return new RaiseFilterPresenter();
    }

    @Override
    public void onGetGaoKaoDate(String gaoKaoDate) {

    }

    @Override
    public void onGetGradeList(List<Grade> grades) {

    }

    @Override
    public void onGetSubjectList(List<Subject> subjects) {
        if (subjects != null) {
            this.subjects.clear();
            this.subjects.addAll(subjects);
        }
        setupSubjectTabs(subjects);
    }

    @Override
    public void onGetTopicTypeList(List<TopicType> topicTypes) {

    }

    private void setupSubjectTabs(final List<Subject> subjects) {
        if (subjects != null) {

            // Every selection stores that subject's id, including selections from paging or from
            // setCurrentItem below, so the next launch with SHOW_RECORD_SUBJECT reopens it.
            // tabIndex indexes into subjects, so tab order must match list order.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    final int tabIndex = tab.getPosition();
                    Subject carSubjectBean = subjects.get(tabIndex);
                    SPUtils.getInstance().put("selected_subject_id", carSubjectBean.getSubjectId());
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.tabLayout.setupWithViewPager(binding.viewpager);
            List<KnowledgePointVideoFragment> fragments = new ArrayList<>();
            int selectedIndex = 0;

            String selectedSubjectId = SPUtils.getInstance().getString("selected_subject_id");

            boolean isShowRecordSubject = getIntent().getBooleanExtra("SHOW_RECORD_SUBJECT", false);

            // Tabs and fragments are built in list order, so index i of subjects, tabs and
            // fragments refers to the same subject; if several subjects carried the stored id, the
            // last one wins.
            for (int i = 0; i < subjects.size(); i++) {
                Subject carSubjectBean = subjects.get(i);
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setText(carSubjectBean.getSubjectName());
                if (isShowRecordSubject && TextUtils.equals(carSubjectBean.getSubjectId(), selectedSubjectId)) {
                    selectedIndex = i;
                }

                binding.tabLayout.addTab(tab);
                KnowledgePointVideoFragment fragment = new KnowledgePointVideoFragment();
                fragment.setArguments(KnowledgePointVideoFragment.createArguments(carSubjectBean, isShowRecordSubject));
                fragments.add(fragment);
            }
            SubjectPagerAdapter adapter = new SubjectPagerAdapter(getSupportFragmentManager(), subjects, fragments);
            binding.viewpager.setAdapter(adapter);
            // The offscreen limit equals the page count, so every subject's fragment stays alive
            // once created instead of being rebuilt when swiped away.
            binding.viewpager.setOffscreenPageLimit(fragments.size());

            binding.tabLayout.getTabAt(selectedIndex);
            // Example: with the flag on and the stored id matching the third subject,
            // selectedIndex is 2 and that page opens; with the flag off it stays 0.
            binding.viewpager.setCurrentItem(selectedIndex);
        }
    }
}
