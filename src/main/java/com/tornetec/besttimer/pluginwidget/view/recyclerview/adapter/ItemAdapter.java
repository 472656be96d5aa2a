/*
 * A RecyclerView adapter that inflates a plain layout for each view type and hands each row to a
 * binder made by a per-type provider. An item's getViewType selects both its layout in layoutIds
 * and its provider in binderProviders. A holder creates its binder once, gives it the inflated
 * view, and on every bind passes it the full item list and the position. getItemCount stays zero
 * until at least one layout id is registered.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的Item类型的Adapter
 * 1.支持不同type不同layoutId
 * 2.支持不同type不同ItemView Binder
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    /**
     * View type to layout id; an unregistered type reads as 0.
     */
    private SparseIntArray layoutIds = new SparseIntArray();
    private List<RecyclerItem> items = new ArrayList<>();
    /**
     * View type to provider; a type without one yields holders that bind nothing.
     */
    private SparseArray<BinderProvider> binderProviders = new SparseArray<>();

    @Override
    public void onBindViewHolder(@NonNull ItemAdapter.ItemViewHolder holder, int position) {
        holder.bind(items, position);
    }

    @NonNull
    @Override
    public ItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutIds.get(viewType), parent, false), viewType);
    }

    public void setItems(List<RecyclerItem> items) {
        // Keeps the caller's list itself, without copying or notifying the RecyclerView.
        this.items = items;
    }

    public void putBinderProvider(int viewType, BinderProvider binderProvider) {
        List<Pair<Integer, BinderProvider>> list = new ArrayList<>();
        list.add(new Pair<>(viewType, binderProvider));
        // Reuses the bulk path; a repeated type overwrites the earlier provider.
        putBinderProviders(list);
    }

    public void putDefaultBinderProvider(BinderProvider binderProvider) {
        // Type 0 matches the type RecyclerItem gives untyped items.
        putBinderProvider(0, binderProvider);
    }

    public void putBinderProviders(List<Pair<Integer, BinderProvider>> list) {
        for (Pair<Integer, BinderProvider> pair : list) {
            binderProviders.put(pair.first, pair.second);
        }
    }

    public void setDefaultLayoutId(int layoutId) {
        setLayoutIds(new int[][]{{0, layoutId}});
    }

    public void setLayoutIds(int[][] layoutIds) {
        // Clearing drops any mapping set by setLayoutId; each row is {viewType, layoutId}.
        this.layoutIds.clear();
        for (int[] layoutId : layoutIds) {
            this.layoutIds.put(layoutId[0], layoutId[1]);
        }
    }

    @Override
    public int getItemCount() {
        // With no layout registered, zero items means no holder is ever created.
        return this.layoutIds.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public void setLayoutId(int viewType, int layoutId) {
        // Adds or replaces a single mapping without clearing the rest.
        this.layoutIds.put(viewType, layoutId);
    }

    public List<RecyclerItem> getItems() {
        return this.items;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewBinder binder;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            // Looked up once per holder, so the binder is reused whenever the holder is recycled
            // for the same type.
            BinderProvider binderProvider = binderProviders.get(viewType);
            if (binderProvider != null) {
                binder = binderProvider.createBinder();
            }
            if (binder != null) {
                binder.setItemView(itemView);
            }
        }

        public void bind(List<RecyclerItem> items, int position) {
            if (binder != null) {
                // Hands over the full list so the binder can inspect neighbouring items.
                binder.bind(items, items.get(position), position);
            }
        }
    }

    public static abstract class BinderProvider {
        /**
         * Must return a new binder each call, since a binder stores the state of one row.
         */
        public abstract ViewBinder createBinder();
    }

    public static abstract class ViewBinder {
        public List<RecyclerItem> items;
        public RecyclerItem item;
        public int position;
        public View itemView;

        /**
         * Subclasses read these public fields; overriding without super leaves them stale.
         */
        public void bind(List<RecyclerItem> items, RecyclerItem item, int position) {
            this.items = items;
            this.item = item;
            this.position = position;
        }

        public void setItemView(View itemView) {
            this.itemView = itemView;
        }
    }
}
