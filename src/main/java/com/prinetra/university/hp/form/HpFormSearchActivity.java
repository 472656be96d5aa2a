/*
 * Searches institutions by keyword on a server, page by page, and returns the chosen Univ to the
 * caller along with every extra this screen was started with. Each text change runs a search with
 * the search adapter. The search button, the keyboard's search action and a history tap each run
 * one with the univ adapter, which can also show score and probability. Both adapters share
 * univList, and pageNo with searchSeq decides whether a reply replaces the list, extends it or is
 * dropped. Submitted keywords are kept as a comma-joined preference string and shown as a history
 * list while the field is empty.
 */
package com.prinetra.university.hp.form;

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
import com.prinetra.university.bean.User;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.hp.univ.adapter.UnivAdapter;
import com.prinetra.university.hp.univ.adapter.UnivSearchAdapter;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpFormSearchActivity extends MyActivity implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.majorSearchEt)
    EditTextWithDel univSearchEt;
    @Bind(R.id.majorSearchTv)
    TextView univSearchTv;
    @Bind(R.id.majorHistoryLayout)
    LinearLayout univHistoryLayout;
    @Bind(R.id.majorHistoryList)
    ListView univHistoryList;
    @Bind(R.id.majorHistoryClearTv)
    TextView univHistoryClearTv;
    @Bind(R.id.majorResultList)
    PullToRefreshListView univResultList;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;

    /**
     * Selects the adapter for the next search and for load-more: true after typing or focus, false
     * after an explicit search or a history tap.
     */
    private boolean useSearchAdapter = true;
    /**
     * Backs historyAdapter with the newest keyword first; saveHistory inserts at index 0.
     */
    private List<String> historyList;
    private ArrayAdapter<String> historyAdapter;
    /**
     * Shared by searchAdapter and univAdapter, which is why every change is followed by notifying
     * both.
     */
    private Vector<Univ> univList;
    private UnivSearchAdapter searchAdapter;
    private UnivAdapter univAdapter;
    private String pici;
    // set while the text is filled from the history list, so the text watcher does not search again
    private boolean ignoreTextChange = false;

    /**
     * The next page to request. Each new search resets it to 1, and only a successful reply moves
     * it forward.
     */
    private int pageNo = 1;
    // incremented for each request, so only the newest request's result is shown
    private int searchSeq = 0;

    @Override
    public int getLayoutId() {
        return R.layout.hp_major_search;
    }

    @Override
    public void initViews() {
        setupViews();
        setListeners();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        pici = getIntent().getStringExtra("pc");
        historyList = new ArrayList<>();
        // The stored string is split on commas, so a keyword that itself contains a comma comes
        // back as two history entries.
        String historyStr = PreferenceHelper.getInstance(this).getString("search_history_form", "");
        if (!TextUtils.isEmpty(historyStr)) {
            String[] s = historyStr.split(",");
            for (String f : s) {
                historyList.add(f);
            }
        }
        // The clear button is shown only while there is history to clear.
        univHistoryClearTv.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
        historyAdapter = new ArrayAdapter<>(this,
                R.layout.hp_major_list_item,
                R.id.majorSearchHistoryTv,
                historyList);

        univHistoryList.setAdapter(historyAdapter);

        univList = new Vector<>();
        searchAdapter = new UnivSearchAdapter(this, univList);

        univAdapter = new UnivAdapter(this, univList);
        // Probability is shown only for a VIP user whose VIP status has not run out.
        univAdapter.setShowProbability(User.isVip(this) && !User.isVipOutDate(this));
        univAdapter.setShowScore(true);

        // Since useSearchAdapter starts true, the result list first uses the search adapter.
        univResultList.setAdapter(useSearchAdapter ? searchAdapter : univAdapter);
    }

    /**
     * A call for page 1 clears univList before requesting, so later pages are appended to it.
     */
    private void search(final String key, final boolean isSearchAdapter) {
        // Each call takes a new sequence number, which showResult compares against the latest one
        // before touching the list.
        final int seq = ++searchSeq;
        //清除之前的数据
        if (pageNo == 1) {
            univList.clear();
        }
        // Both adapters are notified because both read univList, whichever one is attached.
        searchAdapter.notifyDataSetChanged();
        univAdapter.notifyDataSetChanged();
        // The adapter is switched before the request starts, so the chosen row style is already in
        // place while the reply is loading.
        univResultList.setAdapter(isSearchAdapter ? searchAdapter : univAdapter);

        new BackgroundTask(this) {
            private Vector<Univ> searchResults;
            private String year;
            private int totalCount;


            @Override
            public void onResult(Object result) {
                showResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return fetchUnivs();
            }

            public Boolean fetchUnivs() throws JSONException {
                // Only the keyword is URL-encoded; pici and the stored kq, wl and kf values go in
                // as they are, with "15", "1" and "600" used when unset. pageNo is read when this
                // background step runs.
                String urlStr = "http://www.exam-portal.example/yd/v3tianbaonew/search"
                        + "?kw=" + Uri.encode(key)
                        + "&pici=" + pici
                        + "&kq=" + PreferenceHelper.getInstance(getContext()).getString("kq", "15")
                        + "&wl=" + PreferenceHelper.getInstance(getContext()).getString("wl", "1")
                        + "&kf=" + PreferenceHelper.getInstance(getContext()).getString("kf", "600")
                        + "&page=" + pageNo;

                DialogUtils.logDebug("HpFormSearchActivity", "url:" + urlStr);

                HttpClient http = HttpClient.getInstance(getContext());
                String str = http.get(urlStr);

                DialogUtils.logDebug("HpFormSearchActivity", "str:" + str);

                // strip a leading byte order mark
                if (str != null && str.startsWith("\ufeff")) {
                    str = str.substring(1);
                }

                JSONObject jo = new JSONObject(str);

                String code = jo.getString("code");
                if ("200".equals(code)) {
                    JSONObject extraData = jo.getJSONObject("extraData");

                    // The raw body is checked for the key name first, so a reply without "count"
                    // or "year" leaves the field unset instead of throwing.
                    if (str != null && str.contains("count")) {
                        totalCount = extraData.getInt("count");
                    }

                    if (str != null && str.contains("year")) {
                        year = extraData.getString("year");
                    }

                    // org.json's getString renders a JSON array as its text, so an empty array
                    // arrives here as the string "[]".
                    String info = extraData.getString("info");

                    // An info of "[]" is treated as no results and takes the failure path, which
                    // empties the list on page 1.
                    if ("[]".equals(info)) {
                        return false;
                    }

                    Gson gson = new Gson();
                    Type type = new TypeToken<Vector<Univ>>() {}.getType();

                    searchResults = gson.fromJson(info, type);

                    return true;
                } else if ("9001".equals(code)) {
                    handleCode("9001", null);
                    return false;
                } else {
                    String errMsg = jo.getString("message");
                    DialogUtils.showMessage(getContext(), errMsg);
                    return false;
                }
            }

            public void showResult(Boolean extra) {
                // A result of a request that a newer request has replaced is dropped.
                if (seq != searchSeq) {
                    return;
                }
                // The history-tap guard ends once the reply arrives, so later typing searches
                // again.
                ignoreTextChange = false;
                if (!extra) {
                    // A later page that fails or comes back empty keeps the pages already shown.
                    if (pageNo == 1) {
                        univList.clear();
                    }
                    searchAdapter.notifyDataSetChanged();
                    univAdapter.notifyDataSetChanged();

                    mLayout.finishLoading(1);

                } else {
                    // After page 1 succeeds, pageNo becomes 2, so the next onLoadMore asks for
                    // page 2.
                    pageNo++;

                    if (!isSearchAdapter) {
                        // Focus is dropped after an explicit search because regaining focus with
                        // text in the field starts a fresh as-you-type search.
                        univSearchEt.clearFocus();
                    }

                    if (searchResults != null) {
                        univList.addAll(searchResults);
                    }

                    // searchAdapter is notified here. univAdapter is always notified below.
                    searchAdapter.notifyDataSetChanged();

                    // The score type is changed only when the reply carried a non-empty year.
                    if (year != null && year.length() != 0)
                        univAdapter.setScoreType(year);

                    univAdapter.notifyDataSetChanged();

                    mLayout.finishLoading(0);


                }
            }

            @Override
            public void onError(Exception e) {
                // pageNo is left unchanged on error, so a later load-more asks for the same page
                // again.
                super.onError(e);
                ignoreTextChange = false;
                mLayout.finishLoading(1);
            }
        }.start();
    }

    private void setListeners() {
        mLayout.setOnRefreshListener(this);
        univSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                univSearchTv.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);
                // An empty field shows the history and hides the results without sending any
                // request.
                if (TextUtils.isEmpty(editable)) {
                    univSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    univHistoryLayout.setVisibility(View.VISIBLE);
                    mLayout.setVisibility(View.GONE);
                } else {
                    univSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    univHistoryLayout.setVisibility(View.GONE);
                    mLayout.setVisibility(View.VISIBLE);
                    // A history tap sets ignoreTextChange before its setText, so this watcher
                    // skips the search that the tap starts itself.
                    if (!ignoreTextChange) {
                        useSearchAdapter = true;
                        pageNo = 1;
                        search(editable.toString(), useSearchAdapter);
                        ignoreTextChange = false;
                    }
                }
            }
        });

        univSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                univSearchEt.setFocusState(hasFocus);
                if (hasFocus) {
                    univSearchTv.setVisibility(View.VISIBLE);
                    DialogUtils.logDebug("HpFormSearchActivity", "onFocused");
                    // Regaining focus with text re-runs the as-you-type search from page 1.
                    if (!TextUtils.isEmpty(univSearchEt.getText())) {
                        useSearchAdapter = true;
                        pageNo = 1;
                        search(univSearchEt.getText().toString(), useSearchAdapter);
                    }
                }
            }
        });

        univHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewUtils.hideKeyboard(HpFormSearchActivity.this, view);
                // The flag must be set before setText, because setText calls afterTextChanged
                // right away.
                ignoreTextChange = true;
                univSearchEt.setText(historyList.get(position));
                // Moves the cursor to the end of the filled-in keyword.
                univSearchEt.setSelection(historyList.get(position).length());
                univSearchTv.setVisibility(View.GONE);
                useSearchAdapter = false;
                pageNo = 1;
                search(univSearchEt.getText().toString(), useSearchAdapter);
            }
        });

        univResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Univ univ = (Univ) parent.getAdapter().getItem(position);

                Intent intent = new Intent();
                intent.putExtra("univ", univ);
                // All extras of the starting intent are copied into the result, so the caller gets
                // back values such as "pc" alongside "univ".
                intent.putExtras(getIntent());

                setResult(RESULT_OK, intent);
                finish();
            }
        });

        univSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false leaves the event unconsumed,
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    univSearchTv.setVisibility(View.GONE);
                    ViewUtils.hideKeyboard(HpFormSearchActivity.this, v);
                    useSearchAdapter = false;
                    pageNo = 1;
                    search(univSearchEt.getText().toString(), useSearchAdapter);
                    saveHistory();
                }
                return false;
            }
        });
    }

    @OnClick({R.id.backTv, R.id.majorSearchTv, R.id.majorHistoryClearTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                ViewUtils.hideKeyboard(this, view);
                finish();
                break;
            case R.id.majorSearchTv:
                univSearchTv.setVisibility(View.GONE);
                ViewUtils.hideKeyboard(HpFormSearchActivity.this, univSearchEt);
                useSearchAdapter = false;
                pageNo = 1;
                search(univSearchEt.getText().toString(), useSearchAdapter);
                saveHistory();
                break;
            case R.id.majorHistoryClearTv:
                // clearHistory empties both the visible list and the stored preference.
                clearHistory();
                break;
        }
    }

    private void clearHistory() {
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        univHistoryClearTv.setVisibility(View.GONE);

        Map<String, Object> histories = new HashMap<>();
        // An empty stored string makes setupViews add no entries the next time the screen opens.
        histories.put("search_history_form", "");
        PreferenceHelper.getInstance(this).putAll(histories);
    }

    private void saveHistory() {
        String text = univSearchEt.getText().toString();
        // The new entry is prepended to the stored string. With nothing stored, the default ","
        // makes typing "abc" store "abc,,", and split then drops the trailing empty parts, leaving
        // ["abc"]. After a clear, the stored "" gives "abc,".
        String oldHistory = PreferenceHelper.getInstance(this).getString("search_history_form", ",");

        DialogUtils.logDebug("HpFormSearchActivity", "text:" + text + "\noldText:" + oldHistory);

        // An empty keyword, or one already in the list, is not saved, and an existing entry is not
        // moved to the front.
        if (!TextUtils.isEmpty(text) && !historyList.contains(text)) {
            historyList.add(0, text);
            historyAdapter.notifyDataSetChanged();

            univHistoryClearTv.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);

            Map<String, Object> histories = new HashMap<>();
            histories.put("search_history_form", text + "," + oldHistory);
            PreferenceHelper.getInstance(this).putAll(histories);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Continues the current keyword with the current adapter at pageNo. If page 1 had failed,
        // pageNo is still 1, so this call clears the list and fetches page 1 again.
        search(univSearchEt.getText().toString(), useSearchAdapter);
    }
}
