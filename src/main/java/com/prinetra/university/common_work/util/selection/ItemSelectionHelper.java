/*
 * Drives a single-choice list in a RecyclerView. The constructor installs a MultiTypeAdapter whose
 * nested binder factory renders each row, setItems loads rows and a starting position, and row
 * clicks move or clear selectedPosition. Both paths end in dispatchClick, which hands the row at
 * selectedPosition (or null) to the listener, and then refresh, which rebinds every row. While
 * binding, each ViewHolder asks the shared SelectionModel whether its row is checked and whether
 * it is the model's current item, and passes both flags to the DataBindingUpdater.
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
import com.prinetra.university.common_work.util.tree.SelectionModel;
import com.prinetra.university.common_work.util.tree.SelfIdentifiable;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ItemSelectionHelper {
    /**
     * Index into the adapter's row list, or -1 for none. It is package-private so the nested click
     * listener can write it, and it is range-checked only when read.
     */
    int selectedPosition = -1;
    private final RecyclerView recyclerView;
    private final OnItemClickListener<SelfIdentifiable> clickListener;


    /**
     * Any adapter already on recyclerView is replaced. clickListener may be null, in which case
     * clicks still move selectedPosition but notify no one.
     */
    public ItemSelectionHelper(RecyclerView recyclerView, int layoutId, OnItemClickListener<SelfIdentifiable> clickListener, DataBindingUpdater updater, SelectionModel selectionModel) {
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(layoutId);
        adapter.setDefaultBinderProvider(new ViewHolderFactory( this,selectionModel, updater));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs after every change of selectedPosition; a -1 or out-of-range position reaches the
     * listener as null.
     */
    final void dispatchClick() {
       if (clickListener != null) {
           SelfIdentifiable selectedItem = getSelectedItem();
           if (selectedItem != null) {
               clickListener.onClick(selectedItem);
           } else {
               clickListener.onClick(null);
           }
       }
    }


    /**
     * Ignores selectedPosition: it returns every row whose selfId is non-empty. Example: rows with
     * ids empty, a and b give a list of two.
     */
    public List<SelfIdentifiable> getSelectedItems() {
        List<SelfIdentifiable> result = new ArrayList<>();
        MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
        List<ItemModel> items = adapter.getItems();
        for (ItemModel item : items) {
            SelfIdentifiable data = (SelfIdentifiable) item.getData();
            if (!TextUtils.isEmpty(data.getSelfId())) {
                result.add(data);
            }
        }
        return result;
    }

    public SelfIdentifiable getSelectedItem() {
        MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
        List<ItemModel> items = adapter.getItems();
        // Covers both the -1 sentinel and a position past the end, which setItems stores
        // unchecked.
        if  (selectedPosition >= 0 && selectedPosition < items.size()) {
            ItemModel itemModel = items.get(selectedPosition);
            return (SelfIdentifiable) itemModel.getData();
        }
        return null;
    }

    /**
     * leadingItem, when present, becomes row 0 and shifts the others down by one, and position indexes
     * this combined list. Example: three items plus leadingItem give four rows, and position 1 picks
     * items.get(0).
     */
    public void setItems(List<? extends SelfIdentifiable> items, SelfIdentifiable leadingItem, int position) {
        List<SelfIdentifiable> selfIdentifiables = new ArrayList<>();
        if (leadingItem != null) {
            selfIdentifiables.add(leadingItem);
        }
        selfIdentifiables.addAll(items);
        MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
        // The adapter gets a wrapped form of a fresh list, not the caller's list itself.
        adapter.setItems(ItemModel.wrapList(selfIdentifiables));
        selectedPosition = position;
        // The listener is told before refresh, so whatever it changes in the SelectionModel is
        // already visible when the rows rebind.
        dispatchClick();
        refresh();
    }

    /**
     * notifyDataSetChanged reruns prepare on visible rows, so the checked and selected flags are
     * recomputed from the SelectionModel.
     */
    public void refresh() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Makes one binder per row view; all of them share this factory's SelectionModel and updater,
     * and they reach back to the helper to change selectedPosition.
     */
    class ViewHolderFactory extends MultiTypeAdapter.BinderProvider {
        final ItemSelectionHelper helper;
        final SelectionModel selectionModel;
        final DataBindingUpdater updater;


        ViewHolderFactory(ItemSelectionHelper helper, SelectionModel selectionModel, DataBindingUpdater updater) {
            this.helper = helper;
            this.selectionModel = selectionModel;
            this.updater = updater;
        }

        @Override
        public MultiTypeAdapter.ItemBinder createBinder() {
            return new ViewHolder(this);
        }

        class ViewHolder extends MultiTypeAdapter.ItemBinder {

            final ViewHolderFactory factory;
            private ViewDataBinding binding;

            ViewHolder(ViewHolderFactory factory) {
                this.factory = factory;
            }


            /**
             * A row with an empty selfId is checked only when pendingItems and items have the same
             * size. Any other row is checked when items holds it, or when some source item names
             * it as parent. Example: a child in sourceItems with parentId p1 checks row p1 even if
             * items lacks p1.
             */
            private boolean isItemChecked(SelfIdentifiable dataItem) {
                boolean result = false;
                SelfIdentifiable currentItem = selectionModel.getCurrentItem();
                List<SelfIdentifiable> pendingItems = factory.selectionModel.getPendingItems();
                List<ParentChildIdentifiable> selectedItems = factory.selectionModel.getSelectedItems();
                List<SelfIdentifiable> items = factory.selectionModel.getItems();
                List<ParentChildIdentifiable> sourceItems = factory.selectionModel.getSourceItems();
                if (TextUtils.isEmpty(dataItem.getSelfId())) {
                    // Only sizes are compared: three pending and three chosen entries check the
                    // row whatever they are.
                    if (pendingItems.size() == items.size()) {
                        result = true;
                    }
                } else {
                    if (ItemListUtils.containsItem(items, dataItem)) {
                        result = true;
                    } else {
                        for (ParentChildIdentifiable item : sourceItems) {
                            if (TextUtils.equals(item.getParentId(), dataItem.getSelfId())) {
                                result = true;
                                break;
                            }
                        }

                    }
                }
                return result;
            }

            /**
             * The highlight follows the model's current item, not selectedPosition.
             */
            final boolean isSelectedItem(SelfIdentifiable dataItem) {
                SelfIdentifiable currentItem = selectionModel.getCurrentItem();
                return ItemListUtils.isSameItem(dataItem, currentItem);
            }


            @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
                super.prepare(items, item, position);
                SelfIdentifiable dataItem = (SelfIdentifiable) item.getData();
                updater.onBindingUpdate(binding, isItemChecked(dataItem), isSelectedItem(dataItem), dataItem, null);
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.binding = binding;
                // Each binding gets its own callback, stored in the layout variable CODE_14.
                binding.setVariable(RequestCodes.CODE_14, new ClickListener(this));
            }

            class ClickListener implements ClickCallback {
                final ViewHolder holder;

                ClickListener(ViewHolder holder) {
                    this.holder = holder;
                    this.debouncer = new ClickDebouncer();
                }

                private ClickDebouncer debouncer;

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Clicks rejected by the debouncer change nothing, but the analytics call
                    // below still runs for them.
                    if (debouncer.isValidClick(v)) {
                        // The row is read through the binder's items and position fields, so a
                        // reused view acts on the row it was last bound to.
                        SelfIdentifiable data = (SelfIdentifiable) holder.items.get(holder.position).getData();
                        boolean sameItem = holder.isSelectedItem(data);
                        // Clicking the model's current item clears the selection to -1, and any
                        // other row becomes selected. Example: the current item sits at row 2, so
                        // clicking row 2 gives -1 and the listener receives null.
                        if (!sameItem) {
                            holder.factory.helper.selectedPosition = holder.position;

                        } else {
                            holder.factory.helper.selectedPosition = -1;
                        }
                        holder.factory.helper.dispatchClick();
                        holder.factory.helper.refresh();

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        }
    }
}
