/*
 * Searches a paged server list by keyword and keeps a search history stored on the device. Text
 * edits, focus gain, the keyboard search key, the search button, history taps, pull-to-refresh and
 * load-more all lead into search. search clears the shared results vector when pageIndex is 1 and
 * starts a BackgroundTask that fetches one page and appends it. pageIndex, results and searchSeq
 * are shared by all these paths, and searchSeq lets only the newest task update the screen.
 * History lives as a comma-joined string under search_history_ff in PreferenceHelper and is
 * mirrored in searchHistory for the history list; tapping a result opens UserHpActivity with that
 * item's uid.
 */
package com.prinetra.university.mine.ff;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.prinetra.university.find.hp.UserHpActivity;
import com.prinetra.university.hp.BooleanCallback;
import com.prinetra.university.mine.adapter.FfAdapter;
import com.prinetra.university.mine.bean.Ff;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class FindFfSearchActivity extends MyActivity implements BooleanCallback, PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.backTv)
    TextView backTv;
    @Bind(R.id.majorSearchEt)
    EditTextWithDel ssSearchEt;
    @Bind(R.id.majorSearchTv)
    TextView ssSearchTv;
    @Bind(R.id.majorHistoryLayout)
    LinearLayout ssHistoryLayout;
    @Bind(R.id.majorHistoryList)
    ListView ssHistoryList;
    @Bind(R.id.majorHistoryClearTv)
    TextView ssHistoryClearTv;
    @Bind(R.id.majorResultList)
    PullToRefreshListView ssResultList;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    private ArrayAdapter<String> historyAdapter;
    private FfAdapter resultAdapter;
    /**
     * Newest entry first. historyAdapter wraps this list directly, so each change must be followed
     * by notifyDataSetChanged.
     */
    private List<String> searchHistory;
    /**
     * Backs resultAdapter. It is cleared when a page-1 search starts and grows as later pages are
     * appended.
     */
    private Vector<Ff> results;
    /**
     * Next page to request. A value of 1 means a fresh search; it only advances after a successful
     * page.
     */
    private int pageIndex = 1;
    /**
     * While set, afterTextChanged stops starting searches, so setText from a history tap does not
     * launch a second request.
     */
    private boolean isSkipAutoSearch;
    /**
     * Incremented on each search call; a task whose captured number no longer matches discards its
     * result.
     */
    private int searchSeq;
    private String uid;
    /**
     * Chooses which of the two list endpoints loadPage calls; it defaults to true when the intent
     * has no is_follow extra.
     */
    private boolean isFollowMode;

    @Override
    public int getLayoutId() {
        return R.layout.hp_major_search;
    }

    @Override
    public void initViews() {
        initView();
        setListeners();
    }

    private void initView() {
        ButterKnife.bind(this);
        ssSearchEt.requestFocus();
        ssSearchEt.setHint(R.string.find_user_search_hint);
        isFollowMode = getIntent().getBooleanExtra("is_follow", true);
        uid = getIntent().getStringExtra("uid");
        searchHistory = new ArrayList<>();

        String searchStr = PreferenceHelper.getInstance(this).getString("search_history_ff", "");
        // Java's split drops trailing empty pieces, so a stored "b,a," loads as [b, a].
        if (!TextUtils.isEmpty(searchStr)) {
            String[] arr = searchStr.split(",");
            for (String str : arr) {
                searchHistory.add(str);
            }
        }

        ssHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
        // ArrayAdapter shows each history string in the majorSearchHistoryTv view of
        // hp_major_list_item.
        historyAdapter = new ArrayAdapter<>(this, R.layout.hp_major_list_item, R.id.majorSearchHistoryTv, searchHistory);
        ssHistoryList.setAdapter(historyAdapter);
        results = new Vector<>();
        resultAdapter = new FfAdapter(this, results);
        ssResultList.setAdapter(resultAdapter);
    }

    private void setListeners() {
        ssSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the history panel and hides the result layout. Other text shows
                // results and starts a page-1 search, unless isSkipAutoSearch is set or the text
                // contains emoji, which only shows a toast.
                ssSearchTv.setVisibility(View.VISIBLE);
                Drawable del = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);
                if (TextUtils.isEmpty(s)) {
                    pageIndex = 1;
                    ssSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    ssHistoryLayout.setVisibility(View.VISIBLE);
                    mLayout.setVisibility(View.GONE);
                } else {
                    ssSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, del, null);
                    ssHistoryLayout.setVisibility(View.GONE);
                    mLayout.setVisibility(View.VISIBLE);
                    DialogUtils.logDebug("FindFfSearchActivity", "isSkipAutoSearch:" + isSkipAutoSearch);
                    if (!isSkipAutoSearch) {
                        pageIndex = 1;
                        if (ViewUtils.containsEmoji(s.toString()))
                            DialogUtils.showToast(FindFfSearchActivity.this, getString(R.string.search_emoji_error));
                        else
                            search(s.toString());
                    }
                }
            }
        });
        // Regaining focus with non-empty text reruns the search from page 1.
        ssSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ssSearchEt.handleFocusChange(hasFocus);
                if (hasFocus) {
                    ssSearchTv.setVisibility(View.VISIBLE);
                    DialogUtils.logDebug("FindFfSearchActivity", "onFocused");
                    if (!TextUtils.isEmpty(ssSearchEt.getText())) {
                        pageIndex = 1;
                        search(ssSearchEt.getText().toString());
                    }
                }
            }
        });
        ssSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ssSearchTv.setVisibility(View.GONE);
                    ViewUtils.hideKeyboard(FindFfSearchActivity.this, v);
                    pageIndex = 1;
                    search(ssSearchEt.getText().toString());
                    // The search runs even for blank text, but history is only saved for text that
                    // is not blank after trimming.
                    if (!TextUtils.isEmpty(ssSearchEt.getText().toString().trim()))
                        saveHistory();
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
        mLayout.setOnRefreshListener(this);
        // A retry reuses the current pageIndex, which a failed page left unchanged, so the same
        // page is requested again.
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(ssSearchEt.getText().toString());
            }
        });
        mLayout.setAutoLoadMore(ssResultList);
        ssHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewUtils.hideKeyboard(FindFfSearchActivity.this, view);
                // TextWatcher callbacks fire inside setText, so the flag must be set before the
                // call and cleared after it to keep afterTextChanged from starting its own search;
                // the explicit search below then runs once.
                isSkipAutoSearch = true;
                ssSearchEt.setText(searchHistory.get(position));
                isSkipAutoSearch = false;
                ssSearchEt.setSelection(searchHistory.get(position).length());
                ssSearchTv.setVisibility(View.GONE);
                search(ssSearchEt.getText().toString());
            }
        });
        ssResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Ff ff = (Ff) resultAdapter.getItem(position);
                Intent i = new Intent(FindFfSearchActivity.this, UserHpActivity.class);
                i.putExtra("uid", ff.getUid());
                startActivity(i);
            }
        });
    }

    /**
     * Reached from the listeners installed by the ViewBinder; the switch picks the action by view
     * ID.
     */
    @OnClick({R.id.backTv, R.id.majorSearchTv, R.id.majorHistoryClearTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.majorSearchTv:
                ssSearchTv.setVisibility(View.GONE);
                ViewUtils.hideKeyboard(this, ssSearchEt);
                pageIndex = 1;
                search(ssSearchEt.getText().toString());
                if (!TextUtils.isEmpty(ssSearchEt.getText().toString().trim()))
                    saveHistory();
                break;
            case R.id.majorHistoryClearTv:
                clearHistory();
                break;
        }
    }

    /**
     * Writing an empty string means the next launch finds no stored history and hides the clear
     * button.
     */
    private void clearHistory() {
        searchHistory.clear();
        historyAdapter.notifyDataSetChanged();
        ssHistoryClearTv.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("search_history_ff", "");
        PreferenceHelper.getInstance(this).putAll(map);
    }

    /**
     * Prepends the current text to both the in-memory list and the stored string. Text already in
     * searchHistory, compared exactly, is not added again.
     */
    private void saveHistory() {
        String text = ssSearchEt.getText().toString();
        String oldHistoryStr = PreferenceHelper.getInstance(this).getString("search_history_ff", ",");

        DialogUtils.logDebug("FindFfSearchActivity", ("text:" + text + "\noldText:" + oldHistoryStr));
        if (!TextUtils.isEmpty(text) && !searchHistory.contains(text)) {
            searchHistory.add(0, text);
            historyAdapter.notifyDataSetChanged();
            ssHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
            Map<String, Object> map = new HashMap<>();
            map.put("search_history_ff", text + "," + oldHistoryStr);
            PreferenceHelper.getInstance(this).putAll(map);
        }
    }

    /**
     * Pull-down restarts from page 1, so search clears results before fetching.
     */
    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        pageIndex = 1;
        search(ssSearchEt.getText().toString());
    }

    /**
     * Keeps pageIndex, which the last successful page already advanced, so the next page is
     * fetched.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        search(ssSearchEt.getText().toString());
    }

    /**
     * Example: typing a then ab starts tasks with seq 1 and 2. If the answer for 1 arrives last,
     * searchSeq is already 2, so that answer is ignored.
     */
    private void search(final String kw) {
        final int seq = ++searchSeq;
        BackgroundTask<Boolean> task = new BackgroundTask(this) {
            // Each search call builds a new task, so these fields start empty. A page whose info
            // is "[]" leaves pageResults null.
            private int count;
            private Vector<Ff> pageResults;

            @Override
            public void onPostExecute(Object result) {
                if (seq != searchSeq)
                    return;
                showResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return loadPage();
            }

            public Boolean loadPage() throws JSONException {
                // The keyword is appended to the query, encoded.
                String url = (isFollowMode ? ("http://www.university-app.example" + "/yd/v3find/wdgz") : ("http://www.university-app.example" + "/yd/v3wode/getfs")) + "?page=" + pageIndex + "&uid=" + uid + "&kw=" + Uri.encode(kw);
                DialogUtils.logDebug("FindFfSearchActivity", "url:" + url);
                String json = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("FindFfSearchActivity", "json:" + json);
                boolean ret = false;
                // An empty body counts as failure, which clears the list in showResult for page 1.
                if (TextUtils.isEmpty(json))
                    return false;
                // Malformed JSON or a missing field throws JSONException out of doInBackground.
                JSONObject jsonObject = new JSONObject(json);
                String code = jsonObject.getString("code");
                // The code is compared as a string. Only 200 can return true; 9001 and every other
                // code return false.
                if ("200".equals(code)) {
                    JSONObject extraData = jsonObject.getJSONObject("extraData");
                    count = extraData.getInt("count");
                    String str = extraData.getString("info");
                    // An empty page still counts as success: count is kept and nothing is
                    // appended.
                    if ("[]".equals(str)) {
                        return true;
                    }
                    Gson gson = new Gson();
                    pageResults = gson.fromJson(str, new TypeToken<Vector<Ff>>() {
                    }.getType());
                    ret = true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                } else {
                    // For any other code the server's message is shown as a toast and the task
                    // reports failure.
                    String message = jsonObject.getString("message");
                    DialogUtils.showToast(getContext(), message);
                }
                return ret;
            }

            public void showResult(Boolean result) {
                if (result) {
                    // Example: count 25 with 10 items per page. The first page leaves results at
                    // 10 and pageIndex at 2; after page 3 results reach 25, which equals count, so
                    // pull-up is disabled.
                    pageIndex++;
                    if (pageResults != null)
                        results.addAll(pageResults);
                    if (count == results.size())
                        ssResultList.setCanPullUp(false);
                    mLayout.refreshFinish(0);
                    // A count of 0 swaps the list for the empty tip bar.
                    if (count == 0) {
                        tipBar.setVisibility(View.VISIBLE);
                        ssResultList.setVisibility(View.GONE);
                    } else {
                        tipBar.setVisibility(View.GONE);
                        ssResultList.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-success result on page 1 leaves the list empty; earlier pages stay.
                    if (pageIndex == 1)
                        results.clear();
                    // refreshFinish gets 1 for a non-success response, 0 for success and 2 for an
                    // exception.
                    mLayout.refreshFinish(1);
                }
                resultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // Ends the refresh state before the base class handles the exception.
                mLayout.refreshFinish(2);
                super.onError(e);
            }
        };

        // A fresh search empties the list at once, so old results vanish before the response
        // arrives, and it turns pull-up back on after an earlier search exhausted its count.
        if (pageIndex == 1) {
            ssResultList.setCanPullUp(true);
            results.clear();
            resultAdapter.notifyDataSetChanged();
        }
        task.start();
    }

    @Override
    public void onFollowChanged(boolean isFollow) {
        // -1 equals Activity.RESULT_OK, so any follow change reported by the adapter's callback
        // marks this screen's result as OK for its caller.
        setResult(-1);
    }
}
