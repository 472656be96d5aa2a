/*
 * Lists system notices page by page in a ListView inside a refresh layout, fetching them directly
 * through MineHttpApi rather than through a presenter. The fragment keeps its inflated root view,
 * so setup and the first load happen only on the first onCreateView. Every load goes through
 * loadNotices, which fires a typed request and then the notice-list request. The list request's
 * success handler moves the page counter and rewrites msgList, the Vector the adapter reads from.
 * Refresh and the error tip's click both reload from page one and first ask the host
 * MsgMainActivity to hide its notice indicator.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.BaseOldFragment;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.R2;
import com.prinetra.university.component_mine.adapter.NoticeAdapter;
import com.prinetra.university.component_mine.bean.Msg;
import com.prinetra.university.component_mine.network.MineHttpApi;
import com.prinetra.university.component_mine.ui.activity.MsgMainActivity;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class NoticeFragment extends BaseOldFragment {
    private static final String TAG = "NoticeFragment";
    private static final int FIRST_PAGE = 1;
    @BindView(R2.id.resultList)
    ListView mList;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.tipBar)
    View tipBar;
    private View rootView;
    private NoticeAdapter adapter;

    /**
     * The same Vector instance is handed to NoticeAdapter, so rows are changed by mutating it and
     * then calling notifyDataSetChanged.
     */
    private Vector<Msg> msgList;
    /**
     * The last page loaded successfully; 0 before any load, so a load-more at that point asks for
     * page 1.
     */
    private int page = 0;

    private void initListener() {
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadNotices(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((MsgMainActivity) getActivity()).hideNoticeIv();
                loadNotices(true);
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            // Drops clicks that isValidClick rejects, so rapid taps on the error tip do not start
            // several reloads.
            private ClickDebouncer debouncer;
            {
                debouncer = new ClickDebouncer();
            }
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(debouncer.isValidClick(v)){
                    ((MsgMainActivity) getActivity()).hideNoticeIv();
                    loadNotices(true);
                }
                // Runs for every click, including ones the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        // Fills the @BindView fields from rootView; the adapter and layout calls below need them.
        ButterKnife.bind(this, rootView);
        msgList = new Vector<>();
        adapter = new NoticeAdapter(getActivity(), msgList);
        mList.setAdapter(adapter);
        mLayout.setLoad_nodata_icon(R.drawable.tip_notice);
        mLayout.setLoad_nodata("暂时没有收到系统通知呢~");
    }

    private void loadFirstPage() {
        loadNotices(true);
    }

    private void loadNotices(boolean reload) {
        // The callback only passes through to SimpleCallback; this request's result does not
        // affect the list.
        MineHttpApi.postRequestByType(this, 5, new SimpleCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
            }
        });
        // Example: with page 2, load-more asks for page 3 and a reload for page 1.
        MineHttpApi.getMsgFindList(this, reload ? FIRST_PAGE : page + 1, new SimpleCallback<BaseBean<ArrayList<Msg>>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<ArrayList<Msg>>> response) {
                // page is left as it was, so the next load-more asks for the same page again.
                super.onSimpleError(response);
                mLayout.noWebDataDelay(adapter.getCount() == 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ArrayList<Msg>>> response) {
                super.onSimpleSuccess(response);
                List<Msg> addList = response.body().getExtraData();
                int loadSize = addList.size();
                // When a page comes back empty, page and msgList stay unchanged, even on a reload,
                // so rows already shown remain.
                if (loadSize > 0) {
                    if (reload) {//刷新
                        page = FIRST_PAGE;
                    } else {//更新分页
                        page++;
                    }
                    if (reload) {//处理数据
                        msgList.clear();
                        msgList.addAll(addList);
                    } else {
                        msgList.addAll(addList);
                    }
                }
                // Runs on an empty page too, so the no-data and no-more state below is always
                // refreshed.
                adapter.notifyDataSetChanged();
                mLayout.noMoreDataDelay(loadSize == 0, adapter.getCount() == 0);//加载数据为0展示nodata
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup and the first load happen only while rootView is null; later calls reuse the
        // cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.simple_list_layout_2, container, false);
            initView();
            loadFirstPage();
            initListener();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // The cached view may still be attached to an earlier container, and Android throws when a
        // view with a parent is added again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }
}
