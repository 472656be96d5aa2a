/*
 * Lists followed users in a paged pull-to-refresh list and returns the one the user taps to the
 * caller as an activity result. myInit binds views and builds the adapter, loads the first page,
 * then wires refresh, load-more, error-retry and item clicks. Every load goes through loadList,
 * which shares the items vector with the adapter and keeps the pageIndex counter for paging.
 * Tapping an entry ends the screen with RESULT_OK and the chosen Ff under the "ff" extra.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;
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
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.FfAdapter;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.component_find.bean.FocusMsg;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Vector;

public class FindAddAtActivity extends MyActivity {

    private static final String LOG_TAG = "FindAddAtActivity";
    @BindView(R2.id.resultList)
    ListView mList;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.tvBack)
    TextView tvBack;

    @BindView(R2.id.tipBar)
    View tipBar;
    private ClickDebouncer clickHelper=new ClickDebouncer();
    /**
     * Backing list shared with the adapter. initView replaces it just before creating the adapter,
     * so from then on both refer to the same vector.
     */
    private Vector<Ff> items=new Vector<>();
    private FfAdapter adapter;
    /**
     * Last page that returned data; 0 means none yet, so the next load-more asks for page 1.
     */
    private int pageIndex=0;
    private String uid;
    private static final int FIRST_PAGE = 1;

    private void initView(){
        // Must run first, because the setup calls after it use the bound views.
        ButterKnife.bind(this);
        // User id taken from the launching intent and sent with every page request.
        uid=getIntent().getStringExtra("uid");
        mTitleTv.setText(R.string.find_add_at);
        mLayout.setLoad_nodata(getString(R.string.empty_3,getString(R.string.find_follow)));
        items=new Vector<>();
        adapter = new FfAdapter(this, items);
        // Turns off the follow control in each row.
        adapter.setShowFollow(false);
        mList.setAdapter(adapter);
    }

    private void initData(){
        loadList(true);
    }

    private void initListener(){

        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(false);
            }
        });

        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickHelper=new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A retry after a load error starts again from the first page.
                if (clickHelper.isValidClick(v))
                    loadList(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Ff ff = (Ff) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                // The picked Ff travels as an intent extra, so the caller reads it back under "ff"
                // when it receives the result.
                intent.putExtra("ff",ff);
                setResult(RESULT_OK,intent);
                finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.find_add_at;
    }


    @Override
    public void myInit() {
        initView();
        initData();
        initListener();
    }

    @OnClick({R2.id.tvBack})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only a debounced tap on the back view triggers finishPost; the tracking call below runs
        // for every tap.
        if(clickHelper.isValidClick(v) && v.getId() == R.id.tvBack){
            finishPost();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void loadList(final boolean isRefresh) {
        // A refresh always asks for FIRST_PAGE, and a load-more asks for the page after pageIndex.
        FindHttpApi.getFocusMessages(FindAddAtActivity.this, true, uid,
                "", isRefresh ? FIRST_PAGE : pageIndex + 1,
                    new SimpleCallback<BaseBean<FocusMsg>>(FindAddAtActivity.this) {

                @Override
                public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<FocusMsg>> response) {
                    super.onSimpleError(response);
                    // The network-error view is asked for only when the list has nothing to show;
                    // existing rows stay and pageIndex is unchanged.
                    mLayout.noWebDataDelay(adapter.getCount() == 0);
                }

                @Override
                public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<FocusMsg>> response) {
                    super.onSimpleSuccess(response);
                    // This local list is the page just received and shadows the field, which is
                    // reached through FindAddAtActivity.this.
                    List<Ff> items = response.body().getExtraData().getInfo();
                    if (isRefresh) {
                        pageIndex = 0;
                        FindAddAtActivity.this.items.clear();
                    }
                    // Trace: pageIndex is 1 after a refresh, load-more requests page 2, and a
                    // non-empty result raises pageIndex to 2. An empty page leaves it unchanged,
                    // so the next load-more asks for the same page again.
                    if (items.size() > 0) {
                        if (isRefresh) {
                            pageIndex = FIRST_PAGE;
                        } else {
                            pageIndex++;
                        }
                        // 添加数据
                        if (isRefresh) {
                            FindAddAtActivity.this.items.clear();
                            FindAddAtActivity.this.items.addAll(items);
                        } else {
                            FindAddAtActivity.this.items.addAll(items);
                        }

                    }
                    adapter.notifyDataSetChanged();
                    // Passes whether this page came back empty and whether the whole list is
                    // empty.
                    mLayout.noMoreDataDelay(items.size() == 0, adapter.getCount() == 0);
                }
            });
    }
}
