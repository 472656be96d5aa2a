/*
 * Shows report reasons as a three-column grid of chips; a tap selects that chip and clears all
 * others. setUpGrid wires the grid, a padding decoration and a binder factory that gives every row
 * holder the same callback and adapter. setReasons loads the beans, and getSelectedReason and
 * getData read them back. The selection lives in each bean's selected flag, not in the adapter.
 */
package com.prinetra.university.component_find.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.FindCreateInformReasonBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_find.binding.ItemInformReasonBinding;
import com.blankj.utilcode.util.ColorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class InformReasonAdapter extends MultiTypeAdapter {

    public static void setUpGrid(RecyclerView recyclerView, CallBackAction callBackAction) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));

        // The dimen_15 size in pixels is used for all four border sides, drawn in white.
        int itemPadding = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_15);
        recyclerView.addItemDecoration(new com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration(itemPadding, itemPadding, itemPadding, itemPadding,
                new com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer(ColorUtils.getColor(com.prinetra.university.component_find.R.color.white))));

        InformReasonAdapter mainTypeAdapter = new InformReasonAdapter();
        recyclerView.setAdapter(mainTypeAdapter);
        mainTypeAdapter.setLayoutId(com.prinetra.university.component_find.R.layout.item_inform_reason);

        // The factory keeps the callback and this adapter so any holder can redraw the whole grid
        // after changing the selection.
        mainTypeAdapter.setDefaultBinderProvider(new InformReasonHolderFactory(callBackAction, mainTypeAdapter));
    }

    /**
     * Scans in list order and returns the first bean whose flag is set; returns null when none is
     * set or the list is empty.
     */
    public FindCreateInformReasonBean getSelectedReason() {
        for (ItemModel item : getItems()) {
            FindCreateInformReasonBean bean = (FindCreateInformReasonBean) item.getData();
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }

    public void setReasons(List<FindCreateInformReasonBean> reasons) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(reasons));
        notifyDataSetChanged();
    }

    /**
     * Builds a new list holding the item beans in order; the beans are the adapter's own objects,
     * so setting a flag on one changes what the grid shows on its next redraw.
     */
    public List<FindCreateInformReasonBean> getData(){
        List<FindCreateInformReasonBean> tempList = new ArrayList<>();
        for (ItemModel item : getItems()) {
            tempList.add((FindCreateInformReasonBean) item.getData());
        }
        return tempList;
    }

    /**
     * Each createBinder call returns a new holder that points back at this one factory.
     */
    final static class InformReasonHolderFactory extends BinderProvider {
        final CallBackAction action;
        final InformReasonAdapter adapter;

        InformReasonHolderFactory(CallBackAction action, InformReasonAdapter adapter) {
            this.action = action;
            this.adapter = adapter;
        }

        @Override
        public ItemBinder createBinder() {
            return new InformReasonHolder(this);
        }
    }


    static class InformReasonHolder extends ItemBinder {
        private ItemInformReasonBinding binding;
        private ClickDebouncer clickDebouncer = new ClickDebouncer();

        final InformReasonHolderFactory factory;

        InformReasonHolder(InformReasonHolderFactory factory) {
            this.factory = factory;
        }

        /**
         * Reads binding, so setBinding must run first. The click lambda captures this bind's items
         * list and position.
         */
        @Override
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);
            FindCreateInformReasonBean bean = (FindCreateInformReasonBean) item.getData();

            // The callback runs with null before the selection changes. The loop then sets the
            // flag only at the tapped index: tapping index 2 of 4 leaves 0, 1 and 3 false and 2
            // true, and the redraw restyles every chip from its flag.
            binding.getRoot().setOnClickListener(view -> {
                if (factory.action != null){
                    factory.action.action(null);
                }
                for (int i = 0; i < items.size(); i++) {
                    FindCreateInformReasonBean findSearchTabBean = (FindCreateInformReasonBean) items.get(i).getData();
                    findSearchTabBean.setSelected(i == position);
                    factory.adapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            binding.reasonText.setText(bean.getReasonName());

                // Style comes only from the bean's flag: a selected chip gets the 5f51ff
                // background with white text, and the others the f1f2f3 background with 333333
                // text.
                if (bean.isSelected()) {
                    binding.reasonText.setBackgroundResource(com.prinetra.university.component_find.R.drawable.shape_rectangle_solid_5f51ff_corner_complete2);
                    binding.reasonText.setTextColor(ColorUtils.getColor(R.color.white));
                } else {
                    binding.reasonText.setBackgroundResource(com.prinetra.university.component_find.R.drawable.shape_rectangle_solid_f1f2f3_corner_complete);
                    binding.reasonText.setTextColor(ColorUtils.getColor(R.color.color_333333));
                }

        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (ItemInformReasonBinding) binding;
        }
    }
}
