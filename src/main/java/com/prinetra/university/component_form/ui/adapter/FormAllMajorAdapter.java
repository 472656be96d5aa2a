/*
 * Shows a vertical list of major categories, each row giving the category name, its major count
 * and a nested tag list of that category's majors. setUpAdapter builds the adapter and row binder
 * and attaches them to the RecyclerView. refreshData replaces the rows, and setMajorMap swaps in a
 * new map of chosen majors and redraws. Every nested tag list reads the same map, keyed by major
 * code, to mark its chosen tags. Each nested list forwards taps to the single listener passed at
 * setup.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormAllMajorBean;
import com.prinetra.university.component_form.binding.FormItemMajorTypeBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormAllMajorAdapter extends MultiTypeAdapter {
    /**
     * Starts empty rather than null, so nested tag lists can query it before setMajorMap is
     * called. It is handed by reference to every nested list, so outside changes to it show up on
     * the next rebind.
     */
    private Map<String, FormAllMajorBean.MajorBean> majorMap = new HashMap<>();
    public static void setUpAdapter(RecyclerView rv, final MajorTagAdapter.OnMajorClickListener listener ) {
        Context con = rv.getContext();
        final FormAllMajorAdapter adapter = new FormAllMajorAdapter();
        adapter.setLayoutId(R.layout.form_item_major_type);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FormItemMajorTypeBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Items that are not a FormAllMajorBean skip every binding step, so the
                        // row keeps whatever it last showed.
                        if (item.getData() instanceof  FormAllMajorBean) {
                            FormAllMajorBean bean = (FormAllMajorBean) item.getData();
                            binding.setType(bean.getName());
                            binding.setName(String.valueOf(bean.getMajor_num()));
                            List<FormAllMajorBean.MajorBean> list = bean.getMajor_list();
                            // A fresh nested adapter is built on every bind and given the current
                            // map from getMajorMap(), so the tags match the selection as it is at
                            // bind time.
                            MajorTagAdapter.setUpTagAdapter(binding.recyclerView, list, ((FormAllMajorAdapter) adapter).getMajorMap() , listener );
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (FormItemMajorTypeBinding) binding;
                    }
                };
            }
        });

        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        int smallPadding = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        // The drawer is transparent, so the decoration only adds dimen_10 gaps on its two non-zero
        // sides and draws no visible lines.
        rv.addItemDecoration(new BorderDecoration(0, smallPadding, 0, smallPadding, new ColorSideDrawer(Color.TRANSPARENT)));
    }

    public Map<String, FormAllMajorBean.MajorBean> getMajorMap() {
        return majorMap;
    }

    public void setMajorMap(Map<String, FormAllMajorBean.MajorBean> majorMap) {
        this.majorMap = majorMap;
        // Redrawing every row makes each nested tag list rebuild against the new map, which is how
        // a changed selection becomes visible.
        notifyDataSetChanged();
    }

    public void refreshData(List<FormAllMajorBean> data) {
        // Clearing first makes this a replace rather than an append; an empty list leaves no rows.
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
