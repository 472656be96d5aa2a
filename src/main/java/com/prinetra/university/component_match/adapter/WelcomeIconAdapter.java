/*
 * Lays out IconData items in a five-column grid, each bound to match_item_welcome_icon. bind
 * installs the grid layout manager, the adapter and a binder provider. Each binder puts the
 * IconData into its layout and sets the icon image's background from the item's drawable resource.
 * replaceData swaps in a whole new list.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_match.databinding.MatchWelcomeIconBinding;

import java.util.List;

public class WelcomeIconAdapter extends MultiTypeAdapter {
    public static void bind(RecyclerView recyclerView) {
        MultiTypeAdapter adapter = new WelcomeIconAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.match_item_welcome_icon);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Set by setBinding, which must run before prepare because prepare uses it
                    // with no null check.
                    MatchWelcomeIconBinding binding;

                    @Override
                    public void prepare(List<ItemModel> dataList, ItemModel data, int position) {
                        super.prepare(dataList, data, position);
                        IconData iconData = (IconData) data.getData();

                        binding.setIconData(iconData);
                        // getIcon is used as a drawable resource id. It is set as the view's
                        // background, not its image source, and is applied on every bind so
                        // recycled cells show the right icon.
                        binding.iconImage.setBackground(ResourceUtils.getDrawable(iconData.getIcon()));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding=(MatchWelcomeIconBinding)binding;
                    }
                };
            }
        });
    }


    /**
     * Clears all current icons, wraps each IconData in an ItemModel and redraws the grid.
     */
    public void replaceData(List<IconData> data){
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
