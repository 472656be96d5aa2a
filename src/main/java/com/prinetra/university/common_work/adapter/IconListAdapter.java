/*
 * Renders IconData entries in a four-column grid. Each cell's data is bound through the generated
 * binding, and its image background comes from the icon's drawable resource. setupIconList wires
 * the layout, adapter, row layout and an anonymous binder provider, after which setIconList swaps
 * in the data.
 */
package com.prinetra.university.common_work.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.common_work.binding.MatchItemWelcomeIconCommonBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.List;

public class IconListAdapter extends MultiTypeAdapter {
    /**
     * The adapter is not returned, so later data must be passed to the adapter attached to this
     * RecyclerView.
     */
    public static void setupIconList(RecyclerView recyclerView) {
        IconListAdapter adapter = new IconListAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.match_item_welcome_icon_common);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    MatchItemWelcomeIconCommonBinding itemBinding;
                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The cast assumes every item wraps IconData, and getIcon() must be a
                        // drawable resource id because it is resolved through
                        // ResourceUtils.getDrawable.
                        IconData iconData = (IconData) item.getData();
                        itemBinding.setIconData(iconData);
                        itemBinding.imageView.setBackground(ResourceUtils.getDrawable(iconData.getIcon()));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        // prepare uses this binding, so it must be set before the first bind.
                        itemBinding = (MatchItemWelcomeIconCommonBinding)binding;
                    }
                };
            }
        });
    }

    /**
     * Always replaces the whole list and never appends, so an empty list clears the grid.
     */
    public void setIconList(List<IconData> dataList) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(dataList));
        notifyDataSetChanged();
    }
}
