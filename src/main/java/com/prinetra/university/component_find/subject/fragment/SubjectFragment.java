/*
 * Shows a paged list of recommended subjects with pull-to-refresh and load-more, and opens a
 * subject's detail only after a login check. onCreateView inflates the root once, binds the views,
 * creates the shared Vector and adapter, starts the first request, then wires the listeners. Later
 * calls reuse the cached root. loadData asks the server for page 1 on refresh, or for the page
 * after mPageIndex on load-more. Its success callback replaces or appends items, advances
 * mPageIndex only when the page had items, and tells the refresh layout whether any data or more
 * data exists. A FindRefreshEvent received on the main thread asks the layout to refresh.
 */
package com.prinetra.university.component_find.subject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.BaseOldFragment;
import com.prinetra.university.bean.EventBusEvent.FindRefreshEvent;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.SubjectAdapter;
import com.prinetra.university.component_find.bean.FindSubjectRecommendListHttpBean;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectFragment extends BaseOldFragment {

	private static final String TAG = "SubjectFragment";

	private SubjectAdapter mAdapter;
	/**
	 * The adapter is built over this same Vector, so changing it and then calling
	 * notifyDataSetChanged updates the ListView.
	 */
	private Vector<Subject> mSubjects;
	private int mPage =1;
	private static final int DEFAULT_PAGE=1;

	/**
	 * The last page that came back with items: 0 before any load, then 1 after a non-empty
	 * refresh.
	 */
	private int mPageIndex = 0;

	private boolean mViewCreated;
	private View mRootView;

	@BindView(R2.id.tipBar)
	View tipBar;
	@BindView(R2.id.resultList)
	ListView mSubjectList;
	@BindView(R2.id.refresh_view)
	HTSmartRefreshLayout mLayout;

	/**
	 * The views must already be bound by initView, which is why onCreateView calls this last.
	 */
	private void initListener() {
		mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				loadData(false);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				loadData(true);
			}
		});
		mLayout.setTipErrorOnClickListener(new View.OnClickListener() {

			// Each listener instance keeps its own debouncer, so only clicks it accepts trigger a
			// reload, while tracking runs on every click.
			private ClickDebouncer debouncer = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (debouncer.isValidClick(v)) {
					loadData(true);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		mSubjectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
				// The detail launch is queued as a callback, a LoginCheck on the hosting activity
				// is appended as its condition, and then proceed runs the chain.
				SingleCall.getDefault().addCallbackFirst(new Callback() {
					@Override
					public void call() {
						// The item is read from the adapter when the user taps it, using the
						// tapped position.
						Subject item = (Subject) parent.getAdapter().getItem(position);
						ComponentLauncher.launchWithoutContext(new ComponentParameter.SubjectDetail(item.getId()));
					}
				}).appendCondition(new LoginCheck(SubjectFragment.this.getActivity())).proceed();
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
	}

	private void initView() {
		// mViewCreated is only set in onCreateView after inflation, so this guard stops binding
		// against a null mRootView.
		if (!mViewCreated) {
			return;
		}

		// Binding must come first, because mSubjectList and mLayout are used right below.
		ButterKnife.bind(this, mRootView);

		mSubjects = new Vector<>();
		mAdapter = new SubjectAdapter(getContext(), mSubjects);
		mSubjectList.setAdapter(mAdapter);

		mLayout.setLoad_nodata(getString(R.string.empty_3, getString(R.string.hp_subject)));
	}

	private void requestInitialData() {
		loadData(true);
	}

	private void loadData(final boolean refresh) {
		int page_index;
		if (refresh) {
			page_index = DEFAULT_PAGE;
		} else {
			// For example, if mPageIndex is 3, load-more requests page 4; a refresh always
			// requests page 1.
			page_index = mPageIndex + 1;
		}
		FindHttpApi.getSubjectRecommendList(this, page_index, new SimpleCallback<BaseBean<FindSubjectRecommendListHttpBean>>(this) {

			@Override
			public void onSimpleError(Response<BaseBean<FindSubjectRecommendListHttpBean>> response) {
				super.onSimpleError(response);
				// The error state is shown as empty only when the adapter holds nothing, so items
				// already loaded stay visible.
				mLayout.noWebDataDelay(mAdapter.getCount() == 0);
			}

			@Override
			public void onSimpleSuccess(Response<BaseBean<FindSubjectRecommendListHttpBean>> response) {
				super.onSimpleSuccess(response);
				List<Subject> subjects = response.body().getExtraData().getInfo();
				if (subjects.size() > 0) {//当列表中有更多时才加页数，避免重复加载
					// An empty page leaves mPageIndex unchanged. If page 5 comes back empty after
					// page 4, the next load-more asks for page 5 again, and an empty refresh keeps
					// the old items.
					if (refresh) {
						mPageIndex = DEFAULT_PAGE;
					} else {
						mPageIndex = mPageIndex + 1;
					}
					if (refresh) {
						mSubjects.clear();
						mSubjects.addAll(subjects);
					} else {
						mSubjects.addAll(subjects);
					}
				}
				// The bottom tip appears only when the list has items and this response added
				// none.
				if (mSubjects.isEmpty()||!subjects.isEmpty()) {
					mAdapter.setShowTipBottom(false);
				} else {
					mAdapter.setShowTipBottom(true);
				}
				mAdapter.notifyDataSetChanged();
				// The first flag marks "no more data" for an empty page, and the second marks an
				// empty list overall.
				mLayout.noMoreDataDelay(subjects.size() == 0, mAdapter.getCount() == 0);
			}
		});
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		// The root view is inflated only once, so the list, page index and listeners survive when
		// the view is requested again.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_simple_title_list_layout, container, false);
			mViewCreated = true;
			initView();
			requestInitialData();
			initListener();
		}
		// A cached view may still be attached to its old container, and Android lets a view have
		// only one parent.
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}

	@Override
	protected boolean haveBus() {
		return true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventCall(FindRefreshEvent event) {
		mLayout.autoRefresh();
	}
}
