/*
 * Searches past exam papers by keyword and keeps a search history in preferences under prefKey as
 * one newline-joined string. The history list shows those keywords with a clear action, and
 * tapping a keyword puts it in the search box and searches. The search button moves the trimmed
 * keyword to the front of the stored history and loads page one. loadList copies the box text into
 * searchKeyword only on a refresh, so load-more pages keep that keyword. Both result callbacks
 * hide the history panel and show the results list, and initData starts no load, so nothing is
 * fetched until the user searches.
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
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.HtStringUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.adapter.SingleChooseAdapter;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.presenter.ExamOldSearchPresenter;
import com.prinetra.university.component_paper.view.ExamOldSearchView;
import com.prinetra.university.component_paper.ui.adapter.ExamOldAdapter;
import com.prinetra.university.component_paper.ui.adapter.ExamWithClearAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.commonutil.SearcherUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamOldSearchActivity extends MyMvpActivity<ExamOldSearchView, ExamOldSearchPresenter> implements ExamOldSearchView {
    @BindView(R2.id.layout_search)
    View layout_search;
    @BindView(R2.id.layout_record)
    View layout_record;
    @BindView(R2.id.rv_record_olds)
    RecyclerView rv_record_olds;
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;
    @BindView(R2.id.rv_search_olds)
    RecyclerView rv_search_olds;

    private SearcherUtil searcher;

    private SingleChooseAdapter<String> keywordAdapter;
    private ExamOldAdapter searchAdapter;

    /**
     * Holds all keywords joined by "\n"; an empty string means there is no history.
     */
    private final String prefKey = "preference_keywords_search_old";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_old_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The text listener does nothing, so typing alone never starts a search.
        searcher = new SearcherUtil(layout_search, new SearcherUtil.SearchTextListener() {
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        rv_record_olds.setLayoutManager(new LinearLayoutManager(this));
        rv_record_olds.addItemDecoration(new BorderDecoration(0, 1, 0, 0,
                new ColorSideDrawer(ContextCompat
                        .getColor(this, R.color.color_dcdcdc))));
        // keywordAdapter is assigned inline because the clear callback needs it. Clear empties the
        // in-memory list, refreshes the wrapper adapter and writes an empty string to the
        // preference.
        rv_record_olds.setAdapter(new ExamWithClearAdapter<>(keywordAdapter = new SingleChooseAdapter<>(new OnItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                // The text must be set first, because loadList(true) reads the keyword back from
                // the search box.
                searcher.setSearchText(item);
                loadList(true);
            }
        }), new OnItemClickListener<String>() {
            @Override
            public void onClick(String item) {
                keywordAdapter.getItems().clear();
                rv_record_olds.getAdapter().notifyDataSetChanged();
                PreferenceHelper.getInstance(ExamOldSearchActivity.this).putString(prefKey, "");
            }
        }));
        // The empty check matters because splitting an empty string gives one blank entry. A
        // stored "math\nphysics" becomes [math, physics].
        ArrayList<String> keywordList = new ArrayList<>();
        String keywordRecord = PreferenceHelper.getInstance(this).getString(prefKey, "");
        if (!ObjectUtils.isEmpty(keywordRecord)) {
            keywordList = new ArrayList<>(Arrays.asList(keywordRecord.split("\n")));
        }
        keywordAdapter.getItems().addAll(keywordList);

        // Only a load-more listener is registered here, and the search-specific empty state is set
        // before any load.
        layout_refreshLayout.setSearchNoDataState();
        layout_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
        // Retry reloads page one using whatever text the box holds at that moment.
        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    loadList(true);
                }
            }
        });
        rv_search_olds.setLayoutManager(new LinearLayoutManager(this));
        rv_search_olds.addItemDecoration(new BorderDecoration(0, 0, 0, 1,
                new ColorSideDrawer(ContextCompat
                        .getColor(this, R.color.color_dcdcdc))));
        rv_search_olds.setAdapter(searchAdapter = new ExamOldAdapter(new OnItemClickListener<ExamOldBean>() {
            @Override
            public void onClick(ExamOldBean item) {
                ExamDetailActivity.goHere(ExamOldSearchActivity.this, item);
            }
        }, false));
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R2.id.tvBack, R2.id.tv_toSearch})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.tv_toSearch) {
            // Trimming makes whitespace-only input count as empty, so it shows the toast instead
            // of searching.
            String keyword = searcher.getSearchText().trim();
            if (!ObjectUtils.isEmpty(keyword)) {
                List<String> keywordList = new ArrayList<>();
                // History is read again from the preference, not from the adapter, so the stored
                // string is the source of truth.
                String keywordRecord = PreferenceHelper.getInstance(this).getString(prefKey, "");
                if (!ObjectUtils.isEmpty(keywordRecord)) {
                    keywordList = new ArrayList<>(Arrays.asList(keywordRecord.split("\n")));
                }
                // move the keyword to the front of the search history
                keywordList.remove(keyword);
                keywordList.add(0, keyword);
                // For example, with history "a\nb" and a search for "b", the list becomes [a],
                // then [b, a], and "b\na" is saved.
                PreferenceHelper.getInstance(this).putString(prefKey, HtStringUtils.listToString(keywordList, "\n"));
                loadList(true);
            } else {
                ToastUtils.showShort("请输入搜索内容");
            }
        }
    }

    @Override
    public ExamOldSearchPresenter initPresenter() {
        return new ExamOldSearchPresenter();
    }

    @Override
    public void initData() {

    }

    /**
     * Keyword of the current result set; it is written only by refresh loads and is null before
     * the first search.
     */
    private String searchKeyword;

    private void loadList(boolean isRefresh) {
        // Load-more keeps the keyword of the first page.
        if (isRefresh) {
            searchKeyword = searcher.getSearchText();
        }
        // The user id string is converted with DataUtils.str2Int, and isRefresh is passed through
        // to the callback.
        presenter.searchOld(this, DataUtils.str2Int(UserUtils.getUid()), searchKeyword, isRefresh);
    }

    @Override
    public void onSearchListSuccess(List<ExamOldBean> list, boolean isRefresh) {
        // Every result switches the screen from the history panel to the results list.
        layout_record.setVisibility(View.GONE);
        layout_refreshLayout.setVisibility(View.VISIBLE);
        if (isRefresh) {
            searchAdapter.setItems(list);
        } else {
            searchAdapter.getItems().addAll(list);
        }
        searchAdapter.notifyDataSetChanged();
        // The first flag says this page was empty, meaning there is no more data; the second says
        // the whole result list is empty.
        layout_refreshLayout.noMoreDataDelay(list.size() == 0, rv_search_olds.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onSearchListFailure() {
        layout_record.setVisibility(View.GONE);
        layout_refreshLayout.setVisibility(View.VISIBLE);
        // Failure also switches to the results panel, and the state shown depends on whether
        // earlier results are still there.
        layout_refreshLayout.noWebDataDelay(rv_search_olds.getAdapter().getItemCount() == 0);
    }
}
