/*
 * Lists major groups in two sections. Groups that do not match any entry in a comparison list come
 * first, as clickable rows. If any groups do match, a tip row follows, and then the matching
 * groups as rows with a divider and no click handler. setData does the partitioning and tags each
 * item with one of three view types. The two group row types share one layout, and bindChooseItem
 * fills both through FormUnivChooseAdapter.bindMajorGroupItem. The listener set by
 * setOnItemClickListener is read at click time.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemMajorgroupChoose2Binding;
import com.prinetra.university.util.ViewBundleExtKt;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MajorGroupSplitAdapter extends MultiTypeAdapter {
    /**
     * May be null or set after setup; bindClick checks it on each click instead of capturing it.
     */
    private OnItemClickListener<Univ> clickListener;
    /**
     * These view-type keys are used for both the layout map and the binder providers, and setData
     * tags items with them.
     */
    private static final int TYPE_CHOOSE = 1;
    private static final int TYPE_SPLIT_TIP = 2;
    private static final int TYPE_CHOOSE_OTHER = 3;

    public void setOnItemClickListener(OnItemClickListener<Univ> itemClickListener) {
        clickListener = itemClickListener;
    }

    /**
     * Runs once per binder, from setBinding. The click reads itemBinder.item when it fires, so
     * after a row is recycled it reports the Univ currently bound, not the first one.
     */
    private void bindClick(
            FormItemMajorgroupChoose2Binding binding,
            ItemBinder itemBinder,
            boolean isChooseOther
    ) {
        // Rows in the matched section get no click handler at all.
        if (!isChooseOther) {
            ViewBundleExtKt.clickWithThrottle(binding.getRoot(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (clickListener != null) {
                        clickListener.onClick((Univ) itemBinder.item.getData());
                    }
                    return null;
                }
            });
        }
    }

    public static void setUpRecycler(RecyclerView rvMajorGroup) {
        MajorGroupSplitAdapter majorGroupAdapter = new MajorGroupSplitAdapter();
        // TYPE_CHOOSE and TYPE_CHOOSE_OTHER use the same layout and differ only in their binder
        // behavior.
        majorGroupAdapter.putLayoutId(TYPE_CHOOSE, R.layout.form_item_majorgroup_choose_2);
        majorGroupAdapter.putLayoutId(TYPE_SPLIT_TIP, R.layout.form_item_majorgroup_split_tip);
        majorGroupAdapter.putLayoutId(TYPE_CHOOSE_OTHER, R.layout.form_item_majorgroup_choose_2);
        majorGroupAdapter.putBinderProvider(TYPE_CHOOSE, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FormItemMajorgroupChoose2Binding choose2Binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        choose2Binding = (FormItemMajorgroupChoose2Binding) binding;
                        // The click is wired here, once per view, rather than in prepare, so
                        // rebinding a row does not stack listeners.
                        majorGroupAdapter.bindClick(choose2Binding, this, false);
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // false marks this as the unmatched section: no divider.
                        majorGroupAdapter.bindChooseItem(choose2Binding, items, model, position, false);
                    }
                };
            }
        });
        majorGroupAdapter.putBinderProvider(TYPE_CHOOSE_OTHER, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FormItemMajorgroupChoose2Binding choose2Binding;
                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.choose2Binding = (FormItemMajorgroupChoose2Binding) binding;
                        majorGroupAdapter.bindClick(choose2Binding, this, true);
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // true marks this as the matched section: the divider is shown.
                        majorGroupAdapter.bindChooseItem(choose2Binding, items, model, position, true);
                    }
                };
            }
        });
        rvMajorGroup.setLayoutManager(new LinearLayoutManager(rvMajorGroup.getContext()));
        rvMajorGroup.setAdapter(majorGroupAdapter);
    }


    private void bindChooseItem(
            FormItemMajorgroupChoose2Binding binding,
            List<ItemModel> items,
            ItemModel model, int position, boolean isChooseOther) {

        // The divider visually separates matched rows. Recycled views are reset in both branches.
        if (isChooseOther) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        // The cast holds because RecyclerView item layout params extend MarginLayoutParams. The
        // top margin is set for position 0 and reset to 0 everywhere else, because a recycled view
        // keeps the margin it had at its last position.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.root.getLayoutParams();
        layoutParams.topMargin = position == 0 ? CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20) : 0;
        binding.root.setLayoutParams(layoutParams);
        // Model data must be a Univ; the tip row's null data never reaches this binder.
        FormUnivChooseAdapter.bindMajorGroupItem(binding.group, (Univ) model.getData(), FormUnivChooseAdapter.UIType.ITEM_ALL);
    }

    /**
     * Each group is compared with every entry of compareList, and input order is kept within each
     * section. Example: data A, B, C with compareList holding B gives rows A, C, then the tip,
     * then B. An empty compareList yields only TYPE_CHOOSE rows and no tip.
     */
    public void setData(List<Univ> data, List<Univ> compareList) {
        getItems().clear();
        List<Univ> unmatchedGroups = new ArrayList<>();
        List<Univ> matchedGroups = new ArrayList<>();
        // Groups also present in compareList are listed after the split tip
        for (Univ group : data) {
            boolean contains = false;
            for (Univ compareUniv : compareList) {
                // A match needs both the cid and the major group code to agree, as judged by
                // isEqualByMajorGroup.
                if (Univ.isEqualByMajorGroup(group.getCid(), group.getMajor_group_code(), compareUniv.getCid(), compareUniv.getMajor_group_code())) {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                matchedGroups.add(group);
            } else {
                unmatchedGroups.add(group);
            }
        }
        getItems().addAll(ItemModel.wrapListWithType(TYPE_CHOOSE, unmatchedGroups));
        if (!matchedGroups.isEmpty()) {
            // The tip row carries no data and is added only when at least one group matched.
            getItems().add(ItemModel.create(TYPE_SPLIT_TIP, null));
            getItems().addAll(ItemModel.wrapListWithType(TYPE_CHOOSE_OTHER, matchedGroups));
        }

        notifyDataSetChanged();
    }
}
