/*
 * Shows a college's subject reviews in a list that supports pull-to-refresh and load-more.
 * initViews reads the arguments, sets the empty state and attaches JudgeInnerAdapter. lazyLoad,
 * refresh and load-more all call loadData, which hands the request to SubjectReviewPresenter.
 * Results come back through onLoadSuccess or onLoadFailure, which update the adapter and the
 * refresh layout state.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.JudgeInnerAdapter;
import com.prinetra.university.component_univ.bean.SubjectReviewBean;
import com.prinetra.university.component_univ.binding.FragmentJudgementInnerBinding;
import com.prinetra.university.component_univ.ui.presenter.SubjectReviewPresenter;
import com.prinetra.university.component_univ.ui.view.SubjectReviewView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SubjectReviewFragment extends BaseFragmentWithDrawHook<SubjectReviewView, SubjectReviewPresenter> implements SubjectReviewView {

    /**
     * Both values are read from the arguments in initViews and passed unchanged to every presenter
     * request.
     */
    private String collegeId,roundNum;

    private FragmentJudgementInnerBinding binding;

    /**
     * Returns only the argument Bundle. initViews reads it back through the "cid" and "round_num"
     * keys.
     */
    public static Bundle newInstance(String cid,String roundNum) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("round_num",roundNum);
        return bundle;
    }

    /**
     * isRefresh goes to the presenter and comes back in onLoadSuccess, where it is handed to the
     * adapter's replaceAll.
     */
    private void loadData(boolean isRefresh) {
        presenter.loadSubjectReviews(getActivity(), collegeId,roundNum, isRefresh);
    }

    @Override
    protected SubjectReviewPresenter initPresenter() {
        return new SubjectReviewPresenter();
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_judgement_inner;
    }

    @Override
    protected void initListener() {

        // Refresh asks for data with isRefresh true, and load-more with false.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

    }

    @Override
    protected void initViews(Bundle bundle) {
        this.collegeId = getArguments().getString("cid");
        this.roundNum = getArguments().getString("round_num");
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_constitution);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_32));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // onLoadSuccess casts rvJudge's adapter to JudgeInnerAdapter, and onLoadFailure
        // dereferences it. The adapter must therefore be attached before any load can finish.
        JudgeInnerAdapter.setupRecycler(binding.rvJudge);
    }

    @Override
    protected void lazyLoad() {
        // The first visible load is a refresh.
        loadData(true);
    }

    @Override
    protected void setDataBinding(View createContentView) {
        binding = (FragmentJudgementInnerBinding) getContentViewByBinding(createContentView);
    }

    @Override
    public void onLoadFailure() {
        // The network tip's flag is true only when the list is still empty, so rows already loaded
        // stay on screen after a failed page.
        binding.refreshLayout.noWebDataDelay(binding.rvJudge.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onLoadSuccess(List<SubjectReviewBean> list, boolean isRefresh) {
        JudgeInnerAdapter adapter = (JudgeInnerAdapter) binding.rvJudge.getAdapter();
        // Whether replaceAll replaces or appends depends on the isRefresh value that came back
        // from the presenter.
        adapter.replaceAll(list, isRefresh);
        // The list is hidden whenever the adapter holds zero items.
        binding.rvJudge.setVisibility(adapter.getItemCount()==0?View.GONE:View.VISIBLE);
        // An empty page marks no more data, and the second flag is true when the adapter is also
        // empty. For example, a refresh that returns zero rows passes true for both.
        binding.refreshLayout.noMoreDataDelay(list.isEmpty(), adapter.getItemCount() == 0);
    }
}
