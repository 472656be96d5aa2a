/*
 * Shows the user's orders as a seven-column text grid: initViews binds views, requests the order
 * list from OrderListPresenter and installs a StringListAdapter holding only the header row. When
 * the presenter reports success, onGetOrderListSuccess builds a full string list, headers plus
 * seven cells per order, and hands it to that same adapter; errors appear as a short toast. The
 * back button calls onBackPressed.
 */
package com.prinetra.university.component_login.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.OrderInfoBean;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.adapter2.StringListAdapter;
import com.prinetra.university.component_login.mvp.view.OrderListView;
import com.prinetra.university.component_login.present.OrderListPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends MyMvpActivity<OrderListView, OrderListPresenter> implements OrderListView {
    @BindView(R2.id.recyclerView)
    @SuppressLint("NonConstantResourceId")
    RecyclerView mRecyclerView;
    @BindView(R2.id.tvTitle)
    @SuppressLint("NonConstantResourceId")
    TextView mTitleTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come first, since the title view and recycler view are used right after.
        ButterKnife.bind(this);

        mTitleTv.setText(R.string.order_info);                                      // 标题
        // The request starts before the adapter is set; if its success arrived first, the
        // adapter-type check in onGetOrderListSuccess would make it return.
        presenter.getOrderList(activity);

        // Until orders arrive, the grid shows only this header row.
        List<String> mData = new ArrayList<>();
        mData.add("VIP类型" );
        mData.add("VIP状态" );
        mData.add("订单号" );
        mData.add("订单生成时间" );
        mData.add("购买价格（元）" );
        mData.add("支付结果" );
        mData.add("支付时间" );

        // 7 columns, one per header above
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        mRecyclerView.setLayoutManager(manager);
        StringListAdapter adapter = new StringListAdapter(this, mData);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * A field initializer runs at construction, so the guard exists before any click whatever its
     * position in the class.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    @OnClick(R2.id.tvBack)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // onBackPressed runs only when clickGuard accepts the click, but the click is tracked
        // either way.
        if (clickGuard.isValidClick(view)) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public OrderListPresenter initPresenter() {
        return new OrderListPresenter();
    }

    /**
     * 请求出错
     */
    @Override
    public void onError(@NonNull String message) {
        Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetOrderListSuccess(@NonNull List<OrderInfoBean> beanList) {
        // An empty list leaves the header-only grid in place.
        if (beanList.isEmpty() || !(mRecyclerView.getAdapter() instanceof StringListAdapter)) return;

        List<String> mData = new ArrayList<>();
        mData.add("VIP类型" );
        mData.add("VIP状态" );
        mData.add("订单号" );
        mData.add("订单生成时间" );
        mData.add("购买价格（元）" );
        mData.add("支付结果" );
        mData.add("支付时间" );

        // Each order adds exactly seven cells in header order, so rows stay aligned: two orders
        // give 7 + 14 = 21 strings, three rows of seven. Times arrive in seconds and are
        // multiplied by 1000 for millis2String, so 1600000000 becomes 1600000000000 ms. A
        // pay_status of "1" picks the success labels and, when a pay time is present, a formatted
        // pay time; otherwise the pay-time cell is "--".
        for (OrderInfoBean bean : beanList) {
            // 套餐
            mData.add(bean.getVip_list_category_name());
            // 状态
            mData.add(bean.getPay_status().equals("1") ? "已开通" : "未开通");
            // 订单号
            mData.add(bean.getNum());
            //时间
            mData.add(TimeUtils.millis2String(Long.parseLong(bean.getInsert_time()) * 1000));
            // 购买价格
            mData.add(bean.getMoney());
            // 支付结果
            mData.add(bean.getPay_status().equals("1") ? "成功" : "失败");

            // 支付时间
            mData.add(bean.getPay_status().equals("1") && !TextUtils.isEmpty(bean.getPay_time()) ?
                    TimeUtils.millis2String(Long.parseLong(bean.getPay_time()) * 1000): "--");
        }

        // The cast holds because the check above returned unless the adapter is a
        // StringListAdapter.
        StringListAdapter adapter = (StringListAdapter)mRecyclerView.getAdapter();
        adapter.setData(mData);
    }

}
