/*
 * Shows labelled counts in a horizontal list. Each item splits its width between two dividers in
 * proportion to its count against the largest count. setupRecyclerView installs the layout
 * manager, a new adapter and the item binder. setPairs then records the maximum and supplies the
 * items, and each binder reads that maximum when it binds.
 */
package com.prinetra.university.common_work.view.adapter;

import android.content.Context;
import android.util.Pair;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonItemKeyNumBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.List;

public class KeyNumAdapter extends MultiTypeAdapter {

    /**
     * Largest count from the last setPairs call; the binders read it at bind time rather than
     * copying it.
     */
    private int maxValue;

    /**
     * Creates the adapter itself without returning it, so callers fetch it from the RecyclerView
     * to call setPairs.
     */
    public static void setupRecyclerView(RecyclerView recyclerView){
        Context context=recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        KeyNumAdapter adapter=new KeyNumAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.common_item_key_num);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private CommonItemKeyNumBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (CommonItemKeyNumBinding) binding;
                        // Applied once per binding rather than on every bind, since the rotation
                        // does not depend on the item.
                        this.binding.rootLayout.setRotation(-45);
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int index) {
                        super.prepare(items, item, index);
                        // Item data must be a Pair of label and count, as setPairs supplies.
                        Pair<String,Integer> p = ((Pair<String, Integer>) item.getData());
                        binding.rightText.setText((p.second)+"");

                        binding.leftText.setText(p.first);

                        float rightWeight = 0;
                        // With maximum 50 and a count of 20, rightWeight is 0.4 and leftWeight
                        // 0.6; a maximum of zero or less keeps the right divider at weight 0.
                        if (((KeyNumAdapter) adapter).maxValue > 0) {
                            rightWeight = p.second * 1.0f / ((KeyNumAdapter) adapter).maxValue;
                        }

                        float leftWeight = 1 - rightWeight;

                        LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) binding.leftDivider.getLayoutParams();
                        LinearLayout.LayoutParams rightLayoutParams = (LinearLayout.LayoutParams) binding.rightDivider.getLayoutParams();

                        leftLayoutParams.weight = leftWeight;
                        rightLayoutParams.weight = rightWeight;

                        // Setting the params back makes the new weights take effect.
                        binding.leftDivider.setLayoutParams(leftLayoutParams);
                        binding.rightDivider.setLayoutParams(rightLayoutParams);

                    }

                };
            }
        });
    }

    public void setPairs(List<Pair<String, Integer>> pairs) {
        // Starts below any count; for an empty list it stays at Integer.MIN_VALUE, which the
        // binders treat like zero.
        maxValue = Integer.MIN_VALUE;
        for (Pair<String, Integer> pair : pairs) {
            if (pair.second > maxValue) {
                maxValue = pair.second;
            }
        }
        setItems(ItemModel.wrapList(pairs));
        notifyDataSetChanged();
    }
}
