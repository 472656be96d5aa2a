/*
 * Shows art admission plans for one year as a paged list of batches, filtered by a subject tab, a
 * pici and ksxs catalog popup, and an optional university picked through a search component.
 * Changing the year in the title spinner asks the presenter for navigation data. onGetNavigation
 * then rebuilds the tabs and the catalog, and selecting a tab starts loadArtPlanList. Each page of
 * results reaches onGetArtPlanList, where it is appended to the batch adapter or merged into it.
 * Every filter change writes into the presenter through its setters after resetList has cleared
 * the list and reset paging. Tapping a college fills a reused bottom dialog with that college's
 * scores for a chosen year, through onGetCollegePlanList.
 */
package com.prinetra.university.component_art.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.greendao.dao.UnivRecord;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.OnSelectedListener;
import com.prinetra.university.common_work.ui.fragment.UnivCompareSearchHistoryFragment;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.bean.ArtCollegeScore;
import com.prinetra.university.component_art.bean.ArtNavigationBean;
import com.prinetra.university.component_art.binding.ActivityHomeBinding;
import com.prinetra.university.component_art.binding.ArtPopLayoutContentBinding;
import com.prinetra.university.component_art.binding.DialogContentDetailBinding;
import com.prinetra.university.component_art.adapter.ArtBatchAdapter;
import com.prinetra.university.component_art.adapter.ArtCollegeScoreAdapter;
import com.prinetra.university.component_art.adapter.ArtNavigationAdapter;
import com.prinetra.university.component_art.adapter.ArtPlanCollegeAdapter;
import com.prinetra.university.component_art.presenter.ArtPresenter;
import com.prinetra.university.component_art.view.ArtView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.BottomPopupDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArtHomeActivity extends BaseMvpActivity<ArtView, ArtPresenter> implements ArtView {

    /**
     * Assigned in setContentViewByBinding and read by nearly every other method, so it must be set
     * before any of them runs.
     */
    private ActivityHomeBinding contentBinding;
    /**
     * Catalog groups shown in the popup. The child click handler indexes this list by group
     * position, so it must stay in the same order as the list given to popAdapter. It is replaced
     * only by a navigation result with at least one entry.
     */
    private List<ArtNavigationBean.CatalogListBean> catalogList;
    /**
     * Subjects in tab order. onTabSelected indexes it by tab position, which works because the
     * tabs are built from this same list.
     */
    private List<String> subjectList;
    /**
     * Filter popup shown below clickRow. Its dismiss listener clears clickRow's selected state,
     * which the ll_content click sets.
     */
    private BottomPopupDialog popupWindow;
    /**
     * A single dialog reused for every college tap. onGetCollegePlanList refills it and then shows
     * it.
     */
    private Dialog detailDialog;
    private ArtPopLayoutContentBinding popupBinding;
    private DialogContentDetailBinding detailBinding;
    private ArtNavigationAdapter popAdapter;
    /**
     * The university chosen through search, or null when no university filter is active. It also
     * decides the wording of the empty-list message.
     */
    private Univ selectedUniv;

    @Override
    protected int getLayoutId() {
        return R.layout.art_activity_home;
    }

    @Override
    protected void initData() {
        catalogList = new ArrayList<>();
        subjectList = new ArrayList<>();
        // Starts from empty lists so that later calls have non-null fields before the first
        // navigation result arrives. The load uses the year currently stored in the presenter.
        presenter.loadNavigation(presenter.getYear());
    }

    @Override
    protected void initListener() {
        super.initListener();
        contentBinding.setPresenter(new ClickCallback() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                // The tracking call below still runs for clicks the debouncer rejects; only the
                // actions are skipped.
                if (debouncer.isValidClick(view)) {
                    int id = view.getId();
                    if (id == R.id.ll_content) {
                        // The popup hangs from clickRow, and the row is marked selected until the
                        // popup's dismiss listener unmarks it.
                        popupWindow.showAsDropDown(contentBinding.clickRow);
                        contentBinding.clickRow.setSelected(true);
                    } else if (id == R.id.fl_tip_btn_top) {
                        contentBinding.schoolList.smoothScrollToPosition(0);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        contentBinding.subjectTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // The list is cleared and paging reset before the subject changes, so the load
                // starts again from the first page and never mixes results for two subjects.
                resetList();
                presenter.setSubject(subjectList.get(tab.getPosition()));
                presenter.loadArtPlanList();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentBinding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {

                        private ClickDebouncer debouncer = new ClickDebouncer();

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {

                            // Only the close icon reacts; other title clicks are still tracked but
                            // do nothing.
                            if (debouncer.isValidClick(view) && view.getId() == R.id.ivClose) {
                                onBackPressed();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    })
                .build());

        // The search bar is inflated into the title bar's view stub and then bound, so
        // searchBinding refers to the inflated stub root.
        contentBinding.titleBar.viewStubProxy.getViewStub().setLayoutResource(R.layout.common_searcher_bind);
        contentBinding.titleBar.viewStubProxy.getViewStub().setVisibility(View.VISIBLE);
        final CommonSearcherBinding searchBinding = (CommonSearcherBinding) DataBindingUtil.bind(contentBinding.titleBar.viewStubProxy.getRoot());
        searchBinding.setHint("输入大学名称查询");
        // Because the edit text cannot take focus, a tap reaches the click callback and opens the
        // search component instead of the keyboard.
        searchBinding.searchEdit.setFocusable(false);
        searchBinding.setSearchModel(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // The delete icon removes the university filter: it hides the icon, forgets
                    // selectedUniv, empties the text and cid, then reloads from the first page.
                    if (view.getId() == R.id.iv_delete_ic) {
                        searchBinding.clearIcon.setVisibility(View.GONE);
                        selectedUniv = null;
                        searchBinding.searchEdit.setText("");
                        resetList();
                        presenter.setCid("");
                        presenter.loadArtPlanList();
                    } else {
                        // Opens the college search component with search history, and passes its
                        // result to the callback below.
                        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.
                                        SearchBuilder(SearchType.Colleges, null, "输入大学名称查询", "COMPONENT_SEARCH",
                                        "COMPONENT_SEARCH_RESULT_UNIV_1", null, null, null, true, true,
                                        "COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY", UnivCompareSearchHistoryFragment.SearchHistoryFactory.create(UnivRecord.SOURCE.ART)),
                                new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {
                                        // A failed or cancelled search leaves the current
                                        // university, text and list unchanged.
                                        if (result.isSuccess()) {
                                            // The result item is cast straight to Univ. Its cid
                                            // becomes the presenter filter and its name is shown
                                            // in the search box.
                                            selectedUniv = (Univ) result.getDataItemWithNoKey();
                                            String univId = selectedUniv.getCid();
                                            String univName = selectedUniv.getName();
                                            searchBinding.searchEdit.setText(univName);
                                            searchBinding.clearIcon.setVisibility(View.VISIBLE);
                                            resetList();
                                            presenter.setCid(univId);
                                            presenter.loadArtPlanList();
                                        }
                                    }
                                });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) contentBinding.titleBar.actionFrame.getLayoutParams();
        // Sets the same dimen_10 pixel size as both the left and the right margin of the title's
        // action frame.
        marginLayoutParams.leftMargin = marginLayoutParams.rightMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        contentBinding.titleBar.actionFrame.setLayoutParams(marginLayoutParams);

        // Inflated without a parent, so the view has no layout params of its own. When the content
        // frame uses RelativeLayout params, those params, widened to dimen_160, are given to the
        // dropdown before it is added.
        View yearScoreDrop = LayoutInflater.from(this).inflate(R.layout.art_title_year_select_drop_layout, null);
        ViewGroup.LayoutParams layoutParams = contentBinding.titleBar.contentFrame.getLayoutParams();
        if(layoutParams instanceof RelativeLayout.LayoutParams) {
            layoutParams.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_160);
            yearScoreDrop.setLayoutParams(layoutParams);
        }
        contentBinding.titleBar.contentFrame.addView(yearScoreDrop);

        final DropDownSpinner yearScoreSpinner = yearScoreDrop.findViewById(R.id.yearScoreDrop);
        yearScoreSpinner.setValueLayoutBackground(null);
        final List<IdAndName> yearList = presenter.planYearList;
        yearScoreSpinner.setData(yearList);
        final String currYear = presenter.planYear;
        // Keeps the presenter's year equal to the year the spinner shows at start.
        presenter.setYear(currYear);
        yearScoreSpinner.setValueText(currYear);
        yearScoreSpinner.setValueTextTypeface(1);
        yearScoreSpinner.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                String year = yearList.get(position).getName();
                // Choosing the year already in use does nothing, which avoids a needless reload.
                if (TextUtils.equals(year, presenter.getYear())) {
                    return;
                }
                resetList();
                presenter.setYear(year);
                // Loads navigation rather than the plan list, because subjects and catalogs depend
                // on the year. onGetNavigation then rebuilds the tabs, and the tab selection
                // triggers the load.
                presenter.loadNavigation(year);
            }
        });

        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.art_pop_layout_content, null, false);

        popupWindow = new BottomPopupDialog.Builder(this)
                .setContentView(popupBinding.getRoot())
                .setOutsideTouchable(false)
                .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .build();

        popupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                contentBinding.clickRow.setSelected(false);
            }
        });

        // Any accepted click inside the popup closes it. Only the checkbox_all click also clears
        // pici and ksxs, resets the label to "全部" and reloads.
        popupBinding.setHandler(new ClickCallback() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    popupWindow.dismiss();
                    if (view.getId() == R.id.checkbox_all) {
                        applyFilter("", "");
                        presenter.loadArtPlanList();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Created here before setupCatalogList, which fills it once navigation arrives.
        popAdapter = new ArtNavigationAdapter(this);
        popupBinding.expandPici.setAdapter(popAdapter);
        setupScrollAnimation();

        contentBinding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        contentBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((ArtBatchAdapter) contentBinding.schoolList.getAdapter()).getItems().clear();
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });

        // Installs the batch adapter that resetList, onRefresh and onGetArtPlanList cast to
        // ArtBatchAdapter. The listener reads detailBinding, which is assigned further down in
        // this method. That is fine because the listener only runs on a later tap.
        ArtBatchAdapter.setupBatchList(contentBinding.schoolList, new ArtPlanCollegeAdapter.OnCollegeClickListener() {
            @Override
            public void onCollegeClick(ArtBatchBean.CollegeListBean college) {
                String year = presenter.collegeScoreYear;
                // The dialog's spinner text is set to the presenter's current score year plus "年"
                // before the load, and onGetCollegePlanList uses that text in its empty message.
                detailBinding.yearSpinner.setValueText(year + "年");
                presenter.loadCollegePlanList(college, year);
            }
        });

        detailDialog = new Dialog(this, R.style.SimpleShowDialogBottomAnim);
        detailBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.art_dialog_content_detail, null, false);
        detailBinding.yearSpinner.setValueLayoutBackground(null);
        detailBinding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        detailBinding.setPresenter(new ClickCallback() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                if (debouncer.isValidClick(view)) {
                    int id = view.getId();
                    // The close icon only dismisses the dialog, which keeps it for the next
                    // college.
                    if (id == R.id.image_close) {
                        detailDialog.dismiss();
                    } else if (id == R.id.tv_data_explain) {
                        String message = getResources().getString(R.string.art_data_explain_content);
                        String title = getResources().getString(R.string.art_data_explain);
                        // Shows a one-button explanation dialog with the title and message from
                        // string resources.
                        DialogUtils.showConfirmSimple(ArtHomeActivity.this, title, message, "", "我知道了", null, null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ArtCollegeScoreAdapter.setupScoreList(detailBinding.categoryList, presenter);

        detailDialog.setContentView(detailBinding.getRoot());
    }

    /**
     * This only updates selection state, the label and the presenter filters; callers must call
     * loadArtPlanList themselves. The checkbox and the label ("全部" or pici and subject joined by
     * joinWithBullet) both follow the same ObjectUtils.isEmpty(pici) test.
     */
    private void applyFilter(String pici, String subject) {

        popAdapter.setSelection(pici, subject);
        popupBinding.checkBox.setChecked(ObjectUtils.isEmpty(pici));
        if (ObjectUtils.isEmpty(pici)) {
            contentBinding.setSubjectName("全部");
        } else {
            contentBinding.setSubjectName(presenter.joinWithBullet(pici, subject));
        }

        // Clears the list and resets the page, so the next loadArtPlanList is treated as a first
        // page.
        resetList();
        presenter.setPici(pici);
        presenter.setKsxs(subject);
    }

    private void resetList() {
        ((ArtBatchAdapter)contentBinding.schoolList.getAdapter()).getItems().clear();
        // After this reset, presenter.isFirstPage() decides how onGetArtPlanList replaces the
        // adapter data.
        presenter.resetPage();
    }

    private void showLoadError() {
        // Shown when navigation comes back with no catalogs or no subjects.
        DialogUtils.showConfirmSimple(this, "提示", "获取科目和目录失败，请重试", "", "重试", new ActionWithResult() {
            @Override
            public boolean action() {
                // Retries with the year held by the presenter. Because the year spinner sets that
                // year before it loads, a retry after a year change asks again for the newly
                // chosen year.
                presenter.loadNavigation(presenter.getYear());
                return true;
            }
        }, null);
    }

    private void setupCatalogList() {
        final ExpandableListView expandPici = popupBinding.expandPici;

        // Uses the adapter built in initViews, so this method runs only after initViews has run.
        popAdapter.setCatalogs(catalogList);
        // The first group is opened with animation; an empty catalog list skips this so group 0 is
        // never expanded when it does not exist.
        if (!catalogList.isEmpty()) {
            expandPici.expandGroup(0, true);
        }

        // Setting the listener again on each navigation result replaces the previous one. The
        // handler reads the catalogList field when clicked, so it always sees the latest catalogs.
        expandPici.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                popupWindow.dismiss();
                // groupPosition indexes catalogList and childPosition indexes that catalog's
                // ksxs_list, so the adapter must show groups and children in those orders.
                ArtNavigationBean.CatalogListBean catalog = catalogList.get(groupPosition);
                String pici = catalog.getPici();
                String ksxs = catalog.getKsxs_list().get(childPosition);
                applyFilter(pici, ksxs);
                presenter.loadArtPlanList();
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                // Returning true marks the child click as handled.
                return true;
            }
        });
    }

    private void setupScrollAnimation() {
        contentBinding.schoolList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Each set is replaced by a new one on each start, so the running flags describe only
            // the latest animation in each direction.
            private AnimatorSet showAnimator = new AnimatorSet();
            private AnimatorSet hideAnimator = new AnimatorSet();

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy hides the floating filter container and a positive dy shows it; dy
                // of zero changes nothing. The opposite animation is cancelled first, and one
                // already running in the same direction is not restarted.
                if (dy < 0) {
                    if (showAnimator.isRunning()) {
                        showAnimator.cancel();
                    }
                    if (!hideAnimator.isRunning()) {
                        hideAnimator = new AnimatorSet();
                        // Both animations start from the container's current translation and
                        // alpha, so an animation cut off halfway continues from where it stopped.
                        // With a width of 200 the container slides to translationX 130 (200 ×
                        // 0.65) and fades to alpha 0.5.
                        hideAnimator.playTogether(
                                ObjectAnimator.ofFloat(
                                        contentBinding.clickContainer,
                                        "translationX",
                                        contentBinding.clickContainer.getTranslationX(),
                                        contentBinding.clickContainer.getWidth() * 0.65f
                                ),
                                ObjectAnimator.ofFloat(
                                        contentBinding.clickContainer,
                                        "alpha",
                                        contentBinding.clickContainer.getAlpha(),
                                        0.5f
                                )
                        );
                        hideAnimator.start();
                    }
                } else if (dy > 0) {
                    if (hideAnimator.isRunning()) {
                        hideAnimator.cancel();
                    }
                    if (!showAnimator.isRunning()) {
                        showAnimator = new AnimatorSet();
                        // Returns the container to translationX 0 and full opacity from wherever
                        // the hide animation left it.
                        showAnimator.playTogether(
                                ObjectAnimator.ofFloat(
                                        contentBinding.clickContainer,
                                        "translationX",
                                        contentBinding.clickContainer.getTranslationX(),
                                        0.0f
                                ),
                                ObjectAnimator.ofFloat(
                                        contentBinding.clickContainer,
                                        "alpha",
                                        contentBinding.clickContainer.getAlpha(),
                                        1.0f
                                )
                        );
                        showAnimator.start();
                    }
                }
            }
        });
    }

    @Override
    public void onGetNavigation(ArtNavigationBean navigation) {
        List<ArtNavigationBean.CatalogListBean> newCatalogs = navigation.getCatalog_list();
        List<String> newSubjects = navigation.getSubject_list();
        // Both lists need at least one entry. Otherwise the retry dialog is shown and no tabs or
        // catalogs are rebuilt, and both fields keep the lists that match the shown tabs.
        if (newCatalogs.isEmpty() || newSubjects.isEmpty()) {
            showLoadError();
            return;
        }
        catalogList = newCatalogs;
        subjectList = newSubjects;

        // The subject for tab 0 is stored before the tabs are rebuilt, so it is already in place
        // when the first tab's selection triggers a load.
        presenter.setSubject(subjectList.get(0));

        // Resets the label to "全部", unchecks no catalog, clears pici and ksxs, and empties the
        // list for the new year.
        applyFilter("", "");
        contentBinding.subjectTabs.removeAllTabs();
        // Adding the first tab to the emptied TabLayout selects it. That runs the listener from
        // initListener, which loads the plan list; this method never calls loadArtPlanList itself.
        for (String subject : navigation.getSubject_list()) {
            TabLayout.Tab tab = contentBinding.subjectTabs.newTab();
            tab.setText(subject);
            contentBinding.subjectTabs.addTab(tab);
        }

        // Runs last, after catalogList has been replaced, so the popup and the child click handler
        // use the new catalogs.
        setupCatalogList();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        contentBinding = (ActivityHomeBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public void onGetArtPlanList(List<ArtBatchBean> artBatches) {
        // newItems holds only batches that become new list rows. A batch continuing the last
        // loaded one is merged into that existing row in place instead.
        final ArtBatchAdapter batchAdapter = (ArtBatchAdapter) contentBinding.schoolList.getAdapter();
        List<ItemModel> newItems = new ArrayList<>();

        List<ItemModel> lastItems = batchAdapter.getItems();
        if (lastItems.isEmpty()) {
            newItems.addAll(ItemModel.wrapList(artBatches));
        } else {
            // 与已加载的最后一个批次相同时，合并到该批次中
            ArtBatchBean lastBatch = (ArtBatchBean) lastItems.get(lastItems.size() - 1).getData();
            // The merge reads the last college of the last loaded batch, so that batch must
            // contain at least one college.
            ArtBatchBean.CollegeListBean lastCollege = lastBatch.getCollege_list().get(lastBatch.getCollege_list().size() - 1);
            String lastCid = lastCollege.getCid();

            // Example: the last row is batch (A, B) ending with college cid 7, and the page brings
            // (A, B) with colleges 7 and 9, then (A, C). College 7's plans are appended to the
            // existing college 7. College 9 is appended to the existing batch. (A, C) becomes a
            // new ungrouped row.
            for (ArtBatchBean batch : artBatches) {
                if (TextUtils.equals(lastBatch.getPici(), batch.getPici())
                        && TextUtils.equals(lastBatch.getKsxs(), batch.getKsxs())) {
                    for (ArtBatchBean.CollegeListBean college : batch.getCollege_list()) {
                        if (TextUtils.equals(college.getCid(), lastCid)) {
                            lastCollege.getPlan_list().addAll(college.getPlan_list());
                        } else {
                            lastBatch.getCollege_list().add(college);
                        }
                    }
                } else {
                    newItems.add(ItemModel.createUngrouped(batch));
                }
            }
        }

        // The first-page flag comes from the presenter, whose page was reset by resetList before
        // each filtered load.
        batchAdapter.updateData(newItems, presenter.isFirstPage());

        // With no university selected the message starts straight with "该类别下"; otherwise it is
        // prefixed with the university name followed by "在".
        contentBinding.refreshLayout.setLoad_nodata(String.format("%s该类别下暂无招生",
                selectedUniv == null ? "" : selectedUniv.getName() + "在"));
        // Passes whether this page brought nothing and whether the list is now empty, so the
        // refresh layout can stop loading more and show the empty message.
        contentBinding.refreshLayout.noMoreDataDelay(artBatches.isEmpty(), batchAdapter.getItemCount() == 0);
    }

    @Override
    public void onGetCollegePlanList(ArtBatchBean.CollegeListBean college, List<ArtCollegeScore> scoreList) {
        // The listener is replaced on each call, so a later year choice reloads the college of the
        // latest call.
        detailBinding.yearSpinner.setData(presenter.collegeScoreYearList);
        detailBinding.yearSpinner.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                // This spinner passes the year's id, while the title year spinner uses getName().
                String year = presenter.collegeScoreYearList.get(position).getId();
                presenter.loadCollegePlanList(college, year);
            }
        });
        // Built from the spinner's current text, which onCollegeClick set to the requested year
        // plus "年".
        String emptyMessage = String.format("暂未收录%s%s录取数据", college.getCollege_name(), detailBinding.yearSpinner.getmValueText());
        detailBinding.refreshLayout.setLoad_nodata(emptyMessage);
        detailBinding.setCollegeItem(college);
        Map<String, String> codeMap = new HashMap<>();
        // Counts distinct subject and pici pairs by their concatenation. Two rows of one pair plus
        // one row of another give a count of 2.
        for (ArtCollegeScore score : scoreList) {
            String code = score.getSubject() + score.getPici();
            codeMap.put(code, code);
        }
        detailBinding.setCountText("" + codeMap.size());
        ArtCollegeScoreAdapter scoreAdapter = (ArtCollegeScoreAdapter) detailBinding.categoryList.getAdapter();
        scoreAdapter.updateData(scoreList);
        detailBinding.refreshLayout.noMoreDataDelay(scoreList.isEmpty(), scoreAdapter.getItemCount() == 0);
        // Shown before the window attributes below are set, which the existing note explains.
        detailDialog.show();

        // The dialog is reused, so its size and gravity are applied again after each show. The
        // height is 70% of ScreenUtils.getScreenHeight(), truncated, so 2001 gives 1400.
        Window window = detailDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int height = (int) (ScreenUtils.getScreenHeight() * 0.7);
        layoutParams.height = height;
        // The dialog spans the full screen width and sits at the bottom edge.
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public ArtPresenter initPresenter() {
        // The presenter receives this activity as its ArtView, and it delivers results through
        // onGetNavigation, onGetArtPlanList and onGetCollegePlanList.
        return new ArtPresenter(this);
    }
}
