/*
 * A RecyclerView adapter that inflates a data-binding layout for each view type and hands the
 * filling of each row to a binder made by a per-type provider. Each item's getViewType picks both
 * the layout from layoutIds and the provider from binderProviders. onCreateViewHolder inflates the
 * layout and creates one binder per holder, giving it the binding. onBindViewHolder passes the
 * whole list and the position to that binder, then applies its pending bindings. Layouts must be
 * registered before rows appear, because getItemCount reports zero until then.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的Item类型的Adapter
 * 1.支持不同type不同layoutId
 * 2.支持不同type不同ItemView Binder
 */
public class DataBindingAdapter extends RecyclerView.Adapter<DataBindingAdapter.DataBindingViewHolder> {

    /**
     * Maps view type to layout resource id; SparseIntArray.get returns 0 for a type that was never
     * registered.
     */
    private SparseIntArray layoutIds = new SparseIntArray();
    private List<RecyclerItem> items = new ArrayList<>();
    /**
     * Maps view type to provider; holders of a type without a provider get no binder and their
     * bind does nothing.
     */
    private SparseArray<DataBindingBinderProvider> binderProviders = new SparseArray<>();

    @Override
    public void onBindViewHolder(@NonNull DataBindingAdapter.DataBindingViewHolder holder, int position) {
        holder.bind(items, position);
        // Applies the variables the binder just set now rather than on the next frame, so the row
        // is drawn with its new data.
        holder.executePendingBindings();
    }

    @NonNull
    @Override
    public DataBindingAdapter.DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutIds.get(viewType), parent, false), viewType);
    }

    public void setItems(List<RecyclerItem> items) {
        // Stores the caller's list by reference; nothing here notifies the RecyclerView of the
        // change.
        this.items = items;
    }

    public void putBinderProvider(int viewType, DataBindingBinderProvider binderProvider) {
        // Wraps the single pair so it goes through the bulk path; putting the same type again
        // replaces the earlier provider.
        List<Pair<Integer, DataBindingBinderProvider>> list = new ArrayList<>();
        list.add(new Pair<>(viewType, binderProvider));
        putBinderProviders(list);
    }

    public void putDefaultBinderProvider(DataBindingBinderProvider binderProvider) {
        // Type 0 is the default key, the same type RecyclerItem gives untyped items.
        putBinderProvider(0, binderProvider);
    }

    public void putBinderProviders(List<Pair<Integer, DataBindingBinderProvider>> list) {
        for (Pair<Integer, DataBindingBinderProvider> pair : list) {
            binderProviders.put(pair.first, pair.second);
        }
    }

    public void setDefaultLayoutId(int layoutId) {
        setLayoutIds(new int[][]{{0, layoutId}});
    }

    public void setLayoutIds(int[][] layoutIds) {
        // Clears first, so mappings added earlier with setLayoutId are lost; each row is
        // {viewType, layoutId}, e.g. {{0, a}, {1, b}} maps type 0 to a and type 1 to b.
        this.layoutIds.clear();
        for (int[] layoutId : layoutIds) {
            this.layoutIds.put(layoutId[0], layoutId[1]);
        }
    }

    @Override
    public int getItemCount() {
        // Reporting zero items while no layout is registered keeps the RecyclerView from
        // requesting any holder before a layout exists.
        return this.layoutIds.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public void setLayoutId(int viewType, int layoutId) {
        // Adds or replaces one mapping and, unlike setLayoutIds, keeps the others.
        this.layoutIds.put(viewType, layoutId);
    }

    public List<RecyclerItem> getItems() {
        return this.items;
    }

    /**
     * An inner class, so its constructor can read the adapter's binderProviders.
     */
    public class DataBindingViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        private DataBindingViewBinder binder;

        public DataBindingViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            // The provider is asked once per holder; a recycled holder keeps its binder for any
            // later position of the same type.
            DataBindingBinderProvider binderProvider = binderProviders.get(viewType);
            if (binderProvider != null) {
                binder = binderProvider.createBinder();
            }
            if (binder != null) {
                binder.setBinding(binding);
            }
        }

        public void bind(List<RecyclerItem> items, int position) {
            if (binder != null) {
                // The whole list is passed so a binder can look at neighbouring items, for example
                // with RecyclerItem's index helpers.
                binder.bind(items, items.get(position), position);
            }
        }

        void executePendingBindings() {
            binding.executePendingBindings();
        }
    }

    /**
     * Each holder gets a fresh binder from here, because a binder keeps per-row state in its
     * fields.
     */
    public static abstract class DataBindingBinderProvider {
        public abstract DataBindingViewBinder createBinder();
    }

    public static abstract class DataBindingViewBinder {
        public List<RecyclerItem> items;
        public RecyclerItem item;
        public int position;
        public ViewDataBinding binding;

        /**
         * Stores the arguments in public fields for subclasses to read; an override that skips
         * super leaves them unset.
         */
        public void bind(List<RecyclerItem> items, RecyclerItem item, int position) {
            this.items = items;
            this.item = item;
            this.position = position;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }
}
