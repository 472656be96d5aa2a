/*
 * Shows university search results for the batch passed as "pici" and for the latest keyword.
 * forceLoad, initFragmentData and pull-to-refresh ask UnivSearchPresenter for a fresh first page,
 * and load-more asks for the next one. onLoadFilteredUnivs hands each page to the
 * ProbSearchAdapter and updates the refresh layout. Tapping a university saves a record and posts
 * a ProbUnivChooseEvent. onDestroyView pops the child back stack.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.ProbSearchAdapter;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivChooseEvent;
import com.prinetra.university.common_work.binding.ProbFragmentSearchBinding;
import com.prinetra.university.common_work.db.record.ProbUnivRecordManager;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.mvp.view.UnivFilterView;
import com.prinetra.university.common_work.ui.presenter.UnivSearchPresenter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ProbUnivSearchFragment extends BaseFragmentWithDrawHook<UnivFilterView, UnivSearchPresenter> implements UnivFilterView,
        ISearchCaller {

    private ProbFragmentSearchBinding binding;
    /**
     * keyword is replaced by forceLoad and batch is set once in initViews; each load sends both to
     * the presenter.
     */
    private String keyword, batch;
    public static Bundle createArgs(String batch) {
        Bundle bundle = new Bundle();
        bundle.putString("pici",batch);
        return bundle;
    }

    @Override
    public UnivSearchPresenter initPresenter() {
        return new UnivSearchPresenter();
    }

    /**
     * The keyword is always stored, but the load runs only while the fragment is added. Otherwise
     * the stored keyword is used when initFragmentData loads.
     */
    @Override
    public void forceLoad(String keyword) {
        this.keyword = keyword;
        if (isAdded()) {
            loadUnivList(true);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.prob_fragment_search;
    }

    @Override
    protected void initFragmentData() {loadUnivList(true);
    }

    /**
     * refresh true asks for the first page again; false asks for the next page of the same query.
     */
    private void loadUnivList(boolean refresh) {
        presenter.loadUnivSearchResult(getContext(),keyword,batch,refresh);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadUnivList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadUnivList(false);
            }
        });
        ((ProbSearchAdapter)binding.recyclerView.getAdapter()).setOnUnivClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // Saves the choice with the same cid, name and type id that the posted event
                // carries.
                ProbUnivRecordManager.getInstance().saveRecord(univ.getCid(), univ.getName(), univ.getType_id());
                org.greenrobot.eventbus.EventBus.getDefault().post(new ProbUnivChooseEvent(univ.getCid(), univ.getName(), univ.getType_id()));
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        batch = getArguments().getString("pici");
        binding.refreshLayout.setLoad_nodata("暂无相关院校\n请重新输入关键词查看");
        ProbSearchAdapter.setupProbSearch(binding.recyclerView);
    }

    @Override
    public void onLoadFilteredUnivs(List<Univ> univs, String currentKeyword, boolean firstTime,boolean isLoadMore) {
        // Refresh and load-more are switched on when a result flagged firstTime arrives.
        if (firstTime) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        ProbSearchAdapter probSearchAdapter = (ProbSearchAdapter) binding.recyclerView.getAdapter();
        probSearchAdapter.setKeyword(currentKeyword);
        probSearchAdapter.setData(univs,isLoadMore);
        // Passes whether this page was empty and whether the adapter now has no rows. For example,
        // an empty first page gives true, true.
        binding.refreshLayout.noMoreDataDelay(univs.isEmpty(), probSearchAdapter.getItemCount() == 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentManager childFragmentManager = getChildFragmentManager();
        // popBackStack is asynchronous, so the count stays fixed during the loop and one pop is
        // queued for each entry.
        for (int i = 0; i < childFragmentManager.getBackStackEntryCount(); i++) {
            childFragmentManager.popBackStack();
        }
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (ProbFragmentSearchBinding)getContentViewByBinding(view);
    }
}
