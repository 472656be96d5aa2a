/*
 * Manages a multi-select grid of CommonMultiBean items and tracks the selection as a set of item
 * positions. The item flagged as unlimited excludes all others: select and deselect enforce this,
 * and replaceData, restoreSelection and selectDefault reset the set to the unlimited item when one
 * is present. Cells read isSelected while binding and call select or deselect when tapped.
 */
package com.prinetra.university.common_work.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 多选网格适配器，“不限”项与其他项互斥
 */

public class SelectableGridAdapter extends MultiTypeAdapter {

    /**
     * Holds positions rather than beans, so it must be cleared whenever the item list is replaced,
     * as replaceData and restoreSelection do.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    /**
     * Returns the position of the first unlimited item, or -1 when the list has none.
     */
    private int findUnlimitedIndex() {
        for (int i = 0; i < getItems().size(); i++) {
            CommonMultiBean item = (CommonMultiBean) getItems().get(i).getData();
            if (item.isUnLimited()) {
                return i;
            }
        }
        return -1;
    }

    public static void setup(RecyclerView recyclerView) {
        SelectableGridAdapter adapter = new SelectableGridAdapter();

        adapter.setLayoutId(R.layout.common_simple_text_grid_item);
        adapter.setDefaultBinderProvider(new GridViewHolderFactory(adapter));

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));

        int spacing = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        // Removing from the last index down keeps the remaining indexes valid and stops repeated
        // setup calls from stacking spacing decorations.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, spacing, spacing,null));
        recyclerView.setAdapter(adapter);
    }

    final boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    final void select(int position,boolean notifyNow) {
        CommonMultiBean item = (CommonMultiBean) getItems().get(position).getData();
        // Example with items [unlimited, A, B] and {0} selected: select(2) drops 0 and leaves {2},
        // and selecting 0 afterwards clears everything and leaves {0}.
        if (item.isUnLimited()) {
            selectedPositions.clear();
        } else {
            int unlimitedIndex = findUnlimitedIndex();
            if (unlimitedIndex >= 0) {
                selectedPositions.remove(unlimitedIndex);
            }
        }
        selectedPositions.add(position);
        // Callers that select several positions pass false and notify once at the end.
        if (notifyNow) {
            notifyDataSetChanged();
        }
    }

    final void deselect(int position) {
        CommonMultiBean item = (CommonMultiBean) getItems().get(position).getData();
        // A tap cannot deselect the unlimited item, and nothing is refreshed in that case.
        if (!item.isUnLimited()) {
            selectedPositions.remove(position);
            // When the last ordinary choice is removed, the position from findUnlimitedIndex is
            // put back, which returns the grid to its unlimited state.
            if (selectedPositions.size() == 0) {
                int unlimitedIndex = findUnlimitedIndex();
                selectedPositions.add(unlimitedIndex);
            }
            notifyDataSetChanged();
        }
    }

    public List<CommonMultiBean> getSelectedItems() {
        List<CommonMultiBean> items = new ArrayList<>();
        // Results follow item order, not the order in which the items were selected.
        for (int i = 0; i < getItems().size(); i++) {
            CommonMultiBean item = (CommonMultiBean) getItems().get(i).getData();
            if (isSelected(i)) {
                items.add(item);
            }
        }
        return items;
    }

    public void selectDefault() {
        selectedPositions.clear();
        int unlimitedIndex = findUnlimitedIndex();
        if (unlimitedIndex >= 0) {
            selectedPositions.add(unlimitedIndex);
        }
        notifyDataSetChanged();
    }

    public void replaceData(List<CommonMultiBean> list) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        selectedPositions.clear();
        int unlimitedIndex = findUnlimitedIndex();
        if (unlimitedIndex >= 0) {
            select(unlimitedIndex, false);
        }
        notifyDataSetChanged();
    }

    public void restoreSelection(List<CommonMultiBean> list) {
        selectedPositions.clear();
        if (list == null) {
            int unlimitedIndex = findUnlimitedIndex();
            if (unlimitedIndex >= 0) {
                select(unlimitedIndex, false);
            }
        } else {
            // Matching relies on list.contains, so bean equality decides. Because select keeps
            // exclusivity, a saved list holding both the unlimited item at 0 and item A at 1 ends
            // as {1}, and an empty list leaves nothing selected.
            for (int i = 0; i < getItems().size(); i++) {
                CommonMultiBean item = (CommonMultiBean) getItems().get(i).getData();
                if (list.contains(item)) {
                    select(i,false);
                }
            }
        }
        notifyDataSetChanged();
    }
}
