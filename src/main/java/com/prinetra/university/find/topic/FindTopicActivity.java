/*
 * Shows a paged list of recommended topics, with pull-to-refresh and load-more. initViews binds
 * the views, registers the refresh listeners and then loads the first page. Each load goes through
 * loadTopics: it builds a BackgroundTask that fetches and parses one page, and its onResult
 * appends that page to the topics vector behind the adapter. The page field is the only paging
 * state. Pull-down, the refresh-click callback and an OK result for request 2006 reset it to 1
 * before loading, and each successful load advances it.
 */
package com.prinetra.university.find.topic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.find.adapter.TopicAdapter;
import com.prinetra.university.find.bean.Topic;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 话题列表页
 */
public class FindTopicActivity extends MyActivity implements PullToRefreshLayout.OnRefreshListener {
    @Override
    public int getLayoutId() {
        return R.layout.find_topic_activity;
    }

    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    @Bind(R.id.resultList)
    PullToRefreshListView mTopicList;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;

    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    @Bind(R.id.tipTv)
    TextView tipTv;

    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged so the adapter sees the same instance.
     */
    private Vector<Topic> topics;
    private TopicAdapter adapter;
    private String emptyTip;

    @Override
    public void initViews() {
        // setupViews must run first, because the listeners and loadTopics use the views and the
        // adapter it creates.
        setupViews();
        initListeners();
        loadTopics();
    }

    /**
     * Next page to request, starting at 1; advanced only after a successful response.
     */
    private int page = 1;

    private void setupViews() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.find_recommend_topic);
        topics = new Vector<>();
        adapter = new TopicAdapter(this, topics);
        mTopicList.setAdapter(adapter);

        // Empty-state text, built by formatting the empty_3 template with the recommended-topic
        // title string.
        emptyTip = getString(R.string.empty_3, getString(R.string.find_recommend_topic));
    }

    private void loadTopics() {
        BackgroundTask<Boolean> backgroundTask = new BackgroundTask<Boolean>(this) {
            // temp holds the page parsed in the background until onResult appends it; count is the
            // total reported by the server.
            private Vector<Topic> temp;
            private int count;

            @Override
            public Boolean runInBackground() throws JSONException {
                String url = "http://www.campus-app.example/yd/v3find/ht?page=" + page;
                DialogUtils.logDebug("FindTopicActivity", "url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("FindTopicActivity", "result:" + result);

                // Drop a leading byte-order mark, which would otherwise make the JSONObject parse
                // fail.
                if (result != null && result.startsWith("\ufeff")) {
                    result = result.substring(1);
                }
                final JSONObject jo = new JSONObject(result);
                String code = jo.getString("code");
                // Only code "200" carries data. Code "9001" is passed to handleErrorCode, and any
                // other code shows the server's message as a toast; both of these paths return
                // false.
                if ("200".equals(code)) {
                    JSONObject jsonObject = jo.getJSONObject("extraData");
                    count = jsonObject.getInt("count");
                    String infoJson = jsonObject.get("info").toString();
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic Vector<Topic> type so
                    // Gson can build the list.
                    Type type = new TypeToken<Vector<Topic>>() {
                    }.getType();
                    temp = gson.fromJson(infoJson, type);

                    return true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    return false;
                } else {
                    String message = jo.getString("message");
                    DialogUtils.showToast(getContext(), message);

                    return false;
                }
            }

            @Override
            public void onResult(Boolean resulte) {
                if (resulte) {
                    // The page is advanced before appending, so the next load-more asks for the
                    // following page.
                    page ++;
                    if (temp != null) {
                        topics.addAll(temp);
                    }
                    adapter.notifyDataSetChanged();
                    mLayout.refreshFinish(0);

                    // A total count of zero swaps the list for the tip bar with the empty-state
                    // text; any other count shows the list and hides the tip bar.
                    if (count == 0) {
                        tipBar.setVisibility(View.VISIBLE);
                        tipTv.setText(emptyTip);
                        mTopicList.setVisibility(View.GONE);
                    } else {
                        mTopicList.setVisibility(View.VISIBLE);
                        tipBar.setVisibility(View.GONE);
                    }
                } else {
                    topics.clear();
                    adapter.notifyDataSetChanged();
                    mLayout.refreshFinish(1);
                }
            }

            @Override
            public void onError(Exception e) {
                // Ends the refresh animation with state 2 before the base class handles the
                // exception.
                mLayout.refreshFinish(2);
                super.onError(e);
            }
        };
        // A blocking loading indicator is shown only when nothing is on screen yet; later pages
        // load quietly.
        if (topics.isEmpty()) {
            backgroundTask.setShowLoading(true);
        } else {
            backgroundTask.setShowLoading(false);
        }
        // A page-1 load starts from an empty list, so a refresh replaces the rows rather than
        // appending to them.
        if (page == 1) {
            topics.clear();
            adapter.notifyDataSetChanged();
        }
        backgroundTask.start();
    }

    private void initListeners() {
        mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadTopics();
            }
        });
        // Lets the layout trigger onLoadMore from the list.
        mLayout.setAutoLoadMore(mTopicList);
    }

    @OnClick({R.id.tvBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        // Pull-down reloads from the first page, while onLoadMore keeps the current page number.
        page = 1;
        loadTopics();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        loadTopics();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug("FindTopicActivity", "resultCode:" + resultCode + ",requestCode:" + requestCode);
        // Only an OK result for request 2006 triggers a full reload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2006:
                    page = 1;
                    loadTopics();
                    break;
            }
        }
    }
}
