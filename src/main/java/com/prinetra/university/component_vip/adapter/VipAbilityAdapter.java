/*
 * Shows ability cards in a vertical RecyclerView, each with an icon, title and body text.
 * setupRecyclerView installs a linear layout manager, a spacing decoration and a fresh adapter
 * whose binder provider makes one item binder per row. setData later wraps the beans into item
 * models and redraws. Each binder needs setBinding to store the row's binding before prepare fills
 * it.
 */
package com.prinetra.university.component_vip.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipAbilityBean;
import com.prinetra.university.component_vip.databinding.VipItemSuperAbilityBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class VipAbilityAdapter extends MultiTypeAdapter {
    /**
     * The adapter is created and attached to rv but not returned; callers reach it through rv's
     * adapter to call setData.
     */
    public static void setupRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        // dimen_30 goes in the fourth spacing argument; the others are zero.
        rv.addItemDecoration(new SpacingItemDecoration(
                0,
                0,
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30),
                null
        ));

        VipAbilityAdapter vipAbilityAdapter = new VipAbilityAdapter();
        rv.setAdapter(vipAbilityAdapter);
        // The row layout set here decides the binding class, so the cast in setBinding expects
        // that layout's binding.
        vipAbilityAdapter.setLayoutId(R.layout.vip_item_super_ability);

        vipAbilityAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Stored by setBinding and read by prepare; prepare would hit a null field if
                    // called first.
                    private VipItemSuperAbilityBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> totalItems, ItemModel itemModel, int index) {
                        super.prepare(totalItems, itemModel, index);
                        // Cast holds when items come from setData, which only takes VipAbilityBean
                        // lists; getIcon is used as a drawable resource id.
                        VipAbilityBean data = (VipAbilityBean) itemModel.getData();
                        itemBinding.ivIcon.setImageResource(data.getIcon());
                        itemBinding.tvTitle.setText(data.getTitle());
                        itemBinding.tvContent.setText(data.getContent());
                    }

                    @Override
                    public void setBinding(ViewDataBinding vBind) {
                        itemBinding = (VipItemSuperAbilityBinding) vBind;
                    }
                };
            }
        });
    }

    public void setData(List<VipAbilityBean> data) {
        setItems(ItemModel.wrapList(data));
        // Redraws all rows, since no per-item change is computed.
        notifyDataSetChanged();
    }
}
