/*
 * Keeps a set of selected positions over a list of CommonMultiBean items shown in a four-column
 * grid. setupGrid wires the adapter to a MultiItemFactory. Each MultiViewHolder from that factory
 * draws a cell from isSelected, and its MultiClickListener toggles the cell through selectItem and
 * deselectItem. Entries flagged unlimited or single-choose replace every other selection, while
 * ordinary entries drop the unlimited entry and can be combined. replaceData, selectDefault and
 * restoreSelection load or reset the selection after the item list changes.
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

public class MultiChoiceAdapter extends MultiTypeAdapter {
    /**
     * Holds list indices, not beans, so it has to be rebuilt whenever the item list is replaced or
     * reordered; getSelectedBeans maps the indices back to beans.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    /**
     * Returns the index of the first bean marked chosen, or -1 when none is; used as the fallback
     * default when no unlimited entry exists.
     */
    private int findChosenIndex() {
        for (int i = 0; i < getItems().size(); i++) {
            CommonMultiBean item = (CommonMultiBean) getItems().get(i).getData();
            if (item.isChosen()) {
                return i;
            }
        }
        return -1;
    }

    private int findUnlimitedIndex() {
        for (int i = 0; i < getItems().size(); i++) {
            CommonMultiBean item = (CommonMultiBean) getItems().get(i).getData();
            if (item.isUnLimited()) {
                return i;
            }
        }
        return -1;
    }

    public static void setupGrid(RecyclerView recyclerView) {
        MultiChoiceAdapter adapter = new MultiChoiceAdapter();
        adapter.setLayoutId(R.layout.common_simple_text_grid_item);
        adapter.setDefaultBinderProvider(new MultiItemFactory(adapter));

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        int spacing = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        // Removes every existing decoration, walking from the end so the remaining indices stay
        // valid, so calling setup again does not stack spacing.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, spacing, spacing, null));
        recyclerView.setAdapter(adapter);
    }


    final boolean isSelected(int pos) {
        return selectedPositions.contains(pos);
    }

    final void selectItem(int pos, boolean needNotify) {
        CommonMultiBean bean = (CommonMultiBean) getItems().get(pos).getData();
        // Example: with the unlimited entry at 0 and {0} selected, selecting ordinary item 3
        // removes 0 and gives {3}; selecting 0 again clears the set back to {0}.
        if (bean.isUnLimited() || bean.isSingleChoose()) {
            selectedPositions.clear();
        } else {
            int unlimitedIndex = findUnlimitedIndex();
            if (unlimitedIndex >= 0) {
                selectedPositions.remove(unlimitedIndex);
            }
        }
        selectedPositions.add(pos);
        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    final void deselectItem(int pos) {
        CommonMultiBean bean = (CommonMultiBean) getItems().get(pos).getData();
        // Unlimited and single-choose entries cannot be turned off by tapping them; only another
        // selection replaces them.
        if (bean.isUnLimited() || bean.isSingleChoose()) {
            //do nothing
        } else {
            selectedPositions.remove(pos);
            // When the last ordinary choice is removed, the selection falls back to the unlimited
            // entry.
            if (selectedPositions.size() == 0) {
                int unlimitedIndex = findUnlimitedIndex();
                selectedPositions.add(unlimitedIndex);
            }
            notifyDataSetChanged();
        }
    }

    public List<CommonMultiBean> getSelectedBeans() {
        List<CommonMultiBean> beans = new ArrayList<>();
        // Walks the items in list order, so the result follows display order rather than the order
        // of taps.
        for (int i = 0; i < getItems().size(); i++) {
            CommonMultiBean bean = (CommonMultiBean) getItems().get(i).getData();
            if (isSelected(i)) {
                beans.add(bean);
            }
        }
        return beans;
    }

    public void selectDefault() {
        selectedPositions.clear();
        // The unlimited entry takes priority over a bean marked chosen; if neither exists, the
        // selection stays empty.
        int pos = findUnlimitedIndex();
        if (pos < 0) {
            pos = findChosenIndex();
        }
        if (pos >= 0) {
            selectedPositions.add(pos);
        }
        notifyDataSetChanged();
    }

    public void replaceData(List<CommonMultiBean> beans) {
        getItems().clear();

        getItems().addAll(ItemModel.wrapList(beans));
        // Goes through selectItem so the unlimited entry starts selected, with the refresh
        // deferred to the single notify below.
        int pos = findUnlimitedIndex();
        if (pos >= 0) {
            selectItem(pos, false);
        }
        notifyDataSetChanged();
    }

    public void restoreSelection(List<CommonMultiBean> checked) {
        selectedPositions.clear();
        if (checked == null) {
            int pos = findUnlimitedIndex();
            if (pos < 0) {
                pos = findChosenIndex();
            }
            if (pos >= 0) {
                selectItem(pos, false);
            }
        } else {
            // Each match goes through selectItem, so its rules apply in list order: if checked
            // holds the unlimited entry at 0 and an ordinary entry at 2, then 0 is selected and
            // later dropped, leaving {2}.
            for (int i = 0; i < getItems().size(); i++) {
                if (checked.contains((CommonMultiBean) getItems().get(i).getData())) {
                    selectItem(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }
}
