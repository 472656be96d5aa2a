/*
 * Exam home tab with three switchable sections, numbered 0 to 2, whose selection is kept in the
 * presenter. The first load goes through action with the flag true. Each section tap stores the
 * new tab, updates the highlights and reloads with the flag false. The presenter reports back
 * through showExamList, showMoreExams or showSubjectList, and each feeds its list into the adapter
 * installed in initViews. The "more" link opens a web download page, first fetching an SSO token
 * when the user is logged in.
 */
package com.prinetra.university.component_source.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.SourceExamBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.ExamHomeAdapter;
import com.prinetra.university.component_source.bean.SourceSubjectBean;
import com.prinetra.university.component_source.databinding.FragmentExamHomeBinding;
import com.prinetra.university.component_source.presenter.SourceListPresenter;
import com.prinetra.university.component_source.view.SourceExamListView;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ExamHomeFragment extends BaseFragmentWithDrawHook<SourceExamListView, SourceListPresenter> implements SourceExamListView, CallBackAction {
    private ClickDebouncer clickGuard = new ClickDebouncer();
    private FragmentExamHomeBinding binding;

    /**
     * The argument is ignored and the reload always uses true. initFragmentData calls this for the
     * first load, while the tab taps below pass false.
     */
    @Override
    public void action(Object o) {
        presenter.loadData(this, true);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.source_fragment_exam_home;
    }

    @Override
    protected void initFragmentData() {
        action(null);
    }

    @Override
    protected void initListener() {
        // Logged-in users first request an SSO token, and WebLoginCallback opens the page. Guests
        // open the same download URL built with an empty token straight away.
        binding.moreText.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view)) {
                UmengHelper.recordEvent(view.getContext(), "1DC21_systxzgd00", "首页试题下载-更多");

                if (UserUtils.isLogIn()) {
                    ApiRequests.getSsoToken(view.getContext(), "2", new WebLoginCallback(this, view.getContext(), view));
                } else {
                    String url = ApiUrls.getExamDownloadUrl("");
                    new WebLauncher.Builder(view.getContext())
                            .setUrl(url)
                            .setNewTask(true).open();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.simulateLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    UmengHelper.recordEvent(view.getContext(), "1DC21_systxzmnst", "首页试题下载-模拟试题");
                    // The tab type is stored in the presenter first, so that updateTabSelection
                    // and the reload below both see the new tab. The other two section listeners
                    // use the same order.
                    presenter.setTabType(0);
                    updateTabSelection();
                    presenter.loadData(ExamHomeFragment.this, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.oldLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    UmengHelper.recordEvent(view.getContext(), "1DC21_systxzgkzt", "首页试题下载-高考真题");
                    presenter.setTabType(1);
                    updateTabSelection();
                    presenter.loadData(ExamHomeFragment.this, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.subjectLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    UmengHelper.recordEvent(view.getContext(), "1DC21_systxzgkzq", "首页试题下载-各科专区");
                    presenter.setTabType(2);
                    updateTabSelection();
                    presenter.loadData(ExamHomeFragment.this, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setup installs the ExamHomeAdapter that the show methods later cast and fill, so it must
        // run before any data arrives.
        ExamHomeAdapter.setup(binding.sourceExamList);
        // With nested scrolling off, the list does not dispatch nested scroll events to its
        // parent.
        binding.sourceExamList.setNestedScrollingEnabled(false);
        updateTabSelection();
    }

    @Override
    protected SourceListPresenter initPresenter() {
        return new SourceListPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Highlights the section matching the presenter's tab type. With tab 1, only oldLayout is
     * selected. A value outside 0..2 leaves all three unselected.
     */
    private void updateTabSelection() {
        binding.simulateLayout.setSelected(presenter.getTabType() == 0);
        binding.oldLayout.setSelected(presenter.getTabType() == 1);
        binding.subjectLayout.setSelected(presenter.getTabType() == 2);
    }

    @Override
    public void showExamList(List<SourceExamBean> examList) {
        // All three show methods hand their list to setExamItems on this same adapter, whichever
        // kind of data it is.
        ExamHomeAdapter adapter = (ExamHomeAdapter) binding.sourceExamList.getAdapter();
        adapter.setExamItems(examList);
    }

    @Override
    public void showMoreExams(List<SourceExamBean> warnTypeList) {
        ExamHomeAdapter adapter = (ExamHomeAdapter) binding.sourceExamList.getAdapter();
        adapter.setExamItems(warnTypeList);
    }

    @Override
    public void showSubjectList(List<SourceSubjectBean> subjectList) {
        ExamHomeAdapter adapter = (ExamHomeAdapter) binding.sourceExamList.getAdapter();
        adapter.setExamItems(subjectList);
    }


    @Override
    protected void setDataBinding(View layout) {
        // binding is null until this runs, and initViews, initListener and the show methods all
        // dereference it.
        binding = (FragmentExamHomeBinding) getContentViewByBinding(layout);
    }
}
