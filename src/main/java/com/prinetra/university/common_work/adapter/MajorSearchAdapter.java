/*
 * Lists Major search results in a RecyclerView with the univ_item_search_2 layout.
 * setUpRecyclerView builds the adapter with an inline binder provider. Its binders label each row
 * with the major name and the current keyword, and a tap sends the row's Major to the adapter's
 * click listener. The keyword and the listener live on the adapter and are read at bind and tap
 * time, so they can be set after setup.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.binding.UnivItemSearch2Binding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.highlight.TextSpansKt;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MajorSearchAdapter extends MultiTypeAdapter {

    private OnItemClickListener<Major> itemClickListener;
    private String keyword;

    public static void setUpRecyclerView(RecyclerView recyclerView) {
        MajorSearchAdapter adapter = new MajorSearchAdapter();
        adapter.setLayoutId(R.layout.univ_item_search_2);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                // Each row gets a fresh binder. itemBinding is assigned in setBinding, and prepare
                // dereferences it, so setBinding has to run first.
                return new ItemBinder() {
                    private UnivItemSearch2Binding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int pos) {
                        super.prepare(items, item, pos);
                        Major major = (Major) item.getData();
                        itemBinding.label.setTextColor(ColorUtils.getColor(R.color.color_333333));
                        // The colour is reset before the keyword spans are applied, so recycled
                        // rows don't keep earlier styling. The keyword is read from the adapter at
                        // bind time.
                        TextSpansKt.setSomeTextBold2(itemBinding.label, major.getMajor(), ((MajorSearchAdapter) adapter).keyword, ColorUtils.getColor(R.color.colorPrimary));
                        itemBinding.icon.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (UnivItemSearch2Binding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            // Each row listener holds its own ClickDebouncer instance, and
                            // isValidClick decides whether this tap reaches the click listener.
                            private ClickDebouncer clickDebouncer = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (clickDebouncer.isValidClick(v)) {
                                    // The Major is read from the binder's current item at tap
                                    // time, not captured when the listener was created, so a
                                    // recycled row reports the item it currently shows.
                                    Major major = (Major) item.getData();
                                    if (((MajorSearchAdapter) adapter).itemClickListener != null) {
                                        ((MajorSearchAdapter) adapter).itemClickListener.onClick(major);
                                    }
                                }
                                // Tracking runs for every tap, whether or not the debouncer
                                // accepted it.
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

    public void setItemClickListener(OnItemClickListener<Major> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * No rebind follows, so the new keyword shows only when rows are next bound, for instance
     * after refreshMajors.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * clear=false appends to the existing rows and clear=true replaces them. Either way every row
     * rebinds, which also applies the current keyword.
     */
    public void refreshMajors(List<Major> majorList, boolean clear) {
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(majorList));
        notifyDataSetChanged();
    }
}
