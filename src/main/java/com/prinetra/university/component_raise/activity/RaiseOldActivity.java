/*
 * Shows past exam papers in a paged list filtered by year and subject. initData and
 * pull-to-refresh load the first page, load-more appends the next, and every filter change reloads
 * from scratch. The presenter holds the filter state (property, yearId, majorId) and calls
 * onFillProperty once the exam properties are known. The activity builds the two choosers from
 * presenter.property and writes the chosen year or subject back into the presenter before
 * reloading.
 */
package com.prinetra.university.component_raise.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.OldExamAdapter;
import com.prinetra.university.component_raise.binding.ActivityOldBinding;
import com.prinetra.university.component_raise.presenter.ExamPropertyPresenter;
import com.prinetra.university.component_raise.l.ExamOldView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RaiseOldActivity extends BaseMvpActivity<ExamOldView, ExamPropertyPresenter> implements ExamOldView {

    private ActivityOldBinding binding;

    /**
     * A reset value of true starts from the first page and replaces the list; false appends. The
     * outcome arrives in onOldListSuccess with the same flag, or in onOldListFailure.
     */
    private void loadOldExams(boolean reset) {
        presenter.loadOldList(this, reset);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_old;
    }

    @Override
    protected void initData() {
        loadOldExams(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadOldExams(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadOldExams(false);
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding.setTitleBean(new TitleCommonBean.Builder()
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
                .setTitle("历年真题")
                .setShowBottom(true)
                .build());
        // Attaches the adapter that the result callbacks later cast back from rvData.
        OldExamAdapter.setupOldExams(binding.rvData);
    }

    @Override
    protected void setContentViewByBinding(int id) {
        binding = (ActivityOldBinding) getContentViewByBinding(id);
    }

    @Override
    public ExamPropertyPresenter initPresenter() {
        return new ExamPropertyPresenter();
    }

    @Override
    public void onFillProperty() {
        // The year chooser gets a null all-title while the subject chooser gets one. Its click
        // handler reads positions directly as indexes into getYears().
        binding.chooserYear.setAllTitle(null);
        List<String> years = new ArrayList<>();
        for(ExamPropertyBean.Year year : presenter.property.getYears()) {
            // Each label is the year followed by 年, in the same order as getYears(), so a label's
            // position is its index there.
            years.add(String.format("%s年", year.getYear()));
        }
        binding.chooserYear.setDataList(years);
        // The current selections come from the presenter's indexes, so the choosers match the
        // filters in force.
        binding.chooserYear.setCurrPos(presenter.yearIndex());
        binding.chooserYear.setAdapterClick(new OnItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String data, int position) {
                // Picking a year stores that year value as yearId and reloads page one. For
                // example, position 1 takes getYears().get(1).getYear().
                presenter.yearId = presenter.property.getYears().get(position).getYear();
                loadOldExams(true);
            }
        });

        binding.chooserSubject.setAllTitle("全部科目");
        List<String> xuekes = new ArrayList<>();
        for (ExamPropertyBean.Major major : presenter.property.getXueke()) {
            xuekes.add(major.getName());
        }
        binding.chooserSubject.setDataList(xuekes);
        binding.chooserSubject.setCurrPos(presenter.majorIndex());
        binding.chooserSubject.setAdapterClick(new OnItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String data, int position) {
                // a negative position means the "all subjects" entry
                if (position < 0) {
                    presenter.majorId = "0";
                } else {
                    // Otherwise the id of the Xueke entry at that position is used. For example,
                    // position 2 selects the third entry's id.
                    presenter.majorId = presenter.property.getXueke().get(position).getId();
                }
                loadOldExams(true);
            }
        });

    }

    @Override
    public void onOldListSuccess(List<ExamOldBean> oldExamList, boolean reset) {
        OldExamAdapter adapter = (OldExamAdapter) binding.rvData.getAdapter();
        // The reset flag from the request decides whether the page replaces or extends the list.
        // An empty page marks no more data, and the empty view shows only when the adapter holds
        // nothing.
        adapter.updateList(oldExamList, reset);
        binding.refreshLayout
                .noMoreDataDelay(oldExamList.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onOldListFailure() {
        // The no-network view replaces the content only when no items have been loaded.
        binding.refreshLayout.noWebDataDelay(binding.rvData.getAdapter().getItemCount() == 0);
    }

}
