/*
 * Shows a paged list of video entries in one of two modes, chosen by the host activity's
 * isCollect() flag. That flag sets the empty-state icon and text, the adapter mode and the
 * presenter query. The activity is cast to ExamCollectView in onAttach, so every later read of
 * host depends on that step having run first. loadData sends the user id, the refresh flag and the
 * mode to VideoDetailPresenter, which answers through onListSuccess or onListFailure. Those
 * callbacks replace or extend the adapter's items and tell the refresh layout whether the page or
 * the whole list came back empty.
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
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.prinetra.university.component_paper.presenter.VideoDetailPresenter;
import com.prinetra.university.component_paper.view.ExamCollectView;
import com.prinetra.university.component_paper.view.VideoDetailListView;
import com.prinetra.university.component_paper.ui.activity.VideoActivity;
import com.prinetra.university.component_paper.ui.activity.VideoPolyvActivity;
import com.prinetra.university.component_paper.ui.adapter.VideoDetailAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ExamCollectVideoFragment extends BaseOldMvpFragment<VideoDetailListView, VideoDetailPresenter> implements VideoDetailListView {

    /**
     * Filled in by ExamCollectVideoFragment_ViewBinding, which writes these package-private fields
     * directly: the annotations use R2 ids while the binding class looks the views up by R ids.
     */
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;

    @BindView(R2.id.rv_datas)
    RecyclerView rv_datas;

    /**
     * Assigned inside initViews in the same expression that hands it to the RecyclerView, so this
     * field and rv_datas.getAdapter() are one object.
     */
    private VideoDetailAdapter adapter;
    /**
     * The hosting activity cast in onAttach; it is null before then, and the cast throws
     * ClassCastException if the activity does not implement ExamCollectView.
     */
    private ExamCollectView host;

    @Override
    protected VideoDetailPresenter initPresenter() {
        return new VideoDetailPresenter();
    }


    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_refreshlayout_simple;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Collect mode and browse mode get different empty-state icons and messages; only the
        // collect message fills a format argument in tip_empty_6.
        if (host.isCollect()) {
            layout_refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_video);
            layout_refreshLayout.setLoad_nodata(getString(R.string.tip_empty_6,"名师视频"));
        } else {
            layout_refreshLayout.setLoad_nodata_icon(R.drawable.tip_browse_video);
            layout_refreshLayout.setLoad_nodata(getString(R.string.tip_empty_12));
        }
        // Pull-down refresh is turned off here; onLoadMore below appends the next page through
        // loadData(false).
        layout_refreshLayout.setEnableRefresh(false);
        layout_refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {

            // Created once per listener instance, so its state carries over from one tap to the
            // next.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps the debouncer rejects do not reload, but the analytics call below still
                // records every tap.
                if (debouncer.isValidClick(v)) {
                    loadData(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rv_datas.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a BorderDecoration painted in color_dcdcdc to the rows.
        rv_datas.addItemDecoration(new BorderDecoration(0, 0, 0, 1,
                new ColorSideDrawer(ContextCompat.getColor(getContext(), R.color.color_dcdcdc))));
        rv_datas.setAdapter(adapter = new VideoDetailAdapter(new OnItemClickListener<VideoDetailListBean>() {
            @Override
            public void onClick(VideoDetailListBean bean) {
                // In browse mode the tapped entry is moved to the top of the adapter before the
                // player opens, so it is listed first on return; collect mode keeps the order.
                if (!host.isCollect()) adapter.moveToTop(bean);

                // Only the exact string "0" picks VideoActivity; any other value, null included,
                // goes to VideoPolyvActivity, and both receive the bean and 0.
                if ("0".equals(bean.getIs_wbl())) {
                    VideoActivity.goHere(getContext(), bean, 0);
                } else {
                    VideoPolyvActivity.goHere(getContext(), bean, 0);
                }
            }
        },host.isCollect()));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the first page after any activity result, whatever the request or result code,
        // so changes made in the opened screen show on return.
        loadData(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before initViews and loadData, which both read host; the fragment lifecycle
        // calls onAttach before onCreateView.
        host = (ExamCollectView) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Requests the first page every time the view is created, including when the fragment
        // comes back from the back stack.
        loadData(true);
        return view;
    }

    private void loadData(boolean isRefresh) {
        // The user id string is converted to int by DataUtils.str2Int and sent with the refresh
        // and mode flags.
        presenter.loadVideoDetails(getContext(), DataUtils.str2Int(UserUtils.getUid()), isRefresh,host.isCollect());
    }

    @Override
    public void onListSuccess(List<VideoDetailListBean> list, boolean refresh) {
        // A refresh replaces the items; a load-more appends to the list returned by getItems(), so
        // that list must accept additions.
        if (refresh) {
            adapter.setItems(list);
        } else {
            adapter.getItems().addAll(list);
        }
        rv_datas.getAdapter().notifyDataSetChanged();
        // First flag: this page was empty; second: the whole list is empty. Example: a load-more
        // after 20 rows that returns 0 gives (true, false), while a refresh that returns 0 gives
        // (true, true).
        layout_refreshLayout.noMoreDataDelay(list.size() == 0, rv_datas.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onListFailure() {
        // Passes whether the list is empty, so the layout can tell a failure with nothing shown
        // from a failure after rows were already loaded.
        layout_refreshLayout.noWebDataDelay(rv_datas.getAdapter().getItemCount() == 0);
    }

}
