/*
 * Builds a RecyclerView adapter that lists university admission scores grouped by year, newest
 * first, in one or two sections. create sets up the layout manager, a HeaderFeature keyed on
 * header rows, a RecommendUnivs helper, and binders for header, content and empty-tip rows.
 * Callers fill the primary and secondary score lists through the setters, then call rebuildItems,
 * which rewrites the item list and refreshes the view. The binders read the shared score lists,
 * isSpecialMode and the two click listeners while binding, so these must be set before
 * rebuildItems triggers a bind.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.bean.UnivScoreListShowBean;
import com.prinetra.university.component_univ.bean.UnivScoreShowBean;
import com.prinetra.university.component_univ.binding.EnrollScoreContentBinding;
import com.prinetra.university.component_univ.binding.LayoutTipEmptyBinding;
import com.prinetra.university.component_univ.binding.ItemEnrollScoreHeaderBinding;
import com.prinetra.university.plugwidget.view.HeaderFeature;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class EnrollScoreAdapter2 extends MultiTypeAdapter {
    /**
     * Row view types; each gets a layout in create, and every type except VIEW_TYPE_BLANK also
     * gets a binder.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT = 2;
    private static final int VIEW_TYPE_EMPTY = 3;
    private static final int VIEW_TYPE_BLANK = 4;

    /**
     * Kept from create so rebuildItems can scroll to the top and so the recommendation load can
     * take its context.
     */
    private RecyclerView recyclerView;
    /**
     * Created in create with this adapter and the number 10086, the same value the content binder
     * checks as the next row's view type.
     */
    private RecommendUnivs adapterHelper;
    private OnItemClickListener<Boolean> liClickListener;
    private OnItemClickListener<Boolean> defaultClickListener;
    /**
     * Each pair maps a year string to that year's rows, kept in descending year order by
     * groupByYear; feeds the first section in two-section mode and the only section otherwise.
     */
    private List<Pair<String, List<UnivScoreShowBean>>> primaryScores = new ArrayList<>();
    /**
     * Same shape as primaryScores; it can build up over several setSecondaryScores calls when
     * reset is false.
     */
    private List<Pair<String, List<UnivScoreShowBean>>> secondaryScores = new ArrayList<>();
    /**
     * Text for the empty row; rebuildItems substitutes "" while it is still null.
     */
    private String emptyTip;
    /**
     * Read by the header binder on every bind, and by the content binder only when its nested
     * adapter is created, so content rows bound before a change keep the old mode.
     */
    private boolean isSpecialMode;

    /**
     * Merges list into container, keeping the pairs ordered by year from newest to oldest. Each
     * item joins the pair whose year string equals its own; otherwise a new pair is inserted
     * before the first older year, or appended at the end.
     */
    private void groupByYear(List<UnivScoreShowBean> list, List<Pair<String, List<UnivScoreShowBean>>> container) {
        for (UnivScoreShowBean item : list) {
            Pair<String, List<UnivScoreShowBean>> matched = null;
            for (int i = 0; i < container.size(); i++) {
                Pair<String, List<UnivScoreShowBean>> existing = container.get(i);
                // Years are matched as exact strings here but compared as integers below, so
                // "2021" and "02021" form separate groups.
                if (TextUtils.equals(existing.first, item.getYear())) {
                    matched = existing;
                    break;
                }
                // Example: container years ["2022","2020"] and item year "2021": at i=0 2021>2022
                // fails, at i=1 2021>2020 holds, so a new pair is inserted at index 1, giving
                // ["2022","2021","2020"].
                if (DataUtils.str2Int(item.getYear()) > DataUtils.str2Int(existing.first)) {
                    matched = new Pair<>(item.getYear(), new ArrayList<UnivScoreShowBean>());
                    container.add(i, matched);
                    break;
                }
            }
            // Reached when the container is empty or every existing year is newer than the item's,
            // so the new group goes last.
            if (matched == null) {
                matched = new Pair<>(item.getYear(), new ArrayList<UnivScoreShowBean>());
                container.add(matched);
            }
            matched.second.add(item);
        }
    }

    /**
     * Wires a new adapter into recyclerView and registers a layout and binder for each row type.
     * headerContainer is handed to HeaderFeature. yearBean is captured by the header binder to
     * read the college score year at each bind.
     */
    public static EnrollScoreAdapter2 create(
            RecyclerView recyclerView, final FrameLayout headerContainer, final YearBean yearBean) {
        // Removes every scroll listener already on this RecyclerView before the new setup, so none
        // from an earlier setup stays attached.
        recyclerView.clearOnScrollListeners();

        final Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        final EnrollScoreAdapter2 adapter = new EnrollScoreAdapter2();
        // The binders below read it under this name: their own adapter field hides the local one.
        final EnrollScoreAdapter2 scoreList = adapter;
        // Set before any binding or rebuildItems call, both of which rely on it.
        adapter.recyclerView = recyclerView;
        recyclerView.setAdapter(adapter);
        // HeaderFeature gets the RecyclerView and headerContainer and decides header rows through
        // isHeaderPosition, which here means any row of VIEW_TYPE_HEADER.
        new HeaderFeature(recyclerView, headerContainer, HeaderFeature.HEADER_ORIENTION.VERTICAL) {
            @Override
            public boolean isHeaderPosition(RecyclerView recyclerView, int itemPosition) {
                // Asks the RecyclerView's current adapter rather than this one, so the check keeps
                // working only while this adapter is still attached.
                return recyclerView.getAdapter().getItemViewType(itemPosition) == VIEW_TYPE_HEADER;
            }
        }.attach();

        // 10086 is passed unexplained; the content binder adds bottom padding when the following
        // row has that view type.
        adapter.adapterHelper = RecommendUnivs.create(adapter, 10086);

        adapter.putLayoutId(VIEW_TYPE_HEADER, R.layout.univ_item_enroll_score_header);
        adapter.putLayoutId(VIEW_TYPE_CONTENT, R.layout.univ_item_enroll_score_content_main);
        adapter.putLayoutId(VIEW_TYPE_EMPTY, R.layout.univ_layout_tip_empty);
        // No binder is registered for VIEW_TYPE_BLANK, so rebuildItems' blank row only shows this
        // layout.
        adapter.putLayoutId(VIEW_TYPE_BLANK, R.layout.layout_blank_20_f7f8f9);

        //header
        adapter.putBinderProvider(VIEW_TYPE_HEADER, new MultiTypeAdapter.BinderProvider() {

            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    // Assigned in setBinding; prepare dereferences it, so setBinding must run
                    // before the first prepare.
                    private ItemEnrollScoreHeaderBinding headerBinding;

                    @Override
                    public void prepare(List<ItemModel> items, final ItemModel itemModel, int position) {
                        super.prepare(items, itemModel, position);
                        UnivScoreListShowBean data = (UnivScoreListShowBean) itemModel.getData();

                        if (scoreList.isSpecialMode) {
                            headerBinding.headerSubjectType.getRoot().setVisibility(View.GONE);
                            headerBinding.headerMajorGroup.getRoot().setVisibility(View.GONE);
                            headerBinding.headerView.setVisibility(View.VISIBLE);

                            headerBinding.headerCode.getRoot().setVisibility(View.GONE);
                            headerBinding.headerLow.getRoot().setVisibility(View.GONE);
                            headerBinding.headerEmployNum.getRoot().setVisibility(View.GONE);
                            headerBinding.headerRank.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            headerBinding.headerSubjectType.getRoot().setVisibility(View.VISIBLE);
                            headerBinding.headerMajorGroup.getRoot().setVisibility(View.VISIBLE);
                            headerBinding.headerView.setVisibility(View.GONE);
                            headerBinding.headerRank.getRoot().setVisibility(View.GONE);

                            // Employ-number mode takes precedence over both subject modes, so only
                            // the employ column shows even when a subject mode is also on.
                            if (CommonUtils.isEmployNumMode()) {
                                headerBinding.headerCode.getRoot().setVisibility(View.GONE);
                                headerBinding.headerLow.getRoot().setVisibility(View.GONE);
                                headerBinding.headerEmployNum.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                if (CommonUtils.isSubjectMode33()) {
                                    headerBinding.headerCode.getRoot().setVisibility(View.GONE);
                                    headerBinding.headerLow.getRoot().setVisibility(View.VISIBLE);
                                    headerBinding.headerSubjectType.tvYearTip.setVisibility(View.GONE);
                                    headerBinding.headerEmployNum.getRoot().setVisibility(View.GONE);
                                    // rebuildItems passes null as the first bean argument for the
                                    // primary-section header and the isLi flag for the secondary
                                    // one; only a null header shows the subject label text.
                                    if (data.isLi() == null) {
                                        headerBinding.headerLow.tvSubjectLabel.setText(R.string.user_info_subject_label_3_3);
                                    } else {
                                        headerBinding.headerLow.tvSubjectLabel.setText("");
                                    }
                                } else if (CommonUtils.isSubjectMode312()) {
                                    headerBinding.headerCode.getRoot().setVisibility(View.GONE);
                                    headerBinding.headerLow.getRoot().setVisibility(View.VISIBLE);
                                    headerBinding.headerEmployNum.getRoot().setVisibility(View.GONE);
                                    headerBinding.headerSubjectType.tvYearTip.setVisibility(View.GONE);
                                    if (data.isLi() == null) {
                                        headerBinding.headerLow.tvSubjectLabel.setText(R.string.user_info_subject_label_3_1_2);
                                    } else {
                                        headerBinding.headerLow.tvSubjectLabel.setText("");
                                    }
                                } else {
                                    headerBinding.headerCode.getRoot().setVisibility(View.VISIBLE);
                                    headerBinding.headerLow.getRoot().setVisibility(View.GONE);
                                    headerBinding.headerEmployNum.getRoot().setVisibility(View.GONE);
                                }
                            }

                            // Null isLi: major-group form; the physics/history tabs appear only in
                            // 3+1+2 mode.
                            if (data.isLi() == null) {
                                headerBinding.headerMajorGroup.getRoot().setVisibility(View.VISIBLE);

                                if (CommonUtils.isSubjectMode312()) {
                                    headerBinding.headerSubjectType.getRoot().setVisibility(View.VISIBLE);
                                    headerBinding.headerSubjectType.tvSubjectFirst.setText("物理");
                                    headerBinding.headerSubjectType.tvSubjectSecond.setText("历史");
                                    bindSubjectTabs(data.getIsWu());
                                } else {
                                    headerBinding.headerSubjectType.getRoot().setVisibility(View.GONE);
                                }

                                // Example: college score year 2023 with groups 2022 and 2021 gives
                                // hasScoreFromYear(2023) false, so on the first row with data the
                                // year tip shows; a 2023 group would hide it.
                                int collegeScoreYear = DataUtils.str2Int(yearBean.getCollege_score_year());
                                headerBinding.headerMajorGroup.tvYearTip.setVisibility(position == 0 && !scoreList.isNoData()
                                        && !scoreList.hasScoreFromYear(collegeScoreYear) ?
                                        View.VISIBLE : View.GONE);
                            } else {
                                headerBinding.headerMajorGroup.getRoot().setVisibility(View.GONE);
                                headerBinding.headerSubjectType.getRoot().setVisibility(View.VISIBLE);
                                headerBinding.headerSubjectType.tvSubjectFirst.setText("理科");
                                headerBinding.headerSubjectType.tvSubjectSecond.setText("文科");
                                bindSubjectTabs(data.isLi());

                                int collegeScoreYear = DataUtils.str2Int(yearBean.getCollege_score_year());
                                headerBinding.headerSubjectType.tvYearTip.setVisibility(position == 0 && !scoreList.isNoData()
                                        && !scoreList.hasScoreFromYear(collegeScoreYear) ?
                                        View.VISIBLE : View.GONE);
                            }
                            // Only set outside special mode, so a header bound in special mode
                            // keeps whatever headerFrame visibility it had before.
                            headerBinding.headerFrame.setVisibility(data.isHaveData() ? View.VISIBLE : View.GONE);
                        }
                    }

                    // Marks the tab matching isLi as selected, bold and disabled, and the other
                    // tab as plain and enabled. Example: isLi false selects the second tab and
                    // leaves only the first one tappable, so tapping the current tab does nothing.
                    private void bindSubjectTabs(boolean isLi) {
                        headerBinding.headerSubjectType.tvSubjectFirst.setSelected(isLi);
                        headerBinding.headerSubjectType.tvSubjectSecond.setSelected(!isLi);
                        headerBinding.headerSubjectType.tvSubjectFirst.getPaint().setFakeBoldText(headerBinding.headerSubjectType.tvSubjectFirst.isSelected());
                        headerBinding.headerSubjectType.tvSubjectSecond.getPaint().setFakeBoldText(headerBinding.headerSubjectType.tvSubjectSecond.isSelected());
                        headerBinding.headerSubjectType.tvSubjectFirst.setEnabled(!headerBinding.headerSubjectType.tvSubjectFirst.isSelected());
                        headerBinding.headerSubjectType.tvSubjectSecond.setEnabled(!headerBinding.headerSubjectType.tvSubjectSecond.isSelected());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        headerBinding = (ItemEnrollScoreHeaderBinding) binding;
                        headerBinding.headerSubjectType.tvSubjectFirst.setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // The debouncer drops rapid repeat taps; the tracking call below
                                // still runs for every tap.
                                if (debouncer.isValidClick(v)) {
                                    UnivScoreListShowBean itemData = (UnivScoreListShowBean) item.getData();
                                    // The first tab always reports true; the header form decides
                                    // whether the default listener or the isLi listener gets it.
                                    if (itemData.isLi() == null) {
                                        if (scoreList.defaultClickListener != null) {
                                            scoreList.defaultClickListener.onClick(true);
                                        }
                                    } else {
                                        if (scoreList.liClickListener != null) {
                                            scoreList.liClickListener.onClick(true);
                                        }
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        headerBinding.headerSubjectType.tvSubjectSecond.setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    UnivScoreListShowBean itemData = (UnivScoreListShowBean) item.getData();
                                    // The second tab always reports false, routed the same way as
                                    // the first.
                                    if (itemData.isLi() == null) {
                                        if (scoreList.defaultClickListener != null) {
                                            scoreList.defaultClickListener.onClick(false);
                                        }
                                    } else {
                                        if (scoreList.liClickListener != null) {
                                            scoreList.liClickListener.onClick(false);
                                        }
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        // Both explain links open the same dialog.
                        headerBinding.headerMajorGroup.tvExplain.setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    showExplain(v.getContext());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        headerBinding.headerSubjectType.tvExplain.setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    showExplain(v.getContext());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    // Requests the explanation text and, on success, shows it in a full dialog
                    // titled "数据说明" with a single "确定" button whose action returns true.
                    private void showExplain(final Context context) {
                        ApiRequests.getExplain(context, new SimpleCallback<BaseBean<ExplainBean>>(context) {

                            @Override
                            public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                                super.onSimpleSuccess(response);
                                DialogUtils.showDialogFull(context, "数据说明",
                                        response.body().getExtraData().getCollege_score_data_explains(),
                                        0, null, null, null,
                                        "确定", new ActionWithResult() {
                                            @Override
                                            public boolean action() {
                                                return true;
                                            }
                                        }, null,
                                        false, 0,
                                        R.color.colorPrimary
                                );
                            }
                        });
                    }
                };
            }
        });

        //content
        adapter.putBinderProvider(VIEW_TYPE_CONTENT, new MultiTypeAdapter.BinderProvider() {

            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    // Created once per binder in setBinding using the isSpecialMode value at that
                    // moment, then given a new score list on each prepare.
                    private UnivScoreDataAdapter scoreAdapter;
                    private EnrollScoreContentBinding contentBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel itemModel, int position) {
                        super.prepare(items, itemModel, position);
                        Pair<String, List<UnivScoreShowBean>> data =
                                (Pair<String, List<UnivScoreShowBean>>) itemModel.getData();

                        // The background alternates on the parity of the sibling count
                        // collectSameTypeSiblings returns for this position. Example: a count of 2
                        // gives white, 3 gives color_f2f9ff.
                        List<ItemModel> contentItems = ItemModel.collectSameTypeSiblings(items, VIEW_TYPE_CONTENT, position, false);
                        contentBinding.layoutScoreLeft.setBackgroundResource(contentItems.size() % 2 == 0
                                ? R.color.white
                                : R.color.color_f2f9ff);

                        // Extra bottom padding when the next row has view type 10086 or this is
                        // the last row; otherwise padding is reset to zero, since recycled views
                        // keep what an earlier bind set.
                        if ((position < items.size() - 1 && items.get(position + 1).getViewType() == 10086)
                                || position == items.size() - 1) {
                            contentBinding.layoutScoreRight.setPadding(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30));
                        } else {
                            contentBinding.layoutScoreRight.setPadding(0, 0, 0, 0);
                        }

                        contentBinding.scoreHeader.getRoot().setVisibility(View.VISIBLE);
                        contentBinding.scoreHeader.tvYear.setText(data.first);
                        scoreAdapter.setScores(data.second);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        contentBinding = (EnrollScoreContentBinding) binding;
                        // Needs contentBinding assigned just before, since the nested adapter is
                        // attached to its rvScores list.
                        scoreAdapter = UnivScoreDataAdapter.create(contentBinding.scoreHeader.rvScores, scoreList.isSpecialMode);
                    }
                };
            }
        });

        //empty
        adapter.putBinderProvider(VIEW_TYPE_EMPTY, new BinderProvider() {

            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private LayoutTipEmptyBinding tipBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel itemModel, int position) {
                        super.prepare(items, itemModel, position);
                        tipBinding.tvTip.setText(itemModel.getData().toString());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        tipBinding = (LayoutTipEmptyBinding) binding;
                        // Padding is fixed once per binding, not per bind, since it does not
                        // depend on the data.
                        tipBinding.getRoot().setPadding(
                                0,
                                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_120),
                                0,
                                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_108));
                    }
                };
            }
        });

        return adapter;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter what the next
     * rebuildItems shows.
     */
    public List<Pair<String, List<UnivScoreShowBean>>> getSecondaryScores() {
        return secondaryScores;
    }

    public List<Pair<String, List<UnivScoreShowBean>>> getPrimaryScores() {
        return primaryScores;
    }

    /**
     * True when any group in either list has a year at or after year, compared as integers.
     * Example: groups 2022 and 2021 with year 2023 give false. With both lists empty it is false.
     */
    public boolean hasScoreFromYear(int year) {
        for (Pair<String, List<UnivScoreShowBean>> pair : primaryScores) {
            if (DataUtils.str2Int(pair.first) >= year) {
                return true;
            }
        }
        for (Pair<String, List<UnivScoreShowBean>> pair : secondaryScores) {
            if (DataUtils.str2Int(pair.first) >= year) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks both sections; the header binder and rebuildItems use it to tell "no rows at all"
     * apart from one empty section.
     */
    public boolean isNoData() {
        return primaryScores.isEmpty() && secondaryScores.isEmpty();
    }

    public void setLiClickListener(OnItemClickListener<Boolean> liClickListener) {
        this.liClickListener = liClickListener;
    }

    public void setDefaultClickListener(OnItemClickListener<Boolean> defaultClickListener) {
        this.defaultClickListener = defaultClickListener;
    }

    public void setSpecialMode(boolean specialMode) {
        isSpecialMode = specialMode;
    }

    /**
     * With reset false, new rows merge into the existing year groups, so the same year never
     * appears twice; with reset true the secondary list starts empty first.
     */
    public void setSecondaryScores(List<UnivScoreShowBean> list, final boolean isLi, boolean reset, boolean noMore) {
        if (reset) {
            secondaryScores.clear();
        }

        groupByYear(list, secondaryScores);
    }

    public void setPrimaryScores(List<UnivScoreShowBean> list) {
        // Always replaces the primary list, unlike setSecondaryScores, which can append.
        primaryScores.clear();
        groupByYear(list, primaryScores);
    }

    /**
     * A call with reset false keeps the earlier tip, so the text can only change on a reset.
     */
    public void setEmptyTip(boolean reset, String emptyTip) {
        if (reset) {
            this.emptyTip = emptyTip;
        }
    }

    /**
     * Rewrites the whole item list from the two score lists and refreshes. twoSections chooses one
     * or two sections. isLi goes into the secondary header. needCollegeScoreYearForecast goes into
     * each header bean.
     */
    public void rebuildItems(boolean noMore, boolean isLi, boolean dataChange, boolean twoSections, boolean needCollegeScoreYearForecast) {
        // Scrolls to the top only when the data changed and the primary section is empty.
        if (dataChange && primaryScores.isEmpty()) {
            recyclerView.scrollToPosition(0);
        }
        // The list is rebuilt from scratch each time, so rows from the previous call never
        // survive.
        getItems().clear();
        if (twoSections) {
            // In two-section mode the primary block (header, groups, blank spacer) is left out
            // entirely when it has no rows, while the secondary header always appears, followed by
            // groups or the empty tip.
            if (!primaryScores.isEmpty()) {
                getItems().add(ItemModel.create(VIEW_TYPE_HEADER, new UnivScoreListShowBean(null, true, true, needCollegeScoreYearForecast)));
                getItems().addAll(ItemModel.wrapListWithType(VIEW_TYPE_CONTENT, primaryScores));
                getItems().add(ItemModel.create(VIEW_TYPE_BLANK, null));
            }

            getItems().add(ItemModel.create(VIEW_TYPE_HEADER,
                    new UnivScoreListShowBean(isLi, false, !secondaryScores.isEmpty(), needCollegeScoreYearForecast)));

            if (!secondaryScores.isEmpty()) {
                getItems().addAll(ItemModel.wrapListWithType(VIEW_TYPE_CONTENT, secondaryScores));
            } else {
                getItems().add(ItemModel.create(VIEW_TYPE_EMPTY, emptyTip != null ? emptyTip : ""));
            }
        } else {
            // In one-section mode the secondary list is ignored; the header is followed by primary
            // groups or the empty tip.
            getItems().add(ItemModel.create(VIEW_TYPE_HEADER,
                    new UnivScoreListShowBean(null, true, !primaryScores.isEmpty(), needCollegeScoreYearForecast)));

            if (!primaryScores.isEmpty()) {
                getItems().addAll(ItemModel.wrapListWithType(VIEW_TYPE_CONTENT, primaryScores));
            } else {
                getItems().add(ItemModel.create(VIEW_TYPE_EMPTY, emptyTip != null ? emptyTip : ""));
            }
        }

        // Special mode always refreshes at once and never loads recommendations.
        if (isSpecialMode) {
            notifyDataSetChanged();
        } else {
            if (noMore && !isNoData()) {
                // When the list has no more pages and there is data, the refresh waits for
                // loadUnivs to call back. It is given this adapter. Without data or with more pages
                // to come, the refresh happens immediately.
                adapterHelper.loadUnivs(
                        recyclerView.getContext(),
                        this,
                        new OnItemClickListener<Void>() {
                            @Override
                            public void onClick(Void aVoid) {
                                notifyDataSetChanged();
                            }
                        });
            } else {
                notifyDataSetChanged();
            }
        }
    }
}
