/*
 * Runs a search over a user list fetched page by page from FindHttpApi.getFocusMessages, alongside
 * a saved list of past queries kept as one comma-joined preference string. After view binding,
 * myInit calls initView to build the adapters and load the history, then initListener, whose
 * listeners use those adapters. Typing, focusing, the search key, the search button, a history
 * tap, pull-to-refresh, load-more and the error tip all lead to fetchResults. fetchResults shares
 * page and resultList with those callers. An empty box shows the history panel, and non-empty text
 * shows the results.
 */
package com.prinetra.university.component_find.ff;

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
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.FfAdapter;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.component_find.bean.FocusMsg;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.EditTextWithDel;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class FindFfSearchActivity extends MyActivity implements UpdateDataCaller {


    private static final String TAG = "FindFfSearchActivity";

    private static final int REQUEST_CODE = 1;

    @BindView(R2.id.backTv)
    TextView backTv;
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
     * One debouncer shared by the three buttons that onClick handles; the error tip has its own.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();


    /**
     * Newest query first. historyAdapter wraps this same list instance, so every change must be
     * followed by notifyDataSetChanged.
     */
    private List<String> searchHistory;
    private ArrayAdapter<String> historyAdapter;

    /**
     * Backs resultAdapter. fetchResults replaces its contents on a refresh and appends to it on
     * load-more.
     */
    private Vector<Ff> resultList;
    private FfAdapter resultAdapter;
    /**
     * Number of the last page loaded, with 0 meaning none; a load-more request asks for page + 1.
     */
    private int page = 0;
    private boolean isFollow;//是否为关注列表
    private String uid;
    /**
     * Set when a history entry is put into the box, so afterTextChanged sends no request of its
     * own. It is cleared again once that text is in the box.
     */
    private boolean skipAutoSearch;

    /**
     * Puts the untrimmed box text at the front of the in-memory list and prepends it to the stored
     * string. For example, a stored "a,b" and the text "c" give "c,a,b".
     */
    private void saveSearchHistory() {
        String text = ssSearchEt.getText().toString();
        String oldText = PreferenceHelper.getInstance(this).getString("search_history_ff", ",");
        DialogUtils.logDebug(TAG, "text:" + text + "\n" + "oldText:" + oldText);

        if (ObjectUtils.isEmpty(text)) {
            return;
        }
        // The duplicate check is against the in-memory list only, so a repeated query neither
        // moves to the front nor is stored again.
        if (searchHistory.contains(text)) {
            return;
        }
        searchHistory.add(0, text);
        historyAdapter.notifyDataSetChanged();
        ssHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);

        Map<String, Object> maps = new HashMap<>();
        maps.put("search_history_ff", text + "," + oldText);
        PreferenceHelper.getInstance(this).putAll(maps);
    }

    /**
     * Storing "" means initView finds no entries on the next launch.
     */
    private void clearSearchHistory() {
        searchHistory.clear();
        historyAdapter.notifyDataSetChanged();
        ssHistoryClearTv.setVisibility(View.GONE);

        Map<String, Object> maps = new HashMap<>();
        maps.put("search_history_ff", "");
        PreferenceHelper.getInstance(this).putAll(maps);
    }


    /**
     * Same as a refresh fetch, starting from page 1, for the given text.
     */
    private void search(String text) {
        fetchResults(text, true);
    }

    /**
     * A refresh asks for page 1 and a load-more asks for page + 1; for example, with page 2 a
     * load-more requests page 3. Each caller passes the box text as it stands at the time of the
     * call.
     */
    private void fetchResults(String text, boolean isRefresh) {
        FindHttpApi.getFocusMessages(this, isFollow, uid, text, isRefresh ? 1 : page + 1, new SimpleCallback<BaseBean<FocusMsg>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<FocusMsg>> response) {
                super.onSimpleError(response);
                // The adapter-empty flag lets the layout choose between its full no-network view
                // and keeping the rows already shown.
                mLayout.noWebDataDelay(resultAdapter.getCount() == 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<FocusMsg>> response) {
                super.onSimpleSuccess(response);
                // Assumes a successful reply always carries extraData with a non-null info list.
                List<Ff> data = response.body().getExtraData().getInfo();
                // An empty reply leaves page and the list untouched, except that an empty refresh
                // clears the list and resets page to 0. Example: after pages 1 and 2, page is 2; an
                // empty reply to page 3 keeps it at 2, so the next load-more asks for 3 again.
                if (data.size() > 0) {
                    if (isRefresh) {
                        page = 1;
                    } else {
                        page++;
                    }
                    //刷新清空
                    if (isRefresh) {
                        resultList.clear();
                        resultList.addAll(data);
                    } else {
                        resultList.addAll(data);
                    }
                } else if (isRefresh) {
                    resultList.clear();
                    page = 0;
                }
                resultAdapter.notifyDataSetChanged();
                // The first flag marks the end of paging when the reply was empty; the second
                // tells the layout whether to show its empty-state icon and texts.
                mLayout.noMoreDataDelay(data.size() == 0, resultAdapter.getCount() == 0);
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_common_search;
    }

    private void initListener() {
        ssSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // When ObjectUtils.isEmpty(s) holds, the history panel shows and the results hide. Otherwise the
            // results show, and unless skipAutoSearch is set, every edit sends a refresh request
            // for the whole text.
            @Override
            public void afterTextChanged(Editable s) {
                ssSearchTv.setVisibility(View.VISIBLE);
                // The delete icon becomes the right-hand drawable only while the box has text.
                Drawable image = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);
                if (ObjectUtils.isEmpty(s)) {
                    // Set to 1 when the box empties; the next refresh replaces it from its own
                    // reply anyway.
                    page = 1;
                    ssSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    ssHistoryLayout.setVisibility(View.VISIBLE);
                    mLayout.setVisibility(View.GONE);
                } else {
                    ssSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, image, null);
                    ssHistoryLayout.setVisibility(View.GONE);
                    mLayout.setVisibility(View.VISIBLE);

                    DialogUtils.logDebug(TAG, "isSkipAutoSearch:" + skipAutoSearch);
                    if (!skipAutoSearch) {
                        // Text that CommonUtils.containsNonPrintable flags gets a toast and no
                        // request, while the result panel stays visible.
                        if (CommonUtils.containsNonPrintable(s.toString())) {
                            DialogUtils.showToast(FindFfSearchActivity.this, getString(R.string.search_emoji_error));
                            return;
                        }
                        fetchResults(s.toString(), true);
                    }
                }
            }
        });

        ssSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes show or hide the clear icon before any search logic runs.
                ssSearchEt.updateClearIcon(hasFocus);
                if (hasFocus) {
                    ssSearchTv.setVisibility(View.VISIBLE);

                    DialogUtils.logDebug(TAG, "onFocused");

                    // Regaining focus with text already in the box sends a fresh page-1 request
                    // for it.
                    if (!ObjectUtils.isEmpty(ssSearchEt.getText())) {
                        fetchResults(ssSearchEt.getText().toString(), true);
                    }
                }
            }
        });

        ssSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key sends a request even for empty text, but saves history only when
                // the trimmed text is non-empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ssSearchTv.setVisibility(View.GONE);
                    CommonUtils.hideKeyboard(FindFfSearchActivity.this, v);
                    fetchResults(ssSearchEt.getText().toString(), true);
                    if (!ObjectUtils.isEmpty(ssSearchEt.getText().toString().trim())) {
                        saveSearchHistory();
                    }
                }
                // Returning false leaves the action unconsumed, so any default handling of the key
                // still runs.
                return false;
            }
        });
        // Both use the current box text, so editing the text between pages changes the query in
        // the middle of paging.
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fetchResults(ssSearchEt.getText().toString(), true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                fetchResults(ssSearchEt.getText().toString(), false);
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {


            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(debouncer.isValidClick(v)){
                    fetchResults(ssSearchEt.getText().toString(), true);
                }
                // Tracking runs even for clicks the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ssHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonUtils.hideKeyboard(FindFfSearchActivity.this, view);
                /**
                 * 搜索框内内容改变的时候会触发请求，这里不需要
                 */
                skipAutoSearch = true;
                ssSearchEt.setText(searchHistory.get(position));// 设置输入框内容
                // Moves the cursor to the end of the inserted entry.
                ssSearchEt.setSelection(searchHistory.get(position).length());
                skipAutoSearch = false;
                ssSearchTv.setVisibility(View.GONE);
                // This single explicit fetch stands in for the one the text watcher skipped while
                // skipAutoSearch was set.
                fetchResults(ssSearchEt.getText().toString(), true);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        ssResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the UserHp component with the tapped row's uid, without needing a Context.
                Ff item = (Ff) resultAdapter.getItem(position);
                ComponentLauncher.launchWithoutContext(new ComponentParameter.UserHp(item.getUid()));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

    }

    /**
     * ButterKnife.bind must run first, because every step below uses bound view fields.
     */
    private void initView() {
        ButterKnife.bind(this);
        /**
         * 进来即自动弹出键盘。
         *
         */
        ssSearchEt.requestFocus();
        ssSearchEt.setHint(R.string.find_user_search_hint);

        isFollow = getIntent().getBooleanExtra("is_follow", true);
        uid = getIntent().getStringExtra("uid");

        searchHistory = new ArrayList<>();
        // String.split drops trailing empty strings, so a stored "c,," yields only "c", but empty
        // entries in the middle remain.
        String savedHistory = PreferenceHelper.getInstance(this).getString("search_history_ff", "");
        if (!ObjectUtils.isEmpty(savedHistory)) {
            for (String entry : savedHistory.split(",")) {
                searchHistory.add(entry);
            }
        }
        ssHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);

        // Each row inflates item_search and puts the entry's text into majorSearchHistoryTv.
        historyAdapter = new ArrayAdapter<>(this, R.layout.item_search, R.id.majorSearchHistoryTv, searchHistory);
        ssHistoryList.setAdapter(historyAdapter);


        resultList = new Vector<>();
        resultAdapter = new FfAdapter(this, resultList);
        ssResultList.setAdapter(resultAdapter);

        // Sets the icon and texts the refresh layout shows when a search returns nothing.
        mLayout.setLoad_nodata_icon(R.drawable.tip_search);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_16));
        mLayout.setLoad_nodata_detail(getString(R.string.tip_empty_17));
    }

    @Override
    public void myInit() {
        // Order matters: initListener attaches handlers that use the adapters and lists created in
        // initView.
        initView();
        initListener();
    }

    @OnClick({R2.id.backTv, R2.id.majorSearchTv, R2.id.majorHistoryClearTv})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The back, search and clear-history actions run only when clickFilter accepts the click;
        // tracking runs either way.
        if(clickFilter.isValidClick(view)){
            int id = view.getId();
            if (id == R.id.backTv) {
                finish();
            } else if (id == R.id.majorSearchTv) {
                ssSearchTv.setVisibility(View.GONE);
                CommonUtils.hideKeyboard(this, ssSearchEt);
                // Same path as the search key: fetch even when empty, save history only for
                // non-blank text.
                fetchResults(ssSearchEt.getText().toString(), true);
                if (!ObjectUtils.isEmpty(ssSearchEt.getText().toString().trim())) {
                    saveSearchHistory();
                }

            } else if (id == R.id.majorHistoryClearTv) {
                clearSearchHistory();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateData(boolean refreshList) {
        // Sets RESULT_OK whatever the value of refreshList, so the screen that started this one
        // can see that data changed.
        setResult(RESULT_OK);
    }
}
