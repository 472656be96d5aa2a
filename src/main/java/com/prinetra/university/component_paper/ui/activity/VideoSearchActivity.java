/*
 * Runs a video search screen that keeps a history of searched keywords. initViews builds three
 * parts: a history list read from preferences, a refresh layout that pages results, and a result
 * list that opens a player for the tapped item. The search button, a history tap and the error tip
 * each call loadList, which asks the presenter for a page. Results come back through
 * onSearchListSuccess or onSearchListFailure, and both hide the history and show the results area.
 * The history is one preference string that the read in initViews, the rewrite in onClickEvent and
 * the clear callback all share.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.HtStringUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.adapter.SingleChooseAdapter;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamVideoBean;
import com.prinetra.university.component_paper.presenter.VideoSearchPresenter;
import com.prinetra.university.component_paper.view.ExamVideoSearchView;
import com.prinetra.university.component_paper.ui.adapter.ExamWithClearAdapter;
import com.prinetra.university.component_paper.ui.adapter.VideoAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.commonutil.SearcherUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoSearchActivity extends MyMvpActivity<ExamVideoSearchView, VideoSearchPresenter> implements ExamVideoSearchView {

    @BindView(R2.id.layout_search)
    View layout_search;
    @BindView(R2.id.layout_record)
    View layout_record;
    @BindView(R2.id.rv_record_videos)
    RecyclerView rv_record_videos;
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;
    @BindView(R2.id.rv_search_videos)
    RecyclerView rv_search_videos;

    /**
     * Result list adapter; onSearchListSuccess either replaces its videos list or extends it.
     */
    private VideoAdapter searchAdapter;
    /**
     * Wraps the search box view. onClickEvent and loadList both read from it, so initViews must
     * build it before anything can call them.
     */
    private SearcherUtil searcherUtil;
    /**
     * Holds the history keywords shown on screen. It is filled only in initViews, so a new search
     * updates the stored string but not this list until the screen is opened again.
     */
    private SingleChooseAdapter<String> recordAdapter;
    /**
     * Preference key under which the history lives as a single newline-separated string.
     */
    private final String searchHistoryKey = "preference_keywords_search_video";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_video_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The text listener is empty, so typing alone never starts a search; only the button, a
        // history tap or the error tip do.
        searcherUtil = new SearcherUtil(layout_search, new SearcherUtil.SearchTextListener() {
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        rv_record_videos.setLayoutManager(new LinearLayoutManager(this));
        rv_record_videos.addItemDecoration(new BorderDecoration(0, 1, 0, 0, new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_dcdcdc))));
        // recordAdapter is assigned inside the argument, so it is set before any of its listeners
        // can run and the clear callback below can reach its items.
        rv_record_videos.setAdapter(new ExamWithClearAdapter<>(recordAdapter = new SingleChooseAdapter<String>(new OnItemPositionClickListener<String>() {
            // Tapping a keyword fills the box and loads page one with it; this path leaves the
            // stored history order unchanged.
            @Override
            public void onItemClick(String item, int position) {
                searcherUtil.setSearchText(item);
                loadList(true);
            }
        }), new OnItemClickListener<String>() {
            // Clear action: empties the on-screen list and refreshes the wrapping adapter attached
            // to the RecyclerView. It also stores an empty string, so the next launch starts with
            // no history.
            @Override
            public void onClick(String item) {
                recordAdapter.getItems().clear();
                rv_record_videos.getAdapter().notifyDataSetChanged();
                PreferenceHelper.getInstance(VideoSearchActivity.this).putString(searchHistoryKey, "");
            }
        }));

        List<String> temprecordKeys = new ArrayList<>();
        // A stored value that fails the ObjectUtils.isEmpty check leaves the history empty. Otherwise it is split
        // on "\n" and copied into an ArrayList, because Arrays.asList alone is fixed-size.
        String recordKeys = PreferenceHelper.getInstance(this).getString(searchHistoryKey, "");
        if (!ObjectUtils.isEmpty(recordKeys)) {
            temprecordKeys = new ArrayList<>(Arrays.asList(recordKeys.split("\n")));
        }
        recordAdapter.getItems().addAll(temprecordKeys);

        layout_refreshLayout.setSearchNoDataState();
        // Load-more requests the next page with the keyword kept from the last first-page load.
        layout_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadList(false);
            }
        });
        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            // The debouncer is held by this listener instance, so all taps on the error tip share
            // one debounce state.
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    loadList(true);
                }
                // Tracking runs for every tap, including taps the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rv_search_videos.setLayoutManager(new LinearLayoutManager(this));
        rv_search_videos.addItemDecoration(new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_dcdcdc))));
        rv_search_videos.setAdapter(searchAdapter = new VideoAdapter(new OnItemClickListener<ExamVideoBean>() {
            @Override
            public void onClick(ExamVideoBean item) {
                // Comparing from the literal keeps a null flag from throwing. A null flag or any
                // value other than "0" opens VideoPolyvActivity, and both players receive the
                // item's vp_id.
                if ("0".equals(item.getIs_wbl())) {
                    VideoActivity.goHere(VideoSearchActivity.this, item.getVp_id());
                } else {
                    VideoPolyvActivity.goHere(VideoSearchActivity.this, item.getVp_id());
                }
            }
        }, false));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves the back and search buttons, told apart by view id.
     */
    @OnClick({R2.id.tvBack, R2.id.tv_toSearch})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.tv_toSearch) {
            // Only text that ObjectUtils.isEmpty accepts as non-empty gets saved to history and
            // searched.
            String realKey = searcherUtil.getSearchText();
            if (!ObjectUtils.isEmpty(realKey)) {
                List<String> tempRecordKeys = new ArrayList<>();
                String recordKeys = PreferenceHelper.getInstance(this).getString(searchHistoryKey, "");
                if (!ObjectUtils.isEmpty(recordKeys)) {
                    tempRecordKeys = new ArrayList<>(Arrays.asList(recordKeys.split("\n")));
                }

                // History is stored newline-separated, newest keyword first
                tempRecordKeys.remove(realKey);
                // remove drops the first equal entry, so repeating a search moves the keyword to
                // the front rather than duplicating it. Example: with "a\nb\nc" stored, searching
                // "b" gives [b, a, c], and searching "d" gives [d, a, b, c].
                tempRecordKeys.add(0, realKey);

                // Written back with the same "\n" separator that both reads split on.
                PreferenceHelper.getInstance(VideoSearchActivity.this).putString(searchHistoryKey, HtStringUtils.listToString(tempRecordKeys, "\n"));
                // The search starts only after the history is saved, and loadList reads the box
                // text again.
                loadList(true);
            } else {
                // Shown instead of searching when ObjectUtils.isEmpty(realKey) is true. History is left
                // unchanged.
                ToastUtils.showShort("请输入搜索内容");
            }
        }
    }

    /**
     * Keyword of the current result set; only first-page loads set it, and load-more reuses it.
     */
    private String searchKeyword;

    /**
     * A first page uses the current text in the search box, whether the call came from a record
     * choice, the error tip or the search button; load-more keeps the keyword of that first page.
     */
    private void loadList(boolean isRefresh) {
        if (isRefresh) {
            searchKeyword = searcherUtil.getSearchText();
        }
        // onSearchListSuccess later receives an isRefresh flag and uses it to choose between
        // replacing and appending.
        presenter.searchVideos(this, searchKeyword, isRefresh);
    }

    @Override
    public void onSearchListFailure() {
        // The results area replaces the history whether or not the request worked.
        layout_record.setVisibility(View.GONE);
        layout_refreshLayout.setVisibility(View.VISIBLE);
        // Passes true only when the result list has no rows; if an earlier page is still shown, it
        // passes false.
        layout_refreshLayout.noWebDataDelay(rv_search_videos.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onSearchListSuccess(List<ExamVideoBean> videos, boolean isRefresh) {
        layout_record.setVisibility(View.GONE);
        layout_refreshLayout.setVisibility(View.VISIBLE);


        if (isRefresh) {
            // A first page replaces the adapter's list with the received one.
            searchAdapter.setVideos(videos);
        } else {
            // Later pages are appended to the adapter's current list, which is the one set by the
            // last first page.
            searchAdapter.getVideos().addAll(videos);
        }
        searchAdapter.notifyDataSetChanged();

        // The first flag is true when this page came back empty, and the second when the whole
        // list is empty. Example: a load-more that returns 0 videos after 20 are shown passes
        // (true, false).
        layout_refreshLayout.noMoreDataDelay(videos.size() == 0, rv_search_videos.getAdapter().getItemCount() == 0);
    }

    @Override
    public VideoSearchPresenter initPresenter() {
        return new VideoSearchPresenter();
    }
}
