/*
 * Shows a ranked vertical list in which each row displays its 1-based position and fixed text, so
 * the supplied items only decide how many rows exist. bindView sets up the layout manager, adapter
 * and binder once. setData then either replaces or appends the items.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.ItemStatisticsByMajorBinding2;

import java.util.List;

public class StatisticsByMajorCombineAdapter extends MultiTypeAdapter {

    public static void bindView(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        StatisticsByMajorCombineAdapter adapter = new StatisticsByMajorCombineAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_statistics_by_majorcombine);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemStatisticsByMajorBinding2 itemBinding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        // The position is zero-based, so the first row shows 1 and the tenth shows
                        // 10.
                        itemBinding.tvSort.setText(String.valueOf(position + 1));
                        itemBinding.tvMajorCombine.setText("历史+物理+化学");
                        itemBinding.tvMajorNum.setText("N个");
                    }


                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ItemStatisticsByMajorBinding2) binding;
                    }
                };
            }
        });
    }

    /**
     * With refresh true, the list is cleared first. With false, new items are appended after the
     * existing ones and the ranks continue: 20 rows followed by 10 more give ranks 21 to 30.
     */
    public void setData(List<Void> data, boolean refresh) {
        if (refresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }

}
