/*
 * Shows a list of IdAndName entries as a flowing set of name chips inside a RecyclerView.
 * setupSpecialMajorGrid builds the adapter, gives it the item layout and a binder provider, then
 * sets the layout manager, spacing and padding before attaching it to the view. replaceData later
 * swaps in new entries. Each binder keeps the binding handed to setBinding and reads it in
 * prepare, so setBinding must run before prepare for a given view.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.ItemSpecialMajorBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;

import java.util.List;

public class SpecialMajorAdapter extends MultiTypeAdapter {
    public static void setupSpecialMajorGrid(RecyclerView rv) {
        MultiTypeAdapter adapter = new SpecialMajorAdapter();
        adapter.setLayoutId(R.layout.univ_item_special_major);
        // A new binder is made for each created view, so the binding field belongs to one view and
        // is not shared across rows.
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemSpecialMajorBinding binding;

                    @Override
                    public void prepare(List<ItemModel> itemModelList, ItemModel item, int position) {
                        super.prepare(itemModelList, item, position);
                        // The cast assumes every wrapped item holds an IdAndName, which is what
                        // replaceData supplies.
                        IdAndName data = (IdAndName) item.getData();
                        binding.majorName.setText(data.getName());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemSpecialMajorBinding) binding;
                    }
                };
            }
        });
        rv.setLayoutManager(new FlowLayoutManager());
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null));
        // setPadding takes left, top, right, bottom, so this gives negative right and bottom
        // padding of dimen_20, the same size passed as the decoration's third and fourth
        // arguments.
        rv.setPadding(0, 0, -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));
        rv.setAdapter(adapter);
    }

    public void replaceData(List<IdAndName> list) {
        // Replaces the whole list; notifyDataSetChanged then rebinds every visible row, since no
        // finer change is reported.
        getItems().clear();
        setItems(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
