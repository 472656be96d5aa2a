/*
 * Lists trial videos from VideoListPresenter and opens one of two player activities for a tapped
 * entry. initFragmentData, pull-to-refresh and the error tip all call loadData(true). Results
 * return through onVideoListSuccess, which replaces or extends VideoAdapter's videos and reports
 * empty states to the refresh layout, or through onListFailure. The layout file is the same one
 * the two exam tabs use.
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
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamVideoBean;
import com.prinetra.university.component_paper.bean.VideoListBean;
import com.prinetra.university.component_paper.presenter.VideoListPresenter;
import com.prinetra.university.component_paper.view.VideoListView;
import com.prinetra.university.component_paper.ui.activity.VideoActivity;
import com.prinetra.university.component_paper.ui.activity.VideoPolyvActivity;
import com.prinetra.university.component_paper.ui.adapter.VideoAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExamVideoTrialFragment extends BaseOldMvpFragment<VideoListView, VideoListPresenter> implements VideoListView {

    private static final String TAG13="ExamVideoTrialFragment";
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;
    @BindView(R2.id.rv_exam_trial)
    RecyclerView rv_exam_trial;

    /**
     * Assigned in initViews in the same expression as setAdapter, so this field and
     * rv_exam_trial.getAdapter() are one object.
     */
    private VideoAdapter adapter;

    @Override
    public VideoListPresenter initPresenter() {
        return new VideoListPresenter();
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
        rv_exam_trial.setAdapter(adapter = new VideoAdapter(new OnItemClickListener<ExamVideoBean>() {
            @Override
            public void onClick(ExamVideoBean item) {

                // Only the exact string "0" picks VideoActivity; any other value, null included,
                // opens VideoPolyvActivity. Both are given only vp_id, not the whole item.
                if ("0".equals(item.getIs_wbl())) {
                    VideoActivity.goHere(getContext(), item.getVp_id());
                } else {
                    VideoPolyvActivity.goHere(getContext(), item.getVp_id());
                }
            }
        },false));
    }

    @Override
    protected void initListener() {

    }

    private void loadData(boolean isRefresh) {
        // Unlike the exam tabs, no type or user id is sent, only the context and the refresh flag.
        presenter.loadVideos(getContext(), isRefresh);
    }

    @Override
    public void onVideoListSuccess(VideoListBean data, boolean isRefresh) {
        // A refresh replaces the videos; otherwise the page is appended to the list getVideos()
        // returns, which must accept additions.
        if (isRefresh) {
            adapter.setVideos(data.getData());
        } else {
            adapter.getVideos().addAll(data.getData());
        }
        rv_exam_trial.getAdapter().notifyDataSetChanged();
        // First flag: this page was empty; second: the adapter is empty. Example: a refresh
        // returning 0 videos gives (true, true).
        layout_refreshLayout.noMoreDataDelay(data.getData().size() == 0, rv_exam_trial.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onListFailure() {
        // Passes whether the list is empty, so a failure with nothing shown differs from one after
        // rows were loaded.
        layout_refreshLayout.noWebDataDelay(rv_exam_trial.getAdapter().getItemCount() == 0);
    }
}
