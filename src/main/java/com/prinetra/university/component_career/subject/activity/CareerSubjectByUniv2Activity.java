/*
 * Lists universities that match five filter values and pages through them with pull-to-refresh and
 * load-more. initViews builds the filter popup, the title bar and the list adapter, then calls
 * autoRefresh on the refresh layout. Its refresh listener resets pageIndex to 1 and sends the
 * current filters to the presenter, and getUnivByCondition fills the adapter with the rows that
 * come back and advances pageIndex. Confirming the popup overwrites all five filter fields and
 * starts another refresh, so each filter change restarts at page 1. Tapping a row opens
 * CareerSubjectDetailByUnivActivity for that university, and the search icon launches a search
 * component.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.adapter.UnivListAdapter3;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.SubjectByUnivBinding;
import com.prinetra.university.component_career.presenter.UnivByConditionPresenter;
import com.prinetra.university.component_career.view.UnivConditionView;
import com.prinetra.university.view.ConditionScreenWindow;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class CareerSubjectByUniv2Activity extends BaseMvpActivity<UnivConditionView, UnivByConditionPresenter>
        implements UnivConditionView, IHistoryReceiver {
    private SubjectByUnivBinding binding;
    private ConditionScreenWindow filterWindow;
    /**
     * The five filter strings start equal to the value paired with each row's default option in
     * initFilterWindow (tag "", level "1,2", nature "", area "0", type "0"), so the first load
     * matches what the popup shows before the user changes anything.
     */
    private String tagFilter = "";
    private String typeFilter = "0";
    private String levelFilter = "1,2";
    private String natureFilter = "";
    private String areaFilter = "0";

    /**
     * Next page to request, counting from 1. It is reset to 1 on refresh and incremented only
     * after a page returns rows, so an empty load-more leaves it unchanged and the next load-more
     * asks for the same page again.
     */
    private int pageIndex = 1;

    /**
     * Passes this activity as the view, along with the filters in the presenter's argument order
     * (area, type, tag, nature, level) and the page. The rows are handled by getUnivByCondition,
     * which reads pageIndex again to tell a first page from a later one.
     */
    private void loadUnivs() {
        presenter.loadUnivByCondition(this, areaFilter, typeFilter, tagFilter, natureFilter, levelFilter, pageIndex);
    }

    private void initFilterWindow() {
        // The rows are added in the order tag, level, nature, area, type. The callback below reads
        // the selections by index 0 to 4, so reordering these calls would put values into the
        // wrong filter fields.
        filterWindow = new ConditionScreenWindow.Builder(this)
                .addParams("院校标签（可多选)", Constants.UNIV_TAG_LIST, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                .addParams("院校层次", Constants.UNIV_LEVEL_LIST, new String[][]{{"1,2", "不限"}}, "", "不限", 4, false, true)
                .addParams("院校性质", Constants.UNIV_NATURE_LIST, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                .addParams("院校所在地（可多选）", Constants.UNIV_AREA_LIST, new String[][]{{"0", "全国"}}, "", "全国", true)
                .addParams("院校类型（可多选）", Constants.UNIV_TYPE_LIST, new String[][]{{"0", "不限"}}, "", "不限", true)
                .build();
        filterWindow.setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
            @Override
            public Unit invoke(List<? extends List<? extends Pair<String, Object>>> list) {
                // The callback receives one selection list per row, in builder order. Each list is
                // collapsed into a single string, the same form the presenter takes for that
                // filter.
                tagFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(list.get(0));
                levelFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(list.get(1));
                natureFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(list.get(2));
                areaFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(list.get(3));
                typeFilter = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(list.get(4));
                // Goes through autoRefresh instead of calling loadUnivs directly, so the refresh
                // listener resets pageIndex to 1 before the new filters are queried.
                binding.refreshLayout.autoRefresh();
                return null;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject_by_univ_2;
    }

    @Override
    protected void initData() {
    }

    /**
     * Each IHistoryReceiver method below has an empty body, so calling it changes nothing on this
     * screen.
     */
    @Override
    public void updateContent(String key) {

    }

    @Override
    public void updateContent(String key, String group) {

    }

    @Override
    public void updateContent(String key, String group, String refreshWindow) {

    }

    @Override
    public void updateKeys(boolean univ) {

    }

    @Override
    public void getUnivByCondition(@NotNull List<Univ> dataList) {
        // The first page is replaced and later pages are passed with pageIndex == 1 as false. For
        // example, a first load of 20 rows replaces the list and sets pageIndex to 2, and a
        // load-more of 20 rows sends false and sets it to 3. A later empty page leaves pageIndex
        // at 3 and ends paging.
        UnivListAdapter3 adapter = (UnivListAdapter3) binding.recyclerView.getAdapter();
        if (pageIndex == 1) {
            if (dataList != null && dataList.size() != 0) {
                // The adapter gets its own new ArrayList built from the rows, not the list object
                // the presenter passed in.
                Vector<Univ> list = new Vector<>(dataList);
                adapter.replaceData(new ArrayList<>(list), pageIndex == 1);
                pageIndex++;
                if (binding.refreshLayout != null) {
                    // This branch runs only when dataList is non-empty, so the first argument is
                    // always false here. The end of paging is signalled only when a later request
                    // comes back empty.
                    binding.refreshLayout.noMoreDataDelay(list.isEmpty(), binding.recyclerView.getAdapter().getItemCount() == 0);
                }
            } else {
                // An empty or null first page clears any rows left from earlier filters and marks
                // the list as both finished and empty.
                adapter.replaceData(new ArrayList<>(), true);
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.noMoreDataDelay(true, true);
                }
            }
        } else {
            if (dataList != null && dataList.size() != 0) {
                Vector<Univ> list = new Vector<>(dataList);
                adapter.replaceData(new ArrayList<>(list), pageIndex == 1);
                pageIndex++;
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.noMoreDataDelay(list.isEmpty(), binding.recyclerView.getAdapter().getItemCount() == 0);
                }
            } else {
                // An empty later page ends paging. The empty-state flag depends on whether earlier
                // pages left rows in the adapter, and after a successful first page it is false.
                binding.refreshLayout.noMoreDataDelay(true, binding.recyclerView.getAdapter().getItemCount() == 0);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so getUnivByCondition takes the replace
                // branch. Load-more reuses whatever pageIndex the last non-empty page left.
                pageIndex = 1;
                loadUnivs();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadUnivs();
            }
        });
        ((UnivListAdapter3) binding.recyclerView.getAdapter()).setOnItemClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ data) {
                // Hands the tapped Univ to the detail screen, which passes it on as an intent
                // extra.
                CareerSubjectDetailByUnivActivity.goHere(CareerSubjectByUniv2Activity.this, data);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Builds the popup first, so filterWindow is non-null before the filter menu icon can be
        // tapped.
        initFilterWindow();
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The debouncer decides whether the back action runs, but the analytics tracking
                // call below runs on every click, including rejected ones.
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("院校查选科").setMenuIcon2(R.drawable.search_icon)
                .setMenuIcon(R.drawable.nav_icon_filter_2)
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            // Both menu icons share this callback, and the view id picks the
                            // action. ivMenu opens the filter popup. Any other id launches the
                            // university search with history hidden and associate-style results
                            // turned off.
                            if (v.getId() == R.id.ivMenu) {
                                filterWindow.show();
                            } else {
                                ComponentLauncher.launchWithoutContext(
                                        new ComponentParameter.SearchBuilder(SearchType.ProbColleges, null,
                                                "请输入要查询的学校名称", "COMPONENT_CAREER",
                                                "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_UNIVDETAIL", null, null, null,
                                                true, true, null, null, null)
                                                .setShowHistory(false)
                                                .setShowResultWithAssociate(false));
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setShowBottom(true).build());
        // Installs the UnivListAdapter3 on the RecyclerView. getUnivByCondition and the item-click
        // setup both cast the RecyclerView's adapter to this type.
        UnivListAdapter3.setupDefault(this, binding.recyclerView);
        // Starts the first load through the refresh listener, so the first request uses pageIndex
        // 1 and the default filter values.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void jumpToResult(String tagName) {
        // Builds the same search launch as the search icon, with the extra step of pre-filling
        // tagName as the keyword.
        ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.ProbColleges, null, "请输入要查询的学校名称",
                "COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_UNIVDETAIL", null, null, null,
                true, true, null, null, null).setShowHistory(false).setKeyword(tagName).setShowResultWithAssociate(false));
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SubjectByUnivBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public UnivByConditionPresenter initPresenter() {
        return new UnivByConditionPresenter();
    }
}
