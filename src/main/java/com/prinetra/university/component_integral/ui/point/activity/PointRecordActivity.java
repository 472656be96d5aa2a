/*
 * Lists the user's exchange records in a ListView inside an HTSmartRefreshLayout, loaded page by
 * page through RecordPresenter. The page field is the shared state: refresh and the error tip
 * reset it to 1, and load-more increments it. initData clears the list when page is 1 and then
 * requests that page as a string. Results return through onGetRecordSuccess or onGetRecordError,
 * which append rows or step the page back, then report to the layout whether the batch was empty
 * and whether the whole list is empty.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.R2;
import com.prinetra.university.component_integral.point.presenter.RecordPresenter;
import com.prinetra.university.component_integral.point.view2.PointRecordView;
import com.prinetra.university.component_integral.ui.point.adapter.PointRecordAdapter;
import com.prinetra.university.component_integral.ui.point.bean.PointRecordBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PointRecordActivity extends MyMvpActivity<PointRecordView, RecordPresenter>  implements PointRecordView {
    private static final String tag = "PointRecordActivity";



    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.resultList)
    ListView mList;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;

    /**
     * Pages are numbered from 1; every change is followed by initData, which requests the new
     * value.
     */
    private int page = 1;

    private ClickDebouncer clickFilter = new ClickDebouncer();

    private List<PointRecordBean> records;
    private PointRecordAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_record;
    }

    @Override
    public void initData() {
        // Clearing on page 1 makes a refresh replace the rows instead of appending. records and
        // adapter come from initViews, so initViews must run before the first initData.
        if (page == 1){
            records.clear();
            adapter.notifyDataSetChanged();
        }
        // The page goes out as a decimal string, for example "3".
        presenter.loadRecords(this,""+page);
    }



    @Override
    protected void initListener() {
        // first callback refreshes from page 1, second loads the next page
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
        // This listener has its own debouncer, separate from the back button's.
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    page = 1;
                    initData();
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.mine_exchange_history);

        mLayout.setLoad_nodata_icon(R.drawable.tip_exchange);
        mLayout.setLoad_nodata("您还没有兑换记录哦~");
        records = new ArrayList<>();
        mList.setAdapter(adapter = new PointRecordAdapter(this, records));
    }

    @OnClick({R2.id.tvBack})
    public void onClick(View v) {
        if (clickFilter.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                finish();
            }
        }
    }

    @Override
    public void onGetRecordError() {
        // Example: load-more raised page from 2 to 3 and the request failed; page returns to 2, so
        // the next load-more asks for 3 again.
        if (page > 1) {
            page--;
            // Passes false, plus whether any records are listed yet.
            mLayout.noMoreDataDelay(false, this.records.isEmpty());
        } else {
            // A failure on page 1 passes true for both arguments.
            mLayout.noMoreDataDelay(true,true);
        }
    }

    @Override
    public void onGetRecordSuccess(List<PointRecordBean> records) {
        this.records.addAll(records);
        adapter.notifyDataSetChanged();
        // The first argument is true when this batch is null or empty, and the second when the
        // whole list is still empty; page 3 returning no rows after 20 shown gives (true, false).
        mLayout.noMoreDataDelay(ObjectUtils.isEmpty(records),this.records.isEmpty());
    }

    @Override
    public RecordPresenter initPresenter() {
        return new RecordPresenter();
    }
}
