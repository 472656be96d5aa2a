/*
 * Shows university search results where the part of each name matching the current keyword is
 * drawn in the primary color, and hands the tapped Univ to the caller's listener. setUpChooseList
 * builds the adapter with a binder that colors each row in prepare and wires clicks in setBinding,
 * then attaches it to the RecyclerView. setKeyword only stores the keyword and does not refresh
 * the list, so it should be called before setUnivs. setUnivs then rebinds every row with the new
 * keyword. setUnivs clears the list for a first page and appends for later pages.
 */
package com.prinetra.university.component_prob.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbUnivItemSearchChooseSpringBinding;
import com.prinetra.university.highlight.TextSpansKt;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UnivChooseAdapter extends MultiTypeAdapter {
    /**
     * Null until setKeyword runs, and passed unchanged to setSomeTextColor on each bind.
     */
    private String keyword;

    public static void setUpChooseList(RecyclerView rv, final OnItemClickListener<Univ> clickListener) {
        final UnivChooseAdapter adapter = new UnivChooseAdapter();
        adapter.setLayoutId(R.layout.prob_univ_item_search_choose_spring);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ProbUnivItemSearchChooseSpringBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        Univ univ = (Univ) item.getData();
                        // The base color is reset on every bind, so a reused row starts plain
                        // before the keyword span is applied.
                        itemBinding.label.setTextColor(ColorUtils.getColor(R.color.color_333333));
                        TextSpansKt.setSomeTextColor(itemBinding.label, univ.getName(), ((UnivChooseAdapter) adapter).keyword, ColorUtils.getColor(R.color.colorPrimary));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ProbUnivItemSearchChooseSpringBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // Reads the binder's current item at click time, so a recycled
                                    // row reports the university it now shows.
                                    Univ univ = (Univ) item.getData();
                                    // A null listener is allowed; taps are then debounced and
                                    // tracked but do nothing else.
                                    if (clickListener != null) {
                                        clickListener.onClick(univ);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * With isFirstPage false the rows are appended; for example, 20 rows followed by a page of 20
     * gives 40. notifyDataSetChanged then rebinds all 40 rows, not just the new ones.
     */
    public void setUnivs(List<Univ> univs, boolean isFirstPage) {
        if (isFirstPage) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }
}
