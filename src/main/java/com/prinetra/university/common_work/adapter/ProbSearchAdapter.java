/*
 * Lists university search results in a vertical RecyclerView and reports taps on them. The binder
 * reads the adapter's keyword at bind time and its univClickListener at click time, so both
 * setters act through the adapter instance that the RecyclerView holds. Entries whose hasZs() is
 * true are drawn dark with the keyword colored and can be clicked; other entries are drawn grey
 * with a subtitle and ignore taps.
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

public class ProbSearchAdapter extends MultiTypeAdapter {
    /**
     * Null until setOnUnivClickListener is called; clicks are dropped while it is null.
     */
    private OnItemClickListener<Univ> univClickListener;
    /**
     * Read on every bind; it is null if setKeyword was never called, and it is passed as is to
     * setSomeTextColor.
     */
    private String keyword;

    public static void setupProbSearch(RecyclerView recyclerView) {
        final ProbSearchAdapter adapter = new ProbSearchAdapter();
        adapter.setLayoutId(R.layout.prob_item_search);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    ProbItemSearchBinding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        Univ data = (Univ) item.getData();
                        // hasZs decides both the styling here and whether a click is forwarded
                        // below.
                        if (data.hasZs()) {
                            binding.rightIcon.setSelected(true);
                            binding.titleText.setTextColor(ColorUtils.getColor(R.color.color_333333));
                            // This branch has no setText, so setSomeTextColor, called with the
                            // keyword and colorPrimary, is what puts the name on screen.
                            TextSpansKt.setSomeTextColor(binding.titleText, data.getName(), ((ProbSearchAdapter) adapter).keyword, ColorUtils.getColor(R.color.colorPrimary));
                            binding.subtitleText.setVisibility(View.GONE);
                            binding.leftIcon.setVisibility(View.VISIBLE);
                        } else {
                            binding.rightIcon.setSelected(false);
                            binding.titleText.setTextColor(ColorUtils.getColor(R.color.color_999999));
                            // Inactive entries show the plain name with no keyword coloring.
                            binding.titleText.setText(data.getName());
                            binding.subtitleText.setVisibility(View.VISIBLE);
                            binding.leftIcon.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding viewDataBinding) {
                        binding = (ProbItemSearchBinding) viewDataBinding;
                        // The listener is attached once per binding and reads the binder's current
                        // item when clicked, so a recycled row reports the entry bound to it at
                        // that moment.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (clickGuard.isValidClick(v)) {
                                    Univ data = (Univ) item.getData();
                                    // Both checks must pass; for an inactive entry, or while no
                                    // listener is set, the tap does nothing except tracking.
                                    if (data.hasZs() && ((ProbSearchAdapter) adapter).univClickListener != null) {
                                        ((ProbSearchAdapter) adapter).univClickListener.onClick(data);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Does not refresh the list; the new keyword appears only on rows bound after the next setData
     * or notify.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnUnivClickListener(OnItemClickListener<Univ> univClickListener) {
        this.univClickListener = univClickListener;
    }

    /**
     * With isClear false the new entries are appended after the existing ones; with true the list
     * is emptied first.
     */
    public void setData(List<Univ> data, boolean isClear) {
        if (isClear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
