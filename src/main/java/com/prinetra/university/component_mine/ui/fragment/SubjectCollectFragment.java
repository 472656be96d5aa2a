/*
 * Shows the user's collected subjects as a paged list in a refresh layout, and the presenter
 * supplies each page. The initial load, refresh and load-more all go through loadData, and the
 * results come back through onLoadSuccess or onLoadFailure. An event bus handler removes a subject
 * that was un-collected elsewhere. A selection callback on the adapter reloads the list from the
 * first page.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.bean.EventBusEvent.SubjectCollectEvent;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.SubjectCollectAdapter;
import com.prinetra.university.component_mine.databinding.FragmentCollectListBinding;
import com.prinetra.university.component_mine.view.SubjectView;
import com.prinetra.university.component_mine.ui.present.SubjectCollectPresent;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SubjectCollectFragment extends BaseFragmentWithDrawHook<SubjectView, SubjectCollectPresent>
	implements SubjectView {

	private FragmentCollectListBinding binding;

	/**
	 * The host must be an RxAppCompatActivity, because the cast fails otherwise. The isRefresh
	 * flag chooses between the first page and the next page.
	 */
	private void loadData(boolean isRefresh) {
		presenter.loadList((RxAppCompatActivity) getActivity(), isRefresh);
	}

	@Override
	protected SubjectCollectPresent initPresenter() {
		return new SubjectCollectPresent();
	}

	@Subscribe
	public void eventbus(SubjectCollectEvent event) {
		// Collect events are ignored. Only an un-collect event removes the item with the matching
		// id, and the empty flag becomes true if that removal leaves 0 items.
		if (!event.isCollected()) {
			SubjectCollectAdapter adapter = (SubjectCollectAdapter) binding.rvData.getAdapter();
			adapter.removeItemById(event.getId());
			binding.refreshLayout.noMoreDataDelay(false, adapter.getItemCount() == 0);
		}
	}

	@Override
	protected boolean haveBus() {
		return true;
	}

	@Override
	public int getCreateViewLayoutId() {
		return R.layout.mine_fragment_collect_list;
	}

	@Override
	protected void initFragmentData() {
		loadData(true);
	}

	@Override
	protected void initListener() {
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
	protected void initViews(Bundle savedInstanceState) {
		binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_special);
		binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_6, getString(R.string.user_subject)));
		SubjectCollectAdapter.setupRecyclerView(binding.rvData);
		((SubjectCollectAdapter) binding.rvData.getAdapter()).setSelectListener(new OnItemClickListener<Boolean>() {
			@Override
			public void onClick(Boolean aBoolean) {
				loadData(true);
			}
		});
	}

	@Override
	protected void lazyLoad() {

	}

	@Override
	public void onLoadFailure() {
		// The flag tells the layout whether the list is empty, so a failure with existing items
		// passes false.
		binding.refreshLayout.noWebDataDelay(binding.rvData.getAdapter().getItemCount() == 0);
	}

	@Override
	public void onLoadSuccess(List<Subject> result, boolean isRefresh) {
		SubjectCollectAdapter adapter = (SubjectCollectAdapter) binding.rvData.getAdapter();
		adapter.setData(result, isRefresh);
		// An empty page sets the first flag, and an empty adapter after merging sets the second.
		// For example, a first page with 0 subjects passes (true, true).
		binding.refreshLayout.noMoreDataDelay(result.isEmpty(), adapter.getItemCount() == 0);
	}

	@Override
	protected void setDataBinding(View contentView) {
		// Every other method here reads binding, so they depend on this assignment having happened
		// first.
		binding = getContentViewByBinding(contentView);
	}
}
