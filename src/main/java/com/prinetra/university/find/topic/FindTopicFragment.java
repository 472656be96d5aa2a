/*
 * Shows a paged list of Topic items fetched as JSON, with pull-to-refresh and load-more both
 * driving the same loader. onCreateView inflates the view once, and setup then binds views,
 * registers listeners and starts the first load. loadTopics runs a BackgroundTask that parses one
 * page off the UI thread and, in onResult, appends it to the shared topics vector and advances
 * page. A refresh, the refresh button or an OK result for request 2006 resets page to 1, so the
 * list is cleared and rebuilt; load-more keeps page, so the next page is appended.
 */
package com.prinetra.university.find.topic;

import android.app.Activity;
import android.content.Intent;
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
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.find.adapter.TopicAdapter;
import com.prinetra.university.find.bean.Topic;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class FindTopicFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
	@Bind(R.id.resultList)
	PullToRefreshListView mTopicList;
	@Bind(R.id.refresh_view)
	PullToRefreshLayout mLayout;
	@Bind(R.id.tipTv)
	TextView tipTv;
	@Bind(R.id.tipBar)
	LinearLayout tipBar;

	/**
	 * This is the next page number to request. It starts at 1 and each successful load increments
	 * it, so after the first load onLoadMore asks for page 2.
	 */
	private int page = 1;
	private TopicAdapter topicAdapter;
	private Vector<Topic> topics;
	private boolean initialized;
	private View rootView;

	private String emptyTip;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// rootView is kept across view recreation, so the adapter and loaded pages survive; only
		// the first call inflates the layout and starts loading.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.find_topic, container, false);
			initialized = true;
			setup();
		}
		// A view can have only one parent, so the cached root is detached from any previous
		// container before it is returned again.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	protected void setup() {
		if (initialized) {
			bindViews();
			bindListeners();
			loadTopics();
		}
	}

	private void bindViews() {
		ButterKnife.bind(this, rootView);
		topics = new Vector<Topic>();
		topicAdapter = new TopicAdapter(getActivity(),topics);
		mTopicList.setAdapter(topicAdapter);
		// The empty-list message is built once here by formatting one string resource with
		// another, and onResult shows it when the server reports a count of 0.
		emptyTip = getString(R.string.empty_3, getString(R.string.find_update));
	}

	private void loadTopics() {
		BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(getActivity()) {

			private Vector<Topic> pageTopics;
			private int count;

			@Override
			public Boolean doInBackground() throws JSONException {
				String url = "http://api.exam-guide.example/yd/v3find/ht?page=" + page;
				DialogUtils.logDebug("FindTopicFragment", "url:" + url);
				String result = HttpClient.getInstance(getContext()).get(url);
				DialogUtils.logDebug("FindTopicFragment", "result:" + result);
                // strip a leading byte order mark before parsing
                String json = result;
                if(json != null && json.startsWith("\uFEFF")){
                    json = json.substring(1);
                }

                Boolean success = false;
				// The JSON envelope is read in order: "code" picks the branch, and only a "200"
				// code leads on to extraData.
				JSONObject object = new JSONObject(json);
				String code = object.getString("code");
				if ("200".equals(code)) {
					JSONObject extraData = object.getJSONObject("extraData");
					count = extraData.getInt("count");
					// info is taken as raw JSON text and handed to Gson, which builds a Vector of
					// Topic for this page only; nothing touches the shared list off the UI thread.
					String info = extraData.get("info").toString();
					Gson gson = new Gson();
					pageTopics = gson.fromJson(info, new TypeToken<Vector<Topic>>() {
					}.getType());
					success = true;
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
					// page advances only on success, so a failed load-more retries the same page
					// next time.
					page ++;
					if (pageTopics != null) {
						topics.addAll(pageTopics);
					}
					topicAdapter.notifyDataSetChanged();
					mLayout.refreshFinish(0);
					// count is the server's figure from extraData, not the list size; 0 swaps the
					// list for the tip bar.
					if (count == 0) {
						tipBar.setVisibility(View.VISIBLE);
						tipTv.setText(emptyTip);
						mTopicList.setVisibility(View.GONE);
					} else {
						mTopicList.setVisibility(View.VISIBLE);
						tipBar.setVisibility(View.GONE);
					}
				} else {
					// A failed response clears every loaded topic, not just the current page, and
					// reports state 1 to the refresh layout. A success reports 0, and an exception
					// reports 2.
					topics.clear();
					topicAdapter.notifyDataSetChanged();
					mLayout.refreshFinish(1);
				}
			}

			@Override
			public void onException(Exception e) {
				mLayout.refreshFinish(2);
				super.onException(e);
			}

		};
		// Progress is decided before the page-1 clear below, so it shows only when the list is
		// already empty, e.g. on the first load, and not on a pull-to-refresh of a filled list.
		task.setShowProgress(topics.isEmpty());
		if (page == 1) {
			topics.clear();
			topicAdapter.notifyDataSetChanged();
		}
		task.start();
	}

	private void bindListeners() {
		mLayout.setOnRefreshListener(this);
		mLayout.setOnRefreshClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				page = 1;
				loadTopics();
			}
		});
		// Auto load-more is attached to the list so that reaching its end triggers onLoadMore.
		mLayout.setAutoLoadMore(mTopicList);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		page = 1;
		loadTopics();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		loadTopics();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		DialogUtils.logDebug("FindTopicFragment", "resultCode:" + resultCode + ",requestCode:" + requestCode);
		if (resultCode != Activity.RESULT_OK)
			return;
		switch (requestCode) {
		case 2006:
			page = 1;
			loadTopics();
			break;

		default:
			break;
		}
	}
}
