/*
 * Lists universities in a paged, pull-to-refresh recycler list filtered by five condition groups
 * chosen in a popup, with back and search buttons and two tab strips that open the popup. myInit
 * binds the views and builds the popup, requests page 1, then wires refresh, load-more, retry and
 * item clicks, and sets up the tabs last. updateData starts a new query from page 1 and raises
 * requestSeq. initData sends the current filters with currentPage and, on success, fills the list
 * and either advances currentPage or turns load-more off. Replies tagged with an older requestSeq
 * are dropped, so a load-more reply that arrives after a filter change never mixes into the new
 * list.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.adapter.UnivAdapter3;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivListBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.adapter.UnivTabAdapter;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.view.ConditionScreenWindow;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UnivListActivity extends MyActivity implements View.OnClickListener {

    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.resultList)
    RecyclerView lvDx;

    @BindView(R2.id.layout_appbar)
    AppBarLayout layout_appbar;
    @BindView(R2.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R2.id.layout_tab_hide)
    View layout_tab_hide;
    @BindView(R2.id.rv_tab_hide)
    RecyclerView rv_tab_hide;

    /**
     * Page number sent by initData; updateData resets it to 1, and a reply that is not taken as
     * the last page raises it.
     */
    private int currentPage;
    // Bumped by every updateData so that replies to requests made for an earlier query are ignored.
    private int requestSeq;
    private ConditionScreenWindow conditionWindow;
    private ClickDebouncer clickFilter = new ClickDebouncer();
    /**
     * Read once from the is_gzgz extra and sent with every list request.
     */
    private boolean isGzgz;
    /**
     * Current filter values sent by initData. Their defaults match the popup's "no limit" entries:
     * empty for tag, level and nature, and "0" for location and type.
     */
    private String tag = "";
    private String schoolType = "0";
    private String level = "";
    private String nature = "";
    private String location = "0";
    private int defaultIndex = 0;
    private static final String TAG = "UnivListActivity";

    /**
     * 初始化顶部tab
     */
    private void initTabs() {
        // Both tab adapters get this same callback, which opens the popup built in initView, so
        // initTabs must run after initView.
        OnItemClickListener<Void> showMenuCall = new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void paramT) {
                conditionWindow.show();
            }
        };

        rv_tab.setLayoutManager(new GridLayoutManager(this, 8));
        UnivTabAdapter adapter = new UnivTabAdapter(this);
        rv_tab.setAdapter(adapter);
        adapter.setData(rv_tab);
        adapter.setShowMenuCall(showMenuCall);

        // The second strip sits in layout_tab_hide, which appears only once the app bar has
        // scrolled.
        rv_tab_hide.setLayoutManager(new GridLayoutManager(this, 8));
        UnivTabAdapter adapterHide = new UnivTabAdapter(this);
        rv_tab_hide.setAdapter(adapterHide);
        adapterHide.setData(rv_tab_hide);
        adapterHide.setShowMenuCall(showMenuCall);
        adapterHide.hide();
        layout_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(appBarLayout != null && layout_tab_hide != null){
                    // Alpha is the share of the app bar scrolled away; for example, an offset of
                    // -120 with a scroll range of 240 gives 0.5. At offset 0 the strip is gone, so
                    // it shows only while the bar is partly or fully collapsed.
                    layout_tab_hide.setAlpha(Math.abs(verticalOffset)*1.0f/(appBarLayout.getTotalScrollRange()));
                    layout_tab_hide.setVisibility(Math.abs(verticalOffset)==0? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("kq", UserInstance.getInstance().getKQ());
        params.put("wl", UserInstance.getInstance().getWL());
        params.put("dq", location);
        params.put("fw", schoolType);
        params.put("bz", level);
        params.put("school_type", nature);
        params.put("zd", tag);
        // Captures the query generation this request belongs to; updateData raises requestSeq, so
        // a reply to a request started before a later refresh or filter change fails the check
        // below.
        final int seq = requestSeq;

        UnivApi.getUnivList(this, currentPage, isGzgz, params, new SimpleCallback<BaseBean<UnivListBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                super.onSimpleSuccess(response);
                // super still runs for a stale reply; only the list update is skipped.
                if (seq != requestSeq) {
                    return;
                }
                UnivListBean bean = response.body().getExtraData();
                UnivAdapter3 adapter = ((UnivAdapter3) lvDx.getAdapter());
                // An empty first page clears the list and shows the empty state.
                if (bean.getInfo().isEmpty() && currentPage == 1) {
                    adapter.replaceData(new ArrayList<Univ>(), true);
                    if (mLayout != null) {
                        mLayout.noMoreDataDelay(true, true);
                    }
                } else {
                    int totalResult = bean.getLen();
                    Vector<Univ> univs = new Vector<>(bean.getInfo());
                    adapter.replaceData(new ArrayList<Univ>(univs), currentPage == 1);
                    // A reply with fewer items than getLen reports is taken as the last page:
                    // load-more is switched off and currentPage stays. For example, with getLen
                    // 20, 8 items end paging, while 20 items move currentPage from 1 to 2.
                    if (univs.size() < totalResult) {
                        DialogUtils.logDebug(TAG, "last page");
                        if (mLayout != null) {
                            mLayout.setEnableLoadMore(false);
                        }
                        adapter.replaceData(new ArrayList<Univ>(), false);
                    } else {
                        currentPage++;
                    }
                    if (mLayout != null) {
                        // Passes whether this reply was empty and whether the list now shows
                        // nothing at all.
                        mLayout.noMoreDataDelay(univs.isEmpty(), lvDx.getAdapter().getItemCount() == 0);
                    }
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                super.onSimpleError(response);
                if (mLayout != null) {
                    // Passes only whether the list is currently empty.
                    mLayout.noWebDataDelay(lvDx.getAdapter().getItemCount() == 0);
                }
            }
        });
    }

    private void initListener() {
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current filters, currentPage and requestSeq, so its reply
                // is dropped if a refresh starts in the meantime.
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 through updateData.
                updateData();
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The retry tip has its own debouncer, separate from clickFilter; tracking runs
                // for every click, whether or not it is debounced.
                if (debouncer.isValidClick(v)) {
                    updateData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ((UnivAdapter3) lvDx.getAdapter()).setClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // The chosen university's cid is what opens its detail page.
                DialogUtils.logDebug(TAG, "Go to University cid:" + univ.getCid() + ",name:" + univ.getName());
                ComponentLauncher.launchWithoutContext(
                        new ComponentParameter.UnivDetail("院校大全-大学列表", null, univ.getCid(), null));
            }
        });
    }

    private void initView() {
        CommonUtils.recordPage(CommonUtils.getSourceEntry(getIntent().getExtras()), "院校大全");
        // Views must be bound before anything below touches mLayout or lvDx.
        ButterKnife.bind(this);
        isGzgz = getIntent().getBooleanExtra("is_gzgz", false);
        // Installs the UnivAdapter3 that initData and initListener cast lvDx's adapter to, so it
        // must run before either of them.
        UnivAdapter3.setupRecyclerView(this, lvDx);
        mLayout.setLoad_nodata_icon(R.drawable.tip_search);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_23));

        // The five groups are added in the order tag, level, nature, location, type. The callback
        // reads lists.get(0) to get(4) in that order, so any reordering here needs the same change
        // there.
        conditionWindow = new ConditionScreenWindow.Builder(this)
                .addParams("院校标签（可多选)", Constants.UNIV_TAG_OPTIONS, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                .addParams("院校层次", Constants.UNIV_LEVEL_OPTIONS, new String[][]{{"", "不限"}}, "", "不限", 4, false, true)
                .addParams("院校性质", Constants.UNIV_NATURE_OPTIONS, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                .addParams("院校所在地（可多选）", Constants.UNIV_LOCATION_OPTIONS, new String[][]{{"0", "全国"}}, "", "全国", true)
                .addParams("院校类型（可多选）", Constants.UNIV_TYPE_OPTIONS, new String[][]{{"0", "不限"}}, "", "不限", true)
                .build();

        // Each confirm joins the chosen values into the filter fields, restarts the list from page
        // 1 and records the chosen keys.
        conditionWindow.setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
            @Override
            public Unit invoke(List<? extends List<? extends Pair<String, Object>>> lists) {
                tag = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(0));           //院校标签
                level =UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(1));        //层次
                nature = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(2));            //性质
                location = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(3));                 //所在地
                schoolType =UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(lists.get(4));         //类型

                updateData();
                CommonUtils.recordPurchase(UnivSearchHistoryUtils.INSTANCE.joinAndroidPairKeys(lists.get(0)),
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairKeys(lists.get(1)),
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairKeys(lists.get(2)),
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairKeys(lists.get(3)),
                        UnivSearchHistoryUtils.INSTANCE.joinAndroidPairKeys(lists.get(4))
                );
                return null;
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.univ_activity_univ_list;
    }

    @Override
    public void myInit() {
        // Order matters: initView binds the views and builds the adapter and popup that the later
        // steps use. The first request goes out before the listeners are set, and its reply only
        // touches views that are already bound.
        initView();
        updateData();
        initListener();
        initTabs();
    }

    @OnClick({R2.id.backTv, R2.id.univSearchLayout})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only debounced clicks act; the tracking call below runs for every click.
        if (clickFilter.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.backTv) {
                UmengHelper.recordEvent(activity, "1DC21_pf5nKAyxFP", "院校大全--返回");
                finishPost();
            } else if (id == R.id.univSearchLayout) {
                CommonUtils.removeKey("院校大全");
                UmengHelper.recordEvent(activity, "1DC21_RAWDdfIOz0", "院校大全--搜索");
                ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.Colleges));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void updateData() {
        if (mLayout != null) {
            // Re-enables load-more, which a last-page reply turns off.
            mLayout.setEnableLoadMore(true);
        }

        currentPage = 1;
        // Raising the sequence before the request marks every reply still in flight as stale.
        requestSeq++;
        initData();
    }


    /**
     * Holder that binds ptrBottomBar inside the given view when it is constructed.
     */
    static class PtrBottomViewHolder {
        @BindView(R2.id.ptrBottomBar)
        LinearLayout ptrBottomBar;


        PtrBottomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
