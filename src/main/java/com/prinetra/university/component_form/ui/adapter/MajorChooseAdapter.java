/*
 * Lists the majors of a university or major group in a RecyclerView and keeps the user's picks in
 * selectedMajors, ordered by sort number and capped at maxSelectCount. setUpRecyclerView registers
 * layouts and binder providers for three item types, and setData then fills the rows. When an
 * oldMajor is given (replace mode), majors already chosen move below a split-tip row; otherwise
 * every major is listed once. setupItemViews wires a row's clicks and bindItem fills the row by
 * major type. A tap on the select icon either toggles the pick through insertSorted and
 * removeMajor, or, in replace mode, asks for confirmation and posts a UnivMajorChosenEvent on
 * EventBus.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.binding.FormItemMajorChooseBinding;
import com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialBinding;
import com.prinetra.university.component_form.binding.MajorChooseCommonItemBinding;
import com.prinetra.university.component_form.binding.MajorChooseGroupBinding;
import com.prinetra.university.component_form.dialog.MajorDetailDialog;
import com.prinetra.university.component_form.ui.view.NumSelectedView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewBundleExtKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MajorChooseAdapter extends MultiTypeAdapter {
    /**
     * View types of the rows. ITEM_MAJOR and ITEM_SELECTED_MAJOR share one layout and differ only
     * in their binder provider. The value 2 of ITEM_SPLIT_TIP is also written as a literal in
     * SelectedMajorHolder.
     */
    private static final int ITEM_MAJOR = 1;
    private static final int ITEM_SPLIT_TIP = 2;
    private static final int ITEM_SELECTED_MAJOR = 3;
    /**
     * Upper bound on selectedMajors.size(); once it is reached, insertSorted refuses to add.
     */
    private int maxSelectCount;
    /**
     * The selection passed to setData, kept as the baseline for isSameAsOriginal; it is null until
     * setData runs.
     */
    private List<Major> originalMajors;
    /**
     * Working selection, ordered by ascending sort number. insertSorted and removeMajor rely on
     * that order, and getSelectedMajors hands out this same list.
     */
    private List<Major> selectedMajors = new ArrayList<>();
    /**
     * Target university. It is passed into replace events and detail dialogs, and on the common
     * path it supplies the cid and type_id stamped on newly picked majors.
     */
    private Univ university;
    /**
     * Major group for the MAJOR_GROUP path; it may be null and is forwarded as is into events and
     * the detail dialog.
     */
    private Univ majorGroup;


    /**
     * Non-null switches the adapter into replace mode: setData splits the list, and a tap on the
     * select icon asks to swap this major out instead of toggling a pick.
     */
    private Major oldMajor;


    // Places the major into the first gap of the sort numbers, or appends it at the end.
    private boolean insertSorted(Major major) {
        // A full list gets no insertion, and the caller shows a limit toast.
        if (selectedMajors.size() >= maxSelectCount) {
            return false;
        }

        boolean inserted = false;

        // Walks the list for the first missing number. Example: with sorts [1, 3] there is no gap
        // at i = 0; at i = 1, 3 - 1 > 1, so the major gets sort 2 at index 1, giving [1, 2, 3].
        for (int i = 0; i < selectedMajors.size(); i++) {
            Major current = selectedMajors.get(i);

            if (i == 0) {
                // A first entry above 1 means number 1 is free, e.g. [2, 3] puts the major first
                // with sort 1.
                if (DataUtils.str2Int(current.getSort()) > 1) {
                    major.setSort("1");
                    selectedMajors.add(0, major);
                    inserted = true;
                    break;
                }
            } else {
                Major prev = selectedMajors.get(i - 1);
                if (DataUtils.str2Int(current.getSort()) - DataUtils.str2Int(prev.getSort()) > 1) {
                    major.setSort(String.valueOf(DataUtils.str2Int(prev.getSort()) + 1));
                    selectedMajors.add(i, major);
                    inserted = true;
                    break;
                }
            }
        }

        // No gap found: with sorts 1..n the next number is n + 1, e.g. [1, 2] gives the major sort
        // 3 at the end.
        if (!inserted) {
            major.setSort(String.valueOf(selectedMajors.size() + 1));
            selectedMajors.add(major);
        }
        return true;
    }


    /**
     * Membership is by major code, not object identity, so a different Major instance with the
     * same code counts as picked; TextUtils.equals also treats two null codes as equal.
     */
    private boolean containsMajor(Major major) {
        for (Major m : selectedMajors) {
            if (TextUtils.equals(major.getMajor_code(), m.getMajor_code())) {
                return true;
            }
        }
        return false;
    }

    // Removes the major and moves the sort numbers of the majors after it down by one.
    private void removeMajor(Major major) {
        // Becomes true once the match is removed, so only entries after it are renumbered.
        // Example: removing the entry with sort 2 from sorts [1, 2, 3] leaves [1, 2], with the
        // former third entry renumbered to 2.
        boolean update = false;
        Iterator<Major> iterator = selectedMajors.iterator();
        while (iterator.hasNext()) {
            Major selected = iterator.next();
            if (update) {
                selected.setSort(String.valueOf(DataUtils.str2Int(selected.getSort()) - 1));
            }
            if (TextUtils.equals(major.getMajor_code(), selected.getMajor_code())) {
                // Removing through the iterator keeps the loop valid while the list shrinks, and
                // the loop goes on so that later entries still get renumbered.
                iterator.remove();
                update = true;
            }
        }
    }

    public boolean hasSelection() {
        return !selectedMajors.isEmpty();
    }

    public int getSelectedCount() {
        return selectedMajors.size();
    }

    /**
     * Returns the live list, not a copy, so edits made by the caller change the adapter's
     * selection.
     */
    public List<Major> getSelectedMajors() {
        return selectedMajors;
    }

    /**
     * True only when both lists have the same length and match pair by pair on sort and major
     * code, so a pure reordering also counts as a change. originalMajors must already be set by
     * setData.
     */
    public boolean isSameAsOriginal() {
        if (selectedMajors.size() == originalMajors.size()) {
            for (int index = 0; index < selectedMajors.size(); index++) {
                Major current = selectedMajors.get(index);
                Major origin = originalMajors.get(index);
                if (!TextUtils.equals(current.getSort(), origin.getSort()) || !TextUtils.equals(current.getMajor_code(), origin.getMajor_code()))
                    return false;
            }

        } else {
            return false;
        }
        return true;
    }

    /**
     * Resets all state and rebuilds the rows; it must run before any selection method that reads
     * originalMajors.
     */
    public void setData(
            Univ university,
            @Nullable Univ majorGroup,
            int maxSelectCount,
            @NonNull List<Major> pageResult,
            @NonNull List<Major> selectedResult,
            @Nullable Major oldMajor) {
        this.university = university;
        this.majorGroup = majorGroup;
        this.maxSelectCount = maxSelectCount;
        this.originalMajors = selectedResult;
        // The copy means adding and removing picks leaves the membership of originalMajors
        // unchanged. The Major objects themselves are shared, and insertSorted and removeMajor
        // write their sort numbers.
        this.selectedMajors = new ArrayList<>(selectedResult);
        this.oldMajor = oldMajor;
        // Rows are rebuilt from scratch, so earlier items never carry over into a new data set.
        getItems().clear();
        if (oldMajor != null) {
            List<Major> allMajors = new ArrayList<>();
            // This local list shadows the field and only collects rows for the lower region.
            List<Major> selectedMajors = new ArrayList<>();

            // Splits pageResult by major code against selectedResult, keeping page order in each
            // part. Example: pages [A, B, C] with B already chosen give the rows A, C, split tip,
            // B.
            for (Major major : pageResult) {
                boolean isSelected = false;
                for (Major selected : selectedResult) {
                    if (TextUtils.equals(major.getMajor_code(), selected.getMajor_code())) {
                        isSelected = true;
                        break;
                    }
                }

                if (isSelected) {
                    selectedMajors.add(major);
                } else {
                    allMajors.add(major);
                }
            }

            getItems().addAll(ItemModel.wrapListWithType(ITEM_MAJOR, allMajors));
            // The split-tip row appears only if at least one page major is already chosen.
            if (!selectedMajors.isEmpty()) {
                getItems().add(ItemModel.create(ITEM_SPLIT_TIP, null));
                getItems().addAll(ItemModel.wrapListWithType(ITEM_SELECTED_MAJOR, selectedMajors));
            }
        } else {
            // Without an old major, every page major becomes a normal pickable row.
            getItems().addAll(ItemModel.wrapListWithType(ITEM_MAJOR, pageResult));
        }

        // Full refresh, since the whole item list may have changed.
        notifyDataSetChanged();
    }


    /**
     * Fills the common layout. In the chosen region all text is greyed and the select icon is
     * hidden; elsewhere the probability text takes the colour of the ProbClassify found from
     * gl_type.
     */
    private void bindCommonMajor(MajorChooseCommonItemBinding binding, ItemModel item, int position, boolean isSelectedRegion) {
        Major major = (Major) item.getData();
        ProbClassify classify = ProbClassify.getClassify(major.getGl_type());

        if (isSelectedRegion) {
            // Backgrounds alternate by even and odd position to stripe the list.
            binding.getRoot().setBackgroundResource(position % 2 == 0 ?
                    R.color.white :
                    R.color.color_f7f8f9);
            binding.text4.setTextColor(ColorUtils.getColor(R.color.color_aaaaaa));
            binding.text5.setTextColor(ColorUtils.getColor(R.color.color_aaaaaa));
            binding.icon.setVisibility(View.GONE);

            binding.text1.setText(CommonUtils2.buildStyledText(
                    "录取概率 ",
                    ColorUtils.getColor(R.color.color_aaaaaa),
                    false,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)
            ).append(
                    CommonUtils2.buildStyledText(
                            CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(major.getGl(), true), false),
                            ColorUtils.getColor(R.color.color_aaaaaa),
                            false,
                            CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)
                    )
            ));

            binding.text2.setTextColor(ColorUtils.getColor(R.color.color_aaaaaa));
            binding.text3.setTextColor(ColorUtils.getColor(R.color.color_aaaaaa));
        } else {
            binding.getRoot().setBackgroundResource(position % 2 == 0 ?
                    R.color.white :
                    R.color.color_f4fbff);
            binding.text4.setTextColor(ColorUtils.getColor(R.color.color_666666));
            binding.text5.setTextColor(ColorUtils.getColor(R.color.color_333333));
            binding.icon.setVisibility(View.VISIBLE);

            binding.text1.setText(CommonUtils2.buildStyledText(
                    "录取概率 ",
                    ColorUtils.getColor(classify.getTextColor()),
                    false,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)
            ).append(
                    CommonUtils2.buildStyledText(
                            CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(major.getGl(), true), false),
                            ColorUtils.getColor(classify.getTextColor()),
                            false,
                            CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)
                    )
            ));
            binding.text2.setTextColor(ColorUtils.getColor(R.color.color_666666));
            binding.text3.setTextColor(ColorUtils.getColor(R.color.color_666666));
        }

        // The text fields below are set the same way in both regions; only the colours above
        // differ.
        binding.text4.setText(String.format("专业代码 %s", major.getMajor_code()));


        binding.text5.setText(major.getMajor());

        // The intake and lowest-score lines use the major's own years, and the score passes "-" to
        // nonZeroOrDefault as its fallback.
        binding.text2.setText(String.format("%s年招生: %s", major.getYear(), major.getNum()));
        binding.text3.setText(String.format("%s年最低分: %s", major.getMajor_score_year(), CommonUtils2.nonZeroOrDefault(major.getDifen(), "-")));

        if (UserUtils.hasOperate("005")) {
            binding.text1.setVisibility(View.VISIBLE);
        } else {
            binding.text1.setVisibility(View.VISIBLE);
        }

        if (UserUtils.hasOperate("005")) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.VISIBLE);
        }

        // Selection state is recomputed on every bind, so a recycled row shows the pick state of
        // the major it now holds.
        binding.icon.setSelected(containsMajor(major));
    }

    /**
     * Fills the major-group layout much like bindCommonMajor, except that the chosen region keeps
     * the light blue stripe and uses fixed grey probability text.
     */
    private void bindMajorGroup(MajorChooseGroupBinding binding, ItemModel item, int position, boolean isSelectedRegion) {
        Major major = (Major) item.getData();
        ProbClassify classify = ProbClassify.getClassify(major.getGl_type());

        if (isSelectedRegion) {
            binding.getRoot().setBackgroundResource(position % 2 == 0 ?
                    R.color.white :
                    R.color.color_f4fbff);
            binding.iconView.setVisibility(View.GONE);
            binding.titleText.setText(CommonUtils2.buildStyledText(
                    "录取概率 ",
                    ColorUtils.getColor(R.color.color_666666),
                    false,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)
            ).append(
                    CommonUtils2.buildStyledText(
                            CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(major.getGl(), true), false),
                            ColorUtils.getColor(R.color.color_666666),
                            false,
                            CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)
                    )
            ));
        } else {
            binding.getRoot().setBackgroundResource(position % 2 == 0 ?
                    R.color.white :
                    R.color.color_f4fbff);
            binding.iconView.setVisibility(View.VISIBLE);
            binding.titleText.setText(
                    CommonUtils2.buildStyledText(
                            "录取概率 ",
                            ColorUtils.getColor(classify.getTextColor()),
                            false,
                            CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)
                    ).append(
                            CommonUtils2.buildStyledText(
                                    CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(major.getGl(), true), false),
                                    ColorUtils.getColor(classify.getTextColor()),
                                    false,
                                    CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)
                            )
                    )
            );
        }

        if (UserUtils.hasOperate("005")) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
        }

        if (UserUtils.hasOperate("005")) {
            binding.containerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.containerLayout.setVisibility(View.VISIBLE);
        }

        binding.hintText.setText(CommonUtils2.buildStyledText(
                "专业代码 ",
                ColorUtils.getColor(R.color.color_666666),
                false,
                CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)
        ).append(
                CommonUtils2.buildStyledText(
                        major.getMajor_code(),
                        ColorUtils.getColor(R.color.color_666666),
                        false,
                        CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)
                )
        ));

        binding.noteText.setText(major.getMajor());

        binding.subtitleText.setText(String.format("%s年招生: %s", major.getYear(), major.getNum()));

        // The score line is filled asynchronously once the home info arrives. The row's context is
        // resolved to its activity and cast to FragmentActivity, so the row must be hosted in one.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                // When isFirstYearGk is true, two lowest scores are shown from wscore and lscore;
                // otherwise one is shown from min_score, with "-" as the fallback.
                if (data.isFirstYearGk()) {
                    binding.valueText.setText(String.format("%s年最低分: 文%s/理%s", major.getMajor_score_year(),
                            CommonUtils2.nonZeroOrDefault(major.getWscore(), "-"),
                            CommonUtils2.nonZeroOrDefault(major.getLscore(), "-")));
                } else {
                    binding.valueText.setText(String.format("%s年最低分: %s", major.getMajor_score_year(),
                            CommonUtils2.nonZeroOrDefault(major.getMin_score(), "-")));
                }
            }

            @Override
            public void error(String msg, Object errorData) {
                // On failure the score line is cleared so a recycled row does not keep another
                // major's score.
                binding.valueText.setText("");

            }
        });
        // Recomputed on every bind, as in bindCommonMajor.
        binding.iconView.setSelected(containsMajor(major));
    }

    private void bindSpecialMajor(FormItemMajorChooseSpecialBinding binding, ItemModel item, int position, boolean isSelectedRegion) {
    }

    /**
     * Routes each major type to its own sub-layout inside the shared row binding: SPECIAL to
     * chooseBottom, MAJOR_GROUP to chooseList, and any other type to chooseTitleBar. This must
     * match the visibility that setupItemViews sets.
     */
    final void bindItem(KqType.MajorType type, FormItemMajorChooseBinding binding, ItemModel item, int position, boolean isSelectedRegion) {
        if (type == KqType.MajorType.SPECIAL) {
            bindSpecialMajor(binding.chooseBottom, item, position, isSelectedRegion);
        } else if (type == KqType.MajorType.MAJOR_GROUP) {
            bindMajorGroup(binding.chooseList, item, position, isSelectedRegion);
        } else {
            bindCommonMajor(binding.chooseTitleBar, item, position, isSelectedRegion);
        }
    }

    /**
     * Wires one row binding and is called from a holder's setBinding. Handlers read binder.item
     * and binder.position at click time, so they follow whatever major the recycled holder
     * currently shows. SPECIAL rows are left untouched.
     */
    final void setupItemViews(KqType.MajorType type, FormItemMajorChooseBinding binding, ItemBinder binder, boolean isSelectedRegion) {
        if (type == KqType.MajorType.SPECIAL) {
            return;
        }
        if (type == KqType.MajorType.MAJOR_GROUP) {
            // Only the sub-layout that bindItem fills is made visible.
            binding.chooseBottom.getRoot().setVisibility(View.GONE);
            binding.chooseList.getRoot().setVisibility(View.VISIBLE);
            binding.chooseTitleBar.getRoot().setVisibility(View.GONE);
            // On this path, rows in the chosen region get neither a select-icon handler nor a row
            // click handler.
            if (!isSelectedRegion) {
                ViewBundleExtKt.clickWithThrottle(binding.chooseList.iconView, () -> {
                    Major major = (Major) binder.item.getData();

                    // Replace mode changes nothing locally. On confirm, an event carries the
                    // university, the group, the old major and the tapped major as the single
                    // addition.
                    if (oldMajor != null) {
                        DialogUtils.showConfirmSimple(binding.chooseList.iconView.getContext(), "温馨提示", "是否替换成当前所选专业", "再想想", "替换", new ActionWithResult() {
                            @Override
                            public boolean action() {
                                UnivMajorChosenEvent univMajorChosenEvent = new UnivMajorChosenEvent();
                                UnivMajorChosenEvent.MajorGroupUnivMajorUpdate majorGroupUnivMajorUpdate = new UnivMajorChosenEvent.MajorGroupUnivMajorUpdate();
                                majorGroupUnivMajorUpdate.setOperate(UnivMajorChosenEvent.MajorGroupUnivMajorUpdate.Operate.UpdateMajor);
                                majorGroupUnivMajorUpdate.setTargetUniv(university);
                                majorGroupUnivMajorUpdate.setMajorGroup(majorGroup);
                                majorGroupUnivMajorUpdate.setOldMajor(oldMajor);
                                majorGroupUnivMajorUpdate.setAddMajors(Collections.singletonList(major));
                                univMajorChosenEvent.setMajorGroupUnivMajorUpdate(majorGroupUnivMajorUpdate);
                                EventBus.getDefault().post(univMajorChosenEvent);
                                return true;
                            }
                        }, null);
                    } else {
                        // Toggle: a picked major is removed and the later ones renumbered;
                        // otherwise it is inserted at the first free sort number. A refused insert
                        // only shows a toast naming the limit.
                        if (containsMajor(major)) {
                            removeMajor(major);
                        } else {
                            if (!insertSorted(major)) {
                                ToastUtils.showStatusToast(String.format("一个专业组\n最多选%s个专业", maxSelectCount), false);
                            }
                        }
                        // The hosting screen is told the new count only if its context implements
                        // NumSelectedView.
                        if (binding.getRoot().getContext() instanceof NumSelectedView)
                            ((NumSelectedView) binding.getRoot().getContext()).numOfSelected(getSelectedCount());
                        // Refreshes this row so its icon reflects containsMajor again.
                        notifyItemChanged(binder.position);
                    }
                    return null;
                });
                UserUtils.hasOperate("005");
                // Tapping the row opens MajorDetailDialog for the group. ClickDebouncer drops
                // rapid repeats, and the context must implement IActivityView for the content-view
                // cast.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (clickDebouncer.isValidClick(view))
                            new MajorDetailDialog(view.getContext(), ((IActivityView) binding.getRoot().getContext()).getContentView(), majorGroup, (Major) binder.item.getData(), KqType.MajorType.MAJOR_GROUP).show();
                        // Analytics tracking runs on every tap, including taps the debouncer
                        // drops.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        } else {
            // Common layout path, used for every type other than SPECIAL and MAJOR_GROUP.
            binding.chooseBottom.getRoot().setVisibility(View.GONE);
            binding.chooseList.getRoot().setVisibility(View.GONE);
            binding.chooseTitleBar.getRoot().setVisibility(View.VISIBLE);
            if (!isSelectedRegion) {
                ViewBundleExtKt.clickWithThrottle(binding.chooseTitleBar.icon, () -> {
                    Major major = (Major) binder.item.getData();

                    // Replace mode for common majors posts a CommonUnivMajorUpdate, which carries
                    // the university but no group.
                    if (oldMajor != null) {
                        DialogUtils.showConfirmSimple(binding.chooseTitleBar.icon.getContext(), "温馨提示", "是否替换成当前所选专业", "再想想", "替换", new ActionWithResult() {
                            @Override
                            public boolean action() {
                                UnivMajorChosenEvent univMajorChosenEvent = new UnivMajorChosenEvent();
                                UnivMajorChosenEvent.CommonUnivMajorUpdate majorGroupUnivMajorUpdate = new UnivMajorChosenEvent.CommonUnivMajorUpdate();
                                majorGroupUnivMajorUpdate.setOperate(UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.UpdateMajor);
                                majorGroupUnivMajorUpdate.setUniv(university);
                                majorGroupUnivMajorUpdate.setOldMajor(oldMajor);
                                majorGroupUnivMajorUpdate.setAddMajors(Collections.singletonList(major));
                                univMajorChosenEvent.setCommonUnivMajorUpdate(majorGroupUnivMajorUpdate);
                                EventBus.getDefault().post(univMajorChosenEvent);
                                return true;
                            }
                        }, null);
                    } else {
                        if (containsMajor(major)) {
                            removeMajor(major);
                        } else {
                            // Newly picked majors are stamped with the university's cid and
                            // type_id before insertSorted runs.
                            major.setCid(university.getCid());
                            major.setType_id(university.getType_id());
                            if (!insertSorted(major)) {
                                ToastUtils.showStatusToast("专业数量已超上限", false);
                            }
                        }
                        if (binding.getRoot().getContext() instanceof NumSelectedView)
                            ((NumSelectedView) binding.getRoot().getContext()).numOfSelected(getSelectedCount());
                        notifyItemChanged(binder.position);
                    }
                    return null;
                });
            }
            UserUtils.hasOperate("005");
            // Unlike the group path, this row click is wired in both regions, so chosen rows also
            // open the detail dialog with the university.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (clickDebouncer.isValidClick(view))
                        new MajorDetailDialog(view.getContext(), ((IActivityView) binding.getRoot().getContext()).getContentView(), university, (Major) binder.item.getData(), KqType.MajorType.COMMON).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Builds and attaches a new adapter. The split-tip row gets a layout but no binder provider,
     * and no rows appear until setData is called on this adapter.
     */
    public static void setUpRecyclerView(RecyclerView recyclerView, KqType.MajorType majorType) {
        MajorChooseAdapter adapter = new MajorChooseAdapter();

        adapter.putLayoutId(ITEM_MAJOR, R.layout.form_item_major_choose);
        adapter.putLayoutId(ITEM_SPLIT_TIP, R.layout.form_item_major_split_tip);
        adapter.putLayoutId(ITEM_SELECTED_MAJOR, R.layout.form_item_major_choose);

        adapter.putBinderProvider(ITEM_MAJOR, new MajorFactory(adapter, majorType));
        adapter.putBinderProvider(ITEM_SELECTED_MAJOR, new SelectedMajorFactory(adapter, majorType));

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }
}
