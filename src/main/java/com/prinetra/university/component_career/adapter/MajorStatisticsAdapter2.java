/*
 * Vertical variant of the major statistics list, with its own layout and binding. Each row shows
 * the same two constant texts, and the items carry no data. setupList configures spacing, adapter
 * and binder, and updateData decides only the number of rows.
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
import com.prinetra.university.component_career.databinding.ItemStatisticsByMajor2Binding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class MajorStatisticsAdapter2 extends MultiTypeAdapter {

    public static void setupList(RecyclerView view) {
        Context context = view.getContext();
        view.setLayoutManager(new LinearLayoutManager(context));
        // Unlike the other lists here, dimen_24 fills the first and third spacing arguments and
        // dimen_8 the fourth.
        view.addItemDecoration(new SpacingItemDecoration(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_24), 0
                , CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_24), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8), null));
        MultiTypeAdapter adapter = new MajorStatisticsAdapter2();
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_statistics_by_major_2);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemStatisticsByMajor2Binding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int pos) {
                        super.prepare(list, item, pos);
                        // The texts are constant, so neither the item nor pos changes what a row
                        // shows.
                        binding.majorNumView.setText("30,000个专业");
                        binding.majorRequireView.setText("物理或历史");
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemStatisticsByMajor2Binding) binding;
                    }
                };
            }
        });
    }

    /**
     * The elements are always null. isRefresh true replaces the rows and false appends, e.g. 2
     * shown plus 3 passed gives 5.
     */
    public void updateData(List<Void> datas, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(datas));
        notifyDataSetChanged();
    }
}
