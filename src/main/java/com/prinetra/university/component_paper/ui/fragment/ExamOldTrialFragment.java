/*
 * Lists recommended exam entries requested with type 2 from ExamRecommendListPresenter and opens
 * ExamDetailActivity for a tapped entry. initFragmentData, pull-to-refresh and the error tip all
 * call loadData(true). Results return through onRecommendDetailSuccess, which marks each entry
 * with is_lx "0" before handing the list to ExamRecommendAdapter, or through onListFailure.
 * ExamPracticeTrialFragment uses the same layout, presenter and adapter, and differs in the type,
 * the is_lx value and the click target.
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
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamRecommendBean;
import com.prinetra.university.component_paper.bean.ExamRecommendListBean;
import com.prinetra.university.component_paper.presenter.ExamRecommendListPresenter;
import com.prinetra.university.component_paper.view.ExamRecommendDetailView;
import com.prinetra.university.component_paper.ui.activity.ExamDetailActivity;
import com.prinetra.university.component_paper.ui.adapter.ExamRecommendAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExamOldTrialFragment extends BaseOldMvpFragment<ExamRecommendDetailView,ExamRecommendListPresenter> implements ExamRecommendDetailView {

    private static final String TAG11="ExamPracticeTrialFragment";
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;
    @BindView(R2.id.rv_exam_trial)
    RecyclerView rv_exam_trial;

    /**
     * Assigned in initViews in the same expression as setAdapter, so the callbacks reach it both
     * through this field and through getAdapter().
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
                // Taps the debouncer rejects do not reload, while the analytics call below runs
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
            public void onClick(ExamRecommendBean bean) {
                // Copies pid, id, name, kejian_url and is_sc into an ExamOldBean, the type that
                // ExamDetailActivity.goHere takes.
                ExamOldBean oldBean= new ExamOldBean(bean.getPid(),bean.getId(),bean.getName(),bean.getKejian_url(),bean.getIs_sc());
                ExamDetailActivity.goHere(getContext(),oldBean);
            }
        }));
    }

    @Override
    protected void initListener() {

    }

    private void loadData(boolean isRefresh) {
        // The 2 goes unchanged to loadRecommendList; ExamPracticeTrialFragment calls the same
        // method with 1.
        presenter.loadRecommendList(getContext(), 2, isRefresh);
    }

    @Override
    public void onRecommendDetailSuccess(ExamRecommendListBean bean, boolean isRefresh) {
        // Every entry gets is_lx "0" before it reaches the adapter; the practice fragment sets "1"
        // on the same bean type.
        for (ExamRecommendBean examRecommendBean : bean.getData()) {
            examRecommendBean.setIs_lx("0");
        }
        // A refresh replaces the adapter's list; otherwise the page is appended to the list
        // getRecommendBeans() returns, which must accept additions.
        if (isRefresh) {
            adapter.setRecommendBeans(bean.getData());
        } else {
            adapter.getRecommendBeans().addAll(bean.getData());
        }
        rv_exam_trial.getAdapter().notifyDataSetChanged();
        // First flag: this page was empty; second: the adapter is empty. Example: a refresh
        // returning 0 entries gives (true, true); one returning 10 gives (false, false).
        layout_refreshLayout.noMoreDataDelay(bean.getData().size() == 0, rv_exam_trial.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onListFailure() {
        // Passes whether nothing is shown, so a failure on an empty list is told apart from one
        // after rows were loaded.
        layout_refreshLayout.noWebDataDelay(rv_exam_trial.getAdapter().getItemCount() == 0);
    }
}
