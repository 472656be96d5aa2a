/*
 * Shows the user's collected universities as a paged list, loaded through UnivCollectPresent, with
 * a child fragment area below for recommendations. After each successful load,
 * switchContentFragment puts a HotCollegesFragment into that area when the list is empty and
 * removes any fragment there otherwise. UnivCollectEvents not flagged XGK keep the list current:
 * an un-collect drops the row locally and reloads once the list is empty, while a collect always
 * reloads.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.ui.fragment.HotCollegesFragment;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.CollegeCollectAdapter;
import com.prinetra.university.component_mine.databinding.CollectListWithRecomeBinding;
import com.prinetra.university.component_mine.view.UnivListView;
import com.prinetra.university.component_mine.ui.present.UnivCollectPresent;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UnivCollectFragment extends BaseFragmentWithDrawHook<UnivListView, UnivCollectPresent> implements UnivListView {

    private CollectListWithRecomeBinding binding;

    @Override
    protected UnivCollectPresent initPresenter() {
        return new UnivCollectPresent();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_fragment_collect_list_withrecome;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View v) {
        binding = (CollectListWithRecomeBinding) getContentViewByBinding(v);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((NestedScrollView) binding.refreshLayout.getTipBar()).setNestedScrollingEnabled(false);
        binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(com.prinetra.university.common_work.R.color.color_f7f8f9));
        binding.refreshLayout.getTipBar().setPadding(binding.refreshLayout.getTipBar().getPaddingLeft(), binding.refreshLayout.getTipBar().getPaddingTop(), binding.refreshLayout.getTipBar().getPaddingRight(), 0);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_school);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_6, getString(R.string.univ)));
        CollegeCollectAdapter.setupRecyclerView(binding.rvData);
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

    private void switchContentFragment() {
        // The child fragment follows the adapter's row count, so this must run after the adapter
        // has been updated.
        if (binding.rvData.getAdapter().getItemCount() == 0) {
            HotCollegesFragment mBottom = new HotCollegesFragment();
            mBottom.setArguments(HotCollegesFragment.createScrollArgs(false));
            // commitAllowingStateLoss lets the transaction go through even after the fragment's
            // state has been saved, where commit would throw.
            getChildFragmentManager().beginTransaction().replace(binding.layoutMore.getId(), mBottom).commitAllowingStateLoss();
        } else {
            // Removal is skipped when no fragment is found in layoutMore.
            Fragment mBottom = FragmentHelper.findFragment(getChildFragmentManager(), binding.layoutMore.getId(), null);
            if (mBottom != null)
                getChildFragmentManager().beginTransaction().remove(mBottom).commitAllowingStateLoss();
        }
    }

    private void loadData(boolean newData) {
        presenter.loadList((RxAppCompatActivity) getActivity(), newData);
    }


    @Subscribe
    public void eventbus(UnivCollectEvent event) {
        // Events flagged XGK are ignored.
        if (!event.isXGK()) {
            if (!event.isCollected()) {
            CollegeCollectAdapter adapter = (CollegeCollectAdapter) binding.rvData.getAdapter();
            adapter.removeByCid(event.getId());
            // Reloading once the list is empty routes through onLoadSuccess, which then shows the
            // recommendation fragment.
            if (adapter.getItemCount() == 0) {
                loadData(true);
            }
            }else {
                // A new collect is not inserted locally; a full reload picks it up.
                loadData(true);
            }
        }
    }

    @Override
    public void onLoadSuccess(List<Univ> data, boolean noMoreData) {
        CollegeCollectAdapter adapter = (CollegeCollectAdapter) binding.rvData.getAdapter();
        adapter.setData(data, noMoreData);
        // The list is hidden when empty, leaving room for the tip and the recommendation fragment.
        binding.rvData.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), adapter.getItemCount() == 0);
        switchContentFragment();
    }

    @Override
    public void onLoadFailure() {
        // No rows or child fragments change on failure; the flag tells the layout whether the list
        // is empty.
        binding.refreshLayout.noWebDataDelay(binding.rvData.getAdapter().getItemCount() == 0);
    }
}
