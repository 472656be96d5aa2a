/*
 * setupPropertyList only installs a horizontal list and an empty adapter. The labels arrive later
 * through setProperties on that adapter, reached via recyclerView.getAdapter(). setProperties
 * filters the labels and replaces the items, and each row's binder writes its label and shows the
 * divider after every label but the last.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ItemUnivPropertyBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a college's property labels (985, 211, type, level ...) split by dividers
 * (item item_univ_property). Empty labels are left out.
 */
public class PropertyAdapter extends MultiTypeAdapter {

    public static void setupPropertyList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        PropertyAdapter propertyAdapter = new PropertyAdapter();
        propertyAdapter.setLayoutId(R.layout.item_univ_property);
        propertyAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Set by setBinding before prepare reads it.
                    private ItemUnivPropertyBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        itemBinding.label.setText((String) item.getData());
                        // With three labels, rows 0 and 1 show a divider and row 2 hides it.
                        itemBinding.divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ItemUnivPropertyBinding) binding;
                    }
                };
            }
        });
        recyclerView.setAdapter(propertyAdapter);
    }

    /**
     * Example: 985, an empty string, null and 211 give the two labels 985 and 211. A null list, or
     * one of empty labels only, clears the row.
     */
    public void setProperties(List<String> properties) {
        List<String> labels = new ArrayList<>();
        if (properties != null) {
            for (String property : properties) {
                if (!TextUtils.isEmpty(property)) {
                    labels.add(property);
                }
            }
        }
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(labels));
        // A full redraw is needed because the old last row's divider changes when labels are
        // added.
        notifyDataSetChanged();
    }
}
