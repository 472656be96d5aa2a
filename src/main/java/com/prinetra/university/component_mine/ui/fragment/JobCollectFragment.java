/*
 * Shows the user's collected jobs as a paged list with pull-to-refresh and load-more, handing
 * requests to JobCollectPresent and taking its answers through the JobCollectView callbacks
 * onLoadSuccess and onLoadFailure. Refresh and first display ask for the first page, load-more for
 * the next one. A JobCollectEvent that reports an un-collect removes the matching row locally,
 * without a new request.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.bean.EventBusEvent.JobCollectEvent;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.JobCollectBean;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.JobCollectAdapter2;
import com.prinetra.university.component_mine.databinding.FragmentCollectListBinding;
import com.prinetra.university.component_mine.view.JobCollectView;
import com.prinetra.university.component_mine.ui.present.JobCollectPresent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class JobCollectFragment extends BaseFragmentWithDrawHook<JobCollectView, JobCollectPresent> implements JobCollectView {
    private FragmentCollectListBinding binding;

    @Override
    protected JobCollectPresent initPresenter() {
        return new JobCollectPresent();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_fragment_collect_list;
    }

    /**
     * Left empty: the first page is requested from initFragmentData, not on lazy load.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View v) {
        // binding is null until this runs, and every later method dereferences it.
        binding = (FragmentCollectListBinding) getContentViewByBinding(v);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_subject);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_6, "职业"));
        // Later methods cast rvData's adapter to JobCollectAdapter2, so this setup must leave that
        // adapter type in place.
        JobCollectAdapter2.setupRecyclerView(binding.rvData);
    }

    @Override
    protected void initFragmentData() {
        loadData(true);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
    }

    private void loadData(boolean newData) {
        // true asks for the first page and false for the next one; the cast requires the host
        // activity to be an RxAppCompatActivity.
        presenter.loadList((RxAppCompatActivity) getActivity(), newData);
    }


    @Subscribe
    public void eventbus(JobCollectEvent event) {
        // Only un-collect events act here; rows are matched by info id, and the second flag tells
        // the layout whether the list is now empty.
        if (!event.isCollected()) {
            JobCollectAdapter2 adapter = (JobCollectAdapter2) binding.rvData.getAdapter();
            adapter.removeByInfoId(event.getId());
            binding.refreshLayout.noMoreDataDelay(false, adapter.getItemCount() == 0);
        }
    }

    @Override
    public void onLoadSuccess(List<JobCollectBean> data, boolean noMoreData) {
        JobCollectAdapter2 adapter = (JobCollectAdapter2) binding.rvData.getAdapter();
        adapter.replaceData(data, noMoreData);
        // The first flag comes from this page being empty rather than from noMoreData; the second
        // is whether the whole list is empty after the replace.
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onLoadFailure() {
        // No rows change on failure; the flag reports whether the list is empty when the error is
        // shown.
        binding.refreshLayout.noWebDataDelay(binding.rvData.getAdapter().getItemCount() == 0);
    }
}
