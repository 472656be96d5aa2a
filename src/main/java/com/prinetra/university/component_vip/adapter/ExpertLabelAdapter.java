/*
 * Shows a list of short text labels laid out by FlowLayoutManager; ExpertConsultAdapter uses it as
 * the tag list inside each expert card. setupLabelList installs the layout manager, spacing and a
 * binder that writes each String into labelTv, and setLabels replaces the contents.
 */
package com.prinetra.university.component_vip.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.ItemExpertLabelBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;

import java.util.List;

public class ExpertLabelAdapter extends MultiTypeAdapter {

    /**
     * spacing is given to the decoration twice, alongside two zeros; ExpertConsultAdapter passes
     * the dimen_14 size.
     */
    public static void setupLabelList(RecyclerView rv, int spacing) {
        rv.setLayoutManager(new FlowLayoutManager());
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, spacing, spacing, null));
        ExpertLabelAdapter labelAdapter = new ExpertLabelAdapter();
        rv.setAdapter(labelAdapter);
        labelAdapter.setLayoutId(R.layout.vip_item_expert_label);
        labelAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemExpertLabelBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemExpertLabelBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Item data must be a String, as setLabels supplies.
                        String label = (String) item.getData();
                        binding.labelTv.setText(label);
                    }
                };
            }
        });
    }

    /**
     * Replaces all labels and redraws. An empty list leaves zero items, which the consult card
     * checks to hide the label list.
     */
    public void setLabels(List<String> labels) {
        setItems(ItemModel.wrapList(labels));
        notifyDataSetChanged();
    }
}
