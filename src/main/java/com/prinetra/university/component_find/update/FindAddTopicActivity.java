/*
 * Topic picker. It shows paged recommended topics from the server and a locally stored list of
 * recently chosen topics, and returns the chosen Topic as the "topic" extra with RESULT_OK. myInit
 * first binds views and creates both adapters, then loads page one, then attaches listeners. Each
 * adapter shares a Vector with this class, so the lists are changed here and notifyDataSetChanged
 * is called afterwards. Picking a recommended topic also prepends it to the comma-separated
 * "search_history_topic" preference, which initView parses into the recent list when the screen
 * opens. Picking a recent topic leaves that preference unchanged.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.AddTopicAdapter;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.bean.FindTopicRecommendListHttpBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * description：选择话题界面（推荐话题与最近使用的话题）
 */
public class FindAddTopicActivity extends MyActivity {

    private static final String TAG = "FindAddTopicActivity";
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.tvBack)
    TextView tvBack;
    @BindView(R2.id.topicList)
    ListView topicList;
    @BindView(R2.id.recentTopicList)
    ListView recentTopicList;
    @BindView(R2.id.topicResultSv)
    ScrollView topicResultSv;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    /**
     * Debounces only the back button. The retry tip in initListener has its own instance.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    private static final int FIRST_PAGE = 1;
    /**
     * Last page that a response filled with items. The value 0 means nothing has loaded yet, and a
     * load-more request asks for page + 1.
     */
    private int page = 0;

    private AddTopicAdapter topicAdapter;
    /**
     * Backing list for topicAdapter. loadList replaces its contents on refresh and appends to it
     * on load-more.
     */
    private Vector<Topic> searchTopics;

    private AddTopicAdapter recentTopicAdapter;
    /**
     * Backing list for recentTopicAdapter. initView fills it from preferences, and saveRecentTopic
     * appends to it.
     */
    private Vector<Topic> recentTopics;

    private String uid;


    @Override
    public void myInit() {
        initView();
        initData();
        initListener();
    }

    /**
     * Each entry is the id followed directly by the title: id "12" and title "#math#" give
     * "12#math#", and new entries go in front of the stored string. The default here is "," while
     * initView uses "", so the first save stores "12#math#,," and the trailing empty pieces
     * disappear when initView splits it. A repeat pick finds ",12#math#," inside ",12#math#,," and
     * stores nothing.
     */
    private void saveRecentTopic(Topic topic) {
        String oldText = PreferenceHelper.getInstance(this).getString("search_history_topic", ",");
        String text = topic.getId() + topic.getTitle();
        DialogUtils.logDebug(TAG, "text:" + text
                + "\noldText:" + oldText);
        // The duplicate check matches a whole comma-delimited entry. Any entry already
        // stored is not added again.
        if (!ObjectUtils.isEmpty(text) && !("," + oldText).contains("," + text + ",")) {
            recentTopics.add(topic);

            recentTopicAdapter.notifyDataSetChanged();

            Map<String, Object> map = new HashMap<>();
            map.put("search_history_topic", text + "," + oldText);
            PreferenceHelper.getInstance(this).putAll(map);
        }
    }

    private void initData() {
        loadList(true);
    }

    private void initListener() {
        // Pull-to-refresh reloads page one, and load-more requests the page after the last filled
        // one.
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

        // A retry from the error tip always starts over at page one.
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    loadList(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result is set before finish so the caller receives the topic. The history is
                // updated on the way out.
                Topic topic = (Topic) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("topic", topic);
                setResult(RESULT_OK, intent);
                //保存
                saveRecentTopic(topic);
                finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        recentTopicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns the same kind of result as a recommended pick, but the stored history is
                // not rewritten.
                Topic topic = (Topic) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("topic", topic);
                setResult(RESULT_OK, intent);
                finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void initView() {
        // Views must be bound before the adapters and title below are set.
        ButterKnife.bind(this);
        uid = getIntent().getStringExtra("uid");
        mTitleTv.setText(R.string.find_add_topic);

        searchTopics = new Vector<>();
        topicAdapter = new AddTopicAdapter(this, searchTopics);
        topicList.setAdapter(topicAdapter);

        recentTopics = new Vector<>();
        recentTopicAdapter = new AddTopicAdapter(this, recentTopics);
        recentTopicList.setAdapter(recentTopicAdapter);

        // Each comma-separated entry containing "#" is split on "#". For example, "12#math#" gives
        // ["12", "math"] because the trailing empty string is dropped, and it becomes Topic("12",
        // "#math#"). Entries without "#" are skipped, and the list keeps the stored order, newest
        // first.
        String oldText = PreferenceHelper.getInstance(this).getString("search_history_topic", "");
        if (!ObjectUtils.isEmpty(oldText)) {
            DialogUtils.logDebug(TAG, "oldText:" + oldText);
            String[] temp = oldText.split(",");
            for (String entry : temp) {
                if (entry.contains("#")) {
                    String[] parts = entry.split("#");
                    DialogUtils.logDebug(TAG, "length:" + parts.length
                            + ",str[1]:" + parts[1]);
                    recentTopics.add(new Topic(parts[0], "#" + parts[1] + "#"));
                }
            }
            recentTopicAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public int getLayoutResID() {
        return R.layout.find_add_topic_activity;
    }

    @OnClick(R2.id.tvBack)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The id check limits this handler to the back view, the only view routed to it.
        if (clickFilter.isValidClick(view)) {
            if (view.getId() == R.id.tvBack) {
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void loadList(boolean isRefresh) {
        // page changes only when a response brings items. Example: after a refresh page is 1. A
        // load-more asks for 2 and, if topics come back, page becomes 2. If none come back, page
        // stays 1 and the next load-more asks for 2 again.
        int nextPage = isRefresh ? FIRST_PAGE : (page + 1);
        FindHttpApi.getTopicRecommendList(this, nextPage, new SimpleCallback<BaseBean<FindTopicRecommendListHttpBean>>(FindAddTopicActivity.this) {
            @Override
            public void onSimpleError(Response<BaseBean<FindTopicRecommendListHttpBean>> response) {
                super.onSimpleError(response);
                // The layout's no-network state depends on whether any topics are already shown.
                mLayout.noWebDataDelay(topicAdapter.getCount() == 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<FindTopicRecommendListHttpBean>> response) {
                super.onSimpleSuccess(response);
                FindTopicRecommendListHttpBean rootBean = response.body().getExtraData();
                List<Topic> list = rootBean.getInfo();
                // An empty response leaves both the list and the page counter unchanged, even on
                // refresh, so an empty refresh keeps the old topics on screen.
                if (list.size() > 0) {
                    if (isRefresh) {
                        page = FIRST_PAGE;
                    } else {
                        page++;
                    }
                    if (isRefresh) {
                        searchTopics.clear();
                        searchTopics.addAll(list);
                    } else {
                        searchTopics.addAll(list);
                    }


                }

                topicAdapter.notifyDataSetChanged();
                // The first flag tells the layout that this response was empty. The second tells
                // it that the whole list is empty.
                mLayout.noMoreDataDelay(list.size() == 0, topicAdapter.getCount() == 0);

            }
        });
    }
}
