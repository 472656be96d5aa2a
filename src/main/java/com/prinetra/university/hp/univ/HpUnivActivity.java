/*
 * Shows a paged list of universities that the user narrows with four multi-select drop-down
 * filters. A filter change, a pull-down or a tap on the refresh tip goes through refresh, which
 * resets paging to page 1 and bumps a sequence number. requestUnivList then builds the query from
 * the four filter lists and two stored preferences, and runs the HTTP fetch and JSON parse in a
 * BackgroundTask. handleResult appends each page to univList, which the adapter renders, and shows
 * a footer tip once the last page arrives. Pulling up loads the next page through the same request
 * method, with page and requestSeq shared between these calls.
 */
package com.prinetra.university.hp.univ;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.hp.BooleanCallback;
import com.prinetra.university.hp.univ.adapter.UnivAdapter;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.hp.univ.detail.UnivActivity;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.DropDownMultiBtn;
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

public class HpUnivActivity extends MyActivity implements View.OnClickListener,BooleanCallback,PullToRefreshLayout.OnRefreshListener{



    @Bind(R.id.provinceDropMultiBtn)
    DropDownMultiBtn provinceDropMultiBtn;
    @Bind(R.id.schLxDropMultiBtn)
    DropDownMultiBtn schLxDropMultiBtn;
    @Bind(R.id.schTypeDropMultiBtn)
    DropDownMultiBtn schTypeDropMultiBtn;
    @Bind(R.id.bzDropMultiBtn)
    DropDownMultiBtn bzDropMultiBtn;
    @Bind(R.id.resultList)
    PullToRefreshListView lvDx;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;

    private UnivAdapter adapter;
    private Vector<Univ> univList;
    private PtrBottomViewHolder bottomViewHolder;

    /**
     * Next page number to request. refresh resets it to 1, and handleResult advances it after each
     * page that is not the last, so it always names the page the next load-more will fetch.
     */
    private int page;
    // Bumped by every refresh so results of requests made for an earlier query are ignored.
    private int requestSeq;

    /**
     * Selected values for each filter. Each list is sent to the server as one comma-joined
     * parameter, and an empty list leaves that parameter out.
     */
    private List<String> schTypeFilter;
    private List<String> provinceFilter;
    private List<String> schLxFilter;
    private List<String> batchFilter;


    @Override
    public int getLayoutId() {
        return R.layout.tab_univ;
    }




    @Override
    public void initViews() {

        // Views must be bound and the filter lists created before refresh runs, because
        // requestUnivList reads both.
        initViews30();
        refresh(true);
        setListeners();
    }

    private void initViews30(){
        ButterKnife.bind(this);
        batchFilter = new ArrayList<>();
        schTypeFilter = new ArrayList<>();
        provinceFilter = new ArrayList<>();
        schLxFilter = new ArrayList<>();
        univList = new Vector<>();

        adapter = new UnivAdapter(this,univList);

        // The footer is added before setAdapter, so its row sits after the adapter's rows at
        // position getCount(). refresh hides it and handleResult shows it once the last page is
        // loaded.
        View ptrBottomBarView = LayoutInflater.from(this).inflate(R.layout.ptr_bottom_tip,null);
        bottomViewHolder = new PtrBottomViewHolder(ptrBottomBarView);
        lvDx.addFooterView(ptrBottomBarView);
        lvDx.setAdapter(adapter);

        provinceDropMultiBtn.setName(getString(R.string.major_sch_loc_2));
        provinceDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> s) {
                DialogUtils.logDebug("HpUnivActivity", "pro:" + s);
                // The confirmed list replaces the filter outright, and the query restarts from
                // page 1. The other three filter buttons follow the same pattern, each with its
                // own list.
                provinceFilter = s;
                refresh(true);
            }

