/*
 * Shows a paged, pull-to-refresh list of updates for the user id passed in the launching intent,
 * fetched from one of two endpoints chosen by the "is_recommend" extra. myInit binds views and
 * builds the list and adapter, sends the first-page request, then attaches the refresh, load-more
 * and retry listeners. Each successful response goes through onListLoaded, which edits the shared
 * updateList and page counter before notifying the adapter. Text inside a custom publish tag
 * becomes a link that opens FindPublishActivity. EventBus events replace a matching item in place,
 * or trigger a full refresh when they carry no update.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.UpdateEvent;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.component_find.bean.FindUpdateRecommendListHttpBean;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xml.sax.XMLReader;

public class FindUpdateActivity extends MyActivity {

    private static final String TAG = "FindUpdateActivity";

    /**
     * Page numbers sent to the server start at 1, while the page field starts at 0, so page counts
     * the pages that actually returned items.
     */
    private static final int FIRST_PAGE = 1;

    @BindView(R2.id.resultList)
    ListView mList;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.tipBar)
    View tipBar;


    private String uid;
    private String nickname;
    // 看动态推荐/全部动态
    private boolean isRecommend;

    private List<Update> updateList;
    private UpdateAdapter adapter;

    /**
     * Used only after a failed request; it passes whether the adapter is empty, so the layout can
     * choose between its empty or error display and keeping the rows already shown.
     */
    private void updateEmptyState() {
        mLayout.noWebDataDelay(adapter.getCount() == 0);
    }

    /**
     * Handles a successful page. A refresh always clears the list. An empty page leaves the page
     * untouched, so the next load-more asks for the same page number again.
     */
    private void onListLoaded(boolean isRefresh, Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
        List<Update> items = response.body().getExtraData().getInfo();
        if (isRefresh) {
            updateList.clear();
        }
        // Page only moves when items arrive. For example, after a non-empty refresh page is 1 and
        // load-more asks for 2; if page 2 returns items page becomes 2 and the next request asks
        // for 3; if it returns none page stays 1.
        if (items.size() > 0) {
            if (isRefresh) {
                page = FIRST_PAGE;
            } else {
                page++;
            }
            if (isRefresh) {
                updateList.clear();
                updateList.addAll(items);
            } else {
                updateList.addAll(items);
            }
        }
        adapter.notifyDataSetChanged();
        // The first flag reports that this response brought no items, and the second reports
        // whether the list is now empty.
        mLayout.noMoreDataDelay(items.size() == 0, adapter.getCount() == 0);
    }

    private void initListener() {

        // Both gestures go through loadList: a refresh always requests FIRST_PAGE, and a load-more
        // requests page + 1.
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
        // Retry from the error tip reloads from the first page. The debouncer drops rapid repeated
        // taps, while every tap is still reported to the analytics helper.
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {

            private ClickDebouncer clickGuard = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickGuard.isValidClick(view))
                    loadList(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initView() {
        ButterKnife.bind(this);

        mLayout.setLoad_nodata_icon(R.drawable.tip_dynamic);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_2));
        mLayout.setLoad_nodata_detail(getString(R.string.tip_empty_3));
        // 监听"发表动态"
        mLayout.setTagHandler(new Html.TagHandler() {

            // Start offset of the current publish tag's text, carried from the opening call to the
            // closing call.
            private int publishStart;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (TextUtils.equals(tag, "publish")) {
                    // "发表动态是可点击的"
                    if (opening) {
                        // On the opening tag, remember where the tag's text begins. On the closing
                        // tag, the span covers from this offset to the current end of the output.
                        publishStart = output.length();
                    } else {
                        output.setSpan(new NoUnderlineClickableSpan() {

                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                if (clickGuard.isValidClick(widget)) {
                                    Intent intent = new Intent(FindUpdateActivity.this, FindPublishActivity.class);
                                    startActivity(intent);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, publishStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        });

        // updateList is only mutated, never replaced, and each change is shown through
        // notifyDataSetChanged on this adapter.
        updateList = new ArrayList<>();
        adapter = new UpdateAdapter(this, updateList);
        mList.setAdapter(adapter);

        uid = getIntent().getStringExtra("uid");
        nickname = getIntent().getStringExtra("nickname");
        // A missing extra defaults to false, which selects the non-recommend endpoint, the second
        // title and a hidden follow control.
        isRecommend = getIntent().getBooleanExtra("is_recommend", false);
        if (isRecommend) {
            mTitleTv.setText(getString(R.string.find_recommend_update_name, nickname));
        } else {
            mTitleTv.setText(getString(R.string.find_all_update_name, "我"));
            adapter.setFollowVisible(false);
        }
    }

    /**
     * isRefresh is captured by each callback, so a response is applied as a refresh or an append
     * to match its request. On error the list and page are left unchanged.
     */
    private void loadList(final boolean isRefresh) {
        if (isRecommend) {
            FindHttpApi.getUpdateFollowList(this, uid, isRefresh ? FIRST_PAGE : page + 1,
                    new SimpleCallback<BaseBean<FindUpdateRecommendListHttpBean>>(FindUpdateActivity.this) {

                        @Override
                        public void onSimpleError(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                            super.onSimpleError(response);
                            updateEmptyState();
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                            super.onSimpleSuccess(response);
                            onListLoaded(isRefresh, response);
                        }
                    });
        } else {
            FindHttpApi.getUpdateUserList(this, uid, isRefresh ? FIRST_PAGE : page + 1,
                    new SimpleCallback<BaseBean<FindUpdateRecommendListHttpBean>>(FindUpdateActivity.this) {

                        @Override
                        public void onSimpleError(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                            super.onSimpleError(response);
                            updateEmptyState();
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                            super.onSimpleSuccess(response);
                            onListLoaded(isRefresh, response);
                        }
                    });
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * 收到动态更新时替换列表中的对应项，否则刷新
     *
     * @param updateEvent 更新的bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UpdateEvent updateEvent) {
        Update update = updateEvent.getUpdate();
        if (update != null) {
            for (Update eUpdate : updateList) {
                if (TextUtils.equals(eUpdate.getId(), update.getId())) {
                    // indexOf finds the first element equal to eUpdate. The loop breaks right
                    // after set, so iteration never continues over the changed list.
                    updateList.set(updateList.indexOf(eUpdate), update);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            mLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.simple_title_list_layout;
    }

    /**
     * In myInit this runs before initListener, so the first request is sent before the refresh
     * listeners are attached.
     */
    public void initData() {
        loadList(true);
    }

    @Override
    public void myInit() {
        initView();
        initData();
        initListener();
    }

    /**
     * A debouncer separate from those in the listeners, used only by the back button.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    private int page = 0;

    /**
     * Only the back view is bound to this handler. The id check finishes the activity when a click
     * passes the debouncer.
     */
    @OnClick(R2.id.tvBack)
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (clickGuard.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.tvBack) {
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
