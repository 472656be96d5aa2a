/*
 * Runs a university search screen with three parts: a text box whose edits fire suggestion
 * searches, a keyboard action, search button or history tap that fires a full search, and a saved
 * history list shown while the box is empty. Every search goes through searchUnivs, which empties
 * the shared univResults vector, requests matches and fills it back. Both adapters read that
 * vector, so showing suggestions or full results only depends on which adapter the result list
 * holds. The flags useSearchAdapter and historySelected carry state between the text watcher, the
 * click handlers and the request callback. searchSeq lets only the newest request change the list,
 * and history lives both in searchHistory and in preferences as one comma-joined string under
 * historyKey.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import butterknife.OnFocusChange;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.adapter.UnivAdapter;
import com.prinetra.university.common_work.adapter.UnivSearchAdapter;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class UnivListSearchActivity extends MyActivity {
    private static final String TAG = "HpUnivSearchActivity";
    @BindView(R2.id.majorSearchEt)
    EditTextWithDel univSearchEt;//搜索元素
    @BindView(R2.id.majorSearchTv)
    TextView univSearchTv;//搜索按钮
    @BindView(R2.id.majorHistoryLayout)
    LinearLayout univHistoryLayout;//搜索历史布局
    @BindView(R2.id.majorHistoryList)
    ListView univHistoryList;//搜索历史列表
    @BindView(R2.id.majorHistoryClearTv)
    TextView univHistoryClearTv;//清空历史文字
    @BindView(R2.id.majorResultList)
    PullToRefreshListView univResultList;//搜索结果列表
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    /**
     * Shown instead of the result list when a search returns no matches.
     */
    @BindView(R2.id.tipBar)
    View tipBar;

    /**
     * Backing list of historyAdapter, newest first; it is filled from preferences once in initView
     * and then changed in place, so notifyDataSetChanged on the adapter is enough to redraw it.
     */
    private List<String> searchHistory;
    /**
     * Chosen once from the is_gzgz extra, so the two modes keep separate histories.
     */
    private String historyKey;//历史数据存储的key
    private ArrayAdapter<String> historyAdapter;//历史数据存储的适配器

    /**
     * One vector read by both searchAdapter and univAdapter; searchUnivs clears and refills it,
     * and result row clicks index into it by position.
     */
    private Vector<Univ> univResults;//院校结果
    private UnivSearchAdapter searchAdapter;
    private UnivAdapter univAdapter;
    /**
     * Read from the is_gzgz intent extra; it picks historyKey and is passed to every search
     * request.
     */
    private boolean isGzgz;
    /**
     * Shared by the bound buttons in onClick; the error-tip listener keeps its own instance.
     */
    private ClickDebouncer clickDebouncer = new ClickDebouncer();

    /**
     * 针对搜索结果列表的切换适配器的逻辑处理
     * 输入过程中展示searchAdapter，点击搜索后按钮或最后展示的历史搜索项时展示院校列表adapter
     * true是过程展示，false是结果展示
     */
    private boolean useSearchAdapter = true;

    /**
     * 特殊逻辑：已展示历史数据时，再改变一次输入框内容则采用searchadapter
     */
    private boolean historySelected = false;

    /**
     * 最近一次搜索请求的序号，只处理该请求的响应
     */
    private int searchSeq = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.univ_activity_univ_list_search;
    }

    @Override
    public void myInit() {
        initView();
        initListener();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Binding must come first, because every bound view used below is null until it runs.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        isGzgz = intent.getBooleanExtra("is_gzgz", false);
        historyKey = isGzgz ? "search_history_univ_gzgz" : "search_history_univ";
        searchHistory = new ArrayList<>();
        // The stored value is comma-joined with the newest search first; for example "b,a" loads
        // as ["b", "a"], and an empty stored string is skipped by the isEmpty check so no blank
        // entry appears.
        String history = PreferenceHelper.getInstance(this).getString(historyKey, "");
        if(!ObjectUtils.isEmpty(history)){
            // String.split drops trailing empty pieces, so a value such as "c,," (written when
            // saveCurrentSearch found nothing stored and appended the default ",") loads as just
            // ["c"].
            String[] histories = history.split(",");
            for(String historySingleText : histories){
                searchHistory.add(historySingleText);
            }
        }
        // The clear-history text only shows when there is something to clear.
        univHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
        // The adapter wraps searchHistory itself, so inserts and clears on that list appear after
        // notifyDataSetChanged.
        historyAdapter = new ArrayAdapter<String>(this, R.layout.item_search, R.id.majorSearchHistoryTv, searchHistory);
        univHistoryList.setAdapter(historyAdapter);
        univResults = new Vector<>();
        // Both adapters are built over the same univResults vector, so switching between them
        // needs no copy.
        searchAdapter = new UnivSearchAdapter(this,  univResults);
        univAdapter = new UnivAdapter(this, univResults);
        // No paging is done; each search fills the list from a single response.
        univResultList.setCanPullUp(false);
        // useSearchAdapter starts true, so the suggestion adapter is attached first.
        if (useSearchAdapter) {
            univResultList.setAdapter(searchAdapter);
        } else {
            univResultList.setAdapter(univAdapter);
        }
        // Posting defers the focus request until the view is attached; the resulting focus change
        // reaches onFocusChanged, which does not search while the box is empty.
        univSearchEt.post(new Runnable() {
            @Override
            public void run() {
                //显示软件盘
                univSearchEt.requestFocus();
            }
        });
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        // Refresh and load-more gestures are off; mLayout serves here as a container with
        // empty-result and error tips.
        mLayout.setEnableRefresh(false);
        mLayout.setEnableLoadMore(false);
        mLayout.setLoad_nodata_icon(R.drawable.tip_search);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_16));
        mLayout.setLoad_nodata_detail(getString(R.string.tip_empty_26));
        univSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button reappears on every edit because the full-search paths hide it.
                univSearchTv.setVisibility(View.VISIBLE);
                Drawable icon = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);
                // The delete icon is shown only while there is text to delete.
                if (ObjectUtils.isEmpty(s)) {
                    univSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    univHistoryLayout.setVisibility(View.VISIBLE);
                    mLayout.setVisibility(View.GONE);
                } else {
                    univSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                    univHistoryLayout.setVisibility(View.GONE);
                    mLayout.setVisibility(View.VISIBLE);
                    // When a history item set the text, that click handler starts the full search
                    // itself, so this branch is skipped to avoid a second, suggestion-style
                    // request.
                    if(!historySelected){ //处理历史数据记录处的逻辑
                        useSearchAdapter = true;
                        // Text with non-printable or special characters gets a toast and no
                        // request; whatever results are already in the vector stay as they are.
                        if (CommonUtils.containsNonPrintable(s.toString())) {
                            //包含emoji
                            DialogUtils.showToast(UnivListSearchActivity.this,getString(R.string.search_emoji_error));
                            return;
                        }
                        if(CommonUtils.containsSpecialChars(s.toString())) {
                            //包含特殊字符
                            DialogUtils.showToast(UnivListSearchActivity.this,getString(R.string.search_teshu_error));
                            return;
                        }
                        // Switches back to suggestions in case an earlier full search left
                        // univAdapter attached.
                        univResultList.setAdapter(searchAdapter);
                        searchUnivs(s.toString(),useSearchAdapter);
                        historySelected = false;
                    }
                }
            }
        });
        univSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击键盘搜索按钮才操作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    univSearchTv.setVisibility(View.GONE);
                    CommonUtils.hideKeyboard(UnivListSearchActivity.this, v);
                    // A false mode makes the request callback take focus off the box once results
                    // arrive.
                    useSearchAdapter = false;
                    univResultList.setAdapter(univAdapter);
                    searchUnivs(univSearchEt.getText().toString(),useSearchAdapter);
                    // The typed text goes into history as soon as the request is sent, whatever
                    // the response.
                    saveCurrentSearch();
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            }
        });
        univHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonUtils.hideKeyboard(UnivListSearchActivity.this, view);
                historySelected = true;
                // setText runs afterTextChanged synchronously, so historySelected must be true
                // before this line. searchUnivs clears it again when a response returns.
                univSearchEt.setText(searchHistory.get(position));
                // Puts the cursor at the end of the inserted text.
                univSearchEt.setSelection(searchHistory.get(position).length());
                univSearchTv.setVisibility(View.GONE);
                // The history tap runs the full search itself with univAdapter; the text is not
                // saved again because it is already in history.
                useSearchAdapter = false;
                univResultList.setAdapter(univAdapter);
                searchUnivs(univSearchEt.getText().toString(), useSearchAdapter);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        univResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a result stores that university's name in history before opening its
                // detail page; position indexes univResults, the vector both adapters show.
                saveSearchText(univResults.get(position).getName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("univ", univResults.get(position));
                bundle.putBoolean("is_gzgz", isGzgz);
                Univ univ = univResults.get(position);
                // The detail page receives the university's cid plus a source label.
                ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("院校大全-搜索",null,univ.getCid(),null));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
                    // A separate debouncer keeps retry taps independent of the button debouncer
                    // used in onClick.
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                        // Retries with the current text and whichever mode useSearchAdapter holds
                        // now.
                        if (clickDebouncer.isValidClick(v))  searchUnivs(univSearchEt.getText().toString(), useSearchAdapter);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    /**
     * Handles the back text, search button and clear-history text; the binding class routes their
     * clicks here.
     */
    @OnClick({R2.id.backTv, R2.id.majorSearchTv, R2.id.majorHistoryClearTv})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks rejected by the debouncer do nothing, but the tracking call below still runs for
        // every click.
        if (clickDebouncer.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.backTv) {
                CommonUtils.hideKeyboard(this, v);
                finish();
            } else if (id == R.id.majorSearchTv) {
                // Blank or whitespace-only text gets a toast instead of a request; otherwise the
                // untrimmed text is searched and saved, so " abc" is sent with its leading space.
                if (!ObjectUtils.isEmpty(univSearchEt.getText().toString().trim())) {
                    univSearchTv.setVisibility(View.GONE);
                    CommonUtils.hideKeyboard(this, univSearchEt);
                    useSearchAdapter = false;
                    univResultList.setAdapter(univAdapter);
                    searchUnivs(univSearchEt.getText().toString(), useSearchAdapter);
                    saveCurrentSearch();
                } else {
                    ToastUtils.showShort(R.string.empty_search_hint);
                }
            } else if (id == R.id.majorHistoryClearTv) {
                clearSearchHistory();

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 输入框焦点切换监听
     */
    @OnFocusChange(R2.id.majorSearchEt)
    public void onFocusChanged(View view, boolean hasFocus) {
        // Gaining focus with text present reruns the search in suggestion mode; losing focus only
        // updates the clear icon.
        if (view.getId() == R.id.majorSearchEt) {
            univSearchEt.updateClearIcon(hasFocus);
            if (hasFocus) {
                univSearchTv.setVisibility(View.VISIBLE);
                DialogUtils.logInfo(TAG, "onFocused");
                if (!ObjectUtils.isEmpty(univSearchEt.getText())) {
                    useSearchAdapter = true;
                    searchUnivs(univSearchEt.getText().toString(), useSearchAdapter);
                }
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so the callback uses the mode captured at
     * call time even if the field changes before the response arrives.
     */
    private void searchUnivs(String search,boolean useSearchAdapter) {
        // Clearing first removes stale rows from whichever adapter is attached while the request
        // is in flight.
        univResults.clear();
        searchAdapter.notifyDataSetChanged();
        univAdapter.notifyDataSetChanged();
        // Each call takes a new sequence number, and a response whose number no longer matches is
        // dropped; typing "a" then "ab" sends requests 1 and 2, and if the "a" reply comes last, 1
        // != 2 so it is ignored and only "ab" matches are shown.
        final int seq = ++searchSeq;
        // The getKQ and getWL values are read from UserInstance when the request is sent.
        ApiRequests.searchUniversities(this,isGzgz, search,UserInstance.getInstance().getKQ(),UserInstance.getInstance().getWL(), new SimpleCallback<BaseBean<List<Univ>>>(this) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                if (seq != searchSeq) return;
                // The reply list is copied into a new vector before being appended to univResults.
                Vector<Univ> data = new Vector<>(response.body().getExtraData());
                boolean isEmpty = data.isEmpty();
                // A full search takes focus off the box, so a later tap on it goes through
                // onFocusChanged and reruns the text as a suggestion search.
                if(!useSearchAdapter){
                    univSearchEt.clearFocus();
                }
                univResults.addAll(data);
                // With no matches the tip bar replaces the list; otherwise the list is shown and
                // the tip bar hidden.
                if(isEmpty){
                    tipBar.setVisibility(View.VISIBLE);
                    univResultList.setVisibility(View.GONE);
                }else{
                    univResultList.setVisibility(View.VISIBLE);
                    tipBar.setVisibility(View.GONE);
                }
                // Ends the history-tap state so the next edit runs a suggestion search again.
                historySelected = false;
                DialogUtils.logInfo(TAG, "univ succeed");
                searchAdapter.notifyDataSetChanged();
                univAdapter.notifyDataSetChanged();
                mLayout.noMoreDataDelay(true,isEmpty);
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleError(response);
                // Unlike the success path, this clears the flag before the stale check, so even an
                // outdated failure ends the history-tap state.
                historySelected = false;
                if (seq != searchSeq) return;
                // Results are emptied before the error tip is shown.
                univResults.clear();
                searchAdapter.notifyDataSetChanged();
                univAdapter.notifyDataSetChanged();
                mLayout.noWebDataDelay(true);
            }
        });

    }



    /**
     * 保存搜索内容
     */
    private void saveCurrentSearch() {
        // Puts the box text at the front of history in memory and in preferences; empty text and
        // text already in history are ignored, so a repeated search is neither duplicated nor
        // moved up.
        String text = univSearchEt.getText().toString();
        String oldText = PreferenceHelper.getInstance(this).getString(historyKey, ",");
        DialogUtils.logInfo(TAG, "text:" + text + "\noldText:" + oldText);
        if(ObjectUtils.isEmpty(text)||searchHistory.contains(text))return;
        searchHistory.add(0,text);
        historyAdapter.notifyDataSetChanged();
        univHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
        Map<String, Object> map = new HashMap<>();
        // The new value is the text, a comma, then the old stored string; with "b,a" stored and
        // text "c" this writes "c,b,a".
        map.put(historyKey, text + "," + oldText);
        PreferenceHelper.getInstance(this).putAll(map);
    }

    /**
     * 保存搜索内容
     */
    private void saveSearchText(String text) {
        // Works like saveCurrentSearch but saves the given text, here a tapped university's name,
        // instead of the box contents.
        String oldText = PreferenceHelper.getInstance(this).getString(historyKey, ",");
        DialogUtils.logInfo(TAG, "text:" + text + "\noldText:" + oldText);
        if(ObjectUtils.isEmpty(text)||searchHistory.contains(text))return;
        searchHistory.add(0,text);
        historyAdapter.notifyDataSetChanged();
        univHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put(historyKey, text + "," + oldText);
        PreferenceHelper.getInstance(this).putAll(map);
    }

    /**
     * 清空搜索历史
     */
    private void clearSearchHistory() {
        // Empties the in-memory list and writes an empty string, which initView reads back as no
        // history.
        searchHistory.clear();
        historyAdapter.notifyDataSetChanged();
        univHistoryClearTv.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put(historyKey, "");
        PreferenceHelper.getInstance(this).putAll(map);
    }
}
