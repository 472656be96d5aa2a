/*
 * Shows a list of text marks as chips in a flow layout, with dimen_12 spacing from a decoration
 * and matching negative padding on the list.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemMajorMarkBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;

import java.util.List;

public class MajorMarkAdapter extends MultiTypeAdapter {

    /**
     * Sets up the chip layout, the flow layout manager and the spacing, then attaches a new
     * adapter.
     */
    public static void setUpRecycler(RecyclerView rvMark) {
        MajorMarkAdapter majorMarkAdapter = new MajorMarkAdapter();
        majorMarkAdapter.setLayoutId(R.layout.form_item_major_mark);
        majorMarkAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FormItemMajorMarkBinding markBinding;


                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        markBinding = (FormItemMajorMarkBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // The data is a String from setData, so toString returns the mark itself.
                        // A null entry would throw here.
                        markBinding.markText.setText(model.getData().toString());
                    }
                };
            }
        });
        // The negative right and bottom padding matches the two dimen_12 values given to the
        // decoration below, pulling the list out at those edges by the amount the decoration adds.
        rvMark.setPadding(
                0, 0,
                -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12),
                -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12)

        );
        rvMark.setLayoutManager(new FlowLayoutManager());
        rvMark.addItemDecoration(new SpacingItemDecoration(
                0, 0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12),
                null
        ));
        rvMark.setAdapter(majorMarkAdapter);
    }

    /**
     * Replaces all marks as untyped items and redraws the whole list.
     */
    public void setData(List<String> majorMarks) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(majorMarks));
        notifyDataSetChanged();
    }
}
