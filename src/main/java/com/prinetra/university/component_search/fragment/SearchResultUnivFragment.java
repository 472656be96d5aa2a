/*
 * Lists universities that match a keyword supplied from outside through forceLoad, paging through
 * CollegeSearchPresenter into a highlighting adapter. Pull to refresh asks for the first page and
 * load more asks for the next. The presenter answers through showColleges, which feeds the adapter
 * and updates the refresh layout's no-more-data state. Tapping a university reports its name to a
 * history receiver, sends it as the component result to the call id in the activity intent, and
 * finishes the activity.
 */
package com.prinetra.university.component_search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.university.common_work.adapter.UnivHighlightAdapter;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.binding.SearchResultUnivBinding;
import com.prinetra.university.component_search.presenter.CollegeSearchPresenter;
import com.prinetra.university.component_search.view.CollegeListView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SearchResultUnivFragment extends BaseFragmentWithDrawHook<CollegeListView, CollegeSearchPresenter> implements CollegeListView, ISearchCaller {

    private SearchResultUnivBinding binding;
    /**
     * Set only by forceLoad. Until then it is null, and every load does nothing.
     */
    private String keyword;

    @Override
    protected void initListener() {
        // The click handler below casts the list adapter, so UnivHighlightAdapter.setup in
        // initViews must already have installed it.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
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
        ((UnivHighlightAdapter) binding.resultList.getAdapter()).setClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                IHistoryReceiver receiver = null;
                // The parent fragment is checked before the activity. If neither receives history,
                // the name is not recorded but the result is still sent.
                if (getParentFragment() instanceof IHistoryReceiver) {
                    receiver = (IHistoryReceiver) getParentFragment();
                } else if (getActivity() instanceof IHistoryReceiver) {
                    receiver = (IHistoryReceiver) getActivity();
                }
                if (receiver != null) {
                    receiver.updateContent(univ.getName());
                }
                // Sends the result to the call id stored under KEY_CALL_ID in the activity's
                // intent.
                CC.sendCCResult(getActivity().getIntent().getStringExtra("KEY_CALL_ID"), CCResult.successWithNoKey(univ));
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // Does nothing unless forceLoad has already stored a keyword.
        loadData(true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        UnivHighlightAdapter.setup(binding.resultList);
    }

    private void loadData(boolean refresh){
        // Rejects null, empty and whitespace-only keywords. For example, "  " trims to "" and is
        // skipped, while " math " is sent untrimmed.
        if(!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keyword.trim())){
            // With refresh true the presenter loads the first page; with false it loads the next
            // one.
            presenter.searchColleges(this, keyword, refresh);
        }

    }



    @Override
    public void showColleges(List<Univ> data, boolean loadMore, String keyword) {
        final UnivHighlightAdapter adapter = (UnivHighlightAdapter) binding.resultList.getAdapter();
        // Uses the keyword passed back by the presenter, so highlights match the query that
        // produced this page.
        adapter.setKeyword(keyword);
        adapter.setData(data, loadMore);
        // Passes whether this page came back empty and whether the adapter now holds no items at
        // all.
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), adapter.getItemCount() == 0);

    }

    @Override
    public CollegeSearchPresenter initPresenter() {
        return new CollegeSearchPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.search_fragment_search_result_univ_1;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View createView) {
        binding = (SearchResultUnivBinding) getContentViewByBinding(createView);
    }

    @Override
    public void forceLoad(String keyword) {
        this.keyword = keyword;
        // When the fragment is not yet added, only the keyword is stored, and the first-page load
        // in initFragmentData uses it later.
        if(isAdded()){
            loadData(true);
        }
    }
}
