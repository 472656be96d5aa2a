/*
 * Shows a list of provinces; a row is marked selected and bold when its dq key is in the adapter's
 * provinceMap. setupAdapter builds and attaches the adapter with the given list, and setProvinces
 * later replaces the map and redraws. Tapping a row sends the ProvinceCallback a new ProvinceBean
 * with the same dq and the second space-separated part of the name.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.ProvinceChooseItemBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.ui.view.ProvinceCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProvinceAdapter extends MultiTypeAdapter {

    public static void setupAdapter(RecyclerView recyclerView, List<ProvinceBean> list, ProvinceCallback callback) {

        ProvinceAdapter adapter = new ProvinceAdapter();
        adapter.setLayoutId(R.layout.form_item_choose_by_province);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ProvinceChooseItemBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        ProvinceBean bean = (ProvinceBean) item.getData();
                        binding.setText(bean.getProvince_name());
                        // The binding's own selected flag is set true for every row; the row's
                        // visual selection comes from the root view below.
                        binding.setSelected(true);
                        String dq = bean.getDq();
                        // Lookup is by dq, so the map passed to setProvinces must be keyed by dq.
                        boolean selected = ((ProvinceAdapter) adapter).provinceMap.containsKey(dq);
                        binding.getRoot().setSelected(selected);
                        binding.label.setTypeface(selected
                                ? Typeface.DEFAULT_BOLD
                                : Typeface.DEFAULT);
                        // A new callback and debouncer are made on each bind, and they capture
                        // this row's bean.
                        binding.setItem(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // Splits the name on single spaces and takes index 1; for
                                    // example, "A B" gives "B".
                                    callback.onProvinceSelected(new ProvinceBean(bean.getDq(), bean.getProvince_name().split(" ")[1]));
                                }
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ProvinceChooseItemBinding) binding;
                    }
                };
            }
        });
        // The adapter is attached before the layout manager and filled afterwards, and
        // notifyDataSetChanged then draws the initial list.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(list));
        adapter.notifyDataSetChanged();
    }

    /**
     * Keyed by dq. It holds its own copy of the entries passed in, so later changes to the
     * caller's map do not show until setProvinces is called again.
     */
    private Map<String, ProvinceBean> provinceMap = new HashMap<>();

    public void setProvinces(Map<String, ProvinceBean> provinces) {
        provinceMap.clear();
        provinceMap.putAll(provinces);
        notifyDataSetChanged();
    }

}
