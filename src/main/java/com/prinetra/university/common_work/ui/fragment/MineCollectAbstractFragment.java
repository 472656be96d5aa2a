/*
 * Base for paged lists of collected items in a ListView; subclasses supply the URL, JSON parsing,
 * adapter, empty-state icon and text, and item-click handling. Each request posts a page number
 * through ApiRequests.getMsgType, and a reply with code "200" has its extraData.info parsed by
 * parseList. dataList is created once and handed to createAdapter, so in-place changes followed by
 * notifyDataSetChanged update the screen. pageNum remembers the last page that returned items and
 * drives load-more. A first-page reload happens on initFragmentData, on a pull-down, on a
 * debounced tap of the error tip and on any UnivCollectEvent.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.BaseOldFragment2;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.CollectResponseCallback;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public abstract class MineCollectAbstractFragment<DATA, ADAPTER extends BaseAdapter> extends BaseOldFragment2 {
    private static final String TAG3 = "MineCollectAbstractFragment";
    /**
     * Pages are numbered from 1; the same constant is also the step added to pageNum for the next
     * page.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Both views are assigned by MineCollectAbstractFragment_ViewBinding.
     */
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout refresh_view;
    @BindView(R2.id.resultList)
    ListView resultList;

    private ADAPTER adapter;
    private Vector<DATA> dataList;
    /**
     * 0 until a page returns items, then the number of the last page that did.
     */
    private int pageNum = 0;
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.simple_list_layout_2;
    }

    public abstract int getNoDataIcon();
    public abstract String getNoDataText();
    public abstract String getUrl();
    /**
     * Receives the JSON text of the info value; the result must be non-null, since its size() is
     * called.
     */
    public abstract Vector<DATA> parseList(String jsonArray);
    /**
     * The adapter must display this very Vector, because later updates change it in place rather
     * than replacing it.
     */
    public abstract ADAPTER createAdapter(Vector<DATA> dataList);
    /**
     * Receives the shared list and the clicked row position, used directly as an index into it.
     */
    public abstract void onItemSelected(Vector<DATA> dataList, int position);

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
        refresh();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Empty-state icon and text come from the subclass.
        refresh_view.setLoad_nodata_icon(getNoDataIcon());
        refresh_view.setLoad_nodata(getNoDataText());
        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestPage(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestPage(false);
            }
        });
        // Retries the first page from the error tip; the debouncer lives with this listener and
        // drops repeated taps.
        refresh_view.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    requestPage(true);
                }
            }
        });
        dataList = new Vector<>();
        adapter = createAdapter(dataList);
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemSelected(dataList, position);
            }
        });
    }

    public void refresh() {
        this.requestPage(true);
    }

    /**
     * With pageNum 3, load-more asks for page 4. pageNum only moves when a page has items, so an
     * empty page-4 reply leaves it at 3, and the next load-more asks for page 4 again.
     */
    private void requestPage(final boolean isRefresh) {
        // A refresh asks for the first page, loading more asks for the page after the last loaded one
        int page = isRefresh ? FIRST_PAGE : (pageNum + FIRST_PAGE);
        ApiRequests.getMsgType(this, getUrl(), page, new CollectResponseCallback(mActivity) {

            @Override
            public void onError(Response response) {
                super.onError(response);
                // The flag tells the layout whether there is nothing on screen at all.
                refresh_view.noWebDataDelay(adapter.getCount() == 0);
            }

            @Override
            public void onSuccess(Response<String> s) {
                String body = s.body();
                try {
                    // Any failure here, such as bad JSON, a missing key or parseList throwing,
                    // lands in the catch and is shown like a network error.
                    JSONObject obj_all = new JSONObject(body);
                    String codes = obj_all.getString("code");
                    // Any other code leaves the list and pageNum unchanged and is shown like a
                    // network error.
                    if ("200".equals(codes)) {
                        // info is read with get().toString() so parseList receives its JSON text
                        // whatever its type.
                        JSONObject jsonObject = obj_all.getJSONObject("extraData");
                        //2.获取数据源
                        String jsonArray = jsonObject.get("info").toString();
                        //3.解析数据源
                        Vector<DATA> infos = parseList(jsonArray);
                        //6.更新数据源
                        if (infos.size() > 0) {
                            // A refresh sets pageNum to 1, and a load-more adds one.
                            pageNum = isRefresh ? FIRST_PAGE : (pageNum + FIRST_PAGE);
                            if (isRefresh) {
                                // A refresh replaces the whole list rather than appending.
                                dataList.clear();
                                dataList.addAll(infos);
                            } else {
                                dataList.addAll(infos);
                            }
                        } else {
                            // An empty refresh clears the list so removed items disappear; an
                            // empty load-more keeps what is shown.
                            if (isRefresh) {
                                dataList.clear();
                            }
                        }
                        // Required because dataList was changed in place.
                        adapter.notifyDataSetChanged();
                        // The flags mean "this page was empty" and "the list is empty". For
                        // example, an empty load-more over 10 items passes (true, false).
                        refresh_view.noMoreDataDelay(infos.size() == 0, adapter.getCount() == 0);
                    } else {
                        refresh_view.noWebDataDelay(adapter.getCount() == 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    refresh_view.noWebDataDelay(adapter.getCount() == 0);
                }
            }
        });
    }

    /**
     * Runs on the main thread, so the reload and its view updates start there; every
     * UnivCollectEvent reloads from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(UnivCollectEvent event) {
        refresh();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }
}
