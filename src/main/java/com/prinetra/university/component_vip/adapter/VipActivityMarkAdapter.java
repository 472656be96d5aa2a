/*
 * Lays out short text marks as wrapping chips in a RecyclerView. setupRecyclerView creates the
 * adapter, sets its item layout and a binder that writes each item's text into the mark view, then
 * installs a flow layout manager, a spacing decoration and the adapter. setData swaps in new
 * strings and redraws.
 */
package com.prinetra.university.component_vip.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipItemActivityMarkBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;

import java.util.List;

/**
 * 活动标
 */
public class VipActivityMarkAdapter extends MultiTypeAdapter {
    public static void setupRecyclerView(RecyclerView rv) {
        VipActivityMarkAdapter vipActivityMarkAdapter = new VipActivityMarkAdapter();
        // The layout set here decides the binding class that setBinding casts to.
        vipActivityMarkAdapter.setLayoutId(R.layout.vip_item_activity_mark);
        vipActivityMarkAdapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private VipItemActivityMarkBinding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding vBind) {
                        itemBinding = (VipItemActivityMarkBinding) vBind;
                    }

                    @Override
                    public void prepare(List<ItemModel> totalItems, ItemModel itemModel, int index) {
                        super.prepare(totalItems, itemModel, index);
                        // Items come from setData as strings, so toString gives the mark text
                        // itself.
                        itemBinding.tvMark.setText(itemModel.getData().toString());
                    }
                };
            }
        });

        rv.setLayoutManager(new FlowLayoutManager());
        // dimen_14 and dimen_4 fill the third and fourth spacing arguments; the others are zero.
        rv.addItemDecoration(new SpacingItemDecoration(0,
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_14),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4),
                null));
        rv.setAdapter(vipActivityMarkAdapter);
    }

    /**
     * Replaces every item with the new list and refreshes the whole view.
     */
    public void setData(List<String> activityMark) {
        setItems(ItemModel.wrapList(activityMark));
        notifyDataSetChanged();
    }
}
