/*
 * Lists the universities offering one major, with a count header, pull-to-refresh and load-more.
 * loadUnivs chooses the request from the from_zhuanyexuankemu extra. When it is true, it loads
 * paged results by the major_code extra. Otherwise it loads by majorName, which initViews reads
 * from the name extra. goHere always sets the flag to false. The presenter's results arrive in
 * onUnivSuccess or onUnivFailure, which update the header, the adapter and the refresh layout's
 * paging state.
 */
package com.prinetra.university.component_career.subject.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.UnivBySubjectAdapter;
import com.prinetra.university.component_career.databinding.ActivitySubjectDetailByMajorBinding;
import com.prinetra.university.component_career.binder.SchoolCountBinder;
import com.prinetra.university.component_career.present.UnivInfoPresenter;
import com.prinetra.university.component_career.mvp.view.UnivPageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CareerSubjectDetailByMajorActivity
        extends BaseMvpActivity<UnivPageView, UnivInfoPresenter> implements UnivPageView {
    private ActivitySubjectDetailByMajorBinding binding;
    private String majorName;
    /**
     * Shows the major name and university count above the list. It is created in initViews and
     * used on every successful page.
     */
    private SchoolCountBinder headerHelper;

    /**
     * The extra is read on every call, so refresh and load-more always follow the same branch as
     * the first load. The refresh argument is true for the initial load and pull-to-refresh, and
     * false for load-more.
     */
    private void loadUnivs(boolean refresh) {
        final boolean isMajorCode = getIntent().getBooleanExtra("from_zhuanyexuankemu", false);
        if (isMajorCode) {
            presenter.loadUnivInfoPaged(this, getIntent().getStringExtra("major_code"), refresh);
        } else {
            presenter.loadUnivInfo(this, majorName, refresh);
        }
    }

    /**
     * Always sets the flag to false, so screens opened through this method load by major name and
     * never by major_code.
     */
    public static void goHere(Context context, String majorName) {
        Intent intent = new Intent(context, CareerSubjectDetailByMajorActivity.class);
        intent.putExtra("name", majorName);
        intent.putExtra("from_zhuanyexuankemu", false);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject_detail_by_major;
    }

    @Override
    protected void initData() {
        loadUnivs(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadUnivs(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadUnivs(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        majorName = getIntent().getStringExtra("name");
        binding.setTitleCommonBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("专业查选科").setShowBottom(true).build());
        headerHelper = new SchoolCountBinder(binding.includedTitle);
        UnivBySubjectAdapter.setupList(binding.recyclerView);
    }

    @Override
    public void onUnivFailure() {
        // The failure state depends on whether the adapter still holds rows from earlier pages.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onUnivSuccess(CommonInfoListBean<Univ> bean, boolean refresh) {
        // The header is rewritten on every page, including load-more pages, using the count
        // carried by that page's bean.
        headerHelper.showSchoolCount(majorName, bean.getCount());
        UnivBySubjectAdapter adapter = (UnivBySubjectAdapter) binding.recyclerView.getAdapter();
        // The refresh flag from the presenter is passed to updateData along with the page's rows.
        adapter.updateData(bean.getInfo(), refresh);
        // Paging ends when a page brings no rows. For example, a first page of 10 followed by an
        // empty page finishes with no more data, and the empty-state flag is false because 10 rows
        // remain.
        binding.refreshLayout.noMoreDataDelay(bean.getInfo().isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ActivitySubjectDetailByMajorBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public UnivInfoPresenter initPresenter() {
        return new UnivInfoPresenter();
    }
}
