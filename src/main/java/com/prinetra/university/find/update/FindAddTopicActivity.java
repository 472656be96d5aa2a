/*
 * Shows a paged list of topics fetched from a server and a list of recently chosen topics, and
 * returns the topic the user taps to the caller. initViews binds the views, rebuilds the recent
 * list from a comma-separated preference string, starts the first page load and then wires
 * listeners, so the lists and adapters exist before any load or click. loadTopics shares
 * pageNumber with the refresh callbacks: a pull-down or a refresh click resets it to 1, which
 * clears the list, and a pull-up loads the next page. A successful load appends its results and
 * advances the page. Picking from the main list also records the topic in the preference string.
 */
package com.prinetra.university.find.update;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.find.adapter.AddTopicAdapter;
import com.prinetra.university.find.bean.Topic;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshScrollView;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class FindAddTopicActivity extends MyActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.topicList)
    ListView topicList;
    @Bind(R.id.recentTopicList)
    ListView recentTopicList;
    @Bind(R.id.topicResultSv)
    PullToRefreshScrollView topicResultSv;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;

    private String userId;
    private Vector<Topic> topics;
    private AddTopicAdapter topicAdapter;
    private Vector<Topic> recentTopics;
    private AddTopicAdapter recentTopicAdapter;

    /**
     * Holds the next page to request, starting at 1. It advances only after a successful load, and
     * the value 1 also tells loadTopics to clear the list first.
     */
    private int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.find_add_topic_activity;
    }

    @Override
    public void initViews() {
        setupViews();
        loadTopics();
        initListeners();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("uid");
        mTitleTv.setText(R.string.find_add_topic);
        tvBack.setVisibility(View.GONE);
        tvLeft.setText(R.string.cancel);
        tvLeft.setVisibility(View.VISIBLE);

        topics = new Vector<>();
        topicAdapter = new AddTopicAdapter(this, topics);
        topicList.setAdapter(topicAdapter);

        recentTopics = new Vector<>();
        recentTopicAdapter = new AddTopicAdapter(this, recentTopics);
        recentTopicList.setAdapter(recentTopicAdapter);

        // Each stored entry is a topic's id followed directly by its title, and entries are joined
        // by commas; saveSearchHistory writes to the same key.
        String key = "search_history_topic";

        String oldText = PreferenceHelper.getInstance(this).getString(key, "");
        if(!TextUtils.isEmpty(oldText)){
            DialogUtils.logDebug("FindAddTopicActivity","oldText:" + oldText);
            // For '12#Music#,7#Art#' this yields two recent topics. String.split drops the
            // trailing empty piece, so '12#Music#' splits to ['12','Music'], and the title is
            // wrapped in '#' again. Pieces with no '#', such as empty ones, are skipped.
            String[] oldTexts = oldText.split(",");
            for(String str : oldTexts){
                if(str.contains("#")){
                    String[] tmp = str.split("#");
                    DialogUtils.logDebug("FindAddTopicActivity","length:" + tmp.length + ",str[1]:" + tmp[1]);
                    recentTopics.add(new Topic(tmp[0],"#"+tmp[1]+"#"));
                }
            }
            recentTopicAdapter.notifyDataSetChanged();
        }
    }

    private void loadTopics() {
        BackgroundTask bt = new BackgroundTask<Boolean>(this) {
            // Both fields are written by requestTopics and read by onPostExecute.
            private int count;
            private Vector<Topic> topicVec;

            @Override
            public Boolean doInBackground() throws JSONException {
                return requestTopics();
            }

            public Boolean requestTopics() throws JSONException {
                String urlFormatter = "http://www.topics-service.example/yd/v3find/ht?page=%1$s";
                // The %1$s slot takes pageNumber, so when pageNumber is 3 the page query parameter
                // becomes 3.
                String url = String.format(urlFormatter, pageNumber);
                DialogUtils.logDebug("FindAddTopicActivity", "url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("FindAddTopicActivity", "result:" + result);
                // strip a leading byte order mark
                if (result != null && result.startsWith("\uFEFF")) {
                    result = result.substring(1);
                }

                // org.json only treats characters up to a space as skippable whitespace, so a
                // leftover U+FEFF would stop the text from being read as an object.
                JSONObject jo = new JSONObject(result);

                String code = jo.getString("code");
                if ("200".equals(code)) {
                    JSONObject extraData = jo.getJSONObject("extraData");
                    // count is compared in onPostExecute with the accumulated list size to detect
                    // that the last page has arrived.
                    count = extraData.getInt("count");
                    // The info value is turned back into JSON text so that Gson can map it onto a
                    // Vector of Topic, using the generic type captured by the TypeToken.
                    String infoStr = extraData.get("info").toString();
                    Gson gson = new Gson();
                    topicVec = gson.fromJson(infoStr, new TypeToken<Vector<Topic>>() {
                    }.getType());
                    return true;
                } else if ("9001".equals(code)) {
                    handleError("9001", null);
                    return false;
                } else {
                    String message = jo.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    return false;
                }
            }

            @Override
            public void onError(Exception error) {
                // Ends the refresh indicator with state 2 before the inherited error handling
                // runs.
                mLayout.refreshFinish(2);
                super.onError(error);
            }

            @Override
            public void onPostExecute(Boolean b) {
                if (b) {
                    if (topicVec != null) {
                        topics.addAll(topicVec);
                    }
                    // For example, if count is 25 and this page brings the list to 25 items,
                    // pull-up is turned off so no further page is requested.
                    if (count == topics.size()) {
                        topicResultSv.setCanPullUp(false);
                    }
                    // Because the page advances only here, a failed load asks for the same page
                    // again on the next pull-up.
                    pageNumber++;
                    mLayout.refreshFinish(0);
                } else {
                    if (topicVec != null) {
                        topicVec.clear();
                    }
                    mLayout.refreshFinish(1);
                }
                topicAdapter.notifyDataSetChanged();
            }
        };

        // For page 1, the old results are removed and pull-up is enabled again before the request,
        // so a refresh starts from an empty list instead of appending.
        if (pageNumber == 1) {
            topicResultSv.setCanPullUp(true);
            topics.removeAllElements();
            topicAdapter.notifyDataSetChanged();
        }
        bt.execute();
    }

    private void initListeners() {

        mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors onRefresh: the refresh click also restarts from the first page.
                pageNumber = 1;
                loadTopics();
            }
        });

        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Topic topic = (Topic) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                // putExtra compiles with a Topic only if Topic is Serializable or Parcelable. The
                // caller receives it under the key 'topic' together with RESULT_OK.
                intent.putExtra("topic", topic);
                setResult(Activity.RESULT_OK, intent);
                // Only this list records history. The recent list below returns its choice without
                // saving it.
                saveSearchHistory(topic);
                finish();
            }

        });

        recentTopicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Topic topic = (Topic) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("topic", topic);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        });
    }

    /**
     * 保存不重复的搜索结果
     */
    private void saveSearchHistory(Topic topic) {
        String key = "search_history_topic";
        // With nothing saved yet the default ',' is used, so the first save stores 'text,,'.
        // setupViews skips the empty pieces that this leaves.
        String oldText = PreferenceHelper.getInstance(this).getString(key, ",");
        // The entry is the id followed directly by the title: id '12' and title '#Music#' give
        // '12#Music#', which setupViews splits back apart on '#'.
        String text = topic.getId() + topic.getTitle();
        DialogUtils.logDebug("FindAddTopicActivity", "text:" + text + "\noldText:" + oldText);
        // Compared against whole comma-separated entries, so only an identical entry counts as a
        // duplicate. New entries are prepended.
        if (!TextUtils.isEmpty(text) && !("," + oldText + ",").contains("," + text + ",")) {
            // With oldText '12#Music#,7#Art#', a new '2#Music#' is not found in
            // ',12#Music#,7#Art#,' and is added, while '7#Art#' is skipped. The topic goes to the
            // end of the visible recent list but to the front of the stored string.
            recentTopics.add(topic);
            recentTopicAdapter.notifyDataSetChanged();
            Map params = new HashMap<>();
            params.put(key, text + "," + oldText);
            PreferenceHelper.getInstance(this).putAll(params);
        }
    }

    @OnClick({R.id.tvLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft: {
                finish();
                break;
            }
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pageNumber = 1;
        loadTopics();
    }

    /**
     * Leaves pageNumber unchanged, so the page after the last successful one is requested and its
     * items are appended.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadTopics();
    }
}
