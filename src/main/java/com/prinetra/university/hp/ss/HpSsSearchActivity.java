/*
 * Runs a two-stage search screen. While the user types, each text change queries a college
 * endpoint and lists matching colleges with pull-up disabled. An explicit search (keyboard action,
 * search button, history entry or a picked college) queries a second endpoint whose results page
 * in through pull-up loading. Every query goes through loadResults, which clears lists, runs a
 * BackgroundTask that fetches JSON and parses it with Gson, then swaps adapter and visibility. The
 * listeners share the fields isUnivSearch, skipAutoSearch and page, which they set before calling
 * loadResults. Past explicit queries are kept newest first as one comma-joined preference string
 * and shown while the box is empty.
 */
package com.prinetra.university.hp.ss;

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
import com.prinetra.university.network.HttpClient;
import com.prinetra.university.hp.ss.adapter.SsAdapter;
import com.prinetra.university.hp.ss.bean.Ss;
import com.prinetra.university.hp.univ.adapter.UnivSearchAdapter;
import com.prinetra.university.hp.univ.bean.Univ;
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

public class HpSsSearchActivity extends MyActivity implements PullToRefreshLayout.OnRefreshListener {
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
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    /**
     * Both adapters can feed ssResultList, but only one is attached at a time, chosen by the
     * search mode.
     */
    private SsAdapter ssAdapter;
    private UnivSearchAdapter univAdapter;
    private List<String> searchHistory;
    private ArrayAdapter<String> historyAdapter;
    /**
     * Backing vectors handed to the adapters; they are cleared and refilled in place, so
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private Vector<Ss> ssResults;
    private Vector<Univ> univResults;
    /**
     * true selects the college endpoint with pull-up off; false selects the paged endpoint. Taps
     * on result rows act only while this is true.
     */
    private boolean isUnivSearch = true;
    /**
     * Set just before code calls setText, so afterTextChanged does not start a college search for
     * that text. It is cleared by afterTextChanged and by every finished search.
     */
    private boolean skipAutoSearch = false;
    /**
     * Next page to request from the paged endpoint. It is reset to 1 for a new query and
     * incremented after each successful page with rows, so the first load asks for page 1 and the
     * next pull-up asks for page 2.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.hp_major_search;
    }

    @Override
    public void initViews() {
        setupViews();
        setListeners();
    }

    /**
     * Must run before setListeners, because ButterKnife.bind fills the view fields that every
     * later step uses.
     */
    private void setupViews() {
        ButterKnife.bind(this);
        ssSearchEt.requestFocus();
        searchHistory = new ArrayList<>();
        String oldHistory = PreferenceHelper.getInstance(this).getString("search_history_ss", "");
        if (!TextUtils.isEmpty(oldHistory)) {
            // An empty or missing value leaves the list empty; String.split also drops trailing
            // empty pieces, so a stored "b,a," reads back as [b, a].
            String[] split = oldHistory.split(",");
            for (String str : split) {
                searchHistory.add(str);
            }
        }
        // The clear button shows only while there is history to clear.
        ssHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
        // The adapter wraps searchHistory itself, so editing that list and calling
        // notifyDataSetChanged updates the rows.
        historyAdapter = new ArrayAdapter<>(this, R.layout.hp_major_list_item,
                R.id.majorSearchHistoryTv, searchHistory);
        ssHistoryList.setAdapter(historyAdapter);

        ssResults = new Vector<>();
        univResults = new Vector<>();
        univAdapter = new UnivSearchAdapter(this, univResults);
        ssAdapter = new SsAdapter(this, ssResults);
        // isUnivSearch starts true, so the first query lists colleges without pull-up.
        if (isUnivSearch) {
            ssResultList.setCanPullUp(false);
            ssResultList.setAdapter(univAdapter);
        } else {
            ssResultList.setCanPullUp(true);
            ssResultList.setAdapter(ssAdapter);
        }
    }

