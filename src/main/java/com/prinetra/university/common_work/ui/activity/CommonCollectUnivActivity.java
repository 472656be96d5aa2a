/*
 * Lists the user's collected universities in pages from CollectListPresenter. Pull-to-refresh
 * restarts at the first page and load-more continues from the current one. The presenter answers
 * through onLoadSuccess or onLoadFailure, which use the adapter's total count to set list
 * visibility, the refresh layout's empty or no-network state, and whether a HotCollegesFragment
 * fills frameLayout. A UnivCollectEvent from the event bus and updateData both run the same path
 * again.
 */
package com.prinetra.university.common_work.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.UnivListAdapter2;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CollectUnivBinding;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.mvp.view.UnivListView;
import com.prinetra.university.common_work.ui.fragment.HotCollegesFragment;
import com.prinetra.university.common_work.ui.presenter.CollectListPresenter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收藏院校
 */
public class CommonCollectUnivActivity extends BaseMvpActivity<UnivListView, CollectListPresenter> implements UnivListView, UpdateDataCaller {
	private CollectUnivBinding binding;

	/**
	 * Returning true asks the base class for event bus handling, which onEventCall needs in order
	 * to receive events.
	 */
	@Override
	 protected boolean  haveBus(){
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.common_activity_collect_univ;
	}

	@Override
	protected void setContentViewByBinding(int layoutId) {
		binding = (CollectUnivBinding) getContentViewByBinding(layoutId);
	}

	@Override
	protected void initData() {
		loadList(true);
	}


	/**
	 * isRefresh true starts the collection list over; false asks the presenter for the next page.
	 */
	private void loadList(boolean isRefresh) {
		presenter.loadCollectedUnivs(this, isRefresh);
	}


	@Override
	protected void initListener() {
		super.initListener();
		// onLoadMore continues with isRefresh false; onRefresh reloads with isRefresh true.
		binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				loadList(false);
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				loadList(true);
			}
		});
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
			private ClickDebouncer debouncer = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				if (this.debouncer.isValidClick(view)) {
					onBackPressed();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		}).setTitle("我收藏的院校").build());

		((NestedScrollView) binding.refreshLayout.getTipBar()).setNestedScrollingEnabled(false);
		// The tip bar is cast to NestedScrollView above, so it must be one. It gets the grey page
		// background and its bottom padding is set to 0.
		binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));
		binding.refreshLayout.getTipBar().setPadding(binding.refreshLayout.getTipBar().getPaddingLeft(),
				binding.refreshLayout.getTipBar().getPaddingTop(), binding.refreshLayout.getTipBar().getPaddingRight(), 0);


		// The empty state shows the collection icon and tip_empty_6 filled with the univ string.
		binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_school);
		binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_6, getString(R.string.univ)));

		// Installs the UnivListAdapter2 on recyclerView; the load callbacks cast getAdapter() to
		// that type, so this must run before any result arrives.
		UnivListAdapter2.setupUnivList(binding.recyclerView, "院校收藏");
	}

	/**
	 * Any collection change posted on the bus reloads from the first page on the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventCall(UnivCollectEvent message) {
		loadList(true);
	}

	@Override
	public CollectListPresenter initPresenter() {
		return new CollectListPresenter();
	}


	@Override
	public void onLoadFailure() {
		// The full no-network state is passed as true only when nothing is listed; a failed
		// load-more with 20 items shown passes false.
		binding.refreshLayout.noWebDataDelay((binding.recyclerView.getAdapter().getItemCount() == 0));
	}

	@Override
	public void onLoadSuccess(List<Univ> list, boolean hasMore) {
		// After the adapter takes the page, visibility and footer follow its total count. A
		// load-more that returns an empty list with 20 items shown passes (true, false) to
		// noMoreDataDelay, while an empty first page hides the list and passes (true, true).
		UnivListAdapter2 adapter = (UnivListAdapter2) binding.recyclerView.getAdapter();
		adapter.setUnivList(list, hasMore);

		binding.recyclerView.setVisibility((adapter.getItemCount() == 0) ? View.GONE : View.VISIBLE);
		binding.refreshLayout.noMoreDataDelay(list.isEmpty(), adapter.getItemCount() == 0);
		showListFragment();
	}


	@Override
	public void updateData(boolean isClear) {
		// isClear is not read: an empty page with hasMore false goes through onLoadSuccess, so
		// visibility, footer and fragment are worked out again from what the adapter holds.
		onLoadSuccess(new ArrayList<>(), false);
	}

	/**
	 * With no items, a HotCollegesFragment created with scroll args false replaces whatever is in
	 * frameLayout. With items, any fragment in frameLayout is removed. commitAllowingStateLoss
	 * lets either transaction run even after instance state has been saved.
	 */
	private void showListFragment() {
		int listCount = binding.recyclerView.getAdapter().getItemCount();
		if (listCount == 0) {
			Fragment fragment = new HotCollegesFragment();
			fragment.setArguments(HotCollegesFragment.createScrollArgs(false));
			getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), fragment).commitAllowingStateLoss();
		} else {
			Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.frameLayout.getId(), null);
			if (fragment != null) {
				getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
			}
		}
	}
}
