/*
 * Lets the user search universities by keyword. It shows saved search history while the box is
 * empty and a paged result list otherwise. Toolbar callbacks, history taps and refresh-layout
 * gestures all lead to searchUniv. That method clears the shared univResults vector, attaches one
 * of two adapters over it, and sends a list request whose callback appends the returned page. A
 * searchSeq counter lets only the newest request's response change the list, and pageIndex
 * advances only after a non-empty page. Tapping a result either hands it back to the caller or
 * opens a detail page.
 */
package com.prinetra.university.component_form.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.adapter.UnivAdapter;
import com.prinetra.university.common_work.adapter.UnivSearchAdapter;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivListBean;
import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.common_work.view.e.SearchToolbarPresenter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.R2;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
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

public class HpGradeSearchActivity extends MyActivity {
    /**
     * Log tag for the debug line written by saveSearchHistory.
     */
    private static final String TAG = "HpFormSearchActivity";

    @BindView(R2.id.majorHistoryLayout)
    LinearLayout univHistoryLayout;
    @BindView(R2.id.majorHistoryList)
    ListView univHistoryList;
    @BindView(R2.id.majorHistoryClearTv)
    TextView univHistoryClearTv;
    @BindView(R2.id.majorResultList)
    ListView univResultList;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.vs_middle)
    ViewStub viewStub;
    private SearchToolbarPresenter searchHelper;
    /**
     * Used by onClick to drop repeated clicks through isValidClick.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * Backs historyAdapter directly, so any change to it must be followed by notifyDataSetChanged
     * to show on screen.
     */
    private List<String> historyList;
    private ArrayAdapter<String> historyAdapter;

    /**
     * Both adapters wrap this one vector. searchUniv clears it before each request and a
     * successful response appends to it, so whichever adapter is attached shows the same data.
     */
    private Vector<Univ> univResults;
    private UnivSearchAdapter searchAdapter;
    private UnivAdapter univAdapter;

    /**
     * From the "is_select" extra: when true, tapping a result returns it to the caller instead of
     * opening its detail page.
     */
    private boolean isSelect;
    private String pageCode;
    /**
     * From "KEY_CALL_ID"; when it is non-empty, a selection is also reported as a component result
     * to this call.
     */
    private String callId;
    private boolean isPending;
    /**
     * True selects searchAdapter (set while typing or on refocus); false selects univAdapter
     * (explicit search, reload or load-more). It starts true, so searchAdapter is attached first.
     */
    private boolean isRefresh = true;
    /**
     * Set by a history tap so the text change it causes does not also start a typing search.
     */
    private boolean isFromHistory = false;
    /**
     * 1-based page sent with each request. It is reset to 1 for a new query and increased after
     * each non-empty page, so load-more asks for the next page.
     */
    private int pageIndex = 1;
    /**
     * Bumped once per request. For example, typing fast sends requests 1 and 2, and a late reply
     * to 1 is dropped because searchSeq is then 2.
     */
    private int searchSeq = 0;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_common_search_2;
    }

    @Override
    public void myInit() {
        // initView must run first, because initListener uses the bound views and searchHelper that
        // it creates.
        initView();
        initListener();
    }

    private void initView() {
        // Must come before any use of viewStub or the list fields, which stay null until binding.
        ButterKnife.bind(this);
        viewStub.setLayoutResource(R.layout.common_searcher_bind);
        // A ViewStub can be inflated only once, so initView must not run twice.
        CommonSearcherBinding commonSearcherBinding = (CommonSearcherBinding) DataBindingUtil.bind(viewStub.inflate());
        commonSearcherBinding.setHint("搜索大学");
        commonSearcherBinding.setText("搜索");
        searchHelper = new SearchToolbarPresenter(commonSearcherBinding, new SearchToolbarPresenter.EmptySearchToolbarListener() {
            @Override
            public void onQueryChanged(Editable s, boolean isPremise) {
                // isPremise true is handled as an edit of the text: the button is hidden, and
                // either the history shows (empty text) or a page-1 typing search runs. False is
                // handled as a submitted search that also records the query in history.
                if (isPremise) {
                    searchHelper.setButtonVisible(false);
                    //搜索框为空显示搜索记录
                    if (ObjectUtils.isEmpty(s)) {
                        univHistoryLayout.setVisibility(View.VISIBLE);
                        mLayout.setVisibility(View.GONE);
                    } else {
                        univHistoryLayout.setVisibility(View.GONE);
                        mLayout.setVisibility(View.VISIBLE);
                        // A history tap sets the text and then calls clickSearch, so the typing
                        // search is skipped here to avoid a second request.
                        if (!isFromHistory) {
                            isRefresh = true;
                            pageIndex = 1;
                            searchUniv(s.toString(), isRefresh);
                            isFromHistory = false;
                        }
                    }
                } else {
                    univHistoryLayout.setVisibility(View.GONE);
                    mLayout.setVisibility(View.VISIBLE);
                    searchHelper.setButtonVisible(true);
                    searchHelper.setSearchFocused(false);
                    // False switches to univAdapter, which shows the full result rows for a
                    // submitted query.
                    isRefresh = false;
                    pageIndex = 1;
                    searchUniv(searchHelper.getText(), isRefresh);
                    // Records the query after the request starts, whatever the request's outcome.
                    saveSearchHistory();
                }
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchHelper.setButtonVisible(true);
                    searchHelper.setSearchFocused(false);
                    isRefresh = false;
                    pageIndex = 1;
                    searchUniv(searchHelper.getText(), isRefresh);
                    saveSearchHistory();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Regaining focus with text already present re-runs the typing search from page 1
                // and puts searchAdapter back.
                if (hasFocus) {
                    searchHelper.setButtonVisible(false);
                    if (!ObjectUtils.isEmpty(searchHelper.getText())) {
                        isRefresh = true;
                        pageIndex = 1;
                        searchUniv(searchHelper.getText(), isRefresh);
                        isFromHistory = false;
                    }

                }
            }
        });
        searchHelper.initEditorAction();

        isSelect = getIntent().getBooleanExtra("is_select", false);
        pageCode = getIntent().getStringExtra("pc");
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        historyList = new ArrayList<>();
        // History is stored as one comma-joined string; for example "a,b" loads as two entries,
        // and a missing or empty value loads as none.
        String oldList = PreferenceHelper.getInstance(this).getString("search_history_form", "");
        if (!ObjectUtils.isEmpty(oldList)) {
            for (String major : oldList.split(",")) {
                historyList.add(major);
            }
        }

        univHistoryClearTv.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
        // ArrayAdapter keeps using historyList itself, so later edits show after
        // notifyDataSetChanged.
        historyAdapter = new ArrayAdapter<>(this, R.layout.item_search, R.id.majorSearchHistoryTv, historyList);
        univHistoryList.setAdapter(historyAdapter);

        univResults = new Vector<>();
        searchAdapter = new UnivSearchAdapter(this, univResults);
        univAdapter = new UnivAdapter(this, univResults);
        // The probability column is shown only when hasOperate("004") returns true, and the
        // university column only for VIP users; scores are always shown.
        univAdapter.setShowProb(VipCategoryCondition.hasOperate("004"));
        univAdapter.setShowUnivPro(UserUtils.isVip());
        univAdapter.setShowScore(true);

        univResultList.setAdapter(isRefresh ? searchAdapter : univAdapter);

    }

    private void initListener() {
        // Both gestures start disabled, so the listener below runs only once the layout enables
        // them.
        mLayout.setEnableLoadMore(false);
        mLayout.setEnableRefresh(false);
        mLayout.setLoad_nodata_icon(R.drawable.tip_search);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_16));
        mLayout.setLoad_nodata_detail(getString(R.string.tip_empty_26));
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                isRefresh = false;
                pageIndex = 1;
                searchUniv(searchHelper.getText(), isRefresh);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                isRefresh = false;
                searchUniv(searchHelper.getText(), isRefresh);
            }
        });

        univHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //关闭键盘
                CommonUtils.hideKeyboard(HpGradeSearchActivity.this, view);
                // The flag must be set before setText, so that the text change it triggers skips
                // the typing search.
                isFromHistory = true;
                searchHelper.setText(historyList.get(position));
                searchHelper.clickSearch();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });

        univResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The item is read from whichever adapter is attached; both wrap univResults.
                Univ univ = (Univ) adapterView.getAdapter().getItem(position);

                if (isSelect) {
                    Intent intent = new Intent();
                    intent.putExtra("univ", univ);
                    // Copies the caller's extras back, so values such as position, type and tbid
                    // return with the chosen univ.
                    intent.putExtras(getIntent());
                    setResult(Activity.RESULT_OK, intent);

                    //处理component返回
                    if (!ObjectUtils.isEmpty(callId)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("position", intent.getIntExtra("position", -1));
                        map.put("is_select", isSelect);
                        map.put("is_new", intent.getBooleanExtra("is_new", true));
                        map.put("type", intent.getStringExtra("type"));
                        map.put("pc", pageCode);
                        map.put("tbid", intent.getStringExtra("tbid"));
                        map.put("UNIV_OLD", intent.getSerializableExtra("UNIV_OLD"));
                        map.put("univ", univ);
                        CC.sendCCResult(callId, CCResult.success(map));
                    }

                    finish();
                } else {
                    // Not in selection mode: opens the detail page for the tapped university's
                    // cid, passing pageCode.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("\u6a21\u62df\u586b\u62a5-\u641c\u7d22", pageCode, univ.getCid(), null));
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
    }

    /**
     * Adds the current query only if it is non-empty and not already listed. It goes to the front
     * of both the list and the stored string: stored "a,b" plus "c" gives "c,a,b". After a clear,
     * stored "" gives "c,", and String.split drops that trailing empty piece on the next load.
     */
    private void saveSearchHistory() {
        String text = searchHelper.getText();
        String oldList = PreferenceHelper.getInstance(this).getString("search_history_form", ",");

        DialogUtils.logDebug(TAG, "text:" + text + "\noldText:" + oldList);
        if (!ObjectUtils.isEmpty(text) && !historyList.contains(text)) {
            historyList.add(0, text);
            historyAdapter.notifyDataSetChanged();
            univHistoryClearTv.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);

            Map<String, Object> map = new HashMap<>();
            map.put("search_history_form", text + "," + oldList);
            PreferenceHelper.getInstance(this).putAll(map);
        }
    }

    /**
     * Empties the list, hides the clear control and stores "", which loads back as no history.
     */
    private void clearSearchHistory() {
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        univHistoryClearTv.setVisibility(View.GONE);

        Map<String, Object> map = new HashMap<>();
        map.put("search_history_form", "");
        PreferenceHelper.getInstance(this).putAll(map);
    }

    /**
     * 通过关键字搜索大学
     *
     * @param key 关键字
     */
    private void searchUniv(String key, boolean isRefresh) {
        // Each call starts from an empty list, so the screen shows only what the matching response
        // brings.
        univResults.clear();
        searchAdapter.notifyDataSetChanged();
        univAdapter.notifyDataSetChanged();

        univResultList.setAdapter(isRefresh ? searchAdapter : univAdapter);

        // Filter values come from the current user, but a ReportBean passed as the "form" extra
        // overrides all four. Note that kf is taken from its grade.
        String wl=UserInstance.getInstance().getWL();
        String kf=UserInstance.getInstance().getKF();
        String grade1=UserInstance.getInstance().getSelectGrade().getSelect_grade1();
        String grade2=UserInstance.getInstance().getSelectGrade().getSelect_grade2();
        ReportBean reportBean= (ReportBean) this.getIntent().getSerializableExtra("form");
        if (reportBean!=null){
            wl=reportBean.getWl();
            kf=reportBean.getGrade();
            grade1=reportBean.getSelect_grade1();
            grade2=reportBean.getSelect_grade2();
        }
        // Captured per request; both callbacks compare it with searchSeq to drop responses a newer
        // request has replaced.
        final int seq = ++searchSeq;
        ApiRequests.queryUnivList(this, ApiUrls.UNIV_LIST, key, UserInstance.getInstance().getKQ(), kf, "", "",
                "", pageCode, wl, pageIndex, "",grade1 ,grade2 ,0, new SimpleCallback<BaseBean<UnivListBean>>(this) {

                    @Override
                    public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleError(response);
                        if (seq != searchSeq) {
                            return;
                        }
                        // Shows the no-network state according to whether the attached list is
                        // currently empty.
                        mLayout.noWebDataDelay(univResultList.getAdapter().isEmpty());
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleSuccess(response);
                        if (seq != searchSeq) {
                            return;
                        }
                        UnivListBean univListBean = response.body().getExtraData();
                        List<Univ> unives = univListBean.getInfo();
                        String year = univListBean.getYear();
                        isFromHistory = false;
                        // An empty or missing page clears the list and marks no more data;
                        // pageIndex is left as it is.
                        if (unives == null || unives.size() == 0) {
                            univResults.clear();
                            searchAdapter.notifyDataSetChanged();
                            univAdapter.notifyDataSetChanged();
                            mLayout.noMoreDataDelay(true, true);
                        } else {
                            // Only a non-empty page advances the page, so the next load-more asks
                            // for the following one.
                            pageIndex++;
                            // Here isRefresh is the method parameter: for a submitted search
                            // (false), focus is also taken off the box.
                            if (!isRefresh)
                                searchHelper.setSearchFocused(false);
                            if (unives != null) {
                                univResults.addAll(unives);
                            }
                            // The score year is updated only when the response carries a non-empty
                            // year.
                            if (year != null && year.length() != 0) {
                                univAdapter.setScoreYear(year);
                            }
                            searchAdapter.notifyDataSetChanged();
                            univAdapter.notifyDataSetChanged();
                            // The first argument is false on this branch because the page was
                            // non-empty; the second reports whether the attached list is still
                            // empty.
                            mLayout.noMoreDataDelay(unives == null || unives.isEmpty(), univResultList.getAdapter().isEmpty());
                        }
                    }
                });
    }

    @OnClick(R2.id.majorHistoryClearTv)
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Repeated clicks rejected by clickFilter do nothing here, but are still passed to the
        // tracking call below.
        if (clickFilter.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.majorHistoryClearTv) {
                clearSearchHistory();

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
