/*
 * Builds and fills a two-column grid of label/value rows from string pairs in one static call.
 * setupCollegeInfo creates the adapter, attaches it, and registers a binder that writes each row's
 * first and second string into the item binding. It then replaces the adapter's items with the
 * wrapped list and refreshes.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.databinding.CollegeInfoBinding;

import java.util.List;

public class CollegeInfoAdapter extends MultiTypeAdapter {
    public static void setupCollegeInfo(RecyclerView recyclerView, List<String[]> data) {
        final CollegeInfoAdapter adapter = new CollegeInfoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // This second layout manager replaces the linear one set above, so rows are laid out two
        // per line.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        adapter.setLayoutId(R.layout.match_item_college_info);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private CollegeInfoBinding collegeInfoBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        collegeInfoBinding = (CollegeInfoBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel itemModel, int position) {
                        super.prepare(items, itemModel, position);
                        // Each element must be an array of at least two strings: index 0 fills the
                        // left text and index 1 the right, so a shorter array throws
                        // ArrayIndexOutOfBoundsException.
                        String[] strArr = (String[]) itemModel.getData();
                        collegeInfoBinding.setLeftText(strArr[0]);
                        collegeInfoBinding.setRightText(strArr[1]);
                    }
                };
            }
        });

        // Clearing first makes each call a full replacement, not an append; calling twice with
        // three pairs shows three rows, not six.
        adapter.getItems().clear();
        List<String[]> datas = data;
        adapter.getItems().addAll(ItemModel.wrapList(datas));
        adapter.notifyDataSetChanged();
    }
}
