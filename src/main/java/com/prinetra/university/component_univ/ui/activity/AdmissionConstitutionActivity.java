/*
 * Shows a list of strings fetched by StringListPresenter for a cid and a spring flag, and opens
 * AdmissionConstitutionDetailActivity for the tapped entry. goHere packs cid, dx_name and
 * IS_SPRING into the Intent. initViews reads them back, sets the title and the empty-state tip,
 * turns off pull refresh and load-more, and creates the adapter; initData then starts the fetch.
 * The presenter answers through onGetListSuccess, getListEmpty or getListError, and a tap on the
 * error tip runs the same fetch again. loadData reads cid and isSpring, and onGetListSuccess uses
 * the adapter, so both depend on initViews having run first.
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
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.adapter.AdmissionConstitutionAdapter;
import com.prinetra.university.component_univ.mvp.presenter.StringListPresenter;
import com.prinetra.university.component_univ.mvp.view.StringListView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 功能：录取章程
 */
public class AdmissionConstitutionActivity extends MyMvpActivity<StringListView, StringListPresenter> implements StringListView {
    private static final String TAG = "AdmissionConstitutionActivity";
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

    private AdmissionConstitutionAdapter adapter;

    /**
     * The default of one is replaced in initViews by the cid extra, which is null if the caller
     * did not supply it.
     */
    private String cid = "1";
    private String dxName;
    private boolean isSpring;

    /**
     * The extra keys written here must match the ones initViews reads; there IS_SPRING falls back
     * to false if it is absent.
     */
    public static void goHere(Context context, String cid, String dxName, boolean isSpring) {
        Intent intent = new Intent(context, AdmissionConstitutionActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("dx_name", dxName);
        intent.putExtra("IS_SPRING", isSpring);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_admission_constitution;
    }

    @Override
    public void getListEmpty() {
        // Only the refresh layout is updated here, so items from an earlier successful load stay
        // in the adapter.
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
        presenter.fetchStringList(this, cid, isSpring);
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            // Each listener owns its own debouncer, and only clicks it accepts start a new fetch;
            // taps it rejects are dropped.
            private ClickDebouncer debounce = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debounce.isValidClick(v)){
                loadData();
                }
            }
        });
        // Both gestures are switched off in initViews. If they were turned back on, each would
        // refetch the whole list, since loadData takes no page or offset.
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
        dxName = getIntent().getStringExtra("dx_name");
        isSpring = getIntent().getBooleanExtra("IS_SPRING", false);
        mTvTitle.setText(dxName);

        mRefreshLayout.setLoad_nodata_icon(R.drawable.tip_constitution);
        mRefreshLayout.setLoad_nodata(getString(R.string.tip_empty_15));
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter=new AdmissionConstitutionAdapter(new OnItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String data, int position) {
                // The tapped string is passed as the detail screen's year, along with this
                // screen's cid, title and spring flag.
                AdmissionConstitutionDetailActivity.goHere(AdmissionConstitutionActivity.this, data, cid, dxName, isSpring);
            }
        }));
    }

    @OnClick(R2.id.tvBack)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.tvBack){
            onBackPressed();
        }
    }

    @Override
    public StringListPresenter initPresenter() {
        return new StringListPresenter();
    }

    @Override
    public void onGetListSuccess(List<String> list) {
        // The new list replaces the old one and the whole RecyclerView is redrawn, since no
        // per-item change is reported.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }
}
