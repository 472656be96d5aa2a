/*
 * Shows the user's coupons in a pull-to-refresh RecyclerView and opens a coupon's detail screen
 * when one is tapped. CouponPresenter2 loads the data and reports back through onGetCouponSuccess
 * or onGetCouponError. A refresh replaces the contents of the shared coupons list, while a
 * load-more appends to it, and the adapter renders that same list object. initViews must run
 * before initListener, because the listeners are attached to the adapter that initViews creates.
 * The back view closes the screen, and so does a VipHasOpenEvent received from the event bus.
 */
package com.prinetra.university.component_integral.ui.coupon.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.EventBusEvent.VipHasOpenEvent;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.R2;
import com.prinetra.university.component_integral.coupon.adapter.CouponAdapter;
import com.prinetra.university.component_integral.coupon.presenter.CouponPresenter2;
import com.prinetra.university.component_integral.coupon.view.CouponListView;
import com.prinetra.university.component_integral.ui.coupon.bean.CouponBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CouponActivity extends MyMvpActivity<CouponListView, CouponPresenter2> implements CouponListView {

    private static final String TAG = "MyCouponActivity";
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout refresh_view;
    @BindView(R2.id.resultList)
    RecyclerView mList;

    private CouponAdapter couponAdapter;
    private ClickDebouncer clickFilter = new ClickDebouncer();
    private List<CouponBean> coupons;
    /**
     * Set by the first refresh that returns any coupons, so presenter.useCoupon runs at most once
     * per activity instance.
     */
    private boolean isInitialLoaded = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData() {
        presenter.loadCoupons(this, true);
    }

    @Override
    protected void initListener() {
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a position that has no coupon behind it is ignored.
                if (position < coupons.size()) {
                    CouponBean couponBean = coupons.get(position);
                    CouponDetailActivity.Companion.launch(CouponActivity.this, couponBean.getId());
                }
            }
        });
        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passes true, which onGetCouponSuccess treats as a replace; load-more below
                // passes false, which it treats as an append.
                presenter.loadCoupons(activity, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadCoupons(activity, false);
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.mine_coupon);
        refresh_view.setLoad_nodata_icon(R.drawable.tip_coupon);
        refresh_view.setLoad_nodata(getString(R.string.tip_empty_9));
        mList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this exact list, so the screen updates through clear, addAll and
        // then notifyDataSetChanged. Assigning a new list to the field would detach it from the
        // adapter.
        coupons = new ArrayList<>();
        couponAdapter = new CouponAdapter(coupons);
        mList.setAdapter(couponAdapter);

    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Subscribe
    public void eventbus(VipHasOpenEvent event) {
        // Skips the call when the activity is already finishing, so a late event does not close it
        // a second time.
        if (!isFinishing()) {
            finishPost();
        }
    }

    @Override
    public void onGetCouponSuccess(boolean isRefresh, List<CouponBean> couponList) {
        DialogUtils.logDebug(TAG, "size:" + couponList.size());
        // Example: with 10 coupons shown, a load-more that returns 10 more gives 20. A refresh
        // that returns 5 clears the list first and leaves 5.
        if (!isRefresh) {
            coupons.addAll(couponList);
        } else {
            // Only the first non-empty refresh triggers useCoupon. An empty first refresh leaves
            // the flag unset, so a later refresh can still trigger it.
            if (!couponList.isEmpty() && !isInitialLoaded) {
                presenter.useCoupon(this);
                isInitialLoaded = true;
            }
            coupons.clear();
            coupons.addAll(couponList);
        }
        couponAdapter.notifyDataSetChanged();
        // The second argument is true when this page came back empty, for example a load-more that
        // returns no coupons.
        refresh_view.noMoreDataDelay(true, ObjectUtils.isEmpty(couponList));

    }

    @Override
    public void onGetCouponError() {
        // The argument is true only when nothing is listed yet. This separates a failure on an
        // empty screen from a failure after items are already shown.
        refresh_view.noWebDataDelay(couponAdapter.getItemCount() == 0);
    }

    @Override
    public CouponPresenter2 initPresenter() {
        return new CouponPresenter2();
    }


    /**
     * Bound to the same back view as onClick. A back click runs onClick first and then this
     * method, in the order set up in the view binding.
     */
    @OnClick({R2.id.tvBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvBack) {
            finish();
        }
    }

    @OnClick({R2.id.tvBack})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A click that the debouncer rejects does nothing, but it is still reported to the
        // analytics helper at the end.
        if (clickFilter.isValidClick(view)) {
            if (view.getId() == R.id.tvBack) {
                finishPost();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