            @Override
            public void onClear() {
                // Clearing empties the current list in place rather than replacing it, so the list
                // object that onConfirm last stored is emptied too.
                provinceFilter.clear();
                refresh(true);
            }
        });
        provinceDropMultiBtn.setData(AppConfig.PROVINCES);

        schLxDropMultiBtn.setName(getString(R.string.sch_type));
        schLxDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> s) {
                DialogUtils.logDebug("HpUnivActivity", "sch lx:" + s);
                schLxFilter = s;
                refresh(true);
            }

            @Override
            public void onClear() {
                schLxFilter.clear();
                refresh(true);
            }
        });
        schLxDropMultiBtn.setData(AppConfig.SCH_LX_TYPES);

        schTypeDropMultiBtn.setName(getString(R.string.univ_sch_type_2));
        schTypeDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> s) {
                DialogUtils.logDebug("HpUnivActivity", "sch type:" + s);
                schTypeFilter = s;
                refresh(true);
            }

            @Override
            public void onClear() {
                schTypeFilter.clear();
                refresh(true);
            }
        });
        schTypeDropMultiBtn.setData(AppConfig.SCH_TYPES);

        bzDropMultiBtn.setName(getString(R.string.batch));
        bzDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> s) {
                DialogUtils.logDebug("HpUnivActivity", "bz:" + s);
                batchFilter = s;
                refresh(true);
            }

            @Override
            public void onClear() {
                batchFilter.clear();
                refresh(true);
            }
        });
        bzDropMultiBtn.setData(AppConfig.BATCHES);
    }

    @Override
    public void refresh(boolean progress) {
        // Re-enables pull-up, which the last page turns off, and hides the end-of-list tip, so a
        // new query starts with paging open again.
        lvDx.setCanPullUp(true);
        if (bottomViewHolder.ptrBottomBar.getVisibility() == View.VISIBLE) {
            bottomViewHolder.ptrBottomBar.setVisibility(View.GONE);
        }
        page = 1;
        // Incrementing before the request means a task still in flight for the previous query sees
        // seq != requestSeq in onSuccess and drops its result.
        requestSeq++;
        requestUnivList();
    }

    private void requestUnivList() {
        final Map<String, String> params = new HashMap<>();
        // Captured now so the task knows which query it belongs to. onLoadMore does not bump
        // requestSeq, so a load-more shares the sequence number of the refresh before it.
        final int seq = requestSeq;
        params.put("kq", PreferenceHelper.getInstance(this).getString("kq","15"));
        params.put("wl", PreferenceHelper.getInstance(this).getString("wl","1"));
        // Prefixes each selection with a comma and then drops the first character. For example,
        // provinceFilter [A, B] gives ",A,B", which becomes dq=A,B. An empty list leaves "", and
        // no dq parameter is added. fw, bz and zd are built the same way.
        String dq = "";
        for (String s : provinceFilter) {
            dq += "," + s;
        }
        if (!TextUtils.isEmpty(dq)) {
            params.put("dq", dq.substring(1));
        }
        String fw = "";
        for (String s : schLxFilter) {
            fw += "," + s;
        }
        if (!TextUtils.isEmpty(fw)) {
            params.put("fw", fw.substring(1));
        }
        String bz = "";
        for (String s : batchFilter) {
            bz += "," + s;
        }
        if (!TextUtils.isEmpty(bz)) {
            params.put("bz", bz.substring(1));
        }
        String zd = "";
        for (String s : schTypeFilter) {
            zd += "," + s;
        }
        if (!TextUtils.isEmpty(zd)) {
            params.put("zd", zd.substring(1));
        }

        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(this) {

            // Written by fetchUnivs during runInBackground and read by handleResult once onSuccess
            // fires for the same task.
            private int totalPage;
            private Vector<Univ> univs;

            @Override
            public void onSuccess(Object result) {
                // Drops the result of a request that a later refresh has overtaken, so an old
                // query cannot refill a list that was cleared for a new one.
                if (seq != requestSeq) {
                    return;
                }
                handleResult((Boolean) result);
            }

            @Override
            public Object runInBackground() throws JSONException {
                return fetchUnivs();
            }

            public Boolean fetchUnivs() throws JSONException {
                // page is read when the task runs, not when it is created. Parameters follow
                // HashMap iteration order after page, as in ?page=2&kq=15&wl=1&dq=A,B.
                String paramsStr = "?page=" + page;
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    paramsStr += "&" + entry.getKey() + "=" + entry.getValue();
                }
                String url = "http://www.school-search.example/yd/v3college/search" + paramsStr;
                DialogUtils.logDebug("HpUnivActivity", "univ list url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                // Strip a leading byte order mark
                if (result != null && result.startsWith("\uFEFF")) {
                    result = result.substring(1);
                }
                DialogUtils.logDebug("HpUnivActivity", "univ list result:" + result);
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("code");
                boolean succeed;
                // Code 200 with an empty info array on page 1 counts as failure, so the list gets
                // cleared. An empty array on a later page still succeeds and simply adds nothing.
                if ("200".equals(code)) {
                    JSONObject extraData = jsonObject.getJSONObject("extraData");
                    totalPage = extraData.getInt("totalpage");
                    String info = extraData.getString("info");
                    if ("[]".equals(info) && page == 1) {
                        succeed = false;
                    } else {
                        Type t1 = new TypeToken<Vector<Univ>>() {
                        }.getType();
                        univs = new Gson().fromJson(info, t1);
                        succeed = true;
                    }
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    succeed = false;
                } else {
                    String msg = jsonObject.getString("message");
                    DialogUtils.showToast(getContext(), msg);
                    succeed = false;
                }
                return succeed;
            }

            public void handleResult(Boolean succeed) {
                // Failure empties the list rather than keeping stale rows, and finishes the
                // refresh with state 1. Success passes 0 and onError passes 2.
                if (!succeed) {
                    univList.clear();
                    adapter.notifyDataSetChanged();
                    mLayout.refreshFinish(1);
                } else {
                    DialogUtils.logDebug("HpUnivActivity", "totalPage:" + totalPage + "," + "page：" + page);
                    // Example: with totalPage 3, loading pages 1 and 2 advances page to 2 and then
                    // 3. Loading page 3 matches totalPage, so pull-up is turned off and the end
                    // tip is shown while page stays at 3.
                    if (totalPage == page) {
                        DialogUtils.logDebug("HpUnivActivity", "last page");
                        lvDx.setCanPullUp(false);
                        lvDx.setFooterDividersEnabled(false);
                        bottomViewHolder.ptrBottomBar.setVisibility(View.VISIBLE);
                    } else {
                        page++;
                    }
                    if (univs != null) {
                        univList.addAll(univs);
                    }
                    DialogUtils.logDebug("HpUnivActivity", "univ succeed");
                    adapter.notifyDataSetChanged();
                    mLayout.refreshFinish(0);
                }
            }


            @Override
            public void onError(Exception e) {
                // The base error handling runs first, then the layout is told the refresh finished
                // with state 2.
                super.onError(e);
                mLayout.refreshFinish(2);
            }
        };

        // Only show progress when there is nothing on screen yet
        if (univList.isEmpty()) {
            task.setShowProgress(true);
        } else {
            task.setShowProgress(false);
        }
        // This runs after the progress choice above. A refresh that replaces visible rows
        // therefore runs without the progress indicator, yet still clears the old rows before the
        // task starts. A load-more keeps the rows and appends to them.
        if (page == 1) {
            univList.removeAllElements();
            adapter.notifyDataSetChanged();
        }
        task.start();
    }


    private void setListeners() {
        mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(true);
            }
        });

        mLayout.setAutoLoadMore(lvDx);
        lvDx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions at or past getCount() belong to the footer tip, which holds no Univ,
                // so clicks there are ignored.
                if (i < adapter.getCount()) {
                    Univ univ = (Univ) adapter.getItem(i);
                    if (univ != null) {
                        DialogUtils.logDebug("HpUnivActivity", "Go to University cid:" + univ.getCid() + ",name:" + univ.getName());
                        Intent intent = new Intent(HpUnivActivity.this, UnivActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole Univ is passed to the detail screen as a Serializable extra
                        // under the key univ.
                        bundle.putSerializable("univ", univ);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refresh(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Unlike refresh, this keeps page and requestSeq, so it fetches the page that handleResult
        // last advanced to and appends its rows.
        requestUnivList();
    }


    /**
     * Holds the footer tip's bar. The constructor binds it from the inflated footer view, so the
     * field is usable as soon as the holder exists.
     */
    static class PtrBottomViewHolder {
        @Bind(R.id.ptrBottomBar)
        LinearLayout ptrBottomBar;

        PtrBottomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    @OnClick({R.id.backTv,R.id.univSearchLayout})
    public void onClick(View v) {
        // backTv closes the screen, univSearchLayout opens the search screen, and any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.backTv:
                this.finish();
                break;
            case R.id.univSearchLayout:
                startActivity(new Intent(this, HpUnivSearchActivity.class));
            default:
                break;
        }
    }



}
