/*
 * Lays out IconData items in a five-column grid. setupRecycler attaches the adapter with a
 * GridLayoutManager, then registers the univ_item_welcome_icon layout and a binder provider. Each
 * binder passes the IconData to the layout's data binding and sets the icon background. replaceAll
 * swaps the list contents and redraws.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_univ.binding.WelcomeIconBinding;

import java.util.List;

public class WelcomeIconAdapter extends MultiTypeAdapter {
    public static void setupRecycler(RecyclerView recyclerView) {
        MultiTypeAdapter adapter = new WelcomeIconAdapter();
        // The 5 is the column count, so items fill rows of five from the left.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        recyclerView.setAdapter(adapter);

        adapter.setLayoutId(R.layout.univ_item_welcome_icon);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    WelcomeIconBinding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel model, int position) {
                        super.prepare(list, model, position);
                        // Each item must wrap an IconData, or this cast throws ClassCastException.
                        IconData data = (IconData) model.getData();
                        // Hands the whole IconData to the layout's bindings. The background is set
                        // separately from ResourceUtils.getDrawable applied to getIcon().
                        binding.setIconData(data);
                        binding.iconImage.setBackground(ResourceUtils.getDrawable(data.getIcon()));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (WelcomeIconBinding) binding;
                    }
                };
            }
        });
    }

    public void replaceAll(List<IconData> list) {
        // Clearing and then calling addAll keeps the same list object while replacing its
        // contents. notifyDataSetChanged rebinds every cell.
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
