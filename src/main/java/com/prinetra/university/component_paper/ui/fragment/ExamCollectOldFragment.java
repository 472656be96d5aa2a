/*
 * Lists exam items from one of two lists, chosen by the host activity's isCollect flag. The host
 * must implement ExamCollectView; onAttach stores it, and every later step reads its flag.
 * onCreateView starts a first-page load and load-more requests the next page. The presenter
 * answers through onListSuccess or onListFailure, which update the adapter and the refresh
 * layout's empty, error and no-more states. Tapping an item opens its detail screen, and any
 * returning activity result reloads from the first page.
 */
package com.prinetra.university.component_paper.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.BaseOldMvpFragment;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.presenter.ExamOldPresenter;
import com.prinetra.university.component_paper.view.ExamCollectView;
import com.prinetra.university.component_paper.view.ExamOldListView;
import com.prinetra.university.component_paper.ui.activity.ExamDetailActivity;
import com.prinetra.university.component_paper.ui.adapter.ExamOldAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ExamCollectOldFragment extends BaseOldMvpFragment<ExamOldListView, ExamOldPresenter>
        implements ExamOldListView {
    @BindView(R2.id.rv_datas)
    RecyclerView rv_datas;
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;
    private ExamOldAdapter adapter;
    /**
     * Must be set by onAttach before initViews, item clicks or loadData run, since each of them
     * dereferences it.
     */
    private ExamCollectView collectHost;

    @Override
    protected ExamOldPresenter initPresenter() {
        return new ExamOldPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_refreshlayout_simple;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Only the empty-state icon and text differ between the two modes; collect mode fills
        // tip_empty_6 with the section label.
        if (collectHost.isCollect()) {
            layout_refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_question);
            layout_refreshLayout.setLoad_nodata(getString(R.string.tip_empty_6, "历年真题"));
        } else {
            layout_refreshLayout.setLoad_nodata_icon(R.drawable.tip_browse_question);
            layout_refreshLayout.setLoad_nodata(getString(R.string.tip_empty_12));
        }
        // Pull-down is switched off, so new pages come from load-more, which appends rather than
        // replaces.
        layout_refreshLayout.setEnableRefresh(false);
        layout_refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull-down refresh: reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(true);
            }

            // load more: append the next page
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            // The debouncer lives in this listener, so its state persists across taps on the error
            // tip.
            private ClickDebouncer clickGuard = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    loadData(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rv_datas.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_datas.addItemDecoration(new BorderDecoration(0, 0, 0, 1,
                new ColorSideDrawer(ContextCompat.getColor(getContext(), R.color.color_dcdcdc))));
        rv_datas.setAdapter(adapter = new ExamOldAdapter(new OnItemClickListener<ExamOldBean>() {
            @Override
            public void onClick(ExamOldBean item) {
                // Only the non-collect mode calls moveToFront on the tapped item before opening
                // it; in collect mode the list is left untouched.
                if (!collectHost.isCollect()) {
                    adapter.moveToFront(item);
                }
                ExamDetailActivity.goHere(getContext(), item);
            }
        }, collectHost.isCollect()));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request or result code, so the list is fetched again after every
        // returning screen.
        loadData(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of this cast, a host activity that does not implement ExamCollectView fails here
        // with ClassCastException.
        collectHost = (ExamCollectView) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Each view creation starts a first-page load.
        loadData(true);
        return inflate;
    }

    private void loadData(boolean isRefresh) {
        // str2Int turns the user id string into an int, and isRefresh and the mode flag go to the
        // presenter unchanged.
        presenter.loadOldList(getContext(), DataUtils.str2Int(UserUtils.getUid()), isRefresh, collectHost.isCollect());
    }

    @Override
    public void onListFailure() {
        // Passes whether the list is empty, so the layout knows if the failure leaves nothing on
        // screen.
        layout_refreshLayout.noWebDataDelay(rv_datas.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onListSuccess(List<ExamOldBean> examBeanList, boolean isRefresh) {
        if (isRefresh) {
            adapter.setItems(examBeanList);
        } else {
            // Load-more appends into the adapter's own list in place; the single
            // notifyDataSetChanged below covers both branches.
            adapter.getItems().addAll(examBeanList);
        }
        rv_datas.getAdapter().notifyDataSetChanged();
        // The first flag says this page came back empty, and the second says nothing is listed at
        // all. For example, a load-more returning 0 items while 20 are shown passes true, false.
        layout_refreshLayout.noMoreDataDelay(examBeanList.size() == 0, rv_datas.getAdapter().getItemCount() == 0);
    }
}
