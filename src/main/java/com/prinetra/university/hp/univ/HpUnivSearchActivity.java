/*
 * Screen for searching universities by keyword, with a saved search history. Typing runs a live
 * search shown through UnivSearchAdapter. The search key, the search text view or a history tap
 * run a committed search shown through UnivAdapter, and the first two also record the keyword in
 * history. Both adapters share the univs vector, which searchUniv clears and refills from a
 * background HTTP request; searchSeq lets only the newest request fill it. History lives in
 * historyList and is stored as one comma-joined string under the preference key
 * search_history_univ, read once in setupViews.
 */
package com.prinetra.university.hp.univ;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.univ.adapter.UnivAdapter;
import com.prinetra.university.hp.univ.adapter.UnivSearchAdapter;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.hp.univ.detail.UnivActivity;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpUnivSearchActivity extends MyActivity {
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
    RelativeLayout mLayout;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    private List<String> historyList;
    private ArrayAdapter<String> historyAdapter;
    private Vector<Univ> univs;
    private UnivSearchAdapter searchAdapter;
    private UnivAdapter univAdapter;
    /**
     * Chooses which adapter the result list shows, and is passed to searchUniv as keepFocus. It is
     * true for live searches while typing and false for committed searches, which then drop the
     * edit text's focus.
     */
    private boolean useSearchAdapter = true;
    /**
     * Set true while a history item's text is written into the edit text. afterTextChanged runs
     * during setText, so the flag makes it skip a live search that would compete with the
     * committed one.
     */
    private boolean fromHistory = false;
    /**
     * Incremented by every searchUniv call. Each background task keeps its own number and discards
     * its result if a newer search started meanwhile.
     */
    private int searchSeq;

    @Override
    public int getLayoutId() {
        return R.layout.hp_major_search;
    }

    @Override
    public void initViews() {
        // setupViews must run first: the listeners use the bound views and the adapters it
        // creates.
        setupViews();
        initListeners();
    }

    private void setupViews() {
        // Binding must come first, because every view field below stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        historyList = new ArrayList<String>();
        String oldText = PreferenceHelper.getInstance(this).getString("search_history_univ", "");
        if (!TextUtils.isEmpty(oldText)) {
            // String.split drops trailing empty pieces, so a stored value such as "abc,," yields
            // just ["abc"].
            for (String s : oldText.split(",")) {
                historyList.add(s);
            }
        }
        univHistoryClearTv.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
        // The adapter wraps historyList itself, so later add and clear calls on the list appear
        // after notifyDataSetChanged.
        historyAdapter = new ArrayAdapter<String>(this, R.layout.hp_major_list_item, R.id
                .majorSearchHistoryTv, historyList);
        univHistoryList.setAdapter(historyAdapter);
        // Both adapters read the same univs vector. Switching adapters needs no copying, but every
        // change to univs must notify both.
        univs = new Vector<>();
        searchAdapter = new UnivSearchAdapter(this, univs);
        univAdapter = new UnivAdapter(this, univs);
        // Pulling up to load more is turned off, so results come only from searchUniv.
        univResultList.setCanPullUp(false);
        if (useSearchAdapter) {
            univResultList.setAdapter(searchAdapter);
        } else {
            univResultList.setAdapter(univAdapter);
        }
    }

    /**
     * Clears the current results at once, then fetches matches for keyword off the main thread.
     * With keepFocus false, a successful result clears the edit text's focus.
     */
    private void searchUniv(final String keyword, final boolean keepFocus) {
        final int seq = ++searchSeq;
        univs.clear();
        searchAdapter.notifyDataSetChanged();
        univAdapter.notifyDataSetChanged();
        new BackgroundTask(this) {
            private Vector<Univ> results;
            private boolean noResult;

            public Boolean loadResult() throws JSONException {
                boolean r = true;
                StringBuilder sb = new StringBuilder();
                sb.append("http://api.college-app.example/yd/v3college/gjz?kw=");
                sb.append(Uri.encode(keyword));
                // kq and wl are read from preferences and default to "15" and "1" when unset.
                sb.append("&kq=" + PreferenceHelper.getInstance(getContext()).getString("kq", "15"));
                sb.append("&wl=" + PreferenceHelper.getInstance(getContext()).getString("wl", "1"));
                String url = sb.toString();
                DialogUtils.logDebug("UnivSearchActivity", "url:" + url);
                String str = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("UnivSearchActivity", "str:" + str);
                // Strip a leading byte order mark
                if (str != null && str.startsWith("\uFEFF")) {
                    str = str.substring(1);
                }
                // A null or non-JSON body makes this throw JSONException, which leaves doWork
                // instead of returning false.
                JSONObject jsonObject = new JSONObject(str);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    String json = jsonObject.getString("extraData");
                    // An empty array counts as success with no matches: results stays null, and
                    // noResult switches the view to the tip bar.
                    if ("[]".equals(json)) {
                        noResult = true;
                        r = true;
                    } else {
                        // The anonymous TypeToken subclass carries the generic Vector<Univ> type,
                        // so Gson builds Univ objects rather than maps.
                        Type type = new TypeToken<Vector<Univ>>() {
                        }.getType();
                        results = new Gson().fromJson(json, type);
                    }
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    r = false;
                } else {
                    String message = jsonObject.getString("message");
                    DialogUtils.showToast(getContext(), message);
                    r = false;
                }
                return r;
            }

            public void showResult(Boolean r) {
                // Guard against stale results. If searches 1 and 2 both run and 1 finishes last,
                // its seq 1 differs from searchSeq 2, so its data is ignored.
                if (seq != searchSeq) {
                    return;
                }
                if (!r) {
                    univs.clear();
                    searchAdapter.notifyDataSetChanged();
                    univAdapter.notifyDataSetChanged();
                } else {
                    if (!keepFocus) {
                        univSearchEt.clearFocus();
                    }
                    // univs was cleared when this search started, and no newer search has run
                    // since, so addAll leaves exactly this result.
                    if (results != null) {
                        univs.addAll(results);
                    }
                    if (noResult) {
                        tipBar.setVisibility(View.VISIBLE);
                        univResultList.setVisibility(View.GONE);
                    } else {
                        univResultList.setVisibility(View.VISIBLE);
                        tipBar.setVisibility(View.GONE);
                    }
                    fromHistory = false;
                    DialogUtils.logDebug("UnivSearchActivity", "univ succeed");
                    searchAdapter.notifyDataSetChanged();
                    univAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
            }

            @Override
            public Object doWork() throws JSONException {
                return loadResult();
            }

            @Override
            public void onResult(Object o) {
                showResult((Boolean) o);
            }
        }.start();
    }

    private void initListeners() {
        univSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit brings back the search text view, which committed searches hide.
                univSearchTv.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);
                // Empty text shows the history and hides both the results and the delete icon;
                // non-empty text does the reverse.
                if (TextUtils.isEmpty(s)) {
                    univSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    univHistoryLayout.setVisibility(View.VISIBLE);
                    mLayout.setVisibility(View.GONE);
                } else {
                    univSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    univHistoryLayout.setVisibility(View.GONE);
                    mLayout.setVisibility(View.VISIBLE);
                    // A live search runs only for typed text without emoji or special characters.
                    // Otherwise a toast explains why, and the list keeps its previous contents.
                    if (!fromHistory) {
                        useSearchAdapter = true;
                        if (ViewUtils.containsEmoji(s.toString())) {
                            DialogUtils.showToast(HpUnivSearchActivity.this, getString(R.string.search_emoji_error));
                        } else if (ViewUtils.containsSpecialChars(s.toString())) {
                            DialogUtils.showToast(HpUnivSearchActivity.this, getString(R.string.search_teshu_error));
                        } else {
                            // Switches back to the live adapter in case a committed search had set
                            // UnivAdapter.
                            univResultList.setAdapter(searchAdapter);
                            searchUniv(s.toString(), useSearchAdapter);
                            fromHistory = false;
                        }
                    }
                }
            }
        });
        univSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                univSearchEt.setFocusState(hasFocus);
                if (hasFocus) {
                    univSearchTv.setVisibility(View.VISIBLE);
                    DialogUtils.logDebug("UnivSearchActivity", "onFocused");
                    // Regaining focus with text present reruns the live search with keepFocus
                    // true. Losing focus, as clearFocus in showResult causes, does nothing here,
                    // so no search loop forms.
                    if (!TextUtils.isEmpty(univSearchEt.getText())) {
                        useSearchAdapter = true;
                        searchUniv(univSearchEt.getText().toString(), useSearchAdapter);
                    }
                }
            }
        });
        univSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key does what tapping the search text view does: hide the keyboard,
                // switch to UnivAdapter, search without keeping focus, then record the keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    univSearchTv.setVisibility(View.GONE);
                    ViewUtils.hideSoftInput(HpUnivSearchActivity.this, v);
                    useSearchAdapter = false;
                    univResultList.setAdapter(univAdapter);
                    searchUniv(univSearchEt.getText().toString(), useSearchAdapter);
                    saveHistory();
                }
                // Returning false lets the default editor-action handling run as well.
                return false;
            }
        });
        univHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewUtils.hideSoftInput(HpUnivSearchActivity.this, view);
                // Raising fromHistory around setText stops afterTextChanged from starting a live
                // search. The committed search below then runs alone.
                fromHistory = true;
                univSearchEt.setText(historyList.get(position));
                fromHistory = false;
                // Puts the cursor at the end of the inserted keyword.
                univSearchEt.setSelection(historyList.get(position).length());
                univSearchTv.setVisibility(View.GONE);
                useSearchAdapter = false;
                univResultList.setAdapter(univAdapter);
                searchUniv(univSearchEt.getText().toString(), useSearchAdapter);

            }
        });
        univResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getBaseContext(), UnivActivity.class);
                // position indexes univs directly. The cast requires Univ to implement
                // Serializable, or it throws ClassCastException.
                intent.putExtra("univ", (Serializable) univs.get(position));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.backTv,
            R.id.majorSearchTv, R.id.majorHistoryClearTv})
    public void onClick(View view) {
        // The three ids match the views wired in the binder; any other id does nothing.
        switch (view.getId()) {
            case R.id.backTv:
                ViewUtils.hideSoftInput(this, view);
                finish();
                break;
            case R.id.majorSearchTv:
                univSearchTv.setVisibility(View.GONE);
                ViewUtils.hideSoftInput(this, univSearchEt);
                useSearchAdapter = false;
                univResultList.setAdapter(univAdapter);
                searchUniv(univSearchEt.getText().toString(), useSearchAdapter);
                saveHistory();
                break;
            case R.id.majorHistoryClearTv:
                clearHistory();
                break;
            default:
                break;
        }
    }

    private void clearHistory() {
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        univHistoryClearTv.setVisibility(View.GONE);
        // Writing an empty string, rather than removing the key, means the next saveHistory reads
        // "" instead of its "," default. Saving "abc" then stores "abc,".
        Map<String, Object> changes = new HashMap<String, Object>();
        changes.put("search_history_univ", "");
        PreferenceHelper.getInstance(this).putAll(changes);
    }

    private void saveHistory() {
        String text = univSearchEt.getText().toString();
        // The "," default applies only before any history has been saved. The first save of "abc"
        // then stores "abc,,", which setupViews splits back to ["abc"].
        String oldText = PreferenceHelper.getInstance(this).getString("search_history_univ", ",");
        DialogUtils.logDebug("UnivSearchActivity", "text:" + text + "\noldText:" + oldText);

        // Empty keywords and ones already in history are skipped. A new keyword goes to the front
        // both in memory and in the stored string, so the order is the same after a restart.
        if (!TextUtils.isEmpty(text) && !historyList.contains(text)) {
            historyList.add(0, text);
            historyAdapter.notifyDataSetChanged();
            univHistoryClearTv.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);

            Map<String, Object> changes = new HashMap<String, Object>();
            changes.put("search_history_univ", text + "," + oldText);
            PreferenceHelper.getInstance(this).putAll(changes);
        }
    }
}
