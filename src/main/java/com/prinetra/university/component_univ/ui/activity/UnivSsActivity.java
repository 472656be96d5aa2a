/*
 * Shows a list of SsBean entries for the value in the launching intent's "cid" extra. myInit binds
 * the views, reads the extra and attaches a UnivSsAdapter over the shared mSsList vector, then
 * asks UnivApi.getUnivScholarships for data. The request callback fills or clears that same vector
 * and notifies the adapter, so the list shows the vector's contents and falls back to the tip bar
 * while it is empty. The back label and the system back button both end in onBackPressed, which
 * records an analytics event before finishing.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.UnivSsAdapter;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.UnivScholarshipsHttpBean;
import com.prinetra.university.util.UmengHelper;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

public class UnivSsActivity extends MyActivity {
    private static final String TAG = "UnivSsActivity";

    /**
     * Consulted by onClick to decide whether a click counts; kept as a field so one instance sees
     * every click on the back label.
     */
    private ClickDebouncer mClickHelper = new ClickDebouncer();

    /**
     * Stays null if there is no intent, and is passed unchanged to the request.
     */
    private String mCid;

    /**
     * The adapter holds this same instance, so it must be changed in place with clear and addAll
     * rather than replaced.
     */
    private Vector<SsBean> mSsList = new Vector<>();
    private UnivSsAdapter mAdapter;

    @BindView(R.id.resultList)
    ListView mList;
    @BindView(R.id.tvBack)
    TextView mBackTv;
    @BindView(R.id.tvTitle)
    TextView mTitleTv;

    /**
     * Text shown inside tipBar when the list is empty.
     */
    @BindView(R.id.tipTv)
    TextView tipTv;
    @BindView(R.id.tipBar)
    View tipBar;

    @Override
    public int getLayoutResID() {
        return R.layout.univ_activity_ss;
    }

    /**
     * initView must run first because initData uses mAdapter and the bound views.
     */
    @Override
    public void myInit() {
        initView();
        initData();
    }

    private void initView() {
        // Must precede any use of the @BindView fields, which are null until bound.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            mCid = getIntent().getStringExtra("cid");
            mTitleTv.setText(R.string.univ_ss);
        }
        mAdapter = new UnivSsAdapter(this, mSsList);
        mList.setAdapter(mAdapter);
        tipTv.setText(getString(R.string.empty, getString(R.string.univ_ss)));
        // The ListView shows tipBar whenever the adapter has no items, including while the request
        // is pending and after an error.
        mList.setEmptyView(tipBar);
    }

    private void initData() {
        // Empties the list before requesting, so a reload never shows old entries next to new
        // ones.
        mSsList.clear();
        mAdapter.notifyDataSetChanged();
        UnivApi.getUnivScholarships(this, mCid, new SimpleCallback<BaseBean<UnivScholarshipsHttpBean>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<UnivScholarshipsHttpBean>> response) {
                super.onSimpleError(response);
                // A failed request leaves the list empty, which brings up the tip bar.
                mSsList.clear();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivScholarshipsHttpBean>> response) {
                super.onSimpleSuccess(response);
                // Appends to a vector that initData already cleared, so the list ends up holding
                // exactly this response's entries.
                mSsList.addAll(response.body().getExtraData().getJxj());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Recorded before calling super, which finishes the activity.
        UmengHelper.recordEvent(this, "1DC21_Cm0WscnkVk", "奖助学金--返回");
        super.onBackPressed();
    }

    @OnClick(R.id.tvBack)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only tvBack is handled; the analytics tracking call below runs whether or not the click
        // passed the debouncer.
        if (mClickHelper.isValidClick(view)) {
            switch (view.getId()) {
                case R.id.tvBack:
                    onBackPressed();
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
