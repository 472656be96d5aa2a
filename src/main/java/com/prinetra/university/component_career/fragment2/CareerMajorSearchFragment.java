/*
 * Shows search results for majors matching a keyword, loaded page by page through
 * MajorListPresenter. forceLoad stores the keyword and restarts the search if the fragment is
 * attached. Refresh and load-more call requestMajors with reload set to true or false. Results
 * return through onMajorsLoaded, which updates the adapter and the refresh layout's end-of-data
 * and empty states. Tapping a major opens its detail screen and closes the hosting activity.
 * updateKey saves searched keys to local history and posts a MajorDetailEvent for the same source.
 */
package com.prinetra.university.component_career.fragment2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.MajorSearchAdapter;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.ProbFragmentSearchBinding;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.eventbus.MajorDetailEvent;
import com.prinetra.university.common_work.db.record.MajorRecordManager;
import com.prinetra.university.common_work.greendao.dao.MajorRecord;
import com.prinetra.university.common_work.interfaces.IHistoryBroadcast;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.component_career.subject.activity.CareerSubjectDetailByMajorActivity;
import com.prinetra.university.component_career.present.MajorListPresenter;
import com.prinetra.university.component_career.mvp.view.MajorListView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CareerMajorSearchFragment extends BaseFragmentWithDrawHook<MajorListView, MajorListPresenter> implements MajorListView, ISearchCaller, IHistoryBroadcast {

    private ProbFragmentSearchBinding binding;
    private String keyword;

    @Override
    public MajorListPresenter initPresenter() {
        return new MajorListPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.prob_fragment_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Empty-state message shown when a search finds no majors.
        binding.refreshLayout.setLoad_nodata("暂无相关专业\n请重新输入关键词查看");
        // Installs the MajorSearchAdapter that later code fetches back from the RecyclerView and
        // casts.
        MajorSearchAdapter.setUpRecyclerView(binding.recyclerView);
    }

    @Override
    protected void initFragmentData() {
        // The keyword may still be null here if forceLoad has not run yet.
        requestMajors(true);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestMajors(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestMajors(false);
            }
        });
        ((MajorSearchAdapter) binding.recyclerView.getAdapter()).setItemClickListener(new OnItemClickListener<Major>() {
            @Override
            public void onClick(Major major) {
                // Only the string from getMajor is passed on. The host activity is then finished,
                // so going back skips this search screen.
                CareerSubjectDetailByMajorActivity.goHere(getContext(), major.getMajor());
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
            requestMajors(true);
        }
    }

    @Override
    public void updateKey(String key) {
        // Saves the key with an empty first field under the TOSUBJECT source, then posts an event
        // tagged with the same source for any subscriber to react to.
        MajorRecordManager.getInstance().saveRecord("", key, MajorRecord.SOURCE.TOSUBJECT);
        EventBus.getDefault().post(new MajorDetailEvent(MajorRecord.SOURCE.TOSUBJECT));
    }

    private void requestMajors(boolean isReload) {
        presenter.loadMajorPage(this, isReload, keyword);
    }

    @Override
    public void onMajorsLoaded(List<Major> majors, String keyword, boolean isReload) {
        MajorSearchAdapter adapter = (MajorSearchAdapter) binding.recyclerView.getAdapter();
        // The keyword comes from the presenter's callback, not from this fragment's field. It is
        // set before the rows are refreshed, so the new rows bind with it.
        adapter.setKeyword(keyword);
        adapter.refreshMajors(majors, isReload);
        // An empty page ends load-more, and an empty adapter switches to the empty state.
        binding.refreshLayout.noMoreDataDelay(majors.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onMajorFailure() {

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
