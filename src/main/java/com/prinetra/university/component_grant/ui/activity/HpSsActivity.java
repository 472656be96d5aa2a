/*
 * Shows a paged list of SsBean results, filtered by four multi-select drop-down buttons, and loads
 * each page through GrantRequests.fetchSsList into a Vector that the SsAdapter displays. myInit
 * binds the views, then sets the listeners, then calls refreshData. refreshData resets pageIndex
 * to 1 and calls initData, while load-more calls initData directly to fetch the next page. A
 * request counter changes only when a first page starts, so callbacks from replaced requests are
 * dropped without touching the list. Filter changes, pull-to-refresh and taps on the error tip all
 * reload from page 1.
 */
package com.prinetra.university.component_grant.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.adapter.SsAdapter;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_grant.R;
import com.prinetra.university.component_grant.R2;
import com.prinetra.university.component_grant.api.GrantRequests;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.DropDownMultiBtn;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class HpSsActivity extends MyActivity {

    private static final String TAG = "HpSsActivity";


    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.resultList)
    ListView mList;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.ivMenu)
    ImageView ivMenu;
    @BindView(R2.id.line)
    View line;

    @BindView(R2.id.provinceDropMultiBtn)
    DropDownMultiBtn provinceDropMultiBtn;
    @BindView(R2.id.schLxDropMultiBtn)
    DropDownMultiBtn schLxDropMultiBtn;
    @BindView(R2.id.schTypeDropMultiBtn)
    DropDownMultiBtn schTypeDropMultiBtn;
    @BindView(R2.id.bzDropMultiBtn)
    DropDownMultiBtn bzDropMultiBtn;

    private SsAdapter adapter;
    private List<String> provinceFilter;
    private List<String> schLxFilter;
    private List<String> schTypeFilter;
    private List<String> batchFilter;


    private ClickDebouncer clickGuard = new ClickDebouncer();

    //搜寻结果
    private Vector<SsBean> results = new Vector<>();
    //页数
    private int pageIndex = 1;
    //当前列表请求序号
    private int requestSeq;


    /**
     * Requests page pageIndex, sending each filter list joined by commas. When pageIndex is 1 it
     * starts a new generation: it bumps requestSeq, turns load-more back on and empties the shared
     * list, so the old rows vanish before the new ones arrive.
     */
    private void initData() {
        if (1 == pageIndex) {
            requestSeq++;
            mLayout.setEnableLoadMore(true);
            results.removeAllElements();
            adapter.notifyDataSetChanged();
        }


        // Each callback keeps the generation it was sent in. For example, a first page sent at seq
        // 3 followed by a filter change (requestSeq becomes 4) means the seq-3 response returns
        // early and leaves results alone.
        final int seq = requestSeq;
        GrantRequests.fetchSsList(this, pageIndex, ApiRequests.joinWithComma(provinceFilter), ApiRequests.joinWithComma(schLxFilter), ApiRequests.joinWithComma(schTypeFilter), ApiRequests.joinWithComma(batchFilter), new SimpleCallback<BaseBean<List<SsBean>>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<List<SsBean>>> response) {
                super.onSimpleError(response);
                // super.onSimpleError has already run at this point, so the base handling happens
                // even for stale responses; only this screen's updates are skipped.
                if (seq != requestSeq) {
                    return;
                }
                line.setVisibility(View.VISIBLE);
                // Passes whether the list currently has no rows to the layout's no-network
                // handling.
                mLayout.noWebDataDelay(adapter.isEmpty());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<SsBean>>> response) {
                super.onSimpleSuccess(response);
                if (seq != requestSeq) {
                    return;
                }

                List<SsBean> newresults = response.body().getExtraData();

                // pageIndex advances only on success, so a failed load-more retries the same page.
                // For example, after pages 1 and 2 have loaded it is 3, and a failure leaves it at
                // 3.
                pageIndex++;
                results.addAll(newresults);

                line.setVisibility(View.GONE);
                // The first flag says this page came back empty, which means the end of the data;
                // the second says nothing has been loaded at all.
                mLayout.noMoreDataDelay(newresults.isEmpty(), results.isEmpty());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Pull-to-refresh restarts from page 1, while load-more fetches whatever page pageIndex
     * currently points to.
     */
    private void initListener() {


        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });

        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            // The error tip has its own debouncer instance, separate from clickGuard.
            private ClickDebouncer clickDebouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    refreshData();
                }
                // The tracking call runs for every tap, including taps the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Must run before initListener and refreshData, because it binds the views and creates the
     * adapter and filter lists that they use.
     */
    private void initView() {
        ButterKnife.bind(this);

        tvTitle.setText(R.string.hp_ss_title);
        ivMenu.setImageResource(R.drawable.search_icon);
        ivMenu.setVisibility(View.VISIBLE);

        // The filters start as empty lists so that onDismiss can clear them and the first request
        // sends non-null lists.
        batchFilter = new ArrayList<>();
        schTypeFilter = new ArrayList<>();
        provinceFilter = new ArrayList<>();
        schLxFilter = new ArrayList<>();


        provinceDropMultiBtn.setName(getString(R.string.major_sch_loc_2));
        provinceDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> lists) {
                DialogUtils.logInfo(TAG, "pro:" + lists);
                // This stores the list passed in without copying it. A later onDismiss clears
                // that same list object.
                provinceFilter = lists;
                refreshData();
            }

            @Override
            public void onDismiss() {
                // Dismissing a drop-down removes that filter entirely and reloads from page 1.
                provinceFilter.clear();
                refreshData();
            }
        });
        provinceDropMultiBtn.setData(Constants.PROVINCE_OPTIONS);


        schLxDropMultiBtn.setName(getString(R.string.sch_type));
        schLxDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> lists) {
                DialogUtils.logInfo(TAG, "sch lx:" + lists);
                schLxFilter = lists;
                refreshData();
            }

            @Override
            public void onDismiss() {
                schLxFilter.clear();
                refreshData();
            }
        });
        schLxDropMultiBtn.setData(Constants.SCH_LX_OPTIONS);


        schTypeDropMultiBtn.setName(getString(R.string.univ_sch_type_2));
        schTypeDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> lists) {
                DialogUtils.logInfo(TAG,  "sch type:" + lists );
                schTypeFilter = lists;
                refreshData();
            }

            @Override
            public void onDismiss() {
                schTypeFilter.clear();
                refreshData();
            }
        });
        schTypeDropMultiBtn.setData(Constants.SCH_TYPE_OPTIONS);




        bzDropMultiBtn.setName(getString(R.string.batch));
        bzDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> lists) {
                DialogUtils.logInfo(TAG, "bz:" + lists );
                batchFilter = lists;
                refreshData();
            }

            @Override
            public void onDismiss() {
                batchFilter.clear();
                refreshData();
            }
        });
        bzDropMultiBtn.setData(Constants.BATCH_OPTIONS);


        // The adapter is built over the same results Vector that initData changes, so those
        // changes show only after notifyDataSetChanged.
        adapter = new SsAdapter(this, results);
        mList.setAdapter(adapter);

        // Sets the icon and text shown when a search returns no rows.
        mLayout.setLoad_nodata_icon(R.drawable.tip_search);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_23));
    }

    @Override
    public int getLayoutResID() {
        return R.layout.hp_ss;
    }

    @Override
    public void myInit() {
        initView();
        initListener();

        refreshData();
    }

    /**
     * The back view closes the screen and the menu icon opens HpSsSearchActivity. Both go through
     * clickGuard, and tracking runs either way.
     */
    @OnClick({R2.id.tvBack, R2.id.ivMenu})
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                finish();
            } else if (id == R.id.ivMenu) {
                startActivity(new Intent(this, HpSsSearchActivity.class));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Because pageIndex is set to 1, initData clears the list and bumps requestSeq, which
     * invalidates any request still in flight.
     */
    public void refreshData() {
        pageIndex = 1;
        initData();
    }

}
