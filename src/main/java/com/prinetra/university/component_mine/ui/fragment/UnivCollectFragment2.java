/*
 * Shows the user's collected universities as a paged list inside a refresh layout. Loading starts
 * when fragment data is initialized. Later pages and reloads come from the refresh layout's
 * callbacks and go through loadData to the presenter, and results return through onLoadSuccess or
 * onLoadFailure. An event bus handler keeps the list in step with un-collect actions made
 * elsewhere.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.SubjectCollectAdapter2;
import com.prinetra.university.component_mine.databinding.FragmentCollectListBinding;
import com.prinetra.university.component_mine.view.UnivFavoriteView;
import com.prinetra.university.component_mine.ui.present.CollectUnivPresent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UnivCollectFragment2 extends BaseFragmentWithDrawHook<UnivFavoriteView, CollectUnivPresent>
	implements UnivFavoriteView {

	private FragmentCollectListBinding binding;

	/**
	 * The host must be an RxAppCompatActivity, because the cast fails otherwise. Passing true
	 * requests the first page and passing false requests the next one.
	 */
	private void loadData(boolean isRefresh) {
		presenter.loadCollectList((RxAppCompatActivity) getActivity(), isRefresh);
	}

	@Override
	protected CollectUnivPresent initPresenter() {
		return new CollectUnivPresent();
	}

	@Subscribe
	public void eventbus(UnivCollectEvent event) {
		// An entry is removed only when the event is both flagged isXGK and is an un-collect. The
		// event's id is matched against the adapter's cid.
		if (event.isXGK() && !event.isCollected()) {
			SubjectCollectAdapter2 adapter = (SubjectCollectAdapter2) binding.rvData.getAdapter();
			adapter.removeByCid(event.getId());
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
		binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_school);
		binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_6, "院校"));
		SubjectCollectAdapter2.setupRecyclerView(binding.rvData);
	}

	@Override
	protected void lazyLoad() {

	}

	@Override
	public void onLoadFailure() {
		// The flag is true only when nothing is displayed, so the layout can tell an empty failure
		// from a failed extra page.
		binding.refreshLayout.noWebDataDelay(binding.rvData.getAdapter().getItemCount() == 0);
	}

	@Override
	public void onLoadSuccess(List<Univ> result, boolean isRefresh) {
		SubjectCollectAdapter2 adapter = (SubjectCollectAdapter2) binding.rvData.getAdapter();
		adapter.setData(result, isRefresh);
		// The first flag marks an empty page and the second marks an empty adapter after merging.
		// For example, an empty load-more page on 10 items passes (true, false).
		binding.refreshLayout.noMoreDataDelay(result.isEmpty(), adapter.getItemCount() == 0);
	}

	@Override
	protected void setDataBinding(View contentView) {
		binding = getContentViewByBinding(contentView);
	}
}
