/*
 * Shows ControlBean objects as a vertical list, one data-bound match_item_skx layout per item.
 * bind puts a new adapter, a linear layout manager and a binder provider into the given
 * RecyclerView. Callers then fill the list through replaceData. Each binder gets its view binding
 * through setBinding and uses it in prepare to push the bean into the layout and tint the row.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.ControlBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.databinding.MatchItemSkxBinding;

import java.util.List;

public class ControlAdapter extends MultiTypeAdapter {

    public static void bind(RecyclerView recyclerView){
        MultiTypeAdapter adapter=new ControlAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.match_item_skx);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Set by setBinding. prepare uses it with no null check, so setBinding must
                    // run first for each binder.
                    MatchItemSkxBinding binding;
                    @Override
                    public void prepare(List<ItemModel> dataList, ItemModel data, int position) {
                        super.prepare(dataList, data, position);
                        binding.setControl((ControlBean)data.getData());
                        // alternate row background
                        int color=recyclerView.getContext().getResources().getColor(position % 2 == 0?R.color.white:R.color.color_f2f9ff);
                        // The color is applied on every bind because a recycled row would
                        // otherwise keep the tint of the position it last showed. For example,
                        // position 4 is white and position 5 gets color_f2f9ff.
                        binding.getRoot().setBackgroundColor(color);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding=(MatchItemSkxBinding)binding;
                    }
                };
            }
        });
    }

    /**
     * Discards every current row, wraps each bean in an ItemModel and redraws the whole list.
     */
    public void replaceData(List<ControlBean> data){
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
