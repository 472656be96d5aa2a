/*
 * Shows the user's notices as a paged pull-to-refresh list. Each load sends a request for the page
 * number in pageNo on a BackgroundTask. On success it appends that page to the shared notices
 * vector, which the adapter displays. A refresh resets pageNo to 1 and empties the list first,
 * while load-more keeps the current page. pageNo only advances after a page that is not the empty
 * first page. The root view is inflated once and reused, so the list and page state survive later
 * onCreateView calls.
 */
package com.prinetra.university.mine.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.mine.adapter.NoticeAdapter;
import com.prinetra.university.mine.bean.Msg;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
	/**
	 * Cached root view; while it is non-null, the inflate and first load in onCreateView are
	 * skipped.
	 */
	private View listView;
	
	@Bind(R.id.refresh_view)
	PullToRefreshLayout mLayout;

	@Bind(R.id.resultList)
	PullToRefreshListView mList;

	@Bind(R.id.tipBar)
	LinearLayout tipBar;

	@Bind(R.id.tipTv)
	TextView tipTv;
	
	private String emptyTip;
	
	private Vector<Msg> notices;
	
	private NoticeAdapter noticeAdapter;
	
	/**
	 * Page to request next, starting at 1; 1 also means a fresh reload.
	 */
	private int pageNo = 1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		if (listView == null) {
			listView = inflater.inflate(R.layout.simple_list_layout, container, false);
			// initViews must run first: it binds mList and creates notices and the adapter, which
			// loadNotices and setListeners then use.
			initViews();
			loadNotices();
			setListeners();
		}

		// A reused root may still be attached to an earlier container, and Android rejects adding
		// a view that already has a parent.
		ViewGroup parent = (ViewGroup) listView.getParent();
		if (parent != null) {
			parent.removeView(listView);
		}
		
		return listView;
	}

	private void initViews() {
		ButterKnife.bind(this, listView);
		notices = new Vector<Msg>();
		noticeAdapter = new NoticeAdapter(getActivity(), notices);
		mList.setAdapter(noticeAdapter);
		emptyTip = getString(R.string.empty_3, getString(R.string.user_notice));
	}

	private void loadNotices() {
		BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(getActivity()) {
			// pageItems stays null unless the server returns code 200 with a non-empty array.
			private Vector<Msg> pageItems;
			private boolean noMoreData;

			@Override
			public void onResult(Object result) {
				onNoticesLoaded((Boolean) result);
			}

			@Override
			public Object doInBackground() throws JSONException {
				return requestNotices();
			}

			public Boolean requestNotices() throws JSONException {
				boolean isOk = false;
				
				String url = "http://www.school-portal.example/yd/v3message/tongzhi?page=" +
						pageNo;
				DialogUtils.logDebug("NoticeFragment", "url:" + url);
				String result = HttpClient.getInstance(getTaskContext()).get(url);
				DialogUtils.logDebug("NoticeFragment", "result:" + result);

				String url2 = "http://www.school-portal.example/yd/v3message/qx";
				Map<String, String> params = new HashMap<String, String>();
				params.put("type", "5");
				DialogUtils.logDebug("NoticeFragment", "url2:" + url2 + ",params:" + params);
				String qx = HttpClient.getInstance(getTaskContext()).post(url2, params);
				DialogUtils.logDebug("NoticeFragment", "qx:" + qx);

				// strip a leading byte order mark
				if (result != null && result.startsWith("\uFEFF")) {
					result = result.substring(1);
				}
				
				JSONObject joResult = new JSONObject(result);
				String code = joResult.getString("code");
				// The code is compared as a string. An exact "[]" marks the end of the data, but
				// "[ ]" would be parsed into an empty vector and not count as the end.
				if ("200".equals(code)) {
					String strMsgs = joResult.getString("extraData");
					if ("[]".equals(strMsgs)) {
						noMoreData = true;
					} else {
						pageItems = new Gson().fromJson(strMsgs,
								new TypeToken<Vector<Msg>>(){}.getType());
					}
					
					// Both empty and non-empty pages count as success.
					isOk = true;
				} else if ("9001".equals(code)) {
					handleErrorCode("9001",null);
				} else {
					// If the body has no "message", getString throws a JSONException out of the
					// request.
					String message = joResult.getString("message");
					DialogUtils.showMessage(getTaskContext(), message);
				}

				return isOk;
			}

			public void onNoticesLoaded(Boolean result) {
				if (result) {
					if (pageItems != null)
						notices.addAll(pageItems);

					// After an empty page, pull-up loading stays off until a page-1 load turns it
					// back on.
					if (noMoreData)
						mList.setCanPullUp(false);
					// The status passed to refreshFinish is 0 on success, 1 on a failure code and
					// 2 when the task throws.
					mLayout.refreshFinish(0);
					
					// An empty page 1 shows the tip in place of the list and leaves pageNo at 1.
					// An empty page 3 keeps the list visible and moves pageNo on to 4.
					if (noMoreData && pageNo == 1) {
						tipBar.setVisibility(View.VISIBLE);
						tipTv.setText(emptyTip);
						mList.setVisibility(View.GONE);
					}else {
						mList.setVisibility(View.VISIBLE);
						tipBar.setVisibility(View.GONE);
						pageNo++;
					}
				} else {
					if (pageItems != null)
						pageItems.clear();

					mLayout.refreshFinish(1);
				}

				// This runs in both branches because the adapter reads the notices vector that was
				// just changed.
				noticeAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Exception e) {
				mLayout.refreshFinish(2);
				
				super.onError(e);
			}
		};

		// A reload clears the old items and re-enables pull-up before the request starts, so page
		// 1 does not get appended to stale rows.
		if (pageNo == 1) {
			mList.setCanPullUp(true);
			notices.removeAllElements();
			noticeAdapter.notifyDataSetChanged();
		}
		
		task.start();
	}

	private void setListeners() {
		mLayout.setOnRefreshListener(this);
		mLayout.setOnRefreshClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the refresh area behaves like a pull-down refresh.
				pageNo = 1;
				loadNotices();
			}
		});

		mLayout.setAutoLoadMore(mList);
	}
	
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		pageNo = 1;
		loadNotices();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// pageNo is left as it is, so the next page is requested and appended.
		loadNotices();
	}
}
