/*
 * Lists universities to pick from, marking a row selected when its cid and type_id key is in
 * selectedUnivs. Each bind gives the row a click callback. A tap on the view with id layout_like
 * hands the university to the UnivCallback, and a tap on any other view opens that university's
 * detail through ComponentLauncher by cid. setSelectedUnivs replaces the selection and redraws,
 * while update loads or appends rows.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemSearchChooseUnivBinding;
import com.prinetra.university.component_form.ui.view.UnivCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnivSelectAdapter extends MultiTypeAdapter {

    public static void setupAdapter(RecyclerView recyclerView, UnivCallback callback) {
        UnivSelectAdapter adapter = new UnivSelectAdapter();
        adapter.setLayoutId(R.layout.form_item_search_choose_univ);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FormItemSearchChooseUnivBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        Univ univ = (Univ) item.getData();
                        binding.setUniv(univ);
                        // Selection key is cid, then "_", then type_id, e.g. "12" and "3" give
                        // "12_3". Keys passed to setSelectedUnivs must be built the same way.
                        String key = String.format("%s_%s", univ.getCid(), univ.getType_id());
                        // Only the presence of the key is checked; the Univ values in the map are
                        // not read here.
                        binding.getRoot().setSelected(((UnivSelectAdapter) adapter).selectedUnivs.containsKey(key));
                        // A new callback and debouncer are made per bind, capturing this row's
                        // univ.
                        binding.setClickCallback(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // One callback serves several views in the row, which are told
                                    // apart by view id.
                                    if (v.getId() == R.id.layout_like) {
                                        callback.onUnivSelected(univ);
                                    } else {
                                        // Launched without a Context, passing a fixed label and
                                        // the cid, with the other two arguments null.
                                        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("模拟填报", null, univ.getCid(), null));
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (FormItemSearchChooseUnivBinding) binding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Holds a copy of the entries from setSelectedUnivs, keyed the same way as the key built in
     * prepare.
     */
    private Map<String, Univ> selectedUnivs = new HashMap<>();

    public void setSelectedUnivs(Map<String, Univ> selectedUnivs) {
        this.selectedUnivs.clear();
        this.selectedUnivs.putAll(selectedUnivs);
        notifyDataSetChanged();
    }


    /**
     * With clear false, the new universities are appended after the existing rows.
     */
    public void update(List<Univ> univs, boolean clear) {
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }
}
