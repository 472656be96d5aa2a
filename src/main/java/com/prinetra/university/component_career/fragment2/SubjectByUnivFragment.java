/*
 * Shows a pageable list of universities filtered by tag, location, type and a search keyword, all
 * held in fields that every loadData call passes to the presenter. The first request comes from
 * initFragmentData, refresh and load-more come from the refresh layout, and a search host calls
 * forceLoad with a new keyword. The filter popup writes the three filter strings and reloads with
 * refresh set. Results come back through onUnivSuccess and onUnivFailure, which feed the
 * UnivSubjectAdapter installed in initViews and set the refresh layout's no-more-data or failure
 * state. CareerFlagBundle events delivered on the main thread update the adapter's intention data.
 */
package com.prinetra.university.component_career.fragment2;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.UnivSubjectAdapter;
import com.prinetra.university.component_career.databinding.FragmentSubjectByUnivBinding;
import com.prinetra.university.component_career.model.CareerFlagBundle;
import com.prinetra.university.component_career.present.UnivFilterPresenter;
import com.prinetra.university.component_career.mvp.view.UnivSimpleListView;
import com.prinetra.university.view.ConditionScreenWindow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SubjectByUnivFragment extends BaseFragmentWithDrawHook<UnivSimpleListView, UnivFilterPresenter> implements UnivSimpleListView, ISearchCaller {

    private FragmentSubjectByUnivBinding binding;
    private String locationFilter;
    private String typeFilter;
    private String tagFilter;
    private ConditionScreenWindow conditionWindow;
    private String keyword;

    @Override
    protected void initFragmentData()
    {
        loadData(true);
    }

    private void loadData(boolean refresh)
    {
        // Filters and keyword stay null until the user sets them and are passed as they are;
        // refresh is true for a new query and false for load-more.
        presenter.loadFilteredUnivs(this, locationFilter, typeFilter, tagFilter, refresh, keyword);
    }

    @Override
    protected void lazyLoad()
    {

    }

    @Override
    public void forceLoad(String keyword)
    {
        this.keyword = keyword;
        // The keyword is stored even when the fragment is not attached, so the next loadData, e.g.
        // from initFragmentData, still uses it.
        if (isAdded()) {
            loadData(true);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(CareerFlagBundle bundle)
    {
        // Needs the adapter attached in initViews to exist by the time an event arrives.
        UnivSubjectAdapter adapter = (UnivSubjectAdapter) binding.recyclerView.getAdapter();
        adapter.updateIntention(bundle);
    }

    @Override
    public boolean haveBus()
    {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        UnivSubjectAdapter.attachTo(binding.recyclerView);
    }

    @Override
    protected void initListener()
    {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                loadData(false);
            }
        });
    }

    @Override
    public int getCreateViewLayoutId()
    {
        return R.layout.career_fragment_subject_by_univ;
    }

    @Override
    protected void setDataBinding(View view)
    {
        binding = (FragmentSubjectByUnivBinding) getContentViewByBinding(view);
    }

    /**
     * Shows the tag / location / type filter window, creating it on first use;
     * applying a selection reloads the list.
     */
    public void showConditionWindow()
    {
        // Built lazily on first use and reused on every later call.
        if (conditionWindow == null) {
            conditionWindow = new ConditionScreenWindow.Builder(getContext())
                    .addParams("院校标签（可多选)", Constants.UNIV_TAG_OPTIONS, Constants.UNIV_TAG_KEY, "", "不限", 4, true, false)
                    .addParams("院校所在地（可多选）", Constants.UNIV_LOCATION_OPTIONS, Constants.UNIV_LOCATION_KEY, "", "全国", true)
                    .addParams("院校类型（可多选）", Constants.UNIV_TYPE_OPTIONS, Constants.UNIV_TYPE_KEY, "", "不限", true)
                    .build();
            // The callback gets one list of pairs per addParams section, in the order they were
            // added: index 0 tags, 1 location, 2 type.
            conditionWindow.setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                @Override
                public Unit invoke(List<? extends List<? extends Pair<String, Object>>> pairs)
                {
                    // The selected pair values of each section are joined into a single filter
                    // string.
                    tagFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(0));

                    locationFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(1));
                    typeFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(2));
                    // Any applied selection restarts the list with refresh set instead of
                    // appending.
                    loadData(true);
                    return null;
                }
            });
        }
        conditionWindow.show();
    }

    @Override
    public UnivFilterPresenter initPresenter()
    {
        return new UnivFilterPresenter();
    }

    @Override
    public void onUnivSuccess(List<Univ> univs, boolean refresh)
    {

        UnivSubjectAdapter adapter = (UnivSubjectAdapter) binding.recyclerView.getAdapter();
        adapter.setUnivs(univs, refresh);
        // An empty batch ends paging; the second flag is true only when the adapter holds nothing
        // after this update.
        binding.refreshLayout.noMoreDataDelay(univs.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onUnivFailure()
    {
        // Ends loading after a failed request, passing whether the list is completely empty so the
        // layout can pick its empty or failure view.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }
}