    /**
     * Starts one asynchronous search for keywords, with isUniv picking the endpoint. The college
     * vector is always emptied up front. The paged vector is emptied only when page is 1, so a
     * later page appends to the rows already shown.
     */
    private void loadResults(final String keywords, final boolean isUniv) {
        univResults.clear();
        univAdapter.notifyDataSetChanged();
        if (page == 1) {
            if (!isUniv) ssResultList.setCanPullUp(true);
            ssResults.clear();
            ssAdapter.notifyDataSetChanged();
        }
        new BackgroundTask(this) {
            // Parsed rows wait in these task fields until handleResult copies them into the shared
            // vectors; emptyResult marks a "[]" payload.
            private Vector<Ss> ssRes;
            private Vector<Univ> univRes;
            private boolean emptyResult;

            @Override
            public void onSuccess(Object result) {
                // onSuccess casts its result to Boolean, matching what doInBackground returns from
                // fetchData.
                handleResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return fetchData();
            }

            public Boolean fetchData() throws JSONException {
                String url;
                // Keywords are URI-encoded, and only the paged endpoint carries the page number,
                // e.g. "&page=2" on the second load of a query.
                if (isUniv) {
                    url = "http://www.service-host.example/yd/v3college/mhs?kw=" + Uri.encode(keywords);
                } else {
                    url = "http://www.service-host.example/yd/v3jxj/mhjxj?kw=" + Uri.encode(keywords) +
                            "&page=" + page;
                }
                DialogUtils.logDebug("HpSsSearchActivity", "ss search url:" + url);
                String str = HttpClient.getInstance(getContext()).fetch(url);
                DialogUtils.logDebug("HpSsSearchActivity", "ss search str:" + str);
                // A leading byte-order mark is dropped because JSONObject would otherwise fail to
                // parse the text.
                if (str != null && str.startsWith("\uFEFF")) {
                    str = str.substring(1);
                }
                JSONObject json = new JSONObject(str);
                // code is compared as a string. Any value other than "200" shows the server's
                // message and returns false.
                String code = json.getString("code");
                if ("200".equals(code)) {
                    String extraData = json.getString("extraData");
                    // An empty array counts as success with no rows, so neither list is parsed.
                    if ("[]".equals(extraData)) {
                        emptyResult = true;
                        return true;
                    }
                    // The TypeToken carries the generic type, so Gson builds a Vector of Univ or
                    // of Ss instead of raw maps.
                    Gson gson = new Gson();
                    if (isUniv) univRes = gson.fromJson(extraData, new
                            TypeToken<Vector<Univ>>() {
                            }.getType());
                    else
                        ssRes = gson.fromJson(extraData, new TypeToken<Vector<Ss>>() {
                        }.getType());
                } else {
                    String message = json.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    return false;
                }
                return true;
            }

            // On false, both lists are emptied. On true, the parsed rows are applied for the
            // current mode. skipAutoSearch is cleared in either case, so the next text change
            // auto-searches again.
            public void handleResult(Boolean isSuccess) {
                skipAutoSearch = false;
                if (!isSuccess) {
                    ssResults.clear();
                    univResults.clear();
                    univAdapter.notifyDataSetChanged();
                    ssAdapter.notifyDataSetChanged();
                    mLayout.finishRefresh(1);
                } else {
                    // Focus is cleared only after an explicit search, so tapping the box later
                    // fires the focus listener and returns the screen to college suggestions.
                    if (!isUniv) {
                        DialogUtils.logDebug("HpSsSearchActivity", "ss clear focus");
                        ssSearchEt.clearFocus();
                    }
                    DialogUtils.logDebug("HpSsSearchActivity", "ss search succeed");
                    // A college result replaces the list contents and reattaches the college
                    // adapter with pull-up off.
                    if (isUniv && univRes != null) {
                        ssResultList.setCanPullUp(false);
                        ssResultList.setAdapter(univAdapter);
                        univResults.clear();
                        univResults.addAll(univRes);
                        univAdapter.notifyDataSetChanged();
                    }
                    if (!isUniv && ssRes != null) {
                        // page advances only when a paged result has rows. After page 1 loads,
                        // onLoadMore asks for page 2, and those rows are appended.
                        page++;
                        ssResultList.setCanPullUp(true);
                        if (ssResultList.getAdapter() != ssAdapter) {
                            ssResultList.setAdapter(ssAdapter);
                        }
                        ssResults.addAll(ssRes);
                        ssAdapter.notifyDataSetChanged();
                    }
                    // An empty payload turns pull-up off, which ends paging for this query.
                    if (emptyResult) {
                        ssResultList.setCanPullUp(false);
                    }
                    // Each outcome passes its own code to finishRefresh: 0 here, 1 after a non-200
                    // reply, 2 from onError.
                    mLayout.finishRefresh(0);
                    // The tip bar replaces the list only when the first page is empty. An empty
                    // later page leaves the earlier rows visible.
                    if (emptyResult && page == 1) {
                        tipBar.setVisibility(View.VISIBLE);
                        ssResultList.setVisibility(View.GONE);
                    } else {
                        ssResultList.setVisibility(View.VISIBLE);
                        tipBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                // Ends the refresh with code 2 after the base class's own error handling.
                mLayout.finishRefresh(2);
            }
        }.start();
    }

    private void setListeners() {
        ssSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ssSearchTv.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable
                        .delete_text);
                if (TextUtils.isEmpty(editable)) {
                    ssSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    ssHistoryLayout.setVisibility(View.VISIBLE);
                    mLayout.setVisibility(View.GONE);
                } else {
                    ssSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    ssHistoryLayout.setVisibility(View.GONE);
                    mLayout.setVisibility(View.VISIBLE);
                    DialogUtils.logDebug("HpSsSearchActivity", "isSkipAutoSearch:" + skipAutoSearch);
                    if (!skipAutoSearch) {
                        isUnivSearch = true;
                        page = 1;
                        loadResults(editable.toString(), isUnivSearch);
                    }
                    // The flag is consumed by one text change, so only the setText that set it is
                    // skipped.
                    skipAutoSearch = false;
                }
            }
        });
        ssSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                ssSearchEt.handleFocusChange(focused);
                if (focused) {
                    ssSearchTv.setVisibility(View.VISIBLE);
                    DialogUtils.logDebug("HpSsSearchActivity", "onFocused");
                    // Regaining focus with text in the box returns the screen to college
                    // suggestions for that text.
                    if (!TextUtils.isEmpty(ssSearchEt.getText())) {
                        isUnivSearch = true;
                        page = 1;
                        loadResults(ssSearchEt.getText().toString(), isUnivSearch);
                    }
                }
            }
        });
        ssSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action runs the paged search from page 1 and saves the
                // query. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ssSearchTv.setVisibility(View.GONE);
                    ViewUtils.hideSoftInput(HpSsSearchActivity.this, v);
                    isUnivSearch = false;
                    page = 1;
                    loadResults(ssSearchEt.getText().toString(), isUnivSearch);
                    saveHistory(ssSearchEt.getText().toString());
                }
                return false;
            }
        });
        mLayout.setOnRefreshListener(this);
        // The retry click reuses the current mode and page. Since page advances only on success, a
        // failed page-3 load retries page 3.
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadResults(ssSearchEt.getText().toString(), isUnivSearch);
            }
        });
        mLayout.setAutoLoadMore(ssResultList);
        // skipAutoSearch is set before setText so the text watcher does not start a college
        // search; the paged search below runs instead. The cursor is moved to the end of the
        // restored text.
        ssHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ViewUtils.hideSoftInput(HpSsSearchActivity.this, view);
                skipAutoSearch = true;
                ssSearchEt.setText(searchHistory.get(i));
                ssSearchEt.setSelection(searchHistory.get(i).length());
                ssSearchTv.setVisibility(View.GONE);
                isUnivSearch = false;
                page = 1;
                loadResults(ssSearchEt.getText().toString(), isUnivSearch);
            }
        });
        ssResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only college rows react. The chosen name is saved to history and becomes the
                // paged search query, and the skip flag again keeps the text watcher from
                // searching.
                if (isUnivSearch) {
                    ViewUtils.hideSoftInput(HpSsSearchActivity.this, ssSearchEt);
                    skipAutoSearch = true;
                    String univName = univResults.get(i).getName();
                    saveHistory(univName);
                    ssSearchEt.setText(univName);
                    ssSearchTv.setVisibility(View.GONE);
                    isUnivSearch = false;
                    loadResults(univName, isUnivSearch);
                }
            }
        });
    }

    @OnClick({R.id.backTv, R.id.majorSearchTv, R.id.majorHistoryClearTv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back hides the keyboard before finishing. The search button runs the paged search
            // for the current text and saves it to history.
            case R.id.backTv:
                ViewUtils.hideSoftInput(this, view);
                finish();
                break;
            case R.id.majorSearchTv:
                ssSearchTv.setVisibility(View.GONE);
                ViewUtils.hideSoftInput(HpSsSearchActivity.this, ssSearchEt);
                isUnivSearch = false;
                loadResults(ssSearchEt.getText().toString(), isUnivSearch);
                saveHistory(ssSearchEt.getText().toString());
                break;
            case R.id.majorHistoryClearTv:
                clearHistory();
                break;
        }
    }

    /**
     * Empties the in-memory list and stores an empty string, which setupViews reads back as no
     * history.
     */
    private void clearHistory() {
        searchHistory.clear();
        historyAdapter.notifyDataSetChanged();
        ssHistoryClearTv.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("search_history_ss", "");
        PreferenceHelper.getInstance(this).putAll(map);
    }

    /**
     * Prepends text to both the in-memory list and the stored string, ignoring empty text and text
     * already in the in-memory list. For example, stored "b,a" plus text "c" becomes "c,b,a". With
     * nothing stored, the default "," makes the first save "c,,", which reads back as [c].
     */
    private void saveHistory(String text) {
        String oldText = PreferenceHelper.getInstance(this).getString("search_history_ss", ",");
        DialogUtils.logDebug("HpSsSearchActivity", "text:" + text + "\noldText:" + oldText);
        if (!TextUtils.isEmpty(text) && !searchHistory.contains(text)) {
            searchHistory.add(0, text);
            historyAdapter.notifyDataSetChanged();
            ssHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE :
                    View
                            .GONE);
            Map<String, Object> map = new HashMap<>();
            map.put("search_history_ss", text + "," + oldText);
            PreferenceHelper.getInstance(this).putAll(map);
        }
    }

    /**
     * Pull-down does nothing; only pull-up loads more.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Pull-up always asks the paged endpoint for the next page of the current text, whatever
     * isUnivSearch holds. In college mode pull-up is turned off, so this runs only after an
     * explicit search.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadResults(ssSearchEt.getText().toString(), false);
    }
}
