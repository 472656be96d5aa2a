/*
 * Shows a pull-to-refresh list of announcements for the user's region and opens a detail screen
 * when an item is tapped. initViews reads the region code into kq and sets up the list, and
 * initData asks AnnouncementPresenter for the first page. Refresh, load-more and the error tip all
 * call getListData, which passes kq and the refresh flag on. The presenter answers through
 * getAnnouncementListSuccess or getAnnouncementListError, which update the adapter and the refresh
 * layout's no-data and no-more-data states.
 */
package com.prinetra.university.component_hp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.R2;
import com.prinetra.university.component_hp.adapter.AnnouncementAdapter;
import com.prinetra.university.component_hp.bean.AnnouncementBean;
import com.prinetra.university.component_hp.presenter.AnnouncementPresenter;
import com.prinetra.university.component_hp.ui.view.AnnouncementListView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementActivity extends MyMvpActivity<AnnouncementListView, AnnouncementPresenter>
        implements AnnouncementListView {
    private static final String TAG = "AnnouncementActivity";

    private AnnouncementAdapter adapter;

    /**
     * Region code sent with every list request. It is set from the user's KQ in initViews and
     * replaced by the tab listener, which uses "0" for the first tab.
     */
    private String kq;


    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.ivClose)
    ImageView mIvClose;
    @BindView(R2.id.ivIcon)
    ImageView mIvIcon;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.ivMenu)
    ImageView mIvMenu;
    @BindView(R2.id.tvMore)
    TextView mTvMore;
    @BindView(R2.id.tabL_find)
    TabLayout tabL_find;
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabs;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.titleBar)
    AppBarLayout titleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement;
    }

    /**
     * With refresh true, the list reloads from the first page and is replaced. With false, it asks
     * for the next page and the results are appended, as handled in getAnnouncementListSuccess.
     */
    public void getListData(boolean refresh) {
        presenter.loadAnnouncements(this, kq, refresh);
    }

    @Override
    public void initData() {
        // Relies on initViews having already stored kq, because the request sends it unchanged.
        getListData(true);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(titleBar)
                .navigationBarColor(R.color.white).navigationBarDarkIcon(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();

    }

    @Override
    protected void initListener() {

        // The error tip reloads from the first page only when the debouncer accepts the click, but
        // the click is tracked either way.
        mRefreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) getListData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false);
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("报考公告");
        // Icon and message that the refresh layout shows when a load returns nothing and the list
        // is empty.
        mRefreshLayout.setLoad_nodata_icon(R.drawable.tip_announcements);
        mRefreshLayout.setLoad_nodata("您所在的地区暂无报考公告");

        kq = UserInstance.getInstance().getKQ();

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.addItemDecoration(new BorderDecoration(0, 0, 0, SizeUtils.dp2px(10.0F), new ColorSideDrawer(ColorUtils.getColor(R.color.color_f7f8f9))));
        // Tapping an item opens AnnouncementDetailActivity with that item's id.
        mRecyclerview.setAdapter(adapter = new AnnouncementAdapter(new OnItemPositionClickListener<AnnouncementBean>() {
            @Override
            public void onItemClick(AnnouncementBean bean, int position) {
                AnnouncementDetailActivity.Companion.start(AnnouncementActivity.this, bean.getId());
            }
        }));
    }

    /**
     * Adds two tabs: the first with a fixed label, the second with the name of the user's region.
     * It then selects the second tab, which fires onTabSelected and loads that region's list.
     */
    private void initTabs() {
        tabL_find.addTab(tabL_find.newTab().setCustomView(R.layout.item_tab_simple_2).setText("全国"));
        tabL_find.addTab(tabL_find.newTab().setCustomView(R.layout.item_tab_simple_2).setText(CommonUtils.getKqName(kq)));

        tabL_find.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            private TabLayout.Tab unselectedTab;

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 switches kq to "0"; any other tab switches back to the user's own
                // region. Either way the list then reloads from page 1.
                kq = tab.getPosition() == 0 ? "0" : UserInstance.getInstance().getKQ();
                getListData(true);

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 获取未选中的Tab
                unselectedTab = tab;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab reruns the selection logic, so it works as a manual refresh.
                onTabSelected(tab);
            }
        });
        tabL_find.getTabAt(1).select();
    }

    @Override
    public AnnouncementPresenter initPresenter() {
        return new AnnouncementPresenter();
    }

    @Override
    public void getAnnouncementListError() {
        // Reports the failure to the refresh layout along with whether the adapter is empty. The
        // list itself is left unchanged.
        mRefreshLayout.noWebDataDelay(mRecyclerview.getAdapter().getItemCount() == 0);
    }

    @Override
    public void getAnnouncementListSuccess(List<AnnouncementBean> datas, boolean refresh) {
        // A refresh replaces the adapter's list, and load-more appends to the list the adapter
        // returns. A single notifyDataSetChanged then redraws everything.
        if (refresh) {
            adapter.setAnnouncements(datas);
        } else {
            adapter.getAnnouncements().addAll(datas);
        }
        mRecyclerview.getAdapter().notifyDataSetChanged();

        // The first flag is true when this response had no items; the second is true when the
        // adapter is empty afterwards. Example: a load-more returning 0 items over 20 shown passes
        // true, false; a refresh returning 0 items passes true, true.
        mRefreshLayout.noMoreDataDelay(datas == null || datas.size() == 0, mRecyclerview.getAdapter().getItemCount() == 0);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @OnClick({R2.id.tvBack})
    public void onViewClicked() {
        finishPost();
    }
}
