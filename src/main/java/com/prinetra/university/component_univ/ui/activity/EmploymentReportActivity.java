/*
 * Lists employment reports fetched by EmploymentReportPresenter for the cid given to goHere, and
 * opens a tapped report in a web view with session and sign-on parameters added. initViews reads
 * cid, sets a fixed title and empty-state tip, turns off pull refresh and load-more, and creates
 * the adapter. initData then starts the fetch, whose outcome arrives in onGetListSuccess,
 * getListEmpty or getListError. A tap builds the report link from the item's id; if the user is
 * not logged in, the tap is routed through SingleCall with a LoginCheck before openReportUrl runs.
 * openReportUrl waits for an asynchronous SSO token before starting the browser.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.EmploymentReportBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.adapter.EmploymentReportAdapter;
import com.prinetra.university.component_univ.mvp.presenter.EmploymentReportPresenter;
import com.prinetra.university.component_univ.mvp.view.EmploymentReportView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 功能：就业报告
 */
public class EmploymentReportActivity extends MyMvpActivity<EmploymentReportView, EmploymentReportPresenter> implements EmploymentReportView {

    private static final String TAG = "EmploymentReportActivity";
    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.ivClose)
    ImageView mIvClose;
    @BindView(R2.id.ivIcon)
    ImageView mIvIcon;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout mRefreshLayout;

    private EmploymentReportAdapter adapter;

    /**
     * Replaced in initViews by the cid extra, which becomes null if goHere's caller passed none.
     */
    private String cid = "1";
    private String dxName;
    @BindView(R2.id.lord_all_data)
    TextView mLordAllData;

    public static void goHere(Context context, String cid, String dxName) {
        Intent intent = new Intent(context, EmploymentReportActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("dx_name", dxName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_employment_report;
    }

    @Override
    public void getListEmpty() {
        // Only the refresh layout changes, so any previously loaded reports and the visibility of
        // mLordAllData stay as they were.
        mRefreshLayout.noMoreDataDelay(true, true);
    }

    @Override
    public void getListError() {
        mRefreshLayout.noWebDataDelay(true);
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        presenter.fetchEmploymentReports(this, cid);
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            // This listener's own debouncer decides which taps on the error tip are accepted, and
            // only those trigger another fetch.
            private ClickDebouncer debounce = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debounce.isValidClick(v)){
                loadData();
                }
            }
        });
        // Both gestures are disabled in initViews. If they were enabled, each would reload the
        // full list, since loadData passes only cid.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        cid = getIntent().getStringExtra("cid");
        mTvTitle.setText("就业报告");
        mRefreshLayout.setLoad_nodata_icon(R.drawable.tip_constitution);
        mRefreshLayout.setLoad_nodata(getString(R.string.tip_empty_31));
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter=new EmploymentReportAdapter(new OnItemPositionClickListener<EmploymentReportBean>() {
            @Override
            public void onItemClick(EmploymentReportBean data, int position) {
                String link = ApiUrls.getEmploymentReportUrl(data.getId());
                // A logged-in user goes straight to the report. Otherwise openReportUrl is
                // registered as SingleCall's first callback and LoginCheck as its condition before
                // proceed is called, so the link is opened through that chain instead.
                if (UserUtils.isLogIn()) {
                    openReportUrl(link);
                } else {
                    SingleCall.getDefault()
                            .addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    openReportUrl(link);
                                }
                            })
                            .appendCondition(new LoginCheck(activity))
                            .proceed();
                }
            }
        }));
    }

    private void openReportUrl(String link) {
        String result = ApiRequests.getSessionId();
        // logged before the session id is appended
        DialogUtils.logInfo(TAG, "HP ad url:" + link);
        // The separator depends on whether the link already has a query: a link without '?' gets
        // ?PHPSESSID=, and one with '?' gets &PHPSESSID=. Either way a query exists afterwards,
        // which is why the later parameters always start with &.
        if (link.contains("?")) {
            link = link + "&PHPSESSID=" + result;
        } else {
            link = link + "?PHPSESSID=" + result;
        }
        // link is reassigned above and so cannot be captured by the lambda; the one-element array
        // carries the finished URL into it.
        final String[] urlHolder = {link};
        // The remaining parameters need the SSO token, so they are appended and the browser is
        // started only inside this callback. The token is also passed through ApiRequests.getToken
        // to form login_token.
        IntentUtil.fetchSsoToken(activity, ssoToken -> {
            final String sso = ssoToken.toString();
            urlHolder[0] += ("&uid=" + UserUtils.getUid());
            urlHolder[0] += ("&login_token=" + ApiRequests.getToken(sso));
            urlHolder[0] += ("&ssotoken=" + sso);
            // The same full URL is given both as the browser's address and as its last argument.
            WebRawBrowserActivity.goHere(activity, urlHolder[0], null, true, true, urlHolder[0]);
        });
    }

    @Override
    public EmploymentReportPresenter initPresenter() {
        return new EmploymentReportPresenter();
    }

    @Override
    public void onGetListSuccess(List<EmploymentReportBean> list) {
        // mLordAllData is made visible on each successful load and is not hidden again anywhere in
        // this class.
        mLordAllData.setVisibility(View.VISIBLE);
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.tvBack)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.tvBack){
            onBackPressed();
        }
    }
}
