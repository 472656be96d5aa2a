/*
 * Shows more rankings in two lists, a fixed list on top and a paged hot list below, both from
 * GkRankPresenter. initData requests the fixed list and a refreshed hot page. Pull-to-refresh
 * reruns initData so both reload, while load-more only asks for the next hot page. The empty and
 * end states are judged from the hot list alone.
 */
package com.prinetra.university.component_univ_rank.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ_rank.R;
import com.prinetra.university.component_univ_rank.adapter.CollegeRankAdapter;
import com.prinetra.university.component_univ_rank.adapter.HotRankAdapter;
import com.prinetra.university.component_univ_rank.databinding.ActivityMoreBinding;
import com.prinetra.university.component_univ_rank.mvp.presenter.GkRankPresenter;
import com.prinetra.university.component_univ_rank.mvp.view.GkRankView;

import java.util.List;

public class UnivRankMoreActivity extends BaseMvpActivity<GkRankView, GkRankPresenter> implements GkRankView {
    private ActivityMoreBinding binding;

    private void loadList(boolean isFresh) {
        presenter.loadGkHotList(this, isFresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_rank_activity_more;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initData() {
        // The two requests are independent and may return in either order; each callback touches
        // only its own list.
        presenter.loadGkList(this);
        loadList(true);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(view -> onBackPressed())
                .setTitle("更多排行榜")
                .setShowBottom(true)
                .build());
        CollegeRankAdapter.setupRecyclerView(binding.rvFirst);
        HotRankAdapter.setupRecyclerView(binding.rvSecond);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshView.setOnRefreshListener(refreshLayout -> initData());
        binding.refreshView.setOnLoadMoreListener(refreshLayout -> loadList(false));
    }

    @Override
    public GkRankPresenter initPresenter() {
        return new GkRankPresenter();
    }

    @Override
    public void onGKHotList(List<HomePageBean.UnivRank> data, boolean isFresh) {
        Adapter rvSecondAdapter = binding.rvSecond.getAdapter();
        ((HotRankAdapter) rvSecondAdapter).replaceItems(data, isFresh);
        // End of data is an empty page; the second flag tells whether the hot list shows nothing
        // after this page is applied.
        binding.refreshView.noMoreDataDelay(data.isEmpty(), binding.rvSecond.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onGKHotListError() {
        // A failed hot-list load reports only whether the hot list is empty; the fixed list is not
        // counted.
        binding.refreshView.noWebDataDelay(binding.rvSecond.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onGKList(List<HomePageBean.UnivRank> data) {
        ((CollegeRankAdapter) binding.rvFirst.getAdapter()).replaceItems(data);
    }
}
