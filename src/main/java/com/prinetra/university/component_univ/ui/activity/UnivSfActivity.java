/*
 * Shows a list of SfBean items for one university, identified by the cid intent extra and fetched
 * once through UnivApi.getUnivFamousPeople. The reply's getXiaoyou list replaces the contents of
 * sfList, which backs sfAdapter. tipBar is the list's empty view, so it stays visible while the
 * list is empty, including after a failed request.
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
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.adapter.UnivSfAdapter;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.SfBean;
import com.prinetra.university.component_univ.bean.UnivFamousPeopleHttpBean;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class UnivSfActivity extends MyActivity {

    private static final String TAG = "UnivSfActivity";
    @BindView(R2.id.resultList)
    ListView mList;
    @BindView(R2.id.tvBack)
    TextView mBackTv;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.tipTv)
    TextView tipTv;
    @BindView(R2.id.tipBar)
    View tipBar;

    private UnivSfAdapter sfAdapter;
    private ArrayList<SfBean> sfList;
    private String univCid;
    private ClickDebouncer clickDebouncer = new ClickDebouncer();

    @Override
    public int getLayoutResID() {
        return R.layout.univ_activity_ss;
    }

    @Override
    public void myInit() {
        initView();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
        // If the intent lacks the cid extra, univCid stays null and is passed to the request as
        // is.
        if (getIntent() != null) {
            univCid = getIntent().getStringExtra("cid");
            mTitleTv.setText(R.string.univ_sf);
        }
        sfList = new ArrayList<>();
        sfAdapter = new UnivSfAdapter(this, sfList);
        mList.setAdapter(sfAdapter);
        tipTv.setText(R.string.univ_sf_empty);
        // The empty view stays on screen until a successful reply brings at least one item.
        mList.setEmptyView(tipBar);
    }

    private void initData() {
        UnivApi.getUnivFamousPeople(this, univCid, new SimpleCallback<BaseBean<UnivFamousPeopleHttpBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivFamousPeopleHttpBean>> response) {
                super.onSimpleSuccess(response);
                // Clearing before adding makes each reply replace the list rather than extend it.
                sfList.clear();
                sfList.addAll(response.body().getExtraData().getXiaoyou());
                sfAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSimpleError(Response<BaseBean<UnivFamousPeopleHttpBean>> response) {
                // A failure leaves sfList unchanged, so the empty tip stays visible.
                super.onSimpleError(response);
            }
        });
    }

    @OnClick(R2.id.tvBack)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only clicks on the back text that pass the debouncer leave the screen; tracking runs for
        // every click.
        if (clickDebouncer.isValidClick(view)) {
            if (view.getId() == R.id.tvBack) {
                onBackPressed();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
