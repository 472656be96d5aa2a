/*
 * Shows provinces in a four-column grid. Each cell shows a province name, appears selected and
 * bold when its dq code is in provinceMap, and reports taps to a ProvinceCallback.
 * initHotProvinceList wires the binder, grid, spacing and adapter. submitProvinces replaces the
 * cells and setProvinceMap replaces the selection, and each is followed by a full redraw. A tap
 * only calls the callback and never changes the map, so the highlight changes only when a new map
 * is pushed through setProvinceMap.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.FormItemHotProvinceBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.ui.view.ProvinceCallback;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotProvinceAdapter extends MultiTypeAdapter {

    public static void initHotProvinceList(RecyclerView recyclerView, ProvinceCallback callback) {
        HotProvinceAdapter adapter = new HotProvinceAdapter();
        adapter.setLayoutId(R.layout.form_item_hot_province);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private FormItemHotProvinceBinding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemHotProvinceBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // Cells need ProvinceBean data, and getDq() is the selection key.
                        ProvinceBean bean = (ProvinceBean) model.getData();
                        itemBinding.setLabel(bean.getProvince_name());
                        // Reads the map of the captured adapter instance. A cell counts as
                        // selected only when its dq is a key; the mapped value is not used.
                        boolean isSelected = ((HotProvinceAdapter) adapter).provinceMap.containsKey(bean.getDq());
                        itemBinding.getRoot().setSelected(isSelected);
                        itemBinding.nameText.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                        // A new ClickCallback, and with it a new debouncer, is made on every bind,
                        // so debounce state resets whenever a cell is rebound.
                        itemBinding.setModel(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if(debouncer.isValidClick(v)) {
                                    callback.onProvinceSelected(bean);
                                }
                                // Tracked even when the debouncer drops the tap.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // Four columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Keyed by ProvinceBean dq code; binding only checks whether a key is present.
     */
    private Map<String, ProvinceBean> provinceMap = new HashMap<>();

    /**
     * Replaces rather than merges. Entries are copied into the adapter's own HashMap, so later
     * changes to the caller's map are not seen until this is called again, and a null map is
     * rejected by putAll.
     */
    public void setProvinceMap(Map<String, ProvinceBean> provinceMap) {
        this.provinceMap.clear();
        this.provinceMap.putAll(provinceMap);
        notifyDataSetChanged();
    }

    public void submitProvinces(List<ProvinceBean> provinces) {
        // Clears, then appends, so the grid holds exactly the given provinces in their order.
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(provinces));
        notifyDataSetChanged();
    }
}
