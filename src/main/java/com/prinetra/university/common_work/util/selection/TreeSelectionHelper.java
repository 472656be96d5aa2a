/*
 * Drives a two-level tree picker over a RecyclerView whose SelectionModel holds a current item
 * plus lists that clicks edit: items for parents chosen whole, sourceItems for children chosen one
 * by one, pendingItems that an all click copies into items, and selectedItems whose entries
 * replace a whole parent when one child is dropped. A row with an empty selfId works as an all
 * row: for the whole tree when the current item's id is also empty, otherwise for the current
 * parent's children. Each click flips the row's state by editing items and sourceItems, then
 * rebinds all rows and resets the model. Every bind recomputes the highlight through isSelected.
 */
package com.prinetra.university.common_work.util.selection;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.tree.DataBindingUpdater;
import com.prinetra.university.common_work.util.tree.ItemListUtils;
import com.prinetra.university.common_work.util.tree.ParentChildIdentifiable;
import com.prinetra.university.common_work.util.tree.ParentChildListUtils;
import com.prinetra.university.common_work.util.tree.SelectionModel;
import com.prinetra.university.common_work.util.tree.SelfIdentifiable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TreeSelectionHelper {
    private RecyclerView recyclerView;
    /**
     * The binder code reads the constructor's selectionModel parameter directly, which is the same
     * object as this field.
     */
    private SelectionModel selectionState;


    /**
     * Installs a new adapter on recyclerView, replacing any other; the click and bind logic below
     * closes over selectionModel, updater and this adapter.
     */
    public TreeSelectionHelper(RecyclerView recyclerView, int layoutId, DataBindingUpdater updater, SelectionModel selectionModel) {
        this.recyclerView = recyclerView;
        this.selectionState = selectionModel;
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(layoutId);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private ViewDataBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = binding;
                        binding.setVariable(RequestCodes.CODE_14, new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // A click the debouncer rejects changes nothing, but the analytics
                                // call below still runs.
                                if (debouncer.isValidClick(v)) {
                                    SelfIdentifiable currentItem = selectionModel.getCurrentItem();
                                    List<SelfIdentifiable> pendingItems = selectionModel.getPendingItems();
                                    List<ParentChildIdentifiable> selectedItems = selectionModel.getSelectedItems();
                                    List<SelfIdentifiable> items = selectionModel.getItems();
                                    List<ParentChildIdentifiable> sourceItems = selectionModel.getSourceItems();

                                    // item is an inherited binder field holding the bound row; the
                                    // loop variable named item further down shadows it only inside
                                    // that loop.
                                    ParentChildIdentifiable dataItem = (ParentChildIdentifiable) item.getData();

                                    // The branch is picked by isSelected, the same test that draws
                                    // the highlight, so a click undoes what the row currently
                                    // shows.
                                    if (!isSelected(dataItem)) {

                                        // With no current item the click edits no list, though the
                                        // adapter is still notified and the model reset.
                                        if (currentItem != null) {
                                            if (!selectionModel.isMultiSelect()) {
                                                // In single-select mode the all row is ignored, and
                                                // any real row becomes the sole choice: items is
                                                // emptied and sourceItems holds only this row.
                                                if (!TextUtils.isEmpty(dataItem.getSelfId())) {
                                                    items.clear();
                                                    sourceItems.clear();
                                                    sourceItems.add(dataItem);
                                                }

                                            } else {
                                                // In multi-select mode the all row picks everything
                                                // in its scope, and a real row is added as an
                                                // individual child choice.
                                                if (TextUtils.isEmpty(dataItem.getSelfId())) {
                                                    //选中所有
                                                    if (TextUtils.isEmpty(currentItem.getSelfId())) {
                                                        // Example: four pending entries with one parent
                                                        // already in items leave items holding the four
                                                        // pending entries, which makes the size test in
                                                        // isSelected pass.
                                                        items.clear();
                                                        items.addAll(pendingItems);
                                                        sourceItems.clear();
                                                    }
                                                    //选中当前父节点下的全部:父节点移除后重新加入选用列表,并移除其已选子节点
                                                    else {
                                                        // Removing first keeps the parent from being listed
                                                        // twice; its children then leave sourceItems because
                                                        // the whole parent now covers them.
                                                        ItemListUtils.removeItem(items, currentItem);
                                                        items.add(currentItem);
                                                        for (Iterator<ParentChildIdentifiable> iterator = sourceItems.iterator(); iterator.hasNext(); ) {
                                                            ParentChildIdentifiable item = iterator.next();
                                                            if (TextUtils.equals(item.getParentId(), currentItem.getSelfId())) {
                                                                iterator.remove();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // 选中子节点,选中列表包含当前父节点,则移除父节点并加入该子节点
                                                    if (ItemListUtils.containsItem(items, currentItem)) {
                                                        ItemListUtils.removeItem(items, currentItem);
                                                        sourceItems.add(dataItem);
                                                    }
                                                    // 选中子节点,选中列表不包含当前父节点, 则加入该子节点
                                                    else {
                                                        // No duplicate check is needed on this path, because
                                                        // isSelected already found the row absent from
                                                        // sourceItems.
                                                        sourceItems.add(dataItem);
                                                    }
                                                }
                                            }

                                        }


                                    } else {
                                        if (currentItem != null) {
                                            // Deselecting the all row empties the whole scope it
                                            // covered.
                                            if (TextUtils.isEmpty(dataItem.getSelfId())) {
                                                if (TextUtils.isEmpty(currentItem.getSelfId())) {
                                                    // 当前为全部,移除所有节点
                                                    items.clear();
                                                    // With the whole tree in scope, both lists are
                                                    // emptied, including the children of every parent.
                                                    sourceItems.clear();

                                                } else {
                                                    // 移除父节点并清空已选子节点
                                                    ItemListUtils.removeItem(items, currentItem);
                                                    // Only children of the current parent leave
                                                    // sourceItems; other parents keep theirs.
                                                    for (Iterator<ParentChildIdentifiable> iterator = sourceItems.iterator(); iterator.hasNext(); ) {
                                                        ParentChildIdentifiable sourceItem = iterator.next();
                                                        if (TextUtils.equals(sourceItem.getParentId(), currentItem.getSelfId())) {
                                                            iterator.remove();
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Dropping one child of a parent chosen whole: the
                                                // parent goes, and its other children from
                                                // selectedItems become individual choices. Example:
                                                // parent P over A, B and C; clicking B removes P and
                                                // adds A and C to sourceItems.
                                                if (ItemListUtils.containsItem(items, currentItem)) {
                                                    // 父节点已选中:移除父节点,加入selecteditems中除当前子节点外的其余子节点
                                                    ItemListUtils.removeItem(items, currentItem);
                                                    for (ParentChildIdentifiable selectedItem : selectedItems) {
                                                        // Matching is by selfId, so every entry sharing the
                                                        // clicked child's id is left out.
                                                        if (!TextUtils.equals(dataItem.getSelfId(), selectedItem.getSelfId())) {
                                                            sourceItems.add(selectedItem);
                                                        }
                                                    }
                                                } else {
                                                    // Otherwise the child was an individual choice and
                                                    // is taken out of sourceItems.
                                                    ParentChildListUtils.removeNode(sourceItems, dataItem);
                                                }


                                            }
                                        }
                                    }

                                    // Every row is rebound because one click can change many, such
                                    // as all children of a parent chosen whole.
                                    adapter.notifyDataSetChanged();
                                    // reset runs after every click the debouncer accepts,
                                    // including clicks that changed no list.
                                    selectionModel.reset();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    // Matches isSelected except for the all row under a real parent, where it asks
                    // whether pendingItems, not items, holds the current item.
                    private boolean isChecked(ParentChildIdentifiable dataItem) {
                        boolean result = false;
                        SelfIdentifiable currentItem = selectionModel.getCurrentItem();
                        List<SelfIdentifiable> pendingItems = selectionModel.getPendingItems();
                        List<ParentChildIdentifiable> selectedItems = selectionModel.getSelectedItems();
                        List<SelfIdentifiable> items = selectionModel.getItems();
                        List<ParentChildIdentifiable> sourceItems = selectionModel.getSourceItems();
                        if (TextUtils.isEmpty(dataItem.getSelfId())) {
                            if (TextUtils.isEmpty(currentItem.getSelfId())) {
                                if (pendingItems.size() == items.size()) {
                                    result = true;
                                }
                            } else {
                                if (ItemListUtils.containsItem(pendingItems, currentItem)) {
                                    result = true;
                                }
                            }
                        } else {
                            if (ItemListUtils.containsItem(items, currentItem)) {
                                result = true;
                            } else {
                                if (ParentChildListUtils.containsNode(sourceItems, dataItem)) {
                                    result = true;
                                }
                            }
                        }
                        return result;
                    }

                    // Decides both the highlight and which branch onClick takes. A real row is
                    // selected when its current parent is chosen whole or when sourceItems
                    // contains it.
                    private boolean isSelected(ParentChildIdentifiable dataItem) {
                        boolean result = false;
                        SelfIdentifiable currentItem = selectionModel.getCurrentItem();
                        List<SelfIdentifiable> pendingItems = selectionModel.getPendingItems();
                        List<ParentChildIdentifiable> selectedItems = selectionModel.getSelectedItems();
                        List<SelfIdentifiable> items = selectionModel.getItems();
                        List<ParentChildIdentifiable> sourceItems = selectionModel.getSourceItems();
                        if (TextUtils.isEmpty(dataItem.getSelfId())) {
                            // The current item's id is read directly here, so this path needs a
                            // non-null current item.
                            if (TextUtils.isEmpty(currentItem.getSelfId())) {
                                // Whole-tree all row: it is highlighted when items has as many
                                // entries as pendingItems, which is a count test only.
                                if (pendingItems.size() == items.size()) {
                                    result = true;
                                }
                            } else {
                                // Parent-level all row: it is highlighted exactly when the current
                                // parent is chosen whole.
                                if (ItemListUtils.containsItem(items, currentItem)) {
                                    result = true;
                                }
                            }
                        } else {
                            // A child row shows selected while its parent is chosen whole.
                            if (ItemListUtils.containsItem(items, currentItem)) {
                                result = true;
                            } else {
                                if (ParentChildListUtils.containsNode(sourceItems, dataItem)) {
                                    result = true;
                                }
                            }
                        }
                        return result;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        ParentChildIdentifiable dataItem = (ParentChildIdentifiable) item.getData();
                        // The first flag is the literal false here, so this helper passes only the
                        // selected state to the updater.
                        updater.onBindingUpdate(binding, false,
                                isSelected(dataItem),
                                item.getData(), null);


                    }


                };
            }
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * Returns every bound row with a non-empty selfId, whatever its chosen state, so all rows are
     * left out.
     */
    public List<ParentChildIdentifiable> getSelectedItems() {
        List<ParentChildIdentifiable> result = new ArrayList<>();
        MultiTypeAdapter adapter1 = (MultiTypeAdapter) recyclerView.getAdapter();
        List<ItemModel> items = adapter1.getItems();

        for (ItemModel item : items) {
            ParentChildIdentifiable data = (ParentChildIdentifiable) item.getData();
            if (!TextUtils.isEmpty(data.getSelfId())) {
                result.add(data);
            }
        }
        return result;
    }

    /**
     * mData1, when non-null, becomes row 0 ahead of items; no row is selected and no listener is
     * told.
     */
    public void setItems(List<? extends ParentChildIdentifiable> items, ParentChildIdentifiable mData1) {
        List<ParentChildIdentifiable> data = new ArrayList<>();
        if (mData1 != null) {
            data.add(mData1);
        }
        data.addAll(items);
        MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
        adapter.setItems(ItemModel.wrapList(data));
        // The adapter is notified after its rows change, so each row is redrawn with isSelected
        // against the current model.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows only mData1, or no rows when it is null, dropping every earlier row.
     */
    public void setSingleItem(ParentChildIdentifiable mData1) {
        List<ParentChildIdentifiable> data = new ArrayList<>();
        if (mData1 != null) {
            data.add(mData1);
        }
        MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
        adapter.setItems(ItemModel.wrapList(data));
        adapter.notifyDataSetChanged();
    }
}
