/*
 * Lists universities offering one major, with unsaved ones on top and, below a tip row, the ones
 * already in the saved form. Users toggle rows into a selection capped at maxCount. setUpData must
 * run first: it stores the saved list, copies it as the starting selection, and partitions the
 * universities by matching cid and major code against the saved ones. A row's image toggles
 * selection, or asks to replace replacingUniv when that is set, and a tap elsewhere on the row
 * opens a major detail dialog.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialBinding;
import com.prinetra.university.component_form.dialog.MajorDetailDialog;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;
import com.prinetra.university.component_form.ui.view.NumSelectedView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewBundleExtKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FormUnivChooseBySpecialAdapter2 extends MultiTypeAdapter {

    /**
     * TYPE_SPECIAL rows are the unsaved universities, and TYPE_SPECIAL_CHILD rows are the saved
     * ones after the TYPE_SPLIT_TIP row. Both use the same layout.
     */
    private static final int TYPE_SPECIAL = 1;
    private static final int TYPE_SPLIT_TIP = 2;
    private static final int TYPE_SPECIAL_CHILD = 3;

    private Univ majorUniv;
    private int maxCount;
    /**
     * The list passed to setUpData. Toggling changes only selectedUnivs, and hasChanges compares
     * the two lists.
     */
    private List<Univ> savedUnivs;
    /**
     * Starts empty and is replaced by a copy of savedUnivs in setUpData.
     */
    private List<Univ> selectedUnivs = new ArrayList<>();
    /**
     * When non-null, a tap on a row's image offers to replace this entry instead of toggling
     * selection.
     */
    private Univ replacingUniv;

    /**
     * Returns the result of UnivMajorListUtil.addSorted on the selection with maxCount. The click
     * handler treats false as the cap being reached and shows the save prompt.
     */
    private boolean isUnderLimit(Univ univ) {
        return UnivMajorListUtil.addSorted(selectedUnivs, maxCount, univ);
    }

    /**
     * Called once per holder from setBinding, with the holder passed in so the handlers read
     * holder.item and holder.position at tap time. Child rows get no image handler, and their
     * image is hidden by renderItemView, but they still get the detail-dialog click.
     */
    private void bindSpecialHolder(final FormItemMajorChooseSpecialBinding binding, final ItemBinder holder, boolean child) {
        if (!child) {
            ViewBundleExtKt.clickWithThrottle(binding.image, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Context context = binding.image.getContext();
                    final Univ univ = (Univ) holder.item.getData();
                    // Replace mode: on confirmation, UnivMajorListUtil.postUpdateMajor is called
                    // with replacingUniv and this univ. The selection is not touched, and the
                    // count update and redraw below are skipped.
                    if (replacingUniv != null) {
                        DialogUtils.showConfirmSimple(context, "温馨提示", "是否替换成当前所选专业", "再想想", "替换", new ActionWithResult() {
                            @Override
                            public boolean action() {
                                UnivMajorListUtil.postUpdateMajor(replacingUniv, univ);
                                return true;
                            }
                        }, null);
                    } else {
                        // Toggles the row: a selected univ is removed, otherwise isUnderLimit
                        // tries to add it.
                        if (isSelectedUniv(univ)) {
                            deselectUniv(univ);
                        } else {
                            if (!isUnderLimit(univ)) {
                                // Shown when the cap is reached: "继续编辑" only closes the dialog,
                                // while "保存" posts savedUnivs together with the current selection.
                                DialogUtils.showDialogFullEx(
                                        context,
                                        "温馨提示",
                                        "志愿数量已达上限，无法继续添加。是否保存当前志愿表？",
                                        17,
                                        null,
                                        null,
                                        "继续编辑",
                                        "保存",
                                        new ActionWithResult() {
                                            @Override
                                            public boolean action() {
                                                UnivMajorListUtil.postAddMajors(savedUnivs, selectedUnivs);
                                                return true;
                                            }
                                        },
                                        new ActionWithResult() {
                                            @Override
                                            public boolean action() {
                                                return true;
                                            }
                                        },
                                        false,
                                        0,
                                        0,
                                        true);
                            }
                        }

                        // Runs after a toggle or a cap prompt. A hosting context that implements
                        // NumSelectedView gets the new count, then only this holder's row is
                        // redrawn.
                        if (binding.getRoot().getContext() instanceof NumSelectedView) {
                            ((NumSelectedView) binding.getRoot().getContext()).numOfSelected(getSelectedCount());
                        }
                        notifyItemChanged(holder.position);
                    }
                    return null;
                }
            });
        }

        if (UserUtils.hasOperate("005") || UserUtils.hasOperate("002")) {
        }
        // The hosting context must implement IActivityView, because this cast runs on every
        // accepted tap.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();


            @SensorsDataInstrumented
            @Override
            public void onClick(final View v) {
                if (debouncer.isValidClick(v)) {
                    MajorDetailDialog majorDetailDialog = new MajorDetailDialog(
                            v.getContext(),
                            ((IActivityView) binding.getRoot().getContext()).getContentView(),
                            (Univ) holder.item.getData(),
                            null,
                            KqType.MajorType.SPECIAL
                    );
                    majorDetailDialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static void setUpRecycler(RecyclerView recycler) {
        FormUnivChooseBySpecialAdapter2 adapter = new FormUnivChooseBySpecialAdapter2();
        // the binders' own field adapter is set only when a row is bound, after setBinding
        FormUnivChooseBySpecialAdapter2 specialAdapter = adapter;

        // The split tip and both univ row types each get a layout here; both univ types share the
        // special-major layout.
        adapter.putLayoutId(TYPE_SPECIAL, R.layout.form_item_major_choose_special);
        adapter.putLayoutId(TYPE_SPLIT_TIP, R.layout.form_item_major_split_tip);
        adapter.putLayoutId(TYPE_SPECIAL_CHILD, R.layout.form_item_major_choose_special);

        adapter.putBinderProvider(TYPE_SPECIAL, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private FormItemMajorChooseSpecialBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> checkedPositions, ItemModel item, int position) {
                        super.prepare(checkedPositions, item, position);
                        // Top-level rows pass their adapter position, which drives the row
                        // striping.
                        specialAdapter.renderItem(itemBinding, item, position, false);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemMajorChooseSpecialBinding) binding;
                        specialAdapter.bindSpecialHolder(itemBinding, this, false);
                    }
                };
            }
        });

        adapter.putBinderProvider(TYPE_SPECIAL_CHILD, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private FormItemMajorChooseSpecialBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> checkedPositions, ItemModel item, int position) {
                        super.prepare(checkedPositions, item, position);
                        // Child rows use the size of the list that collectSiblingsUntilType
                        // returns for this position and TYPE_SPLIT_TIP as their stripe index, not
                        // their adapter position.
                        List<ItemModel> parents = ItemModel.collectSiblingsUntilType(checkedPositions, TYPE_SPLIT_TIP, position, false);
                        int parentPosition = parents.size();
                        specialAdapter.renderItem(itemBinding, item, parentPosition, true);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemMajorChooseSpecialBinding) binding;
                        specialAdapter.bindSpecialHolder(itemBinding, this, true);
                    }
                };
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(adapter);
    }

    private boolean isSelectedUniv(Univ univ) {
        return UnivMajorListUtil.contains(selectedUnivs, univ);
    }

    private void deselectUniv(Univ univ) {
        UnivMajorListUtil.removeSame(selectedUnivs, univ);
    }

    private void renderItem(final FormItemMajorChooseSpecialBinding binding, final ItemModel item, int position, boolean child) {
        renderItemView(binding, item, position, child);
    }

    /**
     * Sets the row stripe, shows the selection image only on top-level rows, fills the major info,
     * and marks the image selected when the univ is in the selection.
     */
    private void renderItemView(final FormItemMajorChooseSpecialBinding binding, final ItemModel item, int position, boolean child) {
        Univ univ = (Univ) item.getData();

        // Even indexes are white and odd ones are color_f4fbff: for example, 0 is white and 1 is
        // tinted.
        binding.getRoot().setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_f4fbff);
        if (child) {
            binding.image.setVisibility(View.GONE);
        } else {
            binding.image.setVisibility(View.VISIBLE);
        }

        FormUnivChooseBySpecialAdapter.bindMajorInfo(binding.choose, univ, FormUnivChooseBySpecialAdapter.UIType.ITEM_ALL);
        binding.image.setSelected(isSelectedUniv(univ));
    }

    public boolean isSelectionEmpty() {
        return !UnivMajorListUtil.isNotEmpty(selectedUnivs);
    }

    public int getSelectedCount() {
        return UnivMajorListUtil.size(selectedUnivs);
    }

    public List<Univ> getSelectedUnivs() {
        return selectedUnivs;
    }

    /**
     * True when the current selection differs from the saved list, as judged by
     * UnivMajorListUtil.isSameList.
     */
    public boolean hasChanges() {
        return !UnivMajorListUtil.isSameList(selectedUnivs, savedUnivs);
    }

    /**
     * Example: with sameMajorUnivs [A, B, C] and saved [B], the rows become A and C as
     * TYPE_SPECIAL, then the tip row, then B as TYPE_SPECIAL_CHILD. If nothing matches, no tip row
     * is added. Matching uses cid and major code together.
     */
    public void setUpData(Univ majorUniv, int maxCount, List<Univ> sameMajorUnivs, List<Univ> savedUnivs, Univ replacingUniv) {
        this.majorUniv = majorUniv;
        this.maxCount = maxCount;
        this.savedUnivs = savedUnivs;
        // The selection is a copy, so toggling never changes savedUnivs itself.
        this.selectedUnivs = new ArrayList<>(savedUnivs);
        this.replacingUniv = replacingUniv;

        // Clears the old rows before rebuilding, so repeated calls replace the list instead of
        // growing it.
        getItems().clear();

        List<Univ> others = new ArrayList<>();
        List<Univ> saved = new ArrayList<>();
        for (Univ univ : sameMajorUnivs) {
            boolean isEqual = false;
            for (Univ savedUniv : savedUnivs) {
                if (Univ.isEqualBySpecial(univ.getCid(), univ.getMajor_code(), savedUniv.getCid(), savedUniv.getMajor_code())) {
                    isEqual = true;
                    break;
                }
            }
            if (isEqual) {
                saved.add(univ);
            } else {
                others.add(univ);
            }
        }
        getItems().addAll(ItemModel.wrapListWithType(TYPE_SPECIAL, others));
        if (!saved.isEmpty()) {
            getItems().add(ItemModel.create(TYPE_SPLIT_TIP, null));
            getItems().addAll(ItemModel.wrapListWithType(TYPE_SPECIAL_CHILD, saved));
        }

        // A full notify is needed because both the rows and the selection state behind every row's
        // image have changed.
        notifyDataSetChanged();
    }
}
