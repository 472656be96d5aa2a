/*
 * Shows one score table as a pull-to-refresh list. The ScoreType arrives through the arguments
 * Bundle built by newInstance, is read in initViews, and decides what ScorePresenter requests.
 * lazyLoad and pull-to-refresh ask for a fresh first page, and load-more asks for the next one.
 * The presenter answers through the ScoreListView callbacks, which push rows into the ScoreAdapter
 * and tell the refresh layout whether to show its empty, no-more or error state.
 */
package com.prinetra.university.component_scoretable.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_scoretable.R;
import com.prinetra.university.component_scoretable.adapter.ScoreAdapter;
import com.prinetra.university.component_scoretable.bean.ScoreItemBean;
import com.prinetra.university.component_scoretable.bean.ScoreType;
import com.prinetra.university.component_scoretable.databinding.FragmentListBinding;
import com.prinetra.university.component_scoretable.ui.presenter.ScorePresenter;
import com.prinetra.university.component_scoretable.view.ScoreListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ScoreListFragment extends BaseFragmentWithDrawHook<ScoreListView, ScorePresenter> implements ScoreListView {

    private FragmentListBinding binding;
    private ScoreType scoreType;

    /**
     * Returns only the arguments Bundle, not a fragment; the caller attaches it, and the "type"
     * key must match the one read in initViews.
     */
    public static Bundle newInstance(ScoreType type) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        return args;
    }

    @Override
    protected ScorePresenter initPresenter() {
        return new ScorePresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.scoretable_fragment_list;
    }

    @Override
    protected void initListener() {
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestData(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle bundle) {
        scoreType = (ScoreType) getArguments().getSerializable("type");
        // Fills the included header row with the three column titles, a fixed background colour
        // and a fixed font size.
        ScoreAdapter.bindRow(binding.includedScoreMsg,
                ColorUtils.getColor(R.color.color_e9f4ff),
                CommonUtils2.getDimensionPixelSize(R.dimen.font_24),
                true,
                "总分", "人数", "累计人数/排位");
        // setupList has to install a ScoreAdapter, because onListSuccess casts the adapter of
        // rvData to that type.
        ScoreAdapter.setupList(binding.rvData);
        binding.refreshView.getTipBar().setBackgroundResource(R.color.transparent);
        binding.refreshView.setLoad_nodata_icon(R.drawable.tip_voluntary);
        binding.refreshView.setLoad_nodata("暂未公布");
        binding.refreshView.setLoad_nodata_detail("数据将与考试院同步公布，请耐心等待");
        // spring exam data comes in one page
        if (scoreType.isSpring()) {
            binding.refreshView.setEnableLoadMore(false);
        }
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {
        requestData(true);
    }

    private void requestData(boolean refresh) {
        // true asks for the first page and false for the next; the presenter keeps the page
        // counter, so this fragment holds no paging state.
        presenter.loadScores(this, scoreType, refresh);
    }

    @Override
    public void onListFailure() {
        // Passes true only when the adapter holds no rows, so the error tip can differ between an
        // empty screen and one that already shows data.
        binding.refreshView.noWebDataDelay(binding.rvData.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onListSuccess(List<ScoreItemBean> list, boolean refresh) {
        ScoreAdapter adapter = (ScoreAdapter) binding.rvData.getAdapter();
        adapter.replaceScores(list, refresh);
        // The first flag is true when this response brought no rows, the second when the adapter
        // is empty overall; an empty third page after 40 shown rows gives (true, false).
        binding.refreshView.noMoreDataDelay(list.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    protected void setDataBinding(View view) {
        // initViews and initListener dereference binding, so this assignment must run before them.
        binding = (FragmentListBinding) getContentViewByBinding(view);
    }
}
