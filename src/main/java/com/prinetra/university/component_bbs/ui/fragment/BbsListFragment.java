/*
 * Shows a pageable list of question entries filtered by a value taken from the hosting activity.
 * loadData asks the presenter for the page matching the host's current kq value and the type from
 * the arguments. The presenter answers through showList, onRefreshFinished or onLoadMoreFinished,
 * which update the adapter's shared list and the refresh layout's state. First load,
 * pull-to-refresh and the error tip reload from scratch, load-more appends, and showing a hidden
 * fragment reloads when the host's kq changed since the last load. A floating button hides while
 * scrolling and opens BbsQuestionActivity for a result.
 */
package com.prinetra.university.component_bbs.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.BaseOldMvpFragment;
import com.prinetra.university.component_bbs.R;
import com.prinetra.university.component_bbs.bean.BbsListBean;
import com.prinetra.university.component_bbs.presenter.BbsListPresenter;
import com.prinetra.university.component_bbs.view.BbsListView;
import com.prinetra.university.component_bbs.view.KqView;
import com.prinetra.university.component_bbs.ui.activity.BbsDetailActivity;
import com.prinetra.university.component_bbs.ui.activity.BbsQuestionActivity;
import com.prinetra.university.component_bbs.ui.adapter.BbsListAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.melnykov.fab.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BbsListFragment extends BaseOldMvpFragment<BbsListView, BbsListPresenter> implements BbsListView {
	
	private static final String TAG4 = "BbsListFragment";
	@BindView(R.id.rv_bbs_list) RecyclerView mRvBbsList;
	@BindView(R.id.faction_publish) FloatingActionButton mFactionPublish;
	
	/**
	 * The attached activity, cast in onAttach; it must implement KqView, or the cast throws
	 * ClassCastException.
	 */
	private KqView host;
	
	@BindView(R.id.refreshLayout) HTSmartRefreshLayout mRefreshLayout;
	
	private BbsListAdapter adapter;
	
	
	public static final String TYPE_KEY = "mType";
	
	/**
	 * Read from the arguments under TYPE_KEY; it stays 0 when no arguments were set.
	 */
	private int type;
	
	/**
	 * kq value used by the latest load, which onHiddenChanged compares against to decide whether
	 * to reload.
	 */
	private String lastKq = "";
	
	
	@Override
	protected void initFragmentData() {
		loadData(true);
		
	}
	
	@Override
	protected void initListener() {
		mRefreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
			private ClickDebouncer debounce = new ClickDebouncer();
			
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (debounce.isValidClick(v)) {
					loadData(true);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				loadData(true);
			}
			
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				loadData(false);
			}
		});
	}
	
	@Override
	public void showList(List<BbsListBean.InfoBean> datas, boolean isNew) {
		// isNew replaces the rows with this page; otherwise the page is appended after the rows
		// already shown.
		if (isNew) {
			adapter.getItems().clear();
			adapter.getItems().addAll(datas);
		} else {
			adapter.getItems().addAll(datas);
		}
		adapter.notifyDataSetChanged();
		mRefreshLayout.noMoreDataDelay(false, false);
	}
	
	public void loadData(boolean isNew) {
		// lastKq is recorded before the request, so it reflects what was asked for even if the
		// request later fails.
		lastKq = host.getmKq();
		presenter.loadList(getContext(), host.getmKq(), type, isNew);
	}
	
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		mRvBbsList.setLayoutManager(new LinearLayoutManager(getContext()));
		mRvBbsList.addItemDecoration(new BorderDecoration(0, 0, 0, SizeUtils.dp2px(8.0F), new ColorSideDrawer(ColorUtils.getColor(R.color.color_f2f4f7))));
		// A row click passes its entry, serialized under "bbs_bean", to BbsDetailActivity.
		adapter = new BbsListAdapter(new OnItemPositionClickListener<BbsListBean.InfoBean>() {
			@Override
			public void onItemClick(BbsListBean.InfoBean data, int index) {
				Bundle b = new Bundle();
				b.putSerializable("bbs_bean",data);
				((BaseActivity) getThisActivity()).gotoActivity(BbsDetailActivity.class,false,b);
			}
		});
		mRvBbsList.setAdapter(adapter);
		// scrollListener is set by a field initializer, so it already exists when initViews runs.
		mRvBbsList.addOnScrollListener(scrollListener);
		mRefreshLayout.setLoad_nodata_icon(R.drawable.tip_unmessage);
		mRefreshLayout.setLoad_nodata("暂无留言");
		
		
	}
	
	@Override
	public void onRefreshFinished(boolean isNew) {
		// For a fresh load the old rows are cleared so the list shows empty; for load-more the
		// rows already shown stay.
		if (isNew) {
			 adapter.getItems().clear();
			adapter.notifyDataSetChanged();
			mRefreshLayout.noMoreDataDelay(true, true);
		} else {
			mRefreshLayout.noMoreDataDelay(true, false);
		}
	}
	
	@Override
	public int getCreateViewLayoutId() {
		return R.layout.fragment_bbs_list;
	}
	
	@Override
	public BbsListPresenter initPresenter() {
		return new BbsListPresenter();
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		host = (KqView) getActivity();
		if (getArguments() != null) {
			type = getArguments().getInt(TYPE_KEY);
		}
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only showing the fragment with a changed kq reloads. Hiding it, or showing it with the
		// same value, keeps the current rows.
		if (!hidden && !lastKq.equals(host.getmKq())) {
			initFragmentData();
		}
	}
	
	public void resetLastKq() {
		// Clearing lastKq makes the next show reload whenever the host's value differs from it.
		lastKq = "";
	}
	
	
	private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			// The button hides while the list is dragged or flung and returns when scrolling
			// stops. The null checks cover callbacks that arrive after unbind has cleared the view
			// fields.
			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				if (null != mFactionPublish) {
					mFactionPublish.show();
				}
			} else {
				if (null != mFactionPublish) {
					mFactionPublish.hide();
				}
			}
		}
		
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
		}
	};
	
	
	@OnClick(R.id.faction_publish)
	public void onViewClicked(View view) {
		int id = view.getId();
		// Logs an analytics event before starting the question activity for a result.
		if (id == R.id.faction_publish) {
			UmengHelper.recordEvent(getContext(), "1DC21_0JkzV4zopk", "在线问答--留言区--提问");
			((BaseActivity) getThisActivity()).gotoActivityForResult(BbsQuestionActivity.class, 4007);
		}
	}
	
	@Override
	public void onLoadMoreFinished(boolean isHaveNext) {
		// The load-more result goes straight to noWebDataDelay.
		mRefreshLayout.noWebDataDelay(isHaveNext);
		
	}
}
