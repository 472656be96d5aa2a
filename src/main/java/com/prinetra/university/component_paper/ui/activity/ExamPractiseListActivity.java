/*
 * Shows a paged list of exam practice items filtered by a subject id and a version id, with
 * pull-to-refresh and load-more both going through loadList to the presenter. initViews wires the
 * refresh layout, the error tip and the list adapter, and initData asks for the first page. The
 * presenter answers through onPraticeListSuccess or onPraticeListFailure, which fill the adapter
 * and set the refresh layout's state. Tapping the subject dropdown asks the presenter for
 * properties, and onExamPropertySuccess shows a single-choice popup whose choice stores an id and
 * index in fields, then reloads page one. majorId and versionId are shared by loadList and the
 * item click, so an opened item carries the current filter.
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
import com.prinetra.university.common_work.web.WebBrowserActivity;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.bean.ExamPraticeBean;
import com.prinetra.university.component_paper.presenter.PracticePropertyPresenter;
import com.prinetra.university.component_paper.view.ExamPropertyPraticeView;
import com.prinetra.university.component_paper.ui.adapter.ExamPraticeAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ExamPractiseListActivity extends MyMvpActivity<ExamPropertyPraticeView, PracticePropertyPresenter> implements ExamPropertyPraticeView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.tvMore)
    TextView tvMore;

    @BindView(R.id.layout_drop_major)
    View layout_drop_major;
    @BindView(R.id.layout_drop_version)
    View layout_drop_version;

    @BindView(R.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;
    @BindView(R.id.rv_pratices)
    RecyclerView rv_pratices;

    private ExamPraticeAdapter adapter;
    /**
     * Popup positions, passed back to the popup so it highlights the row chosen last time.
     */
    private int majorIndex = 0;
    private int versionIndex = 0;
    /**
     * Ids sent by loadList; both start at 0, and 0 also tells the popup nothing is chosen yet (see
     * majorId != 0 below).
     */
    private int majorId = 0;
    private int versionId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_pratice_list;
    }

    @Override
    protected void initListener() {
    }

    /**
     * true asks for the first page and false for the next one; the success callback's isRefresh
     * then decides between replacing and appending rows.
     */
    private void loadList(boolean isRefresh) {
        presenter.loadPracticeListPage(this, majorId, versionId, isRefresh);
    }

    @Override
    public void initData() {
        loadList(true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("考点练习");
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.search_icon);
        tvMore.setVisibility(View.GONE);

        // Both dropdowns contain a view with the same id, so each label is looked up inside its
        // own container rather than bound directly.
        TextView tvDropMajor = (TextView) layout_drop_major.findViewById(R.id.tv_drop_text);
        TextView tvDropVersion = (TextView) layout_drop_version.findViewById(R.id.tv_drop_text);
        tvDropMajor.setText("科目");
        tvDropVersion.setText("人教版");
        // Clears any drawables on the version label's sides, leaving only its text.
        tvDropVersion.setCompoundDrawables(null, null, null, null);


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
        // Tapping the error tip reloads page one; the debouncer drops rapid repeat taps, but the
        // tracking call below still runs for every tap.
        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    loadList(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rv_pratices.setLayoutManager(new LinearLayoutManager(this));
        rv_pratices.addItemDecoration(new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_dcdcdc))));
        rv_pratices.setAdapter(adapter = new ExamPraticeAdapter(new OnItemClickListener<ExamPraticeBean>() {
            @Override
            public void onClick(ExamPraticeBean data) {
                // Builds the practice URL from the tapped item's pid and name plus the current
                // majorId and versionId, so the page opens with the filter now shown; the three
                // false flags are passed as they stand.
                WebBrowserActivity.goHere(ExamPractiseListActivity.this, ExamPraticeBean.practiceUrl(ExamPractiseListActivity.this, data.getPid(), data.getName(),
                        majorId, versionId,
                        false, false, false));
            }
        }, false));
    }

    @OnClick({R.id.tvBack, R.id.ivMenu, R.id.layout_drop_major})
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.ivMenu) {
            // Each tap records an analytics event before opening the search screen.
            UmengHelper.recordEvent(this, "1DC21_qZNvDnhghI", "高考提分--考点练习--搜索");

            gotoActivity(ExamPractiseSearchActivity.class);
        } else if (id == R.id.layout_drop_major) {
            UmengHelper.recordEvent(this, "1DC21_6tcspan4t0", "高考提分--考点练习--科目");
            // property type: 3 or 2 by the user's track, 0 when neither applies
            presenter.loadExamProperty(this, CommonUtils.isScienceTrackLegacy(this) ? 3 : (CommonUtils.isArtsTrackLegacy(this) ? 2 : 0), true);

        } else if (id == R.id.layout_drop_version) {
            // Same property type as the subject branch; false marks the reply as the version list.
            presenter.loadExamProperty(this, CommonUtils.isScienceTrackLegacy(this) ? 3 : (CommonUtils.isArtsTrackLegacy(this) ? 2 : 0), false);
        }
    }

    @Override
    public void onExamPropertySuccess(ExamPropertyBean bean, boolean isMajor) {
        if (isMajor) {
            // The popup shows majorIndex as selected only after a subject was chosen (majorId
            // non-zero). A choice parses the id string with str2Int, keeps its position and
            // reloads page one; e.g. picking position 2 with id "12" sets majorId 12, majorIndex
            // 2, and requests the first page for subject 12.
            PopupUtils.showSingleChoosePopup(layout_drop_major, majorId != 0, majorIndex, bean.getXueke(), new OnItemPositionClickListener<ExamPropertyBean.Major>() {
                @Override
                public void onItemClick(ExamPropertyBean.Major data, int pos) {
                    majorId = DataUtils.str2Int(data.getId());
                    majorIndex = pos;
                    loadList(true);
                }
            });
        } else {
            // Same flow for versions, highlighting versionIndex only once versionId is non-zero.
            PopupUtils.showSingleChoosePopup(layout_drop_version, versionId != 0, versionIndex, bean.getVersion(), new OnItemPositionClickListener<ExamPropertyBean.Version>() {
                @Override
                public void onItemClick(ExamPropertyBean.Version data, int pos) {
                    versionId = DataUtils.str2Int(data.getId());
                    versionIndex = pos;
                    loadList(true);
                }
            });
        }
    }

    /**
     * On failure nothing is shown; the popup simply does not open.
     */
    @Override
    public void onExamPropertyFailure() {

    }

    @Override
    public void onPraticeListFailure() {
        // The error state gets whether the list is empty, so a failed load-more leaves rows
        // already shown in place.
        layout_refreshLayout.noWebDataDelay(rv_pratices.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onPraticeListSuccess(List<ExamPraticeBean> data, boolean isRefresh) {
        // A refresh replaces the rows; a later page is appended to the adapter's own list before
        // the single notify below.
        if (isRefresh) {
            adapter.setItems(data);
        } else {
            adapter.getItems().addAll(data);
        }
        rv_pratices.getAdapter().notifyDataSetChanged();
        // First argument flags no more data when this page came back empty, second flags an empty
        // list overall; e.g. a load-more returning 0 items after 20 rows passes (true, false).
        layout_refreshLayout.noMoreDataDelay(data.size() == 0, rv_pratices.getAdapter().getItemCount() == 0);
    }

    @Override
    public PracticePropertyPresenter initPresenter() {
        return new PracticePropertyPresenter();
    }
}
