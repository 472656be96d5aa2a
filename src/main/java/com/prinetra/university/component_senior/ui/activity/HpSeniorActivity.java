/*
 * Shows a pull-to-refresh list of seniors loaded from the server. Tapping a row opens that
 * senior's user home page once the login condition passes. initView creates the Vector of seniors
 * and the adapter around it. initData clears that Vector and fills it from the network response.
 * Because the adapter reads the same Vector, each change is followed by notifyDataSetChanged. The
 * refresh layout is told when data is missing or empty so it can show its empty or error state.
 */
package com.prinetra.university.component_senior.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_senior.R;
import com.prinetra.university.component_senior.bean.Senior;
import com.prinetra.university.component_senior.network.SeniorApi;
import com.prinetra.university.component_senior.ui.adapter.HpSeniorAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Vector;

public class HpSeniorActivity extends MyActivity {

    private static final String TAG = "HpSeniorActivity";
    /**
     * This Vector is shared with the adapter by reference, so clearing or filling it here changes
     * what the list shows.
     */
    private Vector<Senior> seniors;
    @BindView(R.id.resultList)
    ListView mSeniorList;
    @BindView(R.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R.id.tvTitle)
    TextView mTitleTv;
    @BindView(R.id.tipBar)
    View tipBar;
    private HpSeniorAdapter adapter;
    private ClickDebouncer clickGuard = new ClickDebouncer();

    @Override
    public int getLayoutResID() {
        return R.layout.hp_senior;
    }

    @Override
    public void myInit() {
        // The order matters: initData uses seniors and adapter, which initView creates, so
        // swapping these calls would throw a NullPointerException.
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // The list is emptied before the request, so the old rows disappear while a reload is
        // running.
        seniors.clear();
        adapter.notifyDataSetChanged();
        SeniorApi.loadSeniors(this, new SimpleCallback<BaseBean<List<Senior>>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<List<Senior>>> response) {
                super.onSimpleError(response);
                // The error state is decided by whether the adapter holds any rows. Here that is
                // normally true, because the list was cleared when the load started.
                mLayout.noWebDataDelay(adapter.isEmpty());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Senior>>> response) {
                super.onSimpleSuccess(response);
                List<Senior> result = response.body().getExtraData();
                // Clearing again means the response replaces the contents rather than appending.
                // This keeps rows from doubling if two loads overlap.
                seniors.clear();
                seniors.addAll(result);
                // The first flag reports an empty response and the second an empty adapter. Both
                // are read before notifyDataSetChanged, but they reflect the Vector that has just
                // been filled.
                mLayout.noMoreDataDelay(result.isEmpty(), adapter.isEmpty());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initListener() {
        // Only pull-to-refresh is used, so onLoadMore below is never driven.
        mLayout.setEnableLoadMore(false);
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            // This listener has its own debouncer, separate from the activity's clickGuard, so
            // taps on the error tip are throttled independently of the back button.
            private ClickDebouncer clickGuard = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    initData();
                }
            }
        });
        mSeniorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The navigation is queued as the callback first. The login check is then appended
                // as a condition, and proceed starts the chain.
                SingleCall.getDefault()
                        .addCallbackFirst(new Callback() {
                            @Override
                            public void call() {
                                // The item is looked up through the adapter at click time, so it
                                // matches the current contents of the Vector.
                                Senior senior = (Senior) parent.getAdapter().getItem(position);
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.UserHp(senior.getUid()));
                            }
                        })
                        .appendCondition(new LoginCheck(HpSeniorActivity.this))
                        .proceed();

            }
        });

    }

    private void initView() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.hp_senior);
        // The empty-state text is built by formatting the title string into the empty-message
        // template.
        mLayout.setLoad_nodata(getString(R.string.empty,getString(R.string.hp_senior)));
        seniors = new Vector<>();
        adapter = new HpSeniorAdapter(this, seniors);
        mSeniorList.setAdapter(adapter);
    }

    @OnClick({R.id.tvBack, R.id.tvMore})
    public void onClick(View view) {
        // tvMore is bound to this handler too, but only tvBack has an action.
        if (clickGuard.isValidClick(view)) {
            if (view.getId() == R.id.tvBack) {//关闭当前页面
                finish();
            }
        }

    }
}
