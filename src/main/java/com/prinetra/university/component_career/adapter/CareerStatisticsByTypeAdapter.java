/*
 * Lists category entries either as a three-column grid or as a horizontal strip that ends with a
 * "more" tile, which opens CareerStatisticsByTypeActivity. bindView builds the adapter, keeps the
 * RecyclerView on it, and registers one layout and one binder per view type. setData must follow,
 * because it is what installs the layout manager and spacing for the chosen mode. The isGrid flag
 * set in setData is shared with every item binder, which uses it to switch the row's fixed-width
 * scaling.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.CareerItemMoreBinding;
import com.prinetra.university.component_career.databinding.CareerItemStatisticsByTypeBinding;
import com.prinetra.university.component_career.subject.activity.CareerStatisticsByTypeActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CareerStatisticsByTypeAdapter extends MultiTypeAdapter {
    /**
     * View-type keys passed to putLayoutId, putBinderProvider and the ItemModel wrappers. Each
     * ItemModel's type picks the layout and binder that draw it.
     */
    private static int TYPE_ITEM = 1;
    private static int TYPE_MORE = 2;
    /**
     * Mode chosen by the last setData call; it is false until then.
     */
    private boolean isGrid;
    /**
     * Kept so setData can swap the layout manager and decorations. Only bindView assigns it, so
     * setData needs an adapter created there.
     */
    private RecyclerView recyclerView;

    public static void bindView(RecyclerView recyclerView) {
        recyclerView.getContext();

        CareerStatisticsByTypeAdapter typeAdapter = new CareerStatisticsByTypeAdapter();
        typeAdapter.recyclerView=recyclerView;
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.putLayoutId(TYPE_ITEM, R.layout.career_item_statistics_by_type);
        typeAdapter.putBinderProvider(TYPE_ITEM, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private CareerItemStatisticsByTypeBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        // Every category row shows the same fixed text whatever item it holds, so
                        // the data list only decides how many rows appear.
                        itemBinding.collegeTypeText.setText("综合类");
                        itemBinding.majorNumText.setText("1000个专业");
                        itemBinding.scaleLayout.setFixedWidth(typeAdapter.isGrid);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (CareerItemStatisticsByTypeBinding) binding;

                        // Read when a row's binding is attached, and again in prepare on every
                        // bind, so a recycled row view follows the current width mode. setData sets isGrid before it
                        // supplies new items.
                        if (typeAdapter.isGrid) {
                            itemBinding.scaleLayout.setFixedWidth(true);
                        } else {
                            itemBinding.scaleLayout.setFixedWidth(false);
                        }
                    }
                };
            }
        });
        typeAdapter.putLayoutId(TYPE_MORE, R.layout.career_item_more);
        typeAdapter.putBinderProvider(TYPE_MORE, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private CareerItemMoreBinding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (CareerItemMoreBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Clicks rejected by the debouncer skip navigation, but the
                                // tracking call below still runs for every click.
                                if (debouncer.isValidClick(v)) {
                                    v.getContext().startActivity(new Intent(v.getContext(), CareerStatisticsByTypeActivity.class));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    }
                };
            }
        });

    }

    /**
     * The data list contributes only its size, since each element becomes one TYPE_ITEM row. In
     * grid mode the rows fill three columns with no trailing tile. In strip mode one TYPE_MORE
     * entry is appended, so three elements give four rows.
     */
    public void setData(List<Void> data, boolean isGrid) {
        this.isGrid = isGrid;
        if (isGrid) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            // Removes every existing decoration, walking from the last index down so that each
            // removal does not shift indices still to visit. Without this step, each call would
            // stack one more spacing decoration.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
            int dimen = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_16);
            // Grid spacing puts the dimen_16 size in the third and fourth slots, while the strip
            // below puts dimen_8 only in the third.
            recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, dimen, dimen, null));

            setItems(ItemModel.wrapListWithType(TYPE_ITEM, data));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),LinearLayoutManager.HORIZONTAL,false));
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
            int dimen = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
            recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, dimen, 0, null));

            setItems(ItemModel.wrapListWithType(TYPE_ITEM, data));
            // Added after setItems so the more tile always sits last, after all category rows.
            getItems().add(ItemModel.create(TYPE_MORE, null));
        }
        // A full refresh is used because both the layout manager and the mix of view types can
        // change between calls.
        notifyDataSetChanged();
    }
}
