/*
 * Lists universities found by a search, colouring the keyword in each name and showing each
 * university's major group count. setupAdapter builds the adapter with an inline binder whose row
 * taps pass the current university to an OnItemClickListener. setKeyword and update feed it the
 * query and the results.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormUnivItemSearchChoose2SpringBinding;
import com.prinetra.university.highlight.TextSpansKt;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class UnivSearchChooseAdapter extends MultiTypeAdapter {
    /**
     * Read on each bind; setKeyword alone does not redraw, so set it before calling update.
     */
    private String keyword;


    public static void setupAdapter(RecyclerView recyclerView, OnItemClickListener<Univ> listener) {
        UnivSearchChooseAdapter adapter = new UnivSearchChooseAdapter();
        adapter.setLayoutId(R.layout.form_univ_item_search_choose_2_spring);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    FormUnivItemSearchChoose2SpringBinding binding;
                    // One debouncer per binder, shared by every row that binder binds over time.
                    private ClickDebouncer debouncer = new ClickDebouncer();


                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        Univ univ = (Univ) item.getData();
                        // The base colour is set on every bind, and then the keyword parts are
                        // coloured in colorPrimary.
                        binding.titleText.setTextColor(ColorUtils.getColor(R.color.color_333333));
                        TextSpansKt.setSomeTextColor(binding.titleText, univ.getName(), ((UnivSearchChooseAdapter) adapter).keyword, ColorUtils.getColor(R.color.colorPrimary));
                        binding.subtitleText.setText(String.format("%s个专业组", univ.getMajor_group_num()));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (FormUnivItemSearchChoose2SpringBinding) binding;
                        // Set once per binding; it reads this.item at click time, so the listener
                        // gets the university the row currently shows. listener is called
                        // directly, so setupAdapter needs a non-null one.
                        this.binding.getRoot().setOnClickListener(v -> {
                            if (debouncer.isValidClick(v)) {
                                listener.onClick((Univ) this.item.getData());
                            }
                        });
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * With clear false, the results are appended, for example for the next page of a search.
     */
    public void update(List<Univ> univs, boolean clear) {
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }
}
