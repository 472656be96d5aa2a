/*
 * Shows a paged list of past exam papers filtered by a subject id and a version name, and reloads
 * page one whenever a filter changes, the list is pulled down or the error tip is tapped. Every
 * request goes through loadList, which sends the current user id, majorId and version to
 * ExamPropertyPresenter. The presenter answers through onOldListSuccess or onOldListFailure and
 * passes back the isRefresh flag, so the callback knows whether to replace or append rows. Tapping
 * the subject dropdown asks the presenter for filter options, and onExamPropertySuccess shows them
 * in a popup whose choice updates the filter fields before reloading. initData triggers the first
 * load.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.PopupUtils;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.presenter.ExamPropertyPresenter;
import com.prinetra.university.component_paper.view.ExamPropertyOldView;
import com.prinetra.university.component_paper.ui.adapter.ExamOldAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ExamOldListActivity extends MyMvpActivity<ExamPropertyOldView, ExamPropertyPresenter> implements ExamPropertyOldView {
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
    @BindView(R2.id.rv_olds)
    RecyclerView rv_olds;

    private ExamOldAdapter adapter;

    /**
     * Subject filter sent with every list request; 0 means no subject is chosen yet, and
     * onExamPropertySuccess uses that to tell the popup whether a selection exists.
     */
    private int majorId = 0;
    /**
     * Starts as the same label that initViews writes into the version dropdown, so the first
     * request and the shown label agree.
     */
    private String version = "人教版";
    /**
     * Positions of the last chosen popup entries, passed back to the popup so it opens with that
     * entry preselected.
     */
    private int majorIndex = 0;
    private int versionIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_old_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("历年真题");
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.search_icon);
        tvMore.setVisibility(View.GONE);
        TextView tv_major = layout_drop_major.findViewById(R.id.tv_drop_text);
        TextView tv_version = layout_drop_version.findViewById(R.id.tv_drop_text);
        tv_major.setText("科目");
        tv_version.setText("人教版");
        // Clears every compound drawable on the version label, while the subject label keeps its
        // own.
        tv_version.setCompoundDrawables(null, null, null, null);

        // Pull-down reloads page one; load-more asks for the next page with isRefresh false, so
        // onOldListSuccess appends instead of replacing.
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
        // The error tip retries page one, and the debouncer drops taps that come too close
        // together so repeated taps do not start repeated loads.
        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    loadList(true);
                }
            }
        });

        rv_olds.setLayoutManager(new LinearLayoutManager(this));
        rv_olds.addItemDecoration(new BorderDecoration(0, 0, 0, 1,
                new ColorSideDrawer(ContextCompat
                        .getColor(this, R.color.color_dcdcdc))));
        // The adapter is kept in a field because the list callbacks call setItems and getItems on
        // it; tapping a row opens ExamDetailActivity with that row's bean.
        rv_olds.setAdapter(adapter = new ExamOldAdapter(new OnItemClickListener<ExamOldBean>() {
            @Override
            public void onClick(ExamOldBean item) {
                ExamDetailActivity.goHere(ExamOldListActivity.this, item);
            }
        }, false));
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R2.id.tvBack, R2.id.ivMenu, R2.id.layout_drop_major})
    public void onClickEvent(View view) {
        // Dispatches on view id; the ids registered by @OnClick and wired in the binding class are
        // tvBack, ivMenu and layout_drop_major.
        int id = view.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.ivMenu) {
            // Records an analytics event with a fixed event id and label before opening the search
            // screen.
            UmengHelper.recordEvent(this, "1DC21_p7UcrfOgv6", "高考提分--历年真题--搜索");
            gotoActivity(ExamOldSearchActivity.class);
        } else if (id == R.id.layout_drop_major) {
            // The last argument true marks this as a subject request, and it comes back as isMajor
            // in onExamPropertySuccess.
            UmengHelper.recordEvent(this, "1DC21_da9AjGFi1l", "高考提分--历年真题--科目");
            // track type: 3 for science, 2 for arts, 0 otherwise
            presenter.loadExamProperty(this, CommonUtils.isScienceTrackLegacy(this) ? 3 : (CommonUtils.isArtsTrackLegacy(this) ? 2 : 0), true);
        } else if (id == R.id.layout_drop_version) {
            presenter.loadExamProperty(this, CommonUtils.isScienceTrackLegacy(this) ? 3 : (CommonUtils.isArtsTrackLegacy(this) ? 2 : 0), false);
        }
    }

    @Override
    public ExamPropertyPresenter initPresenter() {
        return new ExamPropertyPresenter();
    }

    @Override
    public void initData() {
        loadList(true);
    }

    private void loadList(boolean isRefresh) {
        // The user id string is converted with DataUtils.str2Int, and the current majorId and
        // version are read at call time, so a filter change made just before the call is included.
        presenter.loadOldListByCondition(this, DataUtils.str2Int(UserUtils.getUid()), majorId, version, isRefresh);
    }

    @Override
    public void onExamPropertySuccess(ExamPropertyBean ret, boolean isMajor) {
        if (isMajor) {
            // The second argument is true only once a nonzero subject has been chosen. A choice
            // stores its position and its parsed id, then reloads page one. For example, picking
            // the third entry whose id is "12" sets majorIndex to 2 and majorId to 12.
            PopupUtils.showSingleChoosePopup(layout_drop_major, majorId != 0, majorIndex, ret.getXueke(), new OnItemPositionClickListener<ExamPropertyBean.Major>() {
                @Override
                public void onItemClick(ExamPropertyBean.Major item, int position) {
                    majorIndex = position;
                    majorId = DataUtils.str2Int(item.getId());
                    loadList(true);
                }
            });
        } else {
            // Same flow for the version popup, except the has-selection flag depends on version
            // being non-empty, which holds from the start because of the default label.
            PopupUtils.showSingleChoosePopup(layout_drop_version, !ObjectUtils.isEmpty(version), versionIndex, ret.getVersion(), new OnItemPositionClickListener<ExamPropertyBean.Version>() {
                @Override
                public void onItemClick(ExamPropertyBean.Version item, int position) {
                    version = item.getName();
                    versionIndex = position;
                    loadList(true);
                }
            });
        }
    }

    @Override
    public void onExamPropertyFailure() {

    }

    @Override
    public void onOldListSuccess(List<ExamOldBean> list, boolean isRefresh) {
        // A refresh replaces the items, and a load-more appends to the adapter's own list; the
        // single notifyDataSetChanged below covers both cases.
        if (isRefresh) {
            adapter.setItems(list);
        } else {
            adapter.getItems().addAll(list);
        }
        rv_olds.getAdapter().notifyDataSetChanged();
        // The first flag says this page came back empty, meaning there is no more data; the second
        // says the whole list is empty. For example, a load-more that returns 0 items while 20 are
        // shown gives (true, false).
        layout_refreshLayout.noMoreDataDelay(list.size() == 0, rv_olds.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onOldListFailure() {
        // Passes whether the list is empty, so the failure state is chosen according to whether
        // any earlier rows are still on screen.
        layout_refreshLayout.noWebDataDelay(rv_olds.getAdapter().getItemCount() == 0);
    }
}
