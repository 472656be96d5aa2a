/*
 * Lets the user pick one Ff entry from a paged list for the uid passed in the starting intent, and
 * returns that entry to the caller. initViews binds views, starts the first load and then
 * registers listeners. loadData's BackgroundTask fetches and parses one page, and its onResult
 * appends it to the shared results vector and advances page. Tapping a row returns the entry with
 * RESULT_OK; the left button finishes without setting a result.
 */
package com.prinetra.university.find.update;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.mine.adapter.FfAdapter;
import com.prinetra.university.mine.bean.Ff;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class FindAddAtActivity extends MyActivity  implements PullToRefreshLayout.OnRefreshListener {

	private String uid;
	private FfAdapter adapter;
	private Vector<Ff> results = new Vector<Ff>();
	/**
	 * This is the next page to request: 1 on start and after any refresh, and raised by one after
	 * each successful load.
	 */
	private int page = 1;

	@Bind(R.id.refresh_view)
	PullToRefreshLayout mLayout;
	@Bind(R.id.tvTitle)
	TextView mTitleTv;
	@Bind(R.id.tvBack)
	TextView tvBack;
	@Bind(R.id.tvLeft)
	TextView tvLeft;
	@Bind(R.id.resultList)
	PullToRefreshListView mList;

	@Override
	public int getLayoutId() {
		return R.layout.find_add_at;
	}

	@Override
	public void initViews() {
		// Views and the adapter must be bound before loadData, because the task and its pre-start
		// clear use results, adapter and mLayout.
		initViews9();
		loadData();
		bindListeners();
	}

	private void initViews9(){
		ButterKnife.bind(this);
		uid = getIntent().getStringExtra("uid");
		mTitleTv.setText(R.string.find_add_at);;
		tvBack.setVisibility(View.GONE);
		tvLeft.setText(R.string.cancel);
		tvLeft.setVisibility(View.VISIBLE);

		results = new Vector<Ff>();
		adapter = new FfAdapter(this, results);
		adapter.setShowFollowButton(false);//不展示关注按钮
		mList.setAdapter(adapter);
	}


	private void loadData() {
		BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(this) {

			private Vector<Ff> pageResults;
			private int count;

			@Override
			public Boolean doInBackground() throws JSONException {
				String url = "http://api.exam-guide.example/yd/v3find/wdgz?page=" + page + "&uid=" + uid;
				DialogUtils.logDebug("FindAddAtActivity", "url:" + url);
				String result = HttpClient.getInstance(getContext()).get(url);
				DialogUtils.logDebug("FindAddAtActivity", "json:" + result);
				Boolean success = false;
				// A null or empty body is treated as failure without parsing, which in onResult
				// clears the list and reports state 1.
				if(TextUtils.isEmpty(result)){
					return success;
				}
				JSONObject object = new JSONObject(result);
				String code = object.getString("code");
				if ("200".equals(code)) {
					JSONObject extraData = object.getJSONObject("extraData");
					count = extraData.getInt("count");
					String info = extraData.getString("info");
					DialogUtils.logDebug("FindAddAtActivity", "info:" + info);
					// An info of exactly "[]" counts as success with nothing parsed. pageResults
					// then stays null, so nothing is appended, yet page still advances.
					if (!"[]".equals(info)) {
						Gson gson = new Gson();
						pageResults = gson.fromJson(info, new TypeToken<Vector<Ff>>() {
						}.getType());
						success = true;
					} else {
						success = true;
					}
				} else if ("9001".equals(code)) {
					onErrorCode("9001", null);
				} else {
					String str = object.getString("message");
					DialogUtils.showMessage(getContext(), str);
				}
				return success;
			}

			@Override
			public void onResult(Boolean success) {
				if (success) {
					page += 1;
					if (pageResults != null) {
						results.addAll(pageResults);
					}
					mLayout.refreshFinish(0);

				} else {
					// Failure drops every entry loaded so far, not only the requested page.
					results.clear();
					mLayout.refreshFinish(1);
				}
				// The adapter is notified in both branches, since each one changes results.
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onException(Exception e) {
				mLayout.refreshFinish(2);
				super.onException(e);
			}

		};
		// Progress is chosen before the page-1 clear, so it appears only when the list is already
		// empty, not on a refresh of a filled list.
		task.setShowProgress(results.isEmpty());
		if (1 == page) {
			results.removeAllElements();
			adapter.notifyDataSetChanged();
		}
		task.start();
	}


	private void bindListeners() {
		mLayout.setOnRefreshListener(this);
		mLayout.setOnRefreshClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				page = 1;
				loadData();
			}
		});
		mLayout.setAutoLoadMore(mList);
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped entry goes back under the "ff" extra with RESULT_OK, and finish then
				// returns control to the caller.
				Ff ff = (Ff) parent.getAdapter().getItem(position);
				Intent intent = new Intent();
				intent.putExtra("ff", ff);
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
	}


	@OnClick({R.id.tvLeft})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tvLeft:
				finish();
				break;
        default:
          break;
		}
	}


	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A pull-to-refresh restarts from page 1, and loadData clears the current entries before
		// fetching.
		page = 1;
		loadData();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Load-more keeps page as it is, so the next unseen page is fetched and appended.
		loadData();
	}
}
