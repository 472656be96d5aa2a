/*
 * Runs a keyword search over three kinds of results, updates, topics and users, on one screen with
 * four tabs, and keeps a locally saved list of past search terms. Typing, the search key or
 * button, picking a history item, changing tab and pulling down all go through refreshSearch,
 * which resets paging and bumps searchSeq before search chooses which requests to start from
 * pageSize. Each request runs in a BackgroundTask that fetches one JSON page and parses it with
 * Gson. On reply it appends to its Vector-backed adapter list, but only if searchSeq still matches
 * the value it captured. The history is stored in preferences as one comma-joined string.
 */
package com.prinetra.university.find.search;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.prinetra.university.find.bean.Topic;
import com.prinetra.university.find.bean.Update;
import com.prinetra.university.find.search.adapter.TopicSearchAdapter;
import com.prinetra.university.find.search.adapter.UpdateSearchAdapter;
import com.prinetra.university.find.search.adapter.UserSearchAdapter;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also mLayout's refresh listener: pull-down restarts the search, and pull-up
 * loads the next page of whichever kinds pageSize selects.
 */
public class FindSearchActivity extends MyActivity implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.backTv)
    TextView backTv;
    @Bind(R.id.findSearchEt)
    EditTextWithDel findSearchEt;
    @Bind(R.id.findSearchTv)
    TextView findSearchTv;
    @Bind(R.id.findHistoryList)
    ListView findHistoryList;
    @Bind(R.id.findHistoryClearTv)
    TextView findHistoryClearTv;
    @Bind(R.id.findHistoryLayout)
    LinearLayout findHistoryLayout;
    @Bind(R.id.findAllTv)
    TextView findAllTv;
    @Bind(R.id.findAllLine)
    ImageView findAllLine;
    @Bind(R.id.findAllLayout)
    LinearLayout findAllLayout;
    @Bind(R.id.findUpdateTv)
    TextView findUpdateTv;
    @Bind(R.id.findUpdateLine)
    ImageView findUpdateLine;
    @Bind(R.id.findUpdateLayout)
    LinearLayout findUpdateLayout;
    @Bind(R.id.findTopicTv)
    TextView findTopicTv;
    @Bind(R.id.findTopicLine)
    ImageView findTopicLine;
    @Bind(R.id.findTopicLayout)
    LinearLayout findTopicLayout;
    @Bind(R.id.findUserTv)
    TextView findUserTv;
    @Bind(R.id.findUserLine)
    ImageView findUserLine;
    @Bind(R.id.findUserLayout)
    LinearLayout findUserLayout;
    @Bind(R.id.findFilterLayout)
    LinearLayout findFilterLayout;
    @Bind(R.id.findUpdateResultList)
    ListView findUpdateResultList;
    @Bind(R.id.findUpdateMoreTv)
    TextView findUpdateMoreTv;
    @Bind(R.id.findUpdateResultLayout)
    LinearLayout findUpdateResultLayout;
    @Bind(R.id.findTopicResultList)
    ListView findTopicResultList;
    @Bind(R.id.findTopicMoreTv)
    TextView findTopicMoreTv;
    @Bind(R.id.findTopicResultLayout)
    LinearLayout findTopicResultLayout;
    @Bind(R.id.findUserResultList)
    ListView findUserResultList;
    @Bind(R.id.findUserMoreTv)
    TextView findUserMoreTv;
    @Bind(R.id.findUserResultLayout)
    LinearLayout findUserResultLayout;
    @Bind(R.id.findSearchResultSv)
    PullToRefreshScrollView findSearchResultSv;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;

    /**
     * Empty views that each result list shows when its adapter has no rows. The tip text and image
     * inside them are filled in when a search reports a count of zero.
     */
    private View userEmptyView;
    private View topicEmptyView;
    private View updateEmptyView;
    private TextView userTipTv;
    private TextView topicTipTv;
    private TextView updateTipTv;
    private ImageView userTipIv;
    private ImageView topicTipIv;
    private ImageView updateTipIv;

    /**
     * Backs historyAdapter directly, so every change must be followed by notifyDataSetChanged.
     * Index 0 holds the most recently saved term.
     */
    private List<String> searchHistory;
    private ArrayAdapter<String> historyAdapter;

    /**
     * Each Vector is its adapter's backing list. Tasks append to it and then notify the adapter,
     * and a page-1 request clears it first.
     */
    private Vector<Profile> userList;
    private UserSearchAdapter userAdapter;
    private Vector<Topic> topicList;
    private TopicSearchAdapter topicAdapter;
    private Vector<Update> updateList;
    private UpdateSearchAdapter updateAdapter;

    /**
     * Doubles as the tab selector read by search. 30 is the all tab: it is divisible by 2, 3 and
     * 5, so all three requests run. 2, 3 and 5 each select exactly one kind. The value itself is
     * never sent to the server.
     */
    private int pageSize = 30;
    /**
     * Next page to request for each kind. A successful reply increments it, and
     * refreshSearch(true) resets all three to 1.
     */
    private int userPage = 1;
    private int updatePage = 1;
    private int topicPage = 1;
    // Grows on every restart, so replies to earlier searches can be told apart and ignored.
    private int searchSeq;

    @Override
    public int getLayoutId() {
        return R.layout.find_search;
    }

    @Override
    public void initViews() {
        // Binding and adapter setup must come first, because the listeners added next use mLayout,
        // findSearchEt and the adapters.
        initViews6();
        bindListeners();
    }

    private void initViews6() {
        // Fills every @Bind field; all later code in this class assumes they are non-null.
        ButterKnife.bind(this);

        searchHistory = new ArrayList<>();
        // History comes back as one comma-joined string, e.g. "b,a" becomes the list [b, a].
        // String.split drops trailing empty pieces, so "b,a," gives the same list. An empty or
        // missing value leaves the list empty and hides the clear button.
        String oldText = PreferenceHelper.getInstance(this).getString("search_history_find", "");
        DialogUtils.logDebug("FindSearchActivity", "oldText:" + oldText);
        if (!TextUtils.isEmpty(oldText)) {
            for (String s : oldText.split(",")) {
                searchHistory.add(s);
            }
        }
        findHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
        // Each history row uses the hp_major_list_item layout, and the term is written into that
        // row's majorSearchHistoryTv.
        historyAdapter = new ArrayAdapter<>(this, R.layout.hp_major_list_item, R.id.majorSearchHistoryTv, searchHistory);
        findHistoryList.setAdapter(historyAdapter);

        // The empty views are not ButterKnife fields. Each one holds its own tipTv and tipIv, so
        // the children are looked up inside each parent rather than from the activity.
        userEmptyView = findViewById(R.id.findUserEmptyView);
        topicEmptyView = findViewById(R.id.findTopicEmptyView);
        updateEmptyView = findViewById(R.id.findUpdateEmptyView);

        userTipTv = (TextView) userEmptyView.findViewById(R.id.tipTv);
        topicTipTv = (TextView) topicEmptyView.findViewById(R.id.tipTv);
        updateTipTv = (TextView) updateEmptyView.findViewById(R.id.tipTv);

        userTipIv = (ImageView) userEmptyView.findViewById(R.id.tipIv);
        topicTipIv = (ImageView) topicEmptyView.findViewById(R.id.tipIv);
        updateTipIv = (ImageView) updateEmptyView.findViewById(R.id.tipIv);

        userList = new Vector<>();
        userAdapter = new UserSearchAdapter(this, userList);
        findUserResultList.setAdapter(userAdapter);
        // setEmptyView makes the ListView show userEmptyView whenever the adapter has no items, so
        // clearing userList is enough to bring up the tip area.
        findUserResultList.setEmptyView(userEmptyView);
        topicList = new Vector<>();
        topicAdapter = new TopicSearchAdapter(this, topicList);
        findTopicResultList.setAdapter(topicAdapter);
        findTopicResultList.setEmptyView(topicEmptyView);
        updateList = new Vector<>();
        updateAdapter = new UpdateSearchAdapter(this, updateList);
        findUpdateResultList.setAdapter(updateAdapter);
        findUpdateResultList.setEmptyView(updateEmptyView);

        // Starts on the all tab with the same styling that a click on findAllLayout applies.
        // pageSize is already 30 here, and no search runs until text is entered.
        resetTabStyles();
        findAllTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        findAllLine.setVisibility(View.VISIBLE);

        findUpdateResultLayout.setVisibility(View.VISIBLE);
        findTopicResultLayout.setVisibility(View.VISIBLE);
        findUserResultLayout.setVisibility(View.VISIBLE);
        findUpdateMoreTv.setVisibility(View.VISIBLE);
        findTopicMoreTv.setVisibility(View.VISIBLE);
        findUserMoreTv.setVisibility(View.VISIBLE);
    }

    private void bindListeners() {
        // Pull gestures arrive in onRefresh and onLoadMore further down.
        mLayout.setOnRefreshListener(this);
        // Clicks that mLayout reports through this listener restart the search from page 1.
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindSearchActivity.this.refreshSearch(true);
            }
        });

        //输入框监控事件
        findSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search button is shown again after any edit, undoing the hide done when a
                // search was submitted.
                findSearchTv.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);
                // Runs on every edit, including setText from a history item. Each non-empty,
                // emoji-free edit restarts the search and bumps searchSeq, so only the reply for
                // the latest text is applied.
                if (TextUtils.isEmpty(editable)) {// 如果字符串为0，隐藏删除图标
                    findSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    findHistoryLayout.setVisibility(View.VISIBLE);
                    findFilterLayout.setVisibility(View.GONE);
                    findSearchResultSv.setVisibility(View.GONE);
                } else {// 否则通过Image去显示删除图标
                    findSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    findHistoryLayout.setVisibility(View.GONE);
                    findFilterLayout.setVisibility(View.VISIBLE);
                    findSearchResultSv.setVisibility(View.VISIBLE);
                    // Text containing emoji is not sent; only a message is shown, and the previous
                    // results stay on screen.
                    if (ViewUtils.containsEmoji(editable.toString())) {
                        DialogUtils.showMessage(FindSearchActivity.this, getString(R.string.search_emoji_error));
                    } else
                        refreshSearch(true);
                }
            }
        });

        findSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                // The clear icon follows focus. When focus returns and text is already present,
                // the search runs again from page 1.
                findSearchEt.setClearIconVisible(focus);
                if (focus) {
                    findSearchTv.setVisibility(View.VISIBLE);
                    DialogUtils.logDebug("FindSearchActivity", "onFocused");
                    if (!TextUtils.isEmpty(findSearchEt.getText())) {
                        refreshSearch(true);
                    }
                }
            }
        });

        //点击搜索按钮的事件
        findSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action is handled. Returning false lets the framework
                // continue its own handling for every action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭输入框，请求网络，保存搜索记录
                    findSearchTv.setVisibility(View.GONE);
                    ViewUtils.hideSoftInput(FindSearchActivity.this, textView);
                    if (ViewUtils.containsEmoji(textView.getText().toString())) {
                        DialogUtils.showMessage(FindSearchActivity.this, getString(R.string.search_emoji_error));
                    } else {
                        // History is saved after the search starts, and only when the text is not
                        // blank after trimming. saveHistory itself stores the untrimmed text.
                        refreshSearch(true);
                        if (!TextUtils.isEmpty(findSearchEt.getText().toString().trim())) {
                            saveHistory();
                        }
                    }
                }
                return false;
            }
        });

        //点击历史记录文字的事件
        findHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ViewUtils.hideSoftInput(FindSearchActivity.this, view);
                // setText fires afterTextChanged, which runs the search, so no explicit
                // refreshSearch is needed here. The cursor is then moved to the end of the term.
                findSearchEt.setText(searchHistory.get(i));
                findSearchEt.setSelection(searchHistory.get(i).length());
                findSearchTv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Chooses requests by whether pageSize divides evenly: 30 starts all three, 2 starts only
     * updates, 3 only topics and 5 only users. Each task captures searchSeq when it is built.
     */
    private void search(final String text) {
        //结果页面展示内容，根据点击tab标签页不同，更换pageSize参数值，以此来控制数据加载
        if (pageSize % 2 == 0) searchUpdates(text);
        if (pageSize % 3 == 0) searchTopics(text);
        if (pageSize % 5 == 0) searchUsers(text);
    }

    /**
     * Builds and starts one task for the current updatePage. The anonymous task's fields carry
     * data from requestUpdates to onUpdatesLoaded: updateResults stays null when the server
     * returns an empty array, and updateCount holds the server's total.
     */
    private void searchUpdates(final String text) {
        BackgroundTask<Boolean> backgroundTask = new BackgroundTask(this) {
            private Vector<Update> updateResults;
            // Snapshot of searchSeq taken when this task is built. It is compared on reply so that
            // results of a superseded search are dropped.
            private final int seq = searchSeq;
            private int updateCount;

            // Casts its argument to Boolean, the type that requestUpdates returns through doWork.
            @Override
            public void onSuccess(Object s) {
                onUpdatesLoaded((Boolean) s);
            }

            @Override
            public Object doWork() throws JSONException {
                return requestUpdates();
            }

            public Boolean requestUpdates() throws JSONException {
                Boolean result = false;

                // Uri.encode percent-encodes the keyword so spaces, commas and non-ASCII text
                // survive in the query string.
                String url = "http://www.campus-search.example/yd/v3find/ssdt?page=" + updatePage + "&keyword=" + Uri.encode(text);
                DialogUtils.logDebug("FindSearchActivity", "url:" + url);
                HttpClient httpClient = HttpClient.getInstance(getContext());
                String str = httpClient.get(url);
                //去掉BOM头
                if (str != null && str.startsWith("\ufeff")) str = str.substring(1);
                DialogUtils.logDebug("FindSearchActivity", "str:" + str);
                // A body that is not a JSON object makes this throw JSONException, which doWork
                // declares and passes on.
                JSONObject jsonObject = new JSONObject(str);
                String code = jsonObject.getString("code");
                // Only code "200" returns true. "9001" is handed to handleResultCode, and any
                // other code shows the server's message; both of those return false, so
                // onUpdatesLoaded clears the list.
                if ("200".equals(code)) {
                    JSONObject extraData = jsonObject.getJSONObject("extraData");
                    String info = extraData.getString("info");
                    // count is the total number of matches, not the size of this page. It drives
                    // both the top-3 cut and the end-of-list check.
                    updateCount = extraData.getInt("count");
                    // An empty array leaves updateResults null, so nothing is appended later, but
                    // result is still true.
                    if ("[]".equals(info)) {
                    } else {
                        Gson gson = new Gson();
                        Type type = new TypeToken<Vector<Update>>() {
                        }.getType();
                        // getString yields the JSON text of info even when info is a nested array,
                        // and Gson parses that text into a Vector of Update.
                        updateResults = gson.fromJson(info, type);
                    }
                    result = true;
                } else if ("9001".equals(code)) {
                    handleResultCode("9001", null);
                } else {
                    String message = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                }

                return result;
            }

            public void onUpdatesLoaded(Boolean success) {
                // Drops replies from a search that has since been restarted. Load-more requests
                // keep the same searchSeq, so their pages are still applied.
                if (seq != searchSeq) return;
                if (success) {
                    // The page advances only on success, so a page that failed is requested again
                    // by the next load-more. In the all tab, count 12 with a page of 30 rows
                    // appends only the first 3 rows, while count 2 appends both. In the update tab
                    // the whole page is appended.
                    updatePage++;
                    //全部tab下只显示前3条
                    if (updateResults != null)
                        if (pageSize == 30 && Integer.valueOf(updateCount) > 3)
                            updateList.addAll(updateResults.subList(0, Math.min(3, updateResults.size())));
                        else updateList.addAll(updateResults);
                    updateAdapter.notifyDataSetChanged();
                    // Single-tab stop: once the list holds as many rows as count, for example 45
                    // rows loaded with count 45, pull-up is disabled until a page-1 request
                    // enables it again.
                    if (pageSize != 30 && updateCount == updateList.size())
                        findSearchResultSv.setCanPullUp(false);
                    // Zero matches: the tip is formatted with the keyword and the kind. The
                    // highlight starts at index 5 of the formatted empty_search string and covers
                    // text.length() characters, so a 4-character keyword is colored over 5 to 9.
                    // This assumes the resource places the keyword at index 5.
                    if (updateCount == 0) {
                        SpannableString spannableString = new SpannableString(getString(R.string.empty_search, text, getString(R.string.find_update)));
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color));
                        spannableString.setSpan(foregroundColorSpan, 5, 5 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        updateTipTv.setText(spannableString);
                        // In the all tab the section wraps its content and hides the tip image. In
                        // the single tab it fills the parent and shows the image. Clicking the all
                        // tab restores WRAP_CONTENT.
                        if (pageSize == 30) {
                            updateTipIv.setVisibility(View.GONE);
                            findUpdateResultLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        } else {
                            updateTipIv.setVisibility(View.VISIBLE);
                            findUpdateResultLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    }
                    // Shows the result area that was hidden when page 1 was requested, then ends
                    // the refresh with 0.
                    mLayout.setVisibility(View.VISIBLE);
                    mLayout.finishRefresh(0);
                } else {
                    // A non-200 code empties this kind's list and ends the refresh with 1.
                    updateList.clear();
                    updateAdapter.notifyDataSetChanged();
                    mLayout.finishRefresh(1);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // An exception from the work ends the refresh with 2 before the base class handles
                // it. The list and the page counter are left as they were.
                mLayout.finishRefresh(2);
                super.onFailure(e);
            }
        };

        // First page only: the list is emptied before the request goes out, and pull-up is
        // re-enabled in case an earlier search disabled it. mLayout stays hidden until a
        // successful reply shows it again.
        if (updatePage == 1) {
            updateList.clear();
            updateAdapter.notifyDataSetChanged();
            findSearchResultSv.setCanPullUp(true);
            mLayout.setVisibility(View.INVISIBLE);
        }
        // Started after the page-1 reset, so the reply appends to the list that was just cleared.
        backgroundTask.start();
    }

    /**
     * Same flow as searchUpdates, using topicPage, topicList, topicAdapter and the topic search
     * URL.
     */
    private void searchTopics(final String text) {
        BackgroundTask<Boolean> backgroundTask = new BackgroundTask(this) {
            private Vector<Topic> topicResults;
            // Captured at construction so a reply belonging to an older search is ignored in
            // onTopicsLoaded.
            private final int seq = searchSeq;
            private int topicCount;

            @Override
            public void onSuccess(Object s) {
                onTopicsLoaded((Boolean) s);
            }

            @Override
            public Object doWork() throws JSONException {
                return requestTopics();
            }

            public Boolean requestTopics() throws JSONException {
                Boolean result = false;

                String url = "http://www.campus-search.example/yd/v3find/ssht?page=" + topicPage + "&keyword=" + Uri.encode(text);
                DialogUtils.logDebug("FindSearchActivity", "url:" + url);
                HttpClient httpClient = HttpClient.getInstance(getContext());
                String str = httpClient.get(url);
                if (str != null && str.startsWith("\ufeff")) {
                    str = str.substring(1);
                }
                DialogUtils.logDebug("FindSearchActivity", "str:" + str);
                JSONObject jsonObject = new JSONObject(str);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    JSONObject extraData = jsonObject.getJSONObject("extraData");
                    String info = extraData.getString("info");
                    // Total topic matches; compared with topicList.size() to stop pull-up in the
                    // topic tab.
                    topicCount = extraData.getInt("count");
                    if ("[]".equals(info)) {
                    } else {
                        Gson gson = new Gson();
                        Type type = new TypeToken<Vector<Topic>>() {
                        }.getType();
                        topicResults = gson.fromJson(info, type);
                    }
                    result = true;
                } else if ("9001".equals(code)) {
                    handleResultCode("9001", null);
                } else {
                    String message = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                }

                return result;
            }

            public void onTopicsLoaded(Boolean success) {
                // Stale replies are dropped before topicPage is touched, so a restarted search's
                // counter stays at 1.
                if (seq != searchSeq) return;
                if (success) {
                    topicPage++;
                    if (topicResults != null)
                        if (pageSize == 30 && Integer.valueOf(topicCount) > 3)
                            topicList.addAll(topicResults.subList(0, Math.min(3, topicResults.size())));
                        else topicList.addAll(topicResults);
                    topicAdapter.notifyDataSetChanged();
                    if (pageSize != 30 && topicCount == topicList.size())
                        findSearchResultSv.setCanPullUp(false);
                    // Same tip and layout handling as for updates, with the topic label in the
                    // message.
                    if (topicCount == 0) {
                        SpannableString spannableString = new SpannableString(getString(R.string.empty_search, text, getString(R.string.find_topic)));
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color));
                        spannableString.setSpan(foregroundColorSpan, 5, 5 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        topicTipTv.setText(spannableString);
                        if (pageSize == 30) {
                            topicTipIv.setVisibility(View.GONE);
                            findTopicResultLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        } else {
                            topicTipIv.setVisibility(View.VISIBLE);
                            findTopicResultLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    }
                    mLayout.setVisibility(View.VISIBLE);
                    mLayout.finishRefresh(0);
                } else {
                    topicList.clear();
                    topicAdapter.notifyDataSetChanged();
                    mLayout.finishRefresh(1);
                }
            }

            @Override
            public void onFailure(Exception e) {
                mLayout.finishRefresh(2);
                super.onFailure(e);
            }
        };

        // Page-1 reset for topics, done on the UI side before the task starts.
        if (topicPage == 1) {
            topicList.clear();
            topicAdapter.notifyDataSetChanged();
            findSearchResultSv.setCanPullUp(true);
            mLayout.setVisibility(View.INVISIBLE);
        }
        backgroundTask.start();
    }

    /**
     * Same flow as searchUpdates, except that a zero count leaves findUserResultLayout's layout
     * params unchanged.
     */
    private void searchUsers(final String text) {
        BackgroundTask<Boolean> backgroundTask = new BackgroundTask(this) {
            private Vector<Profile> userResults;
            // Snapshot compared in onUsersLoaded, as in the other two tasks.
            private final int seq = searchSeq;
            private int userCount;

            @Override
            public void onSuccess(Object s) {
                onUsersLoaded((Boolean) s);
            }

            @Override
            public Object doWork() throws JSONException {
                return requestUsers();
            }

            public Boolean requestUsers() throws JSONException {
                Boolean result = false;

                String url = "http://www.campus-search.example/yd/v3find/ssyh?page=" + userPage + "&keyword=" + Uri.encode(text);
                DialogUtils.logDebug("FindSearchActivity", "url:" + url);
                HttpClient httpClient = HttpClient.getInstance(getContext());
                String str = httpClient.get(url);
                if (str != null && str.startsWith("\ufeff")) {
                    str = str.substring(1);
                }
                DialogUtils.logDebug("FindSearchActivity", "str:" + str);
                JSONObject jsonObject = new JSONObject(str);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    JSONObject extraData = jsonObject.getJSONObject("extraData");
                    String info = extraData.getString("info");
                    userCount = extraData.getInt("count");
                    if ("[]".equals(info)) {
                    } else {
                        Gson gson = new Gson();
                        Type type = new TypeToken<Vector<Profile>>() {
                        }.getType();
                        userResults = gson.fromJson(info, type);
                    }
                    result = true;
                } else if ("9001".equals(code)) {
                    handleResultCode("9001", null);
                } else {
                    String message = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                }

                return result;
            }

            public void onUsersLoaded(Boolean success) {
                // Stale replies are ignored; a current reply advances userPage and appends the
                // users.
                if (seq != searchSeq) return;
                if (success) {
                    userPage++;
                    if (userResults != null)
                        if (pageSize == 30 && Integer.valueOf(userCount) > 3)
                            userList.addAll(userResults.subList(0, Math.min(3, userResults.size())));
                        else userList.addAll(userResults);
                    userAdapter.notifyDataSetChanged();
                    if (pageSize != 30 && userCount == userList.size())
                        findSearchResultSv.setCanPullUp(false);
                    if (userCount == 0) {
                        SpannableString spannableString = new SpannableString(getString(R.string.empty_search, text, getString(R.string.find_user)));
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color));
                        spannableString.setSpan(foregroundColorSpan, 5, 5 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        userTipTv.setText(spannableString);
                        // Only the tip image changes with the tab here; the user section keeps
                        // whatever layout params it had.
                        if (pageSize == 30) {
                            userTipIv.setVisibility(View.GONE);
                        } else {
                            userTipIv.setVisibility(View.VISIBLE);
                        }
                    }
                    mLayout.setVisibility(View.VISIBLE);
                    mLayout.finishRefresh(0);
                } else {
                    userList.clear();
                    userAdapter.notifyDataSetChanged();
                    mLayout.finishRefresh(1);
                }
            }

            @Override
            public void onFailure(Exception e) {
                mLayout.finishRefresh(2);
                super.onFailure(e);
            }
        };

        // Page-1 reset for users before the request is started.
        if (userPage == 1) {
            userList.clear();
            userAdapter.notifyDataSetChanged();
            findSearchResultSv.setCanPullUp(true);
            mLayout.setVisibility(View.INVISIBLE);
        }
        backgroundTask.start();
    }

    /**
     * Empties the in-memory list and writes an empty string under search_history_find, which
     * initViews6 later reads back as no history.
     */
    private void clearHistory() {
        searchHistory.clear();
        historyAdapter.notifyDataSetChanged();
        findHistoryClearTv.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("search_history_find", "");
        PreferenceHelper.getInstance(this).putAll(map);
    }

    /**
     * Puts the current text at the front of both the list and the stored string, e.g. stored "a,b"
     * plus text "c" gives "c,a,b". Text already in the list is skipped entirely, so it is neither
     * moved to the front nor stored again.
     */
    private void saveHistory() {
        String text = findSearchEt.getText().toString();
        String oldText = PreferenceHelper.getInstance(this).getString("search_history_find", ",");
        DialogUtils.logDebug("FindSearchActivity", "text:" + text + "\noldText:" + oldText);
        if ((!TextUtils.isEmpty(text)) && (!searchHistory.contains(text))) {
            searchHistory.add(0, text);
            historyAdapter.notifyDataSetChanged();

            findHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);

            Map<String, Object> map = new HashMap<>();
            map.put("search_history_find", text + "," + oldText);
            PreferenceHelper.getInstance(this).putAll(map);
        }
    }

    /**
     * Marks all four tabs as unselected and hides all three result sections. Callers then
     * highlight one tab and show the sections it needs.
     */
    private void resetTabStyles() {
        findAllLine.setVisibility(View.INVISIBLE);
        findUpdateLine.setVisibility(View.INVISIBLE);
        findTopicLine.setVisibility(View.INVISIBLE);
        findUserLine.setVisibility(View.INVISIBLE);
        findAllTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        findUpdateTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        findTopicTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        findUserTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));

        findUpdateResultLayout.setVisibility(View.GONE);
        findTopicResultLayout.setVisibility(View.GONE);
        findUserResultLayout.setVisibility(View.GONE);
    }

    /**
     * One handler for every bound click, dispatched on view id. Each tab case sets pageSize before
     * calling refreshSearch, so search starts the right requests.
     */
    @OnClick({R.id.backTv, R.id.findSearchTv, R.id.findHistoryClearTv, R.id.findAllLayout, R.id.findUpdateLayout,
            R.id.findTopicLayout, R.id.findUserLayout, R.id.findUpdateMoreTv, R.id.findTopicMoreTv, R.id.findUserMoreTv})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回键
            case R.id.backTv:
                finish();
                break;
            //点击搜索按钮触发事件
            case R.id.findSearchTv:
                // Follows the same steps as the keyboard search action in bindListeners.
                findSearchTv.setVisibility(View.GONE);
                ViewUtils.hideSoftInput(FindSearchActivity.this, findSearchEt);
                if (ViewUtils.containsEmoji(findSearchEt.getText().toString())) {
                    DialogUtils.showMessage(this, getString(R.string.search_emoji_error));
                } else {
                    refreshSearch(true);
                    if (!TextUtils.isEmpty(findSearchEt.getText().toString().trim())) {
                        saveHistory();
                    }
                }
                break;
            //点击清空所有搜索记录事件
            case R.id.findHistoryClearTv:
                clearHistory();
                break;

            //点击结果页面tab之一：全部
            case R.id.findAllLayout:
                // All tab: 30 runs all three searches, and each one is trimmed to 3 rows when it
                // has more matches.
                pageSize = 30;
                resetTabStyles();
                findAllTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                findAllLine.setVisibility(View.VISIBLE);

                findUpdateResultLayout.setVisibility(View.VISIBLE);
                findTopicResultLayout.setVisibility(View.VISIBLE);
                findUserResultLayout.setVisibility(View.VISIBLE);
                findUpdateMoreTv.setVisibility(View.VISIBLE);
                findTopicMoreTv.setVisibility(View.VISIBLE);
                findUserMoreTv.setVisibility(View.VISIBLE);
                // Undoes the MATCH_PARENT that a zero-result single-tab search may have set on
                // these two sections, so the sections stack again.
                findUpdateResultLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                findTopicResultLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                refreshSearch(true);
                break;
            //点击结果页面tab之一：动态
            case R.id.findUpdateLayout:
            // A section's more link opens the same single-kind view as its tab.
            case R.id.findUpdateMoreTv:
                // 2 is even but not divisible by 3 or 5, so search starts only the update request.
                pageSize = 2;
                resetTabStyles();
                findUpdateTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                findUpdateLine.setVisibility(View.VISIBLE);

                findUpdateResultLayout.setVisibility(View.VISIBLE);
                // The more link is hidden because this tab already shows the whole paged list.
                findUpdateMoreTv.setVisibility(View.GONE);
                refreshSearch(true);
                break;
            //点击结果页面tab之一：话题
            case R.id.findTopicLayout:
            case R.id.findTopicMoreTv:
                // 3 selects only the topic request in search.
                pageSize = 3;
                resetTabStyles();
                findTopicTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                findTopicLine.setVisibility(View.VISIBLE);

                findTopicResultLayout.setVisibility(View.VISIBLE);
                findTopicMoreTv.setVisibility(View.GONE);
                refreshSearch(true);
                break;
            //点击结果页面tab之一：用户
            case R.id.findUserLayout:
            case R.id.findUserMoreTv:
                // 5 selects only the user request in search.
                pageSize = 5;
                resetTabStyles();
                findUserTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                findUserLine.setVisibility(View.VISIBLE);

                findUserResultLayout.setVisibility(View.VISIBLE);
                findUserMoreTv.setVisibility(View.GONE);
                refreshSearch(true);
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down starts over from page 1 with a new searchSeq.
        refreshSearch(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-up keeps searchSeq and the page counters, which successful replies already
        // advanced, so the next pages are appended.
        refreshSearch(false);
    }

    /**
     * Central entry point for every search. true bumps searchSeq, which makes tasks still in
     * flight ignore their replies, and resets all three page counters, including those of kinds
     * the current tab does not request. false fetches the next page of each selected kind. The
     * query is the box's current text, untrimmed.
     */
    private void refreshSearch(boolean refresh) {
        if (refresh) {
            searchSeq++;
            userPage = 1;
            updatePage = 1;
            topicPage = 1;
        }
        search(findSearchEt.getText().toString());
    }
}
