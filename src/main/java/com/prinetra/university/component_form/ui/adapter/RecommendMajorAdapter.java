/*
 * Shows a fixed set of recommended majors in a single row whose cells switch their selected state
 * on tap. setupRecommendMajors builds the adapter, binder, grid and border decoration and loads
 * the items in one call. Selection is kept only on each row's root view; nothing writes it back
 * into majorBeans.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.RecommendMajorItemBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RecommendMajorAdapter extends MultiTypeAdapter {
    /**
     * majorBeans must not be empty: its size becomes the grid's span count, and GridLayoutManager
     * rejects a span count below 1.
     */
    public static void setupRecommendMajors(RecyclerView rvMajors, List<Object> majorBeans) {
        Context context = rvMajors.getContext();
        MultiTypeAdapter adapter = new RecommendMajorAdapter();
        adapter.setLayoutId(R.layout.form_item_recommend_major);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private RecommendMajorItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The binding's model variable gets a click callback rather than data; a
                        // fresh callback and debouncer are made on each bind.
                        itemBinding.setModel(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                if (debouncer.isValidClick(view)) {
                                    // Flips the root view's own selected flag, so the first
                                    // accepted tap turns it on and the second turns it off;
                                    // rebinding through prepare does not reset it.
                                    boolean newState = !itemBinding.getRoot().isSelected();
                                    itemBinding.getRoot().setSelected(newState);
                                }
                                // Tracking runs whether or not the debouncer accepted the click.
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (RecommendMajorItemBinding) binding;
                    }
                };
            }
        });
        rvMajors.setAdapter(adapter);
        // Using the item count as the span count puts every item in one row, so three majors give
        // three equal columns.
        rvMajors.setLayoutManager(new GridLayoutManager(context, majorBeans.size()));
        int borderThickness = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4);
        // The same dimen_4 thickness is passed as the first and third border arguments.
        rvMajors.addItemDecoration(new BorderDecoration(borderThickness,
                0,
                borderThickness,
                0,
                new ColorSideDrawer(0)));
        // The new adapter is filled only after it and the layout manager are attached;
        // notifyDataSetChanged then shows every major at once.
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(majorBeans));
        adapter.notifyDataSetChanged();
    }
}
