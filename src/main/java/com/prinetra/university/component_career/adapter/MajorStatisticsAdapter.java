/*
 * Sets up a horizontal RecyclerView of statistics cards, each showing the same two constant texts.
 * The data passed in only sets how many cards appear. setupList wires the layout manager, spacing,
 * adapter and binder in that order.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.ItemStatisticsByMajorBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class MajorStatisticsAdapter extends MultiTypeAdapter {

    public static void setupList(RecyclerView view) {
        Context context = view.getContext();
        // HORIZONTAL with reverseLayout false, so the first item sits at the start of the row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        view.setLayoutManager(layoutManager);
        int size = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
        // Here the spacing is the third argument, whereas the vertical lists in this package pass
        // it as the fourth.
        view.addItemDecoration(new SpacingItemDecoration(0, 0, size, 0, null));
        MultiTypeAdapter adapter = new MajorStatisticsAdapter();
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_statistics_by_major);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemStatisticsByMajorBinding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int pos) {
                        super.prepare(list, item, pos);
                        // Both texts are constants; the item's data, always null for a List<Void>,
                        // is not read.
                        binding.tvFirst.setText("30,000个专业");
                        binding.tvSecond.setText("物理或历史");
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemStatisticsByMajorBinding) binding;
                    }
                };
            }
        });
    }

    /**
     * Only the size of datas matters: two nulls with isRefresh true give two identical cards, and
     * with false they are appended.
     */
    public void updateData(List<Void> datas, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(datas));
        notifyDataSetChanged();
    }
}
