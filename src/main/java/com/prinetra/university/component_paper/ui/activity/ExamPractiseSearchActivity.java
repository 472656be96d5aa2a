/*
 * Search screen for practice items: it shows a saved keyword history until a search answers, then
 * shows the results list. History is one preference string of keywords joined by newlines, read in
 * initViews, rewritten with the searched keyword first when tv_toSearch is tapped, and emptied by
 * the clear action. A search started from the button, a history tap or the error tip calls
 * loadList(true), which snapshots the box text into searchKeyword; load-more reuses that keyword.
 * Both presenter callbacks hide the history panel, show the refresh layout and fill searchAdapter.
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
import com.prinetra.university.common_work.web.WebBrowserActivity;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.bean.ExamPraticeBean;
import com.prinetra.university.component_paper.presenter.PracticeSearchPresenter;
import com.prinetra.university.component_paper.view.ExamPraticeSearchView;
import com.prinetra.university.component_paper.ui.adapter.ExamPraticeAdapter;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamPractiseSearchActivity extends MyMvpActivity<ExamPraticeSearchView, PracticeSearchPresenter> implements ExamPraticeSearchView {
    @BindView(R.id.layout_search)
    View layout_search;
    @BindView(R.id.layout_record)
    View layout_record;
    @BindView(R.id.rv_record_pratices)
    RecyclerView rv_record_pratices;
    @BindView(R.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;
    @BindView(R.id.rv_search_pratices)
    RecyclerView rv_search_pratices;

    /**
     * Wraps the search box in layout_search; its text listener does nothing, so typing alone never
     * starts a search.
     */
    private SearcherUtil searcherUtil;
    private ExamPraticeAdapter searchAdapter;
    private SingleChooseAdapter<String> keywordAdapter;

    /**
     * Preference key for the newline-joined keyword history.
     */
    private final String preferenceKey = "preference_keywords_search_practice";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_pratice_search;
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void initData() {

    }

    /**
     * Keyword of the results shown now; null until the first refresh load.
     */
    private String searchKeyword;

    private void loadList(boolean isRefresh) {
        // A new first page searches the text currently in the box, whichever control started it;
        // load-more keeps the keyword of that first page.
        if (isRefresh) {
            searchKeyword = searcherUtil.getSearchText();
        }
        presenter.searchPractice(this, searchKeyword, isRefresh);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        searcherUtil = new SearcherUtil(layout_search, new SearcherUtil.SearchTextListener() {
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rv_record_pratices.setLayoutManager(new LinearLayoutManager(this));
        rv_record_pratices.addItemDecoration(new BorderDecoration(0, 1, 0, 0, new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_dcdcdc))));
        // ExamWithClearAdapter wraps the keyword adapter and takes a second listener for clearing.
        // Tapping an entry puts its text in the box and searches it, but leaves the stored history
        // order unchanged, since only tv_toSearch writes history.
        rv_record_pratices.setAdapter(new ExamWithClearAdapter<>(keywordAdapter = new SingleChooseAdapter<>(new OnItemPositionClickListener<String>() {
                    @Override
                    public void onItemClick(String data, int pos) {
                        searcherUtil.setSearchText(data);
                        loadList(true);
                    }
                }),
                new OnItemClickListener<String>() {
                    @Override
                    public void onClick(String data) {
                        // Empties both the list on screen and the stored string, so the next read
                        // of the preference finds no history.
                        keywordAdapter.getItems().clear();
                        rv_record_pratices.getAdapter().notifyDataSetChanged();
                        PreferenceHelper.getInstance(ExamPractiseSearchActivity.this).putString(preferenceKey, "");
                    }
                }
        ));
        List<String> records = new ArrayList<>();
        // E.g. a stored "math\nphysics" splits into two entries, shown in that order; an empty
        // string leaves records empty.
        String key = PreferenceHelper.getInstance(this).getString(preferenceKey, "");
        if (!ObjectUtils.isEmpty(key)) {
            String[] ss = key.split("\n");
            records = new ArrayList<>(Arrays.asList(ss));
        }
        keywordAdapter.getItems().addAll(records);

        layout_refreshLayout.setSearchNoDataState();
        // Only load-more is wired, so a new first page comes only from the search button, a
        // history tap or the error tip.
        layout_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reloads page one using whatever text is in the box now.
                if (clickDebouncer.isValidClick(v)) {
                    loadList(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rv_search_pratices.setLayoutManager(new LinearLayoutManager(this));
        rv_search_pratices.addItemDecoration(new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_dcdcdc))));
        rv_search_pratices.setAdapter(searchAdapter = new ExamPraticeAdapter(new OnItemClickListener<ExamPraticeBean>() {
            @Override
            public void onClick(ExamPraticeBean data) {
                // Passes 0 for both ids, as this screen has no subject or version choice.
                WebBrowserActivity.goHere(ExamPractiseSearchActivity.this, ExamPraticeBean.practiceUrl(ExamPractiseSearchActivity.this, data.getPid(), data.getName(),
                        0, 0,
                        false, false, false));
            }
        }, false));
    }

    @OnClick({R.id.tvBack, R.id.tv_toSearch})
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.tv_toSearch) {
            // Empty text shows a toast and starts no search.
            String key = searcherUtil.getSearchText();
            if (!ObjectUtils.isEmpty(key)) {
                List<String> keys = new ArrayList<>();
                // History is reread from the preference here, not from the keyword adapter's list.
                String pref = PreferenceHelper.getInstance(this).getString(preferenceKey, "");
                if (!ObjectUtils.isEmpty(pref)) {
                    String[] ss = pref.split("\n");
                    keys = new ArrayList<>(Arrays.asList(ss));
                }
                // move the keyword to the top of the history
                keys.remove(key);
                // E.g. history [a, b, c] searched with b becomes [b, a, c]; searched with d it
                // becomes [d, a, b, c].
                keys.add(0, key);
                // Joined with "\n" so the split in initViews restores the same order.
                PreferenceHelper.getInstance(this).putString(preferenceKey, HtStringUtils.listToString(keys, "\n"));
                loadList(true);
            } else {
                ToastUtils.showShort("请输入搜索内容");
            }
        }
    }

    @Override
    public void onSearchListFailure() {
        // Failure also switches from history to the results area, where the error state is shown.
        layout_record.setVisibility(View.GONE);
        layout_refreshLayout.setVisibility(View.VISIBLE);

        // Error state gets whether no result rows are shown, so rows from earlier pages stay on a
        // failed load-more.
        layout_refreshLayout.noWebDataDelay(rv_search_pratices.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onSearchListSuccess(List<ExamPraticeBean> data, boolean isRefresh) {
        layout_record.setVisibility(View.GONE);
        layout_refreshLayout.setVisibility(View.VISIBLE);

        if (isRefresh) {
            searchAdapter.setItems(data);
        } else {
            searchAdapter.getItems().addAll(data);
        }
        searchAdapter.notifyDataSetChanged();
        // Same flags as the list screen: empty page means no more data, empty adapter means
        // nothing found.
        layout_refreshLayout.noMoreDataDelay(data.size() == 0, rv_search_pratices.getAdapter().getItemCount() == 0);
    }

    @Override
    public PracticeSearchPresenter initPresenter() {
        return new PracticeSearchPresenter();
    }
}
