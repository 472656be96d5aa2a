/*
 * Builds and drives the single-column list of areas shown in the area chooser popup.
 * setupRecyclerView gives a RecyclerView a linear layout, a coloured divider and an AreaAdapter
 * whose rows come from ItemFactory. setAreas replaces the rows. Each ItemHolder writes the area
 * name into its row and owns a debounced click listener that hands the bound ChildAreaBean to the
 * listener passed to setupRecyclerView.
 */
package com.prinetra.university.component_children.view.area;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.prinetra.university.component_children.binding.AreaItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public class AreaAdapter extends MultiTypeAdapter {
    /**
     * The listener may be null, and rows then ignore taps. The adapter is created here, so callers
     * get it back later by casting getAdapter() to AreaAdapter.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, OnItemClickListener<ChildAreaBean> adapterClick) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The divider size comes from R.dimen.dimen_1 and is painted in color_eeeeee by the
        // ColorSideDrawer.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1), 0, 0, 0, 0, new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_eeeeee))));

        MultiTypeAdapter listAdapter = new AreaAdapter();
        listAdapter.setLayoutId(R.layout.child_item_area);
        listAdapter.setDefaultBinderProvider(new ItemFactory(adapterClick));
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Wraps each bean in an ItemModel and redraws the whole list; AreaChoosePopup reads
     * getItemCount() right after this to detect an empty level.
     */
    public void setAreas(List<ChildAreaBean> items) {
        setItems(ItemModel.wrapList(items));
        notifyDataSetChanged();
    }

    static final class ItemFactory extends BinderProvider {
        /**
         * Shared by every row holder this factory creates; may be null.
         */
        final OnItemClickListener<ChildAreaBean> adapterClick;

        ItemFactory(OnItemClickListener<ChildAreaBean> adapterClick) {
            this.adapterClick = adapterClick;
        }

        @Override
        public ItemBinder createBinder() {
            return new ItemHolder();
        }

        class ItemHolder extends MultiTypeAdapter.ItemBinder {
            private AreaItemBinding binding;

            @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
                super.prepare(items, item, position);
                // The item data must be a ChildAreaBean, and setAreas only ever wraps those.
                ChildAreaBean childArea = (ChildAreaBean) item.getData();
                binding.tvArea.setText(childArea.getAreaName());
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                // The click listener is attached once per binding, not on every prepare, and it
                // reads the holder's item only when tapped, so a recycled row reports the area it
                // currently shows.
                this.binding = (AreaItemBinding) binding;
                this.binding.getRoot().setOnClickListener(new ItemHolder.ItemClickListener(this));
            }

            class ItemClickListener implements View.OnClickListener {
                final ItemHolder holder;
                private ClickDebouncer clickGuard;

                ItemClickListener(ItemHolder holder) {
                    this.holder = holder;
                    this.clickGuard = new ClickDebouncer();
                }

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Clicks the debouncer rejects still reach the tracking call below.
                    if (this.clickGuard.isValidClick(v)) {
                        ItemHolder holder = ItemHolder.ItemClickListener.this.holder;
                        // With no listener the tap is accepted but goes nowhere.
                        if (ItemFactory.this.adapterClick != null) {
                            ItemFactory.this.adapterClick.onClick((ChildAreaBean) holder.item.getData());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        }
    }
}
