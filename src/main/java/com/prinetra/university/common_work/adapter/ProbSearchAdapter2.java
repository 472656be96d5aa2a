/*
 * Vertical list of Univ search results whose names are drawn in a dark base color, with parts that
 * match keyword drawn in colorPrimary. Every row also shows the left icon, hides the subtitle and
 * marks the right icon selected. setup builds the adapter and its binder, then attaches it with a
 * vertical layout manager. The caller then sets keyword and clickListener on the adapter and fills
 * it through setData. Taps go through a per-row ClickDebouncer before the tapped Univ reaches
 * clickListener.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ProbItemSearchBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.highlight.TextSpansKt;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ProbSearchAdapter2 extends MultiTypeAdapter {
    private OnItemClickListener<Univ> clickListener;
    /**
     * Read each time a row is bound, so a new keyword only shows on rows bound after it is set,
     * for example after setData.
     */
    private String keyword;

    public static void setup(RecyclerView mRecyclerView) {
        final ProbSearchAdapter2 adapter = new ProbSearchAdapter2();
        adapter.setLayoutId(R.layout.prob_item_search);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    ProbItemSearchBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        Univ data = (Univ) item.getData();
                        // These fixed states are set on every bind because rows are recycled.
                        itemBinding.rightIcon.setSelected(true);
                        // The base color is reset first, then setSomeTextColor colors the keyword
                        // parts over it, so a recycled row loses its old highlight colors.
                        itemBinding.titleText.setTextColor(ColorUtils.getColor(R.color.color_333333));
                        TextSpansKt.setSomeTextColor(itemBinding.titleText, data.getName(), ((ProbSearchAdapter2) adapter).keyword, ColorUtils.getColor(R.color.colorPrimary));
                        itemBinding.subtitleText.setVisibility(View.GONE);
                        itemBinding.leftIcon.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ProbItemSearchBinding) binding;
                        // One listener per binder, made once in setBinding rather than on each
                        // bind.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            // One debouncer per row view, so fast repeat taps on one row are
                            // filtered on their own.
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                // Only taps that debouncer.isValidClick lets through reach
                                // clickListener. If clickListener is null, they are dropped.
                                if (debouncer.isValidClick(view)) {
                                    // Reads the binder's item field at tap time, so the tap goes
                                    // to whatever item the row holds then.
                                    Univ data = (Univ) item.getData();
                                    if (((ProbSearchAdapter2) adapter).clickListener != null) {
                                        ((ProbSearchAdapter2) adapter).clickListener.onClick(data);
                                    }
                                }
                                // Tracking runs for every tap, whether or not the debouncer let it
                                // through.
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                };
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    public void setClickListener(OnItemClickListener<Univ> clickListener) {
        this.clickListener = clickListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * isRefresh true replaces the list and false appends, for example to add the next page of
     * results.
     */
    public void setData(List<Univ> data, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
