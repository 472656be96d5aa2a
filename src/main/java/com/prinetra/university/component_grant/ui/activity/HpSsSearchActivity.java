/*
 * A search screen with two modes: a live university-name suggestion search on each edit, and an
 * explicit paged search for SsBean results. Explicit searches come from the keyboard search key,
 * the search button, a history row or a suggestion row. Every handler sets the isUnivSearch field
 * and usually page, then calls loadResults, which clears the lists and sends one of two requests.
 * Their success callbacks attach the matching adapter to the shared result ListView. Search
 * history lives in an in-memory list shown by an ArrayAdapter and is saved in preferences as one
 * comma-joined string under "search_history_ss". skipAutoSearch keeps the text watcher from
 * searching while the code itself sets the text.
 */
package com.prinetra.university.component_grant.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.adapter.SsAdapter;
import com.prinetra.university.common_work.adapter.UnivSearchAdapter;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_grant.R;
import com.prinetra.university.component_grant.R2;
import com.prinetra.university.component_grant.api.GrantRequests;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.EditTextWithDel;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class HpSsSearchActivity extends MyActivity {
    private static final String TAG = "HpSsSearchActivity";

    @BindView(R2.id.majorSearchEt)
    EditTextWithDel ssSearchEt;
    @BindView(R2.id.majorSearchTv)
    TextView ssSearchTv;
    @BindView(R2.id.majorHistoryLayout)
    LinearLayout ssHistoryLayout;
    @BindView(R2.id.majorHistoryList)
    ListView ssHistoryList;
    @BindView(R2.id.majorHistoryClearTv)
    TextView ssHistoryClearTv;
    @BindView(R2.id.majorResultList)
    ListView ssResultList;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.tipBar)
    View tipBar;

    /**
     * Debounces the three bound buttons in onClick; the error-tip retry listener keeps its own
     * separate instance.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    private List<String> searchHistory; //搜索历史

    private ArrayAdapter<String> historyAdapter;
    /**
     * Suggestions from fetchUnivSearch. loadResults clears this on every call in either mode, so
     * starting an SsBean search empties the suggestions.
     */
    private Vector<Univ> univList;
    private UnivSearchAdapter univAdapter;

    /**
     * Collects SsBean pages across load-more calls; it is cleared only when loadResults runs with
     * page == 1.
     */
    private Vector<SsBean> ssList;
    private SsAdapter ssAdapter;

    /**
     * Also decides which adapter initView attaches and which request the error-tip retry repeats.
     */
    private boolean isUnivSearch = true; //是否为搜索院校（实时触发）
    /**
     * Set before a programmatic setText so afterTextChanged does not start a live search. It is
     * reset to false right after that setText, and once any request succeeds.
     */
    private boolean skipAutoSearch = false; //是否不监听输入草稿，输入草稿后自动搜索
    /**
     * Page number sent to fetchSsPage. It is reset to 1 before fresh searches and grows only when
     * an SsBean request succeeds, so load-more sends the current value.
     */
    private int page = 1;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_common_search;
    }

    @Override
    public void myInit() {
        initView();
        initListener();
    }

    private void initView() {
        ButterKnife.bind(this);
        ssSearchEt.requestFocus();
        searchHistory = new ArrayList<>();
        // Stored newest first as a comma-joined string, for example "c,a,b" becomes three history
        // rows.
        String savedHistory = PreferenceHelper.getInstance(this).getString("search_history_ss", "");
        if (!ObjectUtils.isEmpty(savedHistory)) {
            // String.split drops trailing empty strings, so a stored value ending in commas adds
            // no blank rows at the end.
            String[] entries = savedHistory.split(",");
            for (String entry : entries) {
                searchHistory.add(entry);
            }
        }
        ssHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
        // The adapter wraps searchHistory itself, so changes to the list appear after
        // notifyDataSetChanged.
        historyAdapter = new ArrayAdapter<>(this, R.layout.item_search, R.id.majorSearchHistoryTv, searchHistory);
        ssHistoryList.setAdapter(historyAdapter);

        ssList = new Vector<>();
        univList = new Vector<>();

        univAdapter = new UnivSearchAdapter(this, univList);
        ssAdapter = new SsAdapter(this, ssList);
        // The field starts true, so the suggestion adapter is attached first with load-more turned
        // off.
        if (isUnivSearch) {
            mLayout.setEnableLoadMore(false);
            ssResultList.setAdapter(univAdapter);
        } else {
            mLayout.setEnableLoadMore(true);
            ssResultList.setAdapter(ssAdapter);
        }

        // The ListView shows tipBar whenever the attached adapter is empty.
        ssResultList.setEmptyView(tipBar);
    }

    /**
     * Prepends text to the shown list and saves text + "," + the stored string, so stored "a,b"
     * plus "c" becomes "c,a,b". Empty text and exact duplicates of a shown entry are ignored. The
     * saved value is built from preferences, not from the in-memory list.
     */
    private void saveSearchHistory(String text) {
        String oldText = PreferenceHelper.getInstance(this).getString("search_history_ss", ",");
        DialogUtils.logDebug(TAG, "text:" + text + "\noldText:" + oldText);
        if (!ObjectUtils.isEmpty(text) && !searchHistory.contains(text)) {
            searchHistory.add(0, text);
            historyAdapter.notifyDataSetChanged();
            ssHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);

            Map<String, Object> map = new HashMap<>();
            map.put("search_history_ss", text + "," + oldText);
            PreferenceHelper.getInstance(this).putAll(map);
        }
    }

    /**
     * Storing "" makes initView find no history on the next launch.
     */
    private void clearSearchHistory() {
        searchHistory.clear();
        historyAdapter.notifyDataSetChanged();
        ssHistoryClearTv.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("search_history_ss", "");
        PreferenceHelper.getInstance(this).putAll(map);
    }

    private void initListener() {
        ssSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, typed or set by code. Non-empty text shows the result area
            // and, unless skipAutoSearch is set, starts a live suggestion search from page 1.
            // Empty text shows the history instead.
            @Override
            public void afterTextChanged(Editable s) {
                ssSearchTv.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);
                if (!ObjectUtils.isEmpty(s)) {
                    ssSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    ssHistoryLayout.setVisibility(View.GONE);
                    mLayout.setVisibility(View.VISIBLE);

                    DialogUtils.logDebug(TAG, "isSkipAutoSearch:" + skipAutoSearch);
                    // The row-click handlers set the flag before setText, so this branch does not
                    // run a suggestion search over their SsBean search.
                    if (!skipAutoSearch) {
                        isUnivSearch = true;
                        page = 1;
                        loadResults(s.toString(), isUnivSearch);
                        skipAutoSearch = false;
                    }
                } else { //没输入文字时，显示搜索历史
                    ssSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    ssHistoryLayout.setVisibility(View.VISIBLE);
                    mLayout.setVisibility(View.GONE);
                }
            }
        });
        // Regaining focus with text present reruns the live suggestion search, and this replaces
        // any SsBean results on screen.
        ssSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                ssSearchEt.updateClearIcon(isFocused);

                if (isFocused) {
                    ssSearchTv.setVisibility(View.VISIBLE);
                    DialogUtils.logDebug(TAG, "onFocused");
                    if (!ObjectUtils.isEmpty(ssSearchEt.getText())) {
                        isUnivSearch = true;
                        page = 1;
                        loadResults(ssSearchEt.getText().toString(), isUnivSearch);
                    }
                }
            }
        });
        ssSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //点击软键盘的"搜索"
                    ssSearchTv.setVisibility(View.GONE);
                    CommonUtils.hideKeyboard(HpSsSearchActivity.this, textView); //隐藏键盘
                    // Explicit search: switch to paged SsBean mode from page 1, then record the
                    // query in history.
                    isUnivSearch = false;
                    page = 1;
                    loadResults(ssSearchEt.getText().toString(), isUnivSearch);
                    saveSearchHistory(ssSearchEt.getText().toString());
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        // Configures the empty-state tip. Pull-to-refresh is off, and only load-more is used.
        mLayout.setLoad_nodata_icon(R.drawable.tip_search);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_16));
        mLayout.setLoad_nodata_detail(getString(R.string.tip_empty_26));
        mLayout.setEnableRefresh(false);
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Always asks for the SsBean page at the current page value. The false argument
                // does not change the isUnivSearch field.
                loadResults(ssSearchEt.getText().toString(), false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // Retries the last mode with the current page after a failed request.
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickGuard = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    loadResults(ssSearchEt.getText().toString(), isUnivSearch);
                }
            }
        });
        ssHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                CommonUtils.hideKeyboard(HpSsSearchActivity.this, view); //隐藏键盘
                // The flag is only needed during setText and is cleared right after it.
                skipAutoSearch = true;
                ssSearchEt.setText(searchHistory.get(position));
                skipAutoSearch = false;
                // Puts the cursor at the end of the restored text.
                ssSearchEt.setSelection(searchHistory.get(position).length());
                ssSearchTv.setVisibility(View.GONE);
                isUnivSearch = false;
                page = 1;
                loadResults(ssSearchEt.getText().toString(), isUnivSearch);
            }
        });

        ssResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only suggestion rows respond; taps on SsBean rows do nothing here.
                if (isUnivSearch) {
                    CommonUtils.hideKeyboard(HpSsSearchActivity.this, ssSearchEt);
                    skipAutoSearch = true;

                    // position indexes univList, which matches the suggestion adapter attached
                    // while isUnivSearch is true.
                    String univName = univList.get(position).getName();
                    saveSearchHistory(univName);
                    ssSearchEt.setText(univName);
                    skipAutoSearch = false;
                    ssSearchTv.setVisibility(View.GONE);
                    isUnivSearch = false;
                    // Runs an SsBean search for the chosen university name.
                    loadResults(univName, isUnivSearch);
                }
            }
        });
    }

    /**
     * Receives the clicks routed from the view binding. Back hides the keyboard and closes the
     * screen, the search button runs an SsBean search and saves history, and the clear text
     * empties history.
     */
    @OnClick({R2.id.backTv, R2.id.majorSearchTv, R2.id.majorHistoryClearTv})
    public void onClick(View view) {
        if (clickGuard.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.backTv) {
                CommonUtils.hideKeyboard(this, view);
                finish();
            } else if (id == R.id.majorSearchTv) {
                ssSearchTv.setVisibility(View.GONE);
                CommonUtils.hideKeyboard(HpSsSearchActivity.this, ssSearchEt); //隐藏键盘
                isUnivSearch = false;
                loadResults(ssSearchEt.getText().toString(), isUnivSearch);
                saveSearchHistory(ssSearchEt.getText().toString());
            } else if (id == R.id.majorHistoryClearTv) {
                clearSearchHistory();
            }
        }
    }

    /**
     * The isUnivSearch parameter hides the field here, while the callbacks read the field through
     * HpSsSearchActivity.this. On page 1 it empties the SsBean list, and in SsBean mode it turns
     * load-more back on before the request.
     */
    private void loadResults(String keyword, boolean isUnivSearch) {
        univList.clear();
        univAdapter.notifyDataSetChanged();
        if (page == 1) {
            if (!isUnivSearch) {
                mLayout.setEnableLoadMore(true);
            }
            ssList.clear();
            ssAdapter.notifyDataSetChanged();
        }
        if (isUnivSearch) {
            GrantRequests.fetchUnivSearch(this, keyword,
                    new SimpleCallback<BaseBean<List<Univ>>>(this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                            super.onSimpleError(response);
                            // Passes the failure to the layout, together with whether the list
                            // currently shows nothing.
                            mLayout.noWebDataDelay(ssResultList.getAdapter().isEmpty());
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                            super.onSimpleSuccess(response);
                            // Drops stale suggestion replies. If the user typed "ab" and then
                            // "abc", the "ab" reply arrives while the text is "abc" and is
                            // discarded. A reply that arrives after switching to SsBean mode is
                            // also discarded.
                            if (!HpSsSearchActivity.this.isUnivSearch || !keyword.equals(ssSearchEt.getText().toString())) {
                                return;
                            }
                            skipAutoSearch = false;
                            mLayout.setEnableLoadMore(false);
                            // Reattaches the suggestion adapter because an earlier SsBean search
                            // may have attached ssAdapter.
                            ssResultList.setAdapter(univAdapter);

                            List<Univ> list = response.body().getExtraData();
                            univList.clear();
                            univList.addAll(list);
                            univAdapter.notifyDataSetChanged();
                            // Tells the layout whether this reply was empty and whether the list
                            // shows nothing.
                            mLayout.noMoreDataDelay(list.isEmpty(), ssResultList.getAdapter().isEmpty());

                        }
                    });
        } else {
            GrantRequests.fetchSsPage(this, keyword, page,
                    new SimpleCallback<BaseBean<List<SsBean>>>(this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<List<SsBean>>> response) {
                            super.onSimpleError(response);
                            mLayout.noWebDataDelay(ssResultList.getAdapter().isEmpty());
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<SsBean>>> response) {
                            super.onSimpleSuccess(response);
                            skipAutoSearch = false;
                            // Dropping focus lets the focus listener hide the clear icon;
                            // regaining focus later with text reruns the suggestion search.
                            ssSearchEt.clearFocus();
                            // page advances only on success, so a failed page is retried with the
                            // same number. For example, success on page 1 makes the next load-more
                            // ask for page 2.
                            ++page;
                            List<SsBean> list = response.body().getExtraData();
                            // An empty page turns off load-more, which ends paging.
                            mLayout.setEnableLoadMore(!list.isEmpty());
                            // Swaps the adapter only on the first page after a suggestion view, so
                            // load-more appends without resetting the list.
                            if (ssResultList.getAdapter() != ssAdapter) {
                                ssResultList.setAdapter(ssAdapter);
                            }
                            ssList.addAll(list);
                            ssAdapter.notifyDataSetChanged();
                            mLayout.noMoreDataDelay(list.isEmpty(), ssResultList.getAdapter().isEmpty());

                        }
                    });
        }
    }

}
