/*
 * Shows search results for universities matching a keyword, loaded page by page through
 * UnivSearchPresenter. forceLoad stores the keyword and restarts the search if the fragment is
 * attached. Refresh and load-more go through requestUnivs with reload set to true or false.
 * onUnivsLoaded feeds the ProbSearchAdapter and sets the refresh layout's end-of-data and empty
 * states. Tapping a university opens its detail screen and closes the host activity. updateKey
 * saves searched keys to history and posts a UnivCompareKeyEvent for the same source.
 */
package com.prinetra.university.component_career.fragment2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.ProbSearchAdapter;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.ProbFragmentSearchBinding;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.UnivCompareKeyEvent;
import com.prinetra.university.common_work.db.record.UnivRecordManager;
import com.prinetra.university.common_work.greendao.dao.UnivRecord;
import com.prinetra.university.common_work.interfaces.IHistoryBroadcast;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.component_career.subject.activity.CareerSubjectDetailByUnivActivity;
import com.prinetra.university.component_career.present.UnivSearchPresenter;
import com.prinetra.university.component_career.mvp.view.UnivResultView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CareerUnivSearchFragment extends BaseFragmentWithDrawHook<UnivResultView, UnivSearchPresenter> implements UnivResultView, ISearchCaller, IHistoryBroadcast {

    private ProbFragmentSearchBinding binding;
    private String keyword;

    @Override
    public UnivSearchPresenter initPresenter() {
        return new UnivSearchPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.prob_fragment_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Empty-state message shown when a search finds no universities.
        binding.refreshLayout.setLoad_nodata("暂无相关院校\n请重新输入关键词查看");
        // Installs the ProbSearchAdapter that later code fetches back from the RecyclerView and
        // casts.
        ProbSearchAdapter.setupProbSearch(binding.recyclerView);
    }

    @Override
    protected void initFragmentData() {
        // The keyword may still be null here if forceLoad has not run yet.
        requestUnivs(true);
    }

    private void requestUnivs(boolean isReload) {
        // isReload is true for a fresh search or refresh and false for loading the next page.
        presenter.loadUnivPage(this, isReload, keyword);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestUnivs(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestUnivs(false);
            }
        });
        ((ProbSearchAdapter) binding.recyclerView.getAdapter()).setOnUnivClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // The whole Univ object is passed on, and the host activity is finished, so going
                // back skips this search screen.
                CareerSubjectDetailByUnivActivity.goHere(getContext(), univ);
                getActivity().finish();
            }
        });
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (ProbFragmentSearchBinding) getContentViewByBinding(contentView);
    }

    @Override
    public void forceLoad(String keyword) {
        this.keyword = keyword;
        // If the fragment is not attached yet, the keyword is only kept for the next request.
        if (isAdded()) {
            requestUnivs(true);
        }
    }

    @Override
    public void onUnivsLoaded(List<Univ> univs, String keyword, boolean isReload) {
        ProbSearchAdapter adapter = (ProbSearchAdapter) binding.recyclerView.getAdapter();
        // The keyword comes from the presenter's callback and is set before the data, so the new
        // rows bind with it.
        adapter.setKeyword(keyword);
        adapter.setData(univs, isReload);
        // An empty page ends load-more. Only an adapter with no rows at all shows the empty state;
        // for example, 15 rows shown plus an empty page gives (true, false).
        binding.refreshLayout.noMoreDataDelay(univs.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onUnivFailure() {

    }


    @Override
    public void updateKey(String key) {
        // Stores the key with an empty first field under the TOSUBJECT source, then posts an event
        // tagged with that same source.
        UnivRecordManager.getInstance().addRecord("", key, UnivRecord.SOURCE.TOSUBJECT);
        EventBus.getDefault().post(new UnivCompareKeyEvent(UnivRecord.SOURCE.TOSUBJECT));
    }

    @Override
    public void updateContent(String text) {

    }

    @Override
    public void updateContent(String text, String dm) {

    }

    @Override
    public void updateContent(String dm, String key, String setList) {

    }
}
