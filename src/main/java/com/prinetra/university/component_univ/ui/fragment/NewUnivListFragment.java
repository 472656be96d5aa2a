/*
 * Shows a paged, filterable list of universities that it loads through UnivApi. onCreateView wires
 * up the search box, the list adapter, a condition window of five filter groups and the tab grid,
 * then starts the first load. The chosen filters are kept as joined strings in five fields. reload
 * resets the paging and bumps requestSeq, and load sends those five fields with the user's kq and
 * wl for currentPage. Each reply is checked against requestSeq, so only the newest query fills the
 * list, and the page counter moves on only when a full page came back.
 */
package com.prinetra.university.component_univ.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.BaseFragment2;
import com.prinetra.university.common_work.adapter.UnivAdapter3;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivListBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.UnivTabAdapter;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.ConditionScreenWindow;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The 找大学 tab (COMPONENT_UNIV_ACTION_LIST_FRAGMENT, after LoginCheck): the universities with the
 * filters and ways of choosing that UnivListActivity shows, page by page, a row opening its detail.
 */
public class NewUnivListFragment extends BaseFragment2 {
    private HTSmartRefreshLayout refreshView;
    private RecyclerView list;
    private ConditionScreenWindow conditionWindow;
    /**
     * The next page to request. A value of 1 means the reply starts a fresh list.
     */
    private int currentPage = 1;
    // Bumped by every reload so that replies to requests made for an earlier query are ignored.
    private int requestSeq;
    private String tag = "";
    private String level = "";
    private String nature = "";
    /**
     * location and schoolType start at 0, matching the default option values of their filters (全国
     * and 不限). The other three start empty, like the defaults of their groups.
     */
    private String location = "0";
    private String schoolType = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.univ_activity_univ_list, container, false);
        // a tab of the main screen: nothing to go back from
        root.findViewById(R.id.backTv).setVisibility(View.GONE);
        root.findViewById(R.id.univSearchLayout).setOnClickListener(v ->
                ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.Colleges)));
        refreshView = root.findViewById(R.id.refresh_view);
        refreshView.setLoad_nodata_icon(R.drawable.tip_search);
        refreshView.setLoad_nodata(getString(R.string.tip_empty_23));
        list = root.findViewById(R.id.resultList);
        // The cast below depends on setupRecyclerView having put a UnivAdapter3 on the list.
        UnivAdapter3.setupRecyclerView(getContext(), list);
        ((UnivAdapter3) list.getAdapter()).setClickListener(univ -> ComponentLauncher.launchWithoutContext(
                new ComponentParameter.UnivDetail("找大学-大学列表", null, univ.getCid(), null)));
        // The five addParams calls set the filter groups in this order, and the callback reads
        // them back by index 0 to 4. Adding or moving a group means changing both places.
        conditionWindow = new ConditionScreenWindow.Builder(getContext())
                .addParams("院校标签（可多选)", Constants.UNIV_TAG_OPTIONS, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                .addParams("院校层次", Constants.UNIV_LEVEL_OPTIONS, new String[][]{{"", "不限"}}, "", "不限", 4, false, true)
                .addParams("院校性质", Constants.UNIV_NATURE_OPTIONS, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                .addParams("院校所在地（可多选）", Constants.UNIV_LOCATION_OPTIONS, new String[][]{{"0", "全国"}}, "", "全国", true)
                .addParams("院校类型（可多选）", Constants.UNIV_TYPE_OPTIONS, new String[][]{{"0", "不限"}}, "", "不限", true)
                .build();
        // Runs when the user confirms the filters. Each group's chosen pairs are joined into one
        // parameter string, and the list reloads from page 1.
        conditionWindow.setCallBack(lists -> {
            tag = join(lists.get(0));
            level = join(lists.get(1));
            nature = join(lists.get(2));
            location = join(lists.get(3));
            schoolType = join(lists.get(4));
            reload();
            return null;
        });
        RecyclerView tabs = root.findViewById(R.id.rv_tab);
        tabs.setLayoutManager(new GridLayoutManager(getContext(), 8));
        UnivTabAdapter tabAdapter = new UnivTabAdapter(getContext());
        tabs.setAdapter(tabAdapter);
        tabAdapter.setData(tabs);
        // The tab grid's menu entry opens the same condition window, whose callback reloads the
        // list.
        tabAdapter.setShowMenuCall(data -> conditionWindow.show());
        refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for currentPage, which the last full reply has already moved on.
                load();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
            }
        });
        // The first load is sent while the view is still being built.
        reload();
        return root;
    }

    private static String join(List<? extends Pair<String, Object>> pairs) {
        return UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs);
    }

    private void reload() {
        // A short page earlier turned load-more off; a new query turns it back on.
        refreshView.setEnableLoadMore(true);
        currentPage = 1;
        // Replies still pending for the old filters will now see a different sequence number and
        // be dropped.
        requestSeq++;
        load();
    }

    /** The page currentPage of the universities that the filters and the user's exam area (kq, wl) pick. */
    private void load() {
        Map<String, String> params = new HashMap<>();
        params.put("kq", UserInstance.getInstance().getKQ());
        params.put("wl", UserInstance.getInstance().getWL());
        params.put("dq", location);
        params.put("fw", schoolType);
        params.put("bz", level);
        params.put("school_type", nature);
        params.put("zd", tag);
        // Captured for each request and compared with requestSeq when the reply arrives.
        final int seq = requestSeq;
        UnivApi.getUnivList(this, currentPage, false, params, new SimpleCallback<BaseBean<UnivListBean>>(getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                super.onSimpleSuccess(response);
                // A stale reply is dropped before it can touch the list or the paging state.
                if (seq != requestSeq) {
                    return;
                }
                UnivListBean bean = response.body().getExtraData();
                UnivAdapter3 adapter = (UnivAdapter3) list.getAdapter();
                // The flag is true only for page 1, which tells the adapter that a fresh query's
                // first page has come. The list is copied into a new ArrayList before it is handed
                // over.
                adapter.replaceData(new ArrayList<Univ>(bean.getInfo()), currentPage == 1);
                // A page shorter than len ends the list. For example, with len 20, a page of 20
                // items moves currentPage on, while a page of 12 turns load-more off and leaves
                // currentPage where it is.
                if (bean.getInfo().size() < bean.getLen()) {
                    refreshView.setEnableLoadMore(false);
                } else {
                    currentPage++;
                }
                // Passes whether this page was empty and whether the whole list is now empty.
                refreshView.noMoreDataDelay(bean.getInfo().isEmpty(), adapter.getItemCount() == 0);
            }

            @Override
            public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                super.onSimpleError(response);
                // On failure the page does not move on, so the next load-more asks for the same
                // page again. The flag tells whether the list shows nothing at all.
                refreshView.noWebDataDelay(list.getAdapter().getItemCount() == 0);
            }
        });
    }
}
