/*
 * Shows a paged list of Subject items in a pull-to-refresh ListView and opens a detail screen for
 * a tapped item. myInit binds the views and builds the adapter, loads the first page, and then
 * attaches the refresh, load-more, retry and item-click listeners. Every load goes through
 * loadList. It asks FindHttpApi for page 1 or for the page after the last one loaded, merges the
 * result into the subjects Vector shared with the adapter, and tells the refresh layout whether
 * this load and the whole list have any data. After initView, only the success callback changes
 * page and subjects.
 */
package com.prinetra.university.component_find.subject.activity;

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
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.SubjectAdapter;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.bean.FindSubjectRecommendListHttpBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Vector;

public class HpSubjectActivity extends MyActivity {
    private static final String TAG = HpSubjectActivity.class.getSimpleName();
    @BindView(R2.id.resultList)
    ListView mSubjectList;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;

    @BindView(R2.id.tipBar)
    View tipBar;

    /**
     * The server's page numbers start at 1, and a refresh always requests this page.
     */
    private static final int FIRST_PAGE = 1;
    private SubjectAdapter adapter;
    /**
     * Filters repeat taps for onClick; the retry listener below creates its own separate instance.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    //数据
    private int page = 0;
    /**
     * Holds every loaded Subject, while page above holds the last page number whose request
     * returned items (0 before any success). initView hands this same Vector to SubjectAdapter, so
     * loadList edits it in place and then calls notifyDataSetChanged instead of replacing it.
     */
    private Vector<Subject> subjects;


    @OnClick({R2.id.tvBack, R2.id.tvMore})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A debounced tap on tvBack calls finishPost; the tracking call below runs for every
        // click, even ones isValidClick rejects.
        if (clickGuard.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                finishPost();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_subject_list;
    }

    @Override
    public void myInit() {
        // initView must come first: it binds the views and creates subjects and adapter, which the
        // listeners and loadList's callbacks use.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // Pull-down refresh restarts from page 1, and load-more asks for the page after page.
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

        // Tapping the layout's error tip retries a full refresh from page 1.
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    loadList(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mSubjectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent that opens HpSubjectDetailActivity is wrapped in a SingleCall
                // callback with a LoginCheck condition appended, then proceed() is invoked. The
                // Subject is read from the adapter by position when the callback runs, and its id
                // is sent as the "id" extra.
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(HpSubjectActivity.this, HpSubjectDetailActivity.class);
                        intent.putExtra("id", ((Subject) parent.getAdapter().getItem(position)).getId());
                        startActivity(intent);

                    }
                }).appendCondition(new LoginCheck(HpSubjectActivity.this)).proceed();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void initView() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_subject);
        subjects = new Vector<>();
        adapter = new SubjectAdapter(this, subjects);
        mSubjectList.setAdapter(adapter);


        // Passes the no-data text, built from the empty_3 format with the hp_subject string as its
        // argument.
        mLayout.setLoad_nodata(getString(R.string.empty_3, getString(R.string.hp_subject)));

        CommonUtils.recordPage(CommonUtils.getSourceEntry(getIntent().getExtras()), "专题");
    }


    private void initData() {
        loadList(true);
    }

    private void loadList(final boolean isRefresh) {
        // isRefresh picks the requested page: true sends FIRST_PAGE and false sends page + 1.
        // Example: after a refresh succeeds, page is 1, so load-more asks for 2, and page becomes
        // 2 if items come back. A later load-more that returns no items leaves page at 2, so the
        // next attempt asks for 3 again.
        FindHttpApi.getSubjectRecommendList(this,isRefresh?FIRST_PAGE:page+1,new SimpleCallback<BaseBean<FindSubjectRecommendListHttpBean>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<FindSubjectRecommendListHttpBean>> response) {
                super.onSimpleError(response);
                // Passes true only when the adapter has no rows, so the layout learns whether the
                // failed load left the screen empty.
                mLayout.noWebDataDelay(adapter.getCount() == 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<FindSubjectRecommendListHttpBean>> response) {
                super.onSimpleSuccess(response);
                List<Subject> info = response.body().getExtraData().getInfo();
                // An empty result changes neither page nor subjects, even on refresh, so rows from
                // an earlier load stay in the list.
                if (info.size() > 0) {
                    if (isRefresh) {
                        page = FIRST_PAGE;
                    } else {
                        page++;
                    }
                    // A refresh replaces the list, and a load-more appends to it.
                    if (isRefresh) {
                        subjects.clear();
                        subjects.addAll(info);
                    } else {
                        subjects.addAll(info);
                    }
                }
                adapter.notifyDataSetChanged();

                // The first flag says this response had no items, and the second says the whole
                // list is empty. For example, a load-more returning 0 items while 20 are shown
                // passes (true, false).
                mLayout.noMoreDataDelay(info.size() == 0, adapter.getCount() == 0);

            }
        });

    }
}
