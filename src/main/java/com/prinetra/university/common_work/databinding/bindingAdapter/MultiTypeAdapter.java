/*
 * Drives a RecyclerView whose rows are ItemModel objects, picking each row's data-binding layout
 * and binder by the model's view type. Callers register layouts and binder providers per view
 * type, then supply the item list. onCreateViewHolder inflates the layout for the type, and each
 * ViewHolder asks the provider for its own ItemBinder and hands it the binding once. On every bind
 * the holder passes the adapter, the list and the position to that binder through prepare.
 */
package com.prinetra.university.common_work.databinding.bindingAdapter;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.util.fragment.LifecycleCache;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：简单封装的多布局RecyclerView适配器<br>
 */

public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.ViewHolder> {
    //键是viewType
    private SparseIntArray layoutIds = new SparseIntArray();
    /**
     * Shared by reference with callers: setItems stores the given list and getItems returns it, so
     * edits made outside change what is shown.
     */
    private List<ItemModel> items = new ArrayList<>();
    private SparseArray<BinderProvider> binderProviders = new SparseArray<>();

    @Override
    public int getItemCount() {
        // Reports no rows until at least one layout is registered.
        return layoutIds.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(this, items, position);
        // Applies pending binding changes at once, so a recycled row shows its new item in this
        // frame.
        holder.executeBindings();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutIds.get(viewType), parent, false);
        return new MultiTypeAdapter.ViewHolder(binding, viewType);
    }

    /**
     * This class is inner, not static, so it can read the adapter's binderProviders. Each holder
     * gets a fresh binder, which lets a binder keep per-row state such as its binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        private ItemBinder binder;

        public ViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            BinderProvider binderProvider = binderProviders.get(viewType);
            if (binderProvider != null) {
                binder = binderProvider.createBinder();
            }
            // setBinding runs once here, before any bind, so prepare can rely on it.
            if (binder != null) binder.setBinding(binding);
        }

        public void bind(MultiTypeAdapter adapter, List<ItemModel> items, int pos) {
            // Rows whose type has no provider are inflated but left unbound.
            if (binder != null) {
                ItemModel item = items.get(pos);
                binder.bindItem(adapter, items, item, pos);
            }
        }

        void executeBindings() {
            binding.executePendingBindings();
        }
    }

    public void setItems(List<ItemModel> items) {
        this.items = items;
    }

    public void putLayoutId(int viewType, int layoutId) {
        layoutIds.put(viewType, layoutId);
    }

    public void putBinderProvider(int viewType, BinderProvider provider) {
        List<Pair<Integer, BinderProvider>> provides = new ArrayList<>();
        provides.add(new Pair<>(viewType, provider));
        putBinderProviders(provides);
    }

    public void setDefaultBinderProvider(BinderProvider provider) {
        putBinderProvider(0, provider);
    }

    public void putBinderProviders(List<Pair<Integer, BinderProvider>> provides) {
        for (Pair<Integer, BinderProvider> provide : provides) {
            binderProviders.put(provide.first, provide.second);
        }
    }

    public void setLayoutId(int layoutId) {
        // Type 0 matches the default produced by ItemModel's single-argument constructor and its
        // wrap helpers.
        setLayoutIds(new int[][]{{0, layoutId}});
    }


    public void setLayoutIds(int[][] layoutIds) {
        // Replaces rather than merges, dropping earlier registrations; each row is {viewType,
        // layoutId}.
        this.layoutIds.clear();
        for (int[] layoutId : layoutIds) {
            this.layoutIds.put(layoutId[0], layoutId[1]);
        }
    }

    public void removeItem(int position) {
        getItems().remove(position);
        notifyDataSetChanged();
    }

    public void moveItemToTop(int position) {
        // Removes the item, reinserts it at index 0 and reports a move, so the rows in between
        // shift down by one.
        getItems().add(0,getItems().remove(position));
        notifyItemMoved(position, 0);
    }

    public List<ItemModel> getItems() {
        return items;
    }

    public static abstract class ResultCallbackBase<RESULT> implements LifecycleCache.WorkCallback<RESULT> {
    }

    public static abstract class BinderProvider {
        public abstract ItemBinder createBinder();
    }

    public static abstract class ItemBinder {
        public MultiTypeAdapter adapter;
        public List<ItemModel> items;
        public ItemModel item;
        public int position;

        /**
         * This method is private but reachable from ViewHolder, since both sit in this class. It
         * sets adapter before prepare, so overriding binders can read adapter there.
         */
        private void bindItem(MultiTypeAdapter adapter, List<ItemModel> items, ItemModel data, int pos) {
            this.adapter = adapter;
            prepare(items, data, pos);
        }

        /**
         * Overrides must call super first, or items, item and position keep the values from the
         * previous bind.
         */
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            this.items = items;
            this.item = item;
            this.position = position;
        }

        public abstract void setBinding(ViewDataBinding binding);
    }
}
