/*
 * Fills a nested RecyclerView with one tag per major in a flow layout. A tag is shown selected and
 * bold when its code is a key in the shared map. FormAllMajorAdapter calls setUpTagAdapter on
 * every bind of an outer row, so each call builds a fresh adapter, replaces the RecyclerView's
 * adapter and refills the tags. Taps go to the caller's listener after debouncing. Nothing here
 * changes the map, so a tag's selected look changes only after the caller updates the map and the
 * list is bound again.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormAllMajorBean;
import com.prinetra.university.component_form.binding.FormItemMajorType2Binding;
import com.prinetra.university.util.FlowLayoutManager;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;
import java.util.Map;

public class MajorTagAdapter extends MultiTypeAdapter {
    /**
     * Receives the tapped major; any change to the selection is left to the receiver.
     */
    public interface OnMajorClickListener{
        void onMajorClick(FormAllMajorBean.MajorBean bean);
    }

    public static void setUpTagAdapter(RecyclerView rv, List<FormAllMajorBean.MajorBean> list, final Map<String, FormAllMajorBean.MajorBean> majorMap ,final OnMajorClickListener listener) {
        Context con = rv.getContext();
        final MajorTagAdapter adapter = new MajorTagAdapter();
        adapter.setLayoutId(R.layout.form_item_major_type2);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FormItemMajorType2Binding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        final FormAllMajorBean.MajorBean bean = (FormAllMajorBean.MajorBean) item.getData();
                        String name = bean.getName();
                        binding.setName(name);
                        // A new callback with its own debouncer is set on every bind and captures
                        // the current bean, so a recycled tag reports the major it now shows.
                        binding.setClickCallback(new ClickCallback() {

                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    listener.onMajorClick(bean);
                                }
                            }
                        });
                        // The lookup uses the major's code, so the map must be keyed by code. Keys
                        // for codes not in this list have no effect on these tags.
                        boolean contains = majorMap.containsKey(bean.getCode());
                        binding.getRoot().setSelected(contains);
                        // Selected state and typeface are both set on every bind, so a recycled
                        // tag never keeps the bold or selected look of the major it showed before.
                        binding.tvTitle.setTypeface(contains ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    }

                    @Override
                    public void setBinding(ViewDataBinding b) {
                        this.binding = (FormItemMajorType2Binding) b;
                    }
                };
            }
        });

        // Both the adapter and a new layout manager are set on every call, replacing whatever tag
        // adapter this RecyclerView held from an earlier bind.
        rv.setAdapter(adapter);
        rv.setLayoutManager(new FlowLayoutManager());
        // the list is rebound on reuse, so add the spacing only once
        if (rv.getItemDecorationCount() <= 0) {
            int mediumPadding = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
            rv.addItemDecoration(new BorderDecoration(mediumPadding, mediumPadding, mediumPadding, mediumPadding, new ColorSideDrawer(Color.TRANSPARENT)));
        }
        // The tags are filled in after the adapter is attached, and notifyDataSetChanged then
        // draws exactly the passed majors.
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(list));
        adapter.notifyDataSetChanged();
    }
}
