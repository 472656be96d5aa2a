/*
 * Lists the majors of one university, with its details in a header and paging through
 * pull-to-refresh and load-more. goHere passes the Univ as an intent extra. initViews reads it
 * back into univ and binds it into the title bar, and loadMajors asks the presenter for that
 * university's majors by its cid. Results arrive in onDataSuccess or onDataFailure, which update
 * the adapter and the refresh layout's paging state.
 */
package com.prinetra.university.component_career.subject.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.MajorBySubjectAdapter;
import com.prinetra.university.component_career.databinding.CareerSubjectDetailBinding;
import com.prinetra.university.component_career.binder.UnivItemBinder;
import com.prinetra.university.component_career.present.MajorDataPresenter;
import com.prinetra.university.component_career.mvp.view.MajorDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CareerSubjectDetailByUnivActivity extends BaseMvpActivity<MajorDataView, MajorDataPresenter>
        implements MajorDataView {
    private CareerSubjectDetailBinding binding;
    /**
     * Null until initViews reads the extra. loadMajors dereferences it, so a load must not start
     * before that.
     */
    private Univ univ;

    /**
     * The refresh argument is true for the initial load and pull-to-refresh, and false for
     * load-more. The presenter is keyed only by the university's cid.
     */
    private void loadMajors(boolean refresh) {
        presenter.loadMajors(this, univ.getCid(), refresh);
    }

    public static void goHere(Context context, Univ univ) {
        Intent intent = new Intent(context, CareerSubjectDetailByUnivActivity.class);
        // The Univ goes in as a serializable extra, the same form that initViews reads back with
        // getSerializableExtra and casts.
        intent.putExtra("univ", univ);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject_detail_by_univ;
    }

    @Override
    protected void initData() {
        loadMajors(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMajors(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMajors(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        univ = (Univ) getIntent().getSerializableExtra("univ");
        binding.setBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("院校查选科").setShowBottom(true).build());
        // Binds the university into the title bar once. Refreshes and later pages only change the
        // list below it.
        new UnivItemBinder(binding.titleBar).bind(univ);
        MajorBySubjectAdapter.setupList(binding.recyclerView);
    }

    @Override
    public void onDataFailure() {
        // The failure state depends on whether the adapter still holds rows from earlier pages.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onDataSuccess(List<Major> dataList, boolean refresh) {
        MajorBySubjectAdapter adapter = (MajorBySubjectAdapter) binding.recyclerView.getAdapter();
        // Passes the presenter's refresh flag to updateData with the page's majors.
        adapter.updateData(dataList, refresh);
        // An empty page ends paging. The empty-state flag is true only if no rows remain in the
        // adapter after the update.
        binding.refreshLayout.noMoreDataDelay(dataList.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (CareerSubjectDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public MajorDataPresenter initPresenter() {
        return new MajorDataPresenter();
    }
}
