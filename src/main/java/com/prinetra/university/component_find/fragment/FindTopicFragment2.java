/*
 * Shows a refreshable, pageable list of topics and keeps the counters in its rows current.
 * initListener attaches TopicListAdapter with a callback that opens the topic detail screen,
 * connects refresh and load-more to loadTopics, and wires a back-to-top button driven by scroll
 * offset. initFragmentData starts the first load. The presenter answers through showLoading and
 * showTopicList, and three EventBus subscribers adjust view, dynamic and join counts for a topic
 * id in place without reloading.
 */
package com.prinetra.university.component_find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.FindTopic2Bean;
import com.prinetra.university.common_work.binding.FindTopicLayoutBinding;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.TopicListAdapter;
import com.prinetra.university.component_find.bean.eventbus.FindTopicAddOrDelDynamicNumEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicJoinEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicViewEvent;
import com.prinetra.university.component_find.presenter.FindTopicListPresent;
import com.prinetra.university.component_find.view.TopicListView;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class FindTopicFragment2 extends BaseFragmentWithDrawHook<TopicListView, FindTopicListPresent> implements TopicListView {

    private FindTopicLayoutBinding binding;
    /**
     * Filters rapid repeated taps on the back-to-top button.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();
    @Override
    protected FindTopicListPresent initPresenter() {
        return new FindTopicListPresent();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.find_fragment_topic_layout;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData() {
        // The first load is a refresh, so it replaces any adapter content.
        loadTopics(true);
    }

    @Override
    protected void initListener() {

        // setup attaches the adapter that showTopicList and the event handlers cast back; the
        // callback receives the tapped topic's id as a String.
        TopicListAdapter.setup(binding.recyclerView, new CallBackAction() {
            @Override
            public void action(Object data) {
                Intent intent = new Intent(getActivity(), FindTopicDetailActivity.class);
                intent.putExtra("topic_id", (String) data);
                startActivity(intent);
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadTopics(true);
            }

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadTopics(false);
            }
        });

        // Show the back-to-top button once the list has scrolled past one screen height
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int offset = recyclerView.computeVerticalScrollOffset();
                // Both comparisons are strict. With a height of 1000, an offset of 1200 shows the
                // button and 800 hides it, while exactly 1000 keeps the current state.
                if(offset > recyclerView.getHeight()){
                    binding.toTopView.setVisibility(View.VISIBLE);
                }else if(offset < recyclerView.getHeight()){
                    binding.toTopView.setVisibility(View.GONE);
                }
            }
        });

        binding.toTopView.setOnClickListener(v -> {
            // Analytics tracking below runs for every click, including clicks the debouncer
            // rejects.
            if (clickGuard.isValidClick(v)) {
                binding.recyclerView.scrollToPosition(0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected void setDataBinding(View contentViewByBinding) {
        binding = (FindTopicLayoutBinding) getContentViewByBinding(contentViewByBinding);
    }

    @Override
    public void showLoading(boolean isRefresh) {
        // Resets the no-more-data state with both flags false, for refreshes and appends alike.
        binding.refreshLayout.noMoreDataDelay(false, false);
    }

    @Override
    public void showTopicList(List<FindTopic2Bean> topicList, boolean isRefresh) {
        TopicListAdapter adapter = (TopicListAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setData(topicList, isRefresh);
            // An empty page marks the end of data. The empty view replaces the list only when a
            // refresh leaves the adapter empty, so a load-more returning 0 rows after 15 keeps
            // those rows visible.
            binding.refreshLayout.noMoreDataDelay(topicList.isEmpty(), adapter.getItemCount() == 0);
            binding.recyclerView.setVisibility(isRefresh && adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            binding.emptyView.setVisibility(isRefresh && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Without an adapter, the refresh layout still gets a call with both flags false.
            binding.refreshLayout.noMoreDataDelay(false, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindTopicViewEvent event) {
        TopicListAdapter adapter = (TopicListAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            // Passes the topic id and the isAddOrSub flag so the adapter changes only that topic's
            // view count.
            adapter.updateViewCount(event.getTopicId(), event.isAddOrSub());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindTopicAddOrDelDynamicNumEvent event) {
        TopicListAdapter adapter = (TopicListAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateDynamicsCount(event.getTopicId(), event.isAddOrSub());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindTopicJoinEvent event) {
        TopicListAdapter adapter = (TopicListAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateJoinCount(event.getTopicId(), event.isAddOrSub());
        }
    }

    @Override
    protected boolean haveBus() {
        return true;
    }


    private void loadTopics(boolean isRefresh) {
        // isRefresh=true reloads from the start and false fetches the next page; the result
        // arrives in showTopicList.
        presenter.loadTopicList(getActivity(), isRefresh);
    }

}
