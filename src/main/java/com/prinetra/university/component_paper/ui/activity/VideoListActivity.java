/*
 * Shows a paged list of teacher videos that can be filtered by subject and textbook version. Each
 * load goes through loadList to the presenter, which answers through onVideoListSuccess or
 * onVideoListFailure. Pull-to-refresh, the error tip and every filter change reload from the first
 * page, while load-more appends. Tapping a filter dropdown asks the presenter for the filter
 * options, and onExamPropertySuccess shows them in a single-choice popup. The chosen ids and popup
 * positions are kept in fields and reused for every later load.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.util.PopupUtils;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamVideoBean;
import com.prinetra.university.component_paper.presenter.ExamVideoPresenter;
import com.prinetra.university.component_paper.view.ExamPropertyVideoView;
import com.prinetra.university.component_paper.ui.adapter.VideoAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class VideoListActivity extends MyMvpActivity<ExamPropertyVideoView, ExamVideoPresenter> implements ExamPropertyVideoView {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    @BindView(R2.id.ivMenu)
    ImageView ivMenu;

    @BindView(R2.id.tvMore)
    TextView tvMore;

    @BindView(R2.id.layout_drop_major)
    View layout_drop_major;

    @BindView(R2.id.layout_drop_version)
    View layout_drop_version;

    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;

    @BindView(R2.id.rv_videos)
    RecyclerView rv_videos;

    /**
     * Index of the chosen subject in the popup list, passed back so the popup can mark the current
     * choice.
     */
    private int majorPosition = 0;

    private int versionPosition = 0;

    /**
     * Subject and version ids sent with every list request. They stay 0 until a popup choice sets
     * them.
     */
    private int majorId = 0;

    private int versionId = 0;

    /**
     * Sends the current filter ids on every call, so a refresh or load-more always keeps the
     * active filters. true restarts the list and false fetches the next page.
     */
    private void loadList(boolean refresh){
        presenter.loadVideoList(this, majorId, versionId, refresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_video_list;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        loadList(true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("名师视频");
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.search_icon);
        tvMore.setVisibility(View.GONE);

        // Both dropdowns reuse one layout, so each label is found inside its own container by the
        // same child id.
        TextView tv_drop_major = layout_drop_major.findViewById(R.id.tv_drop_text);
        TextView tv_drop_version = layout_drop_version.findViewById(R.id.tv_drop_text);
        tv_drop_major.setText("科目");
        tv_drop_version.setText("人教版");
        // Removes the compound drawables from the version label, leaving it as plain text.
        tv_drop_version.setCompoundDrawables(null, null, null, null);

        layout_refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The list is reloaded only when the debouncer accepts the click. The analytics
                // call below runs for every click, whether it was accepted or not.
                if (debouncer.isValidClick(v)) {
                    loadList(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rv_videos.setLayoutManager(new LinearLayoutManager(this));
        rv_videos.addItemDecoration(new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_dcdcdc))));
        // The adapter is stored in the field here, so this method must run before any list result
        // arrives, because onVideoListSuccess uses that field.
        rv_videos.setAdapter(adapter = new VideoAdapter(new OnItemClickListener<ExamVideoBean>() {
            @Override
            public void onClick(ExamVideoBean examVideoBean) {
                // Only the exact string "0" opens VideoActivity. Any other value, null included,
                // opens the Polyv player screen.
                if("0".equals(examVideoBean.getIs_wbl())){
                    VideoActivity.goHere(VideoListActivity.this, examVideoBean.getVp_id());
                } else {
                    VideoPolyvActivity.goHere(VideoListActivity.this, examVideoBean.getVp_id());
                }
            }
        }, false));
    }

    @OnClick({R2.id.tvBack, R2.id.ivMenu, R2.id.layout_drop_major})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            onBackPressed();

        } else if (id == R.id.ivMenu) {
            UmengHelper.recordEvent(this, "1DC21_dr3NWWEmPD", "高考提分--名师视频--搜索");
            gotoActivity(VideoSearchActivity.class);

        } else if (id == R.id.layout_drop_major) {
            UmengHelper.recordEvent(this, "1DC21_pucGoH5qK5", "高考提分--名师视频--科目");
            // The track code is 3 for a science student, else 2 for an arts student, else 0. For
            // example, an arts student gets 2. true asks for subject options, which matches the
            // isMajor branch below.
            presenter.loadExamProperty(this, CommonUtils.isScienceTrackLegacy(this) ? 3 : CommonUtils.isArtsTrackLegacy(this) ? 2 : 0, true);

        } else if (id == R.id.layout_drop_version) {
            presenter.loadExamProperty(this, CommonUtils.isScienceTrackLegacy(this) ? 3 : CommonUtils.isArtsTrackLegacy(this) ? 2 : 0, false);

        }
    }

    @Override
    public void onExamPropertySuccess(ExamPropertyBean bean, boolean isMajor) {
        if(isMajor){
            // The second argument tells the popup whether a subject has already been picked.
            // Picking an item stores its id and position, then reloads from the first page.
            PopupUtils.showSingleChoosePopup(layout_drop_major, majorId != 0, majorPosition, bean.getXueke(), new OnItemPositionClickListener<ExamPropertyBean.Major>() {
                @Override
                public void onItemClick(ExamPropertyBean.Major item, int position) {
                    // The item id arrives as a string and is converted here before it is used as a
                    // request filter.
                    majorId = DataUtils.str2Int(item.getId());
                    majorPosition = position;
                    loadList(true);
                }
            });
        } else {
            PopupUtils.showSingleChoosePopup(layout_drop_version, versionId != 0, versionPosition, bean.getVersion(), new OnItemPositionClickListener<ExamPropertyBean.Version>() {
                @Override
                public void onItemClick(ExamPropertyBean.Version item, int position) {
                    versionId = DataUtils.str2Int(item.getId());
                    versionPosition = position;
                    loadList(true);
                }
            });
        }
    }

    @Override
    public void onExamPropertyFailure() {

    }

    @Override
    public void onVideoListFailure() {
        // Passes whether the list is empty, so the error state can take an empty list into
        // account.
        layout_refreshLayout.noWebDataDelay(rv_videos.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onVideoListSuccess(List<ExamVideoBean> list, boolean isRefresh) {
        // A refresh replaces the adapter's list. A load-more appends to the list the adapter
        // returns, so both paths share one item list before the single notify below.
        if(isRefresh){
            adapter.setVideos(list);
        } else {
            adapter.getVideos().addAll(list);
        }
        rv_videos.getAdapter().notifyDataSetChanged();
        // The first flag is true when this page came back empty, and the second when nothing is
        // shown at all. For example, an empty load-more after 20 items passes true and false.
        layout_refreshLayout.noMoreDataDelay(list.size() == 0, rv_videos.getAdapter().getItemCount() == 0);
    }

    @Override
    public ExamVideoPresenter initPresenter() {
        return new ExamVideoPresenter();
    }

    /**
     * Assigned in initViews and read by the result callbacks.
     */
    private VideoAdapter adapter;
}
