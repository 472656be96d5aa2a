/*
 * Displays text tags in a flowing layout that wraps them across lines. Each tag cell shows the
 * item data's toString(). setupMarks installs the FlowLayoutManager, dimen_10 spacing with no
 * drawer and the adapter; updateList replaces all tags.
 */
package com.prinetra.university.component_raise.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.binding.MarkBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;

import java.util.List;

public class MarkAdapter extends MultiTypeAdapter {

    public static void setupMarks(final RecyclerView recyclerView){
        final MarkAdapter adapter = new MarkAdapter();
        adapter.setLayoutId(R.layout.raise_item_mark);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private MarkBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Calls toString() on each item, so every list entry must be non-null.
                        binding.tvMark.setText(item.getData().toString());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (MarkBinding) binding;
                    }
                };
            }
        });

        recyclerView.setLayoutManager(new FlowLayoutManager());
        int margin1 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        // A null drawer leaves the spacing unpainted.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0,0,margin1,margin1, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears the existing tags first, so each call shows exactly the given list.
     */
    public void updateList(List<String> list){
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
