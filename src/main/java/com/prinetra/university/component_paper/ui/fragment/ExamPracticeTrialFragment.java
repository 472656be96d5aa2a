/*
 * Lists practice entries requested with type 1 from ExamRecommendListPresenter and opens a
 * practice page in WebBrowserActivity when one is tapped. initFragmentData, pull-to-refresh and
 * the error tip all call loadData(true). Results return through onRecommendDetailSuccess, which
 * sets is_lx "1" and copies total into nums on each entry before filling ExamRecommendAdapter, or
 * through onListFailure. ExamOldTrialFragment shares the layout, presenter and adapter.
 */
package com.prinetra.university.component_paper.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.BaseOldMvpFragment;
import com.prinetra.university.common_work.web.WebBrowserActivity;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamPraticeBean;
import com.prinetra.university.component_paper.bean.ExamRecommendBean;
import com.prinetra.university.component_paper.bean.ExamRecommendListBean;
import com.prinetra.university.component_paper.presenter.ExamRecommendListPresenter;
import com.prinetra.university.component_paper.view.ExamRecommendDetailView;
import com.prinetra.university.component_paper.ui.adapter.ExamRecommendAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExamPracticeTrialFragment extends BaseOldMvpFragment<ExamRecommendDetailView, ExamRecommendListPresenter> implements ExamRecommendDetailView {

    private static final String TAG12="ExamPracticeTrialFragment";
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;
    @BindView(R2.id.rv_exam_trial)
    RecyclerView rv_exam_trial;

    /**
     * Assigned in initViews in the same expression as setAdapter, so this field and
     * rv_exam_trial.getAdapter() are one object.
     */
    private ExamRecommendAdapter adapter;

    @Override
    public ExamRecommendListPresenter initPresenter() {
        return new ExamRecommendListPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_exam_trial;
    }

    @Override
    protected void initFragmentData() {
        loadData(true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Only a refresh listener is set, and every loadData call in this class passes true.
        layout_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(true);
            }
        });

        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps the debouncer rejects do not reload; the analytics call below still runs
                // for every tap.
                if (debouncer.isValidClick(v)) {
                    loadData(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rv_exam_trial.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_exam_trial.addItemDecoration(new BorderDecoration(0, 0, 0, 1,
                new ColorSideDrawer(ContextCompat.getColor(getContext(), R.color.color_dcdcdc))));
        rv_exam_trial.setAdapter(adapter = new ExamRecommendAdapter(new OnItemClickListener<ExamRecommendBean>() {
            @Override
            public void onClick(ExamRecommendBean item) {
                // Builds a practice URL from the entry's pid and name plus fixed arguments and
                // opens it in WebBrowserActivity; unlike the old-exam tab, no id, kejian_url or
                // is_sc is carried.
                WebBrowserActivity.goHere(getContext(), ExamPraticeBean.practiceUrl(getContext(),
                        item.getPid(),item.getName(), 0, 0, false, false, true));
            }
        }));
    }

    @Override
    protected void initListener() {

    }

    private void loadData(boolean isRefresh) {
        // The 1 goes unchanged to loadRecommendList; ExamOldTrialFragment calls the same method
        // with 2.
        presenter.loadRecommendList(getContext(), 1, isRefresh);
    }

    @Override
    public void onRecommendDetailSuccess(ExamRecommendListBean bean, boolean isRefresh) {
        for (ExamRecommendBean examRecommendBean : bean.getData()) {
            // Each entry is marked is_lx "1" and has nums overwritten with total, so any reader of
            // nums sees the total value in this tab.
            examRecommendBean.setIs_lx("1");
            examRecommendBean.setNums(examRecommendBean.getTotal());
        }
        // A refresh replaces the adapter's list; otherwise the page is appended to the list
        // getRecommendBeans() returns, which must accept additions.
        if (isRefresh) {
            adapter.setRecommendBeans(bean.getData());
        } else {
            adapter.getRecommendBeans().addAll(bean.getData());
        }
        rv_exam_trial.getAdapter().notifyDataSetChanged();
        // First flag: this page was empty; second: the adapter is empty. Example: an append of 0
        // entries after 15 rows gives (true, false).
        layout_refreshLayout.noMoreDataDelay(bean.getData().size() == 0, rv_exam_trial.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onListFailure() {
        // Passes whether the list is empty, so the layout can tell a failure with nothing shown
        // from a failure after rows were loaded.
        layout_refreshLayout.noWebDataDelay(rv_exam_trial.getAdapter().getItemCount() == 0);
    }
}
