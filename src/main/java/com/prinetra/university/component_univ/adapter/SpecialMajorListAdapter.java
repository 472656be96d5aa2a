/*
 * Shows categories, each as a title above its own nested chip list. setupSpecialMajorList wires
 * the outer RecyclerView. When an outer row's binder receives its binding, it calls
 * SpecialMajorAdapter.setupSpecialMajorGrid on that row's inner list; prepare then pushes the
 * category's child entries into the inner adapter. The inner adapter is therefore built once per
 * row view and refilled on every bind, so a recycled row reuses it.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.MajorListBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;

import java.util.List;

public class SpecialMajorListAdapter extends MultiTypeAdapter {
    public static void setupSpecialMajorList(RecyclerView rv) {
        MultiTypeAdapter adapter = new SpecialMajorListAdapter();
        adapter.setLayoutId(R.layout.univ_item_special_major_list);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private MajorListBinding binding;
                    @Override
                    public void prepare(List<ItemModel> itemModelList, ItemModel item, int position) {
                        super.prepare(itemModelList, item, position);
                        IdAndName data = (IdAndName) item.getData();
                        binding.categoryName.setText(data.getName());
                        // This cast holds only because setBinding installed a SpecialMajorAdapter
                        // on majorList; changing the setup call there would make it fail at bind
                        // time.
                        SpecialMajorAdapter adapter = (SpecialMajorAdapter) binding.majorList.getAdapter();
                        adapter.replaceData(data.getList());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (MajorListBinding) binding;
                        SpecialMajorAdapter.setupSpecialMajorGrid(this.binding.majorList);
                    }
                };
            }
        });
        rv.setLayoutManager(new FlowLayoutManager());
        // Unlike the inner grid, the decoration here gets only its fourth argument (dimen_30),
        // while the negative padding below still uses dimen_20.
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), null));
        rv.setPadding(0, 0, -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));
        rv.setAdapter(adapter);
    }

    /**
     * Same reset as the inner adapter: clear, wrap the new list, then do a full refresh.
     */
    public void replaceData(List<IdAndName> list) {
        getItems().clear();
        setItems(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
